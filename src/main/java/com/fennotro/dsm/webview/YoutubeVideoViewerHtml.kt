/*
 * Builds an HTML page that loads the YouTube IFrame Player API and plays one video inline, without
 * controls, as soon as the player is ready. The page is a fixed template, and getHtml fills in the
 * video id by plain text replacement. Scrolling is turned off, and the player's border colour
 * changes once playback starts.
 */
package com.fennotro.dsm.webview

object YoutubeVideoViewerHtml {
    /**
     * In this raw string, ${'$'} produces a literal dollar sign. The template therefore holds the
     * text $videoId rather than interpolating a Kotlin variable.
     */
    private val htmlData = """<!DOCTYPE html>

<html>

<head>
  <style>
    html, body {
      overflow: hidden; /* Prevent scrolling in all directions */
    }
  </style>
</head>
  <body>

    <!-- 1. The <iframe> (and video player) will replace this <div> tag. -->

    <div id="player"></div>



    <script type="text/javascript">

      // 2. This code loads the IFrame Player API code asynchronously.

      var tag = document.createElement('script');

      tag.src = 'https://www.youtube.com/iframe_api';

      var firstScriptTag = document.getElementsByTagName('script')[0];

      firstScriptTag.parentNode.insertBefore(tag, firstScriptTag);



      var player;

      // 3. This function creates an <iframe> (and YouTube player)

      //    after the API code downloads.

      function onYouTubeIframeAPIReady() {

        player = new YT.Player('player', {

          height: '200',

          width: '350',

          videoId: '${'$'}videoId',

          playerVars: { 'playsinline': 1, 'showinfo': 0, 'controls': 0 },

          events: {

            'onReady': onPlayerReady,

            'onStateChange': onPlayerStateChange

          }

        });

      }



      // 4. The API will call this function when the video player is ready.

      function onPlayerReady(event) {

        // Play video when player ready.

        event.target.playVideo();

      }



      // 5. The API calls this function when the player's state changes.

      function onPlayerStateChange(event) {

        if (event.data == YT.PlayerState.PLAYING) {

          // Change border color when video is playing.

          document.getElementById('player').style.borderColor = '#33691E';

        }

      }



      function stopVideo() {

        player.stopVideo();

      }

    </script>

  </body>

</html>"""

    /**
     * Swaps every $videoId placeholder for the given id, verbatim. Here that is only the one in
     * the player options, so abc123 gives videoId: 'abc123'.
     */
    fun getHtml(videoId: String) = htmlData.replace("\$videoId", videoId)
}

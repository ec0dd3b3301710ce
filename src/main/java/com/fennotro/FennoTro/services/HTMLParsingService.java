package com.FennoTro.FennoTro.services;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HTMLParsingService {



    public static final String TAG = "HTMLParsingService";

    public static final String iFRAME = "iframe";

    public static final String iMG = "img";


    /**
     * Matches an iframe opening tag with at least one attribute character, immediately followed by
     * its closing tag (either slash accepted), ignoring case. Any content between the two tags
     * prevents a match.
     */
    private static final String HTML_TAG_PATTERN = "(?i)<iframe([^>]+)><[\\/]iframe>";

    /**
     * Matches from "<img" plus whitespace up to the first ">" after it.
     */
    private static final String HTML_IMG_TAG_PATTERN = "<img\\s[^>]*?=*?>";

    public static void outputDomTypes(String htmlSnippet) throws Exception {
        // Gets the document elements from the provided HTML string
        Document doc = Jsoup.parse(htmlSnippet);

        // select all iframe elements
        Elements eles = doc.select(iFRAME);
        for (Element element : eles) {
            Log.d(TAG, "Frame: " + element.toString());
        }
    }

    public static void printMap(HashMap<String,String> map){
        Set set = map.keySet();
        Iterator iterator = set.iterator();
        while(iterator.hasNext()) {
          String frame = (String)iterator.next();
          Log.d(TAG,"key: "+ frame + "\n value: " + map.get(frame));
        }
    }

    /**
     * Extract frames from story and map them to their youtube thumbnails.
     */
    public static HashMap<String, String> getFrameToThumbnailMap(String story){
        // Gets the document elements from the provided HTML string
        Document doc = Jsoup.parse(story);
        HashMap<String, String> myHash = new HashMap<>();
        // select all iframe elements
        Elements eles = doc.select(iFRAME);
        String videoId = "";
        for (Element element : eles) {
            videoId = element.attr("media_id");
            // The thumbnail is built from the iframe's media_id attribute. When the attribute is
            // absent, jsoup yields an empty id. The map key is jsoup's serialized form of the
            // iframe, so lookups must use text identical to that serialization.
            final String thumbNail = "<img src=\"http://img.youtube.com/vi/" + videoId+ "/0.jpg\" />";
            myHash.put(element.toString(),thumbNail);
        }
        return myHash;
    }

    /**
     * Extract the thumbnails from the string and map them to thier frames.
     */
    public static HashMap<String, String> getThumbnailToFrameMap(String frameStory, String thumbNailStory){
        HashMap<String,String> frameToThumbNailMap = getFrameToThumbnailMap(frameStory);
        HashMap<String, String> myHash = new HashMap<>();
        Document doc = Jsoup.parse(thumbNailStory);
        Elements eles = doc.select(iMG);
        // Every frame is compared with every img element, so the work grows as frames times
        // images.
        for(String key : frameToThumbNailMap.keySet()){
            for(Element element : eles){
                String imgTag = element.toString().trim();
               // An img is mapped only when its serialized, trimmed form equals the generated
               // thumbnail string as jsoup serializes it.
               if(Jsoup.parse(frameToThumbNailMap.get(key)).select(iMG).toString().equals(imgTag)){
                   myHash.put(element.toString(),key);
               }
            }
        }
        return myHash;
    }

    public static String replaceVideoWithThumbnail(String story) {
        String newStory = "";
        HashMap<String, String> myHash = getFrameToThumbnailMap(story);
        // With no iframes found by jsoup, the story comes back unchanged.
        if(myHash.size() == 0){
            newStory = story;
            return newStory;
        }
        Iterable<MatchResult> resultMapping = allMatches(Pattern.compile(HTML_TAG_PATTERN),story);
        String videoString = "";
        newStory = story;
        // Every regex match with a thumbnail is replaced; String.replace swaps every occurrence of
        // that exact text. The lookup key is the raw regex match, so a match that differs from
        // jsoup's serialization of the element is skipped.
        for (MatchResult r : resultMapping) {
            if (myHash.get(r.group()) == null) continue;
            videoString = story.substring(r.start(), r.end());
            newStory = newStory.replace(videoString, myHash.get(r.group()));

        }
        // When jsoup found iframes but no regex match had a thumbnail, the story stays as it is.
        return newStory;
    }


    public static String replaceThumbnailWithVideo(String frameStory, String thumbNailStory) {
        String newStory = "";
        HashMap<String, String> myHash = getThumbnailToFrameMap(frameStory,thumbNailStory);
        if(myHash.size() == 0){
            newStory = thumbNailStory;
            return newStory;
        }
        Iterable<MatchResult> resultMapping = allMatches(Pattern.compile(HTML_IMG_TAG_PATTERN),thumbNailStory);
        String videoString = "";
        newStory = thumbNailStory;
        for (MatchResult r : resultMapping) {
            if (myHash.get(r.group()) == null) continue;
            videoString = thumbNailStory.substring(r.start(), r.end());
            newStory = newStory.replace(videoString, myHash.get(r.group()));
        }
        return newStory;
    }


    public static void addClickImageThumbnailToYouTube(Spannable spannable, final TextView textView){
        int length = spannable.length();
        // Get all ImageSpans
        for (Object o: spannable.getSpans(0, length, ImageSpan.class)) {
            // For each span, get the image source field
            final String image_src = ((ImageSpan) o).getSource();
            // The new span reuses the image span's flags.
            int flags = spannable.getSpanFlags(o);
            int start = spannable.getSpanStart(o);
            int stop = spannable.getSpanEnd(o);

            ClickableSpan yourSpan = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                        // The video id is the second-to-last path segment: ".../vi/abc123/0.jpg"
                        // gives "abc123". A null source, or one without "ytimg.com", makes the
                        // click do nothing.
                        if(image_src != null && image_src.contains("ytimg.com")){
                            String [] lnArray = image_src.split("/");
                           NavigationService.launchYoutubePlayer(textView.getContext(),"http://www.youtube.com/watch?v="+lnArray[(lnArray.length - 2)]);
                        }

                }
            };
            spannable.setSpan(yourSpan, start, stop,flags);
        }
        textView.setText(spannable);
        // Without LinkMovementMethod, taps never reach the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Iterate through a sequence of characters and match "stories" in the text/string to the
     * pattern given as p.
     */
    public static Iterable<MatchResult> allMatches(final Pattern p, final CharSequence input) {
        // Each iterator() call creates a fresh Matcher, so the Iterable can be traversed more than
        // once.
        return new Iterable<MatchResult>() {
            public Iterator<MatchResult> iterator() {
                return new Iterator<MatchResult>() {

                    final Matcher matcher = p.matcher(input);
                    MatchResult pending;

                    public boolean hasNext() {
                        // The result is cached in pending, so repeated hasNext calls advance the
                        // matcher at most once and skip no match.
                        if (pending == null && matcher.find()) {
                            // A snapshot is taken so that the next find() does not alter a result
                            // already handed out.
                            pending = matcher.toMatchResult();
                        }
                        return pending != null;
                    }

                    public MatchResult next() {
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        MatchResult next = pending;
                        pending = null;
                        return next;
                    }

                    public void remove() {
                        throw new UnsupportedOperationException();
                    }

                };
            }
        };
    }



    /**
     * Replace all line breaks with the html equivalent.
     */
    public static String replaceLineBreakWithBr(String story) {
        // Only "\n" is replaced, so any "\r" stays in the text.
        return story.replaceAll("\\n", "<br />");
    }

    public static String replaceBrWithLineBreak(String story) {
        // Only the exact form "<br />" is converted; "<br>" and "<br/>" are left as they are.
        return story.replaceAll("<br />", "\n");
    }


    /**
     * Normalize web editor line breaks to "<br />".
     */
    public static String replaceBrWithWebBr(String story) {
        // The div-wrapped form must be replaced first. Otherwise its inner "<br>" would be
        // rewritten and the div wrapper would remain.
        return story.replaceAll("<div><br></div>", "<br />").replaceAll("<br>", "<br />");
    }


    public static String removeStoryLineBreak(String story) {
        return story.replaceAll("\\n", "");
    }

}

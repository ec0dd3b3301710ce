/*
 * Lists the videos in the device's external media store in a three-column grid, and when one is
 * picked, starts a YouTube upload and returns the file's URI to the calling activity. bindControls
 * wires the toolbar, the grid and a button that launches the camera, then fills the list. The
 * adapter calls back into videoSelected, which turns the path into a file URI and hands it to
 * returnIntent. returnIntent starts the upload, sets an OK result carrying the URI and finishes
 * the activity. The upload first fetches a Google access token through the API service, then
 * drives the YouTube service on a new thread. The context is cast to Activity, so it must be one.
 */
package com.FennoTro.FennoTro.ui.youtube.upload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.FennoTro.FennoTro.services.YouTubeService;
import com.FennoTro.FennoTro.ui.framework.Presenter;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;

public class YouTubeUploadPresenter extends Presenter<YouTubeUploadView, Object>
    implements IYouTubeUploadPresenter {
  /**
   * Projection for the thumbnail query: DATA gives the thumbnail file path and VIDEO_ID links it
   * back to a video row.
   */
  String[] thumbColumns = {MediaStore.Video.Thumbnails.DATA, MediaStore.Video.Thumbnails.VIDEO_ID};

  /**
   * Projection for the video query; bindVideoList reads each of these columns by name from every
   * row.
   */
  String[] mediaColumns = {
    MediaStore.Video.Media._ID,
    MediaStore.Video.Media.DATA,
    MediaStore.Video.Media.TITLE,
    MediaStore.Video.Media.MIME_TYPE,
    MediaStore.Video.Media.DURATION
  };

  private Context context;

  private BaseLogger logger;

  /**
   * bindVideoList appends to this list and does not clear it first, so each call adds every video
   * again.
   */
  private ArrayList<VideoInfo> videoRows;

  YouTubeService youTubeService;
  IFennoTroApiService fennoTroApiService;

  public YouTubeUploadPresenter(
      Context context,
      YouTubeUploadView view,
      BaseLogger logger,
      IFennoTroApiService fennoTroApiService,
      YouTubeService youTubeService) {
    super(context, view, false);
    this.context = context;
    this.logger = logger;
    this.youTubeService = youTubeService;
    this.fennoTroApiService = fennoTroApiService;
    videoRows = new ArrayList<>();
  }

  @Override
  public void bindControls() {
    bindToolbarForChildActivity(view.toolbar);
    view.recycler_view.setLayoutManager(new GridLayoutManager(context, 3));

    view.take_video.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // Passes the front-facing camera constant under this extra key as a request to the
            // capture app.
            takeVideoIntent.putExtra(
                "android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT);

            // resolveActivity returns null when no installed app handles video capture; skipping
            // the start in that case avoids the ActivityNotFoundException it would throw.
            if (takeVideoIntent.resolveActivity(context.getPackageManager()) != null) {
              ((Activity) context).startActivityForResult(takeVideoIntent, 1);
            }
          }
        });

    bindVideoList();
  }

  private void bindVideoList() {
    Cursor videoCursor =
        context
            .getContentResolver()
            .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaColumns, null, null, null);

    // moveToFirst returns false on an empty result, so no rows are added and the adapter receives
    // an empty list.
    if (videoCursor.moveToFirst()) {
      do {
        VideoInfo vi = new VideoInfo();

        int videoId = videoCursor.getInt(videoCursor.getColumnIndex(MediaStore.Video.Media._ID));

        // Runs one thumbnail query per video, with the numeric id embedded in the selection; video
        // 42 gives "video_id=42".
        Cursor thumbCursor =
            context
                .getContentResolver()
                .query(
                    MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                    thumbColumns,
                    MediaStore.Video.Thumbnails.VIDEO_ID + "=" + videoId,
                    null,
                    null);

        // Only the first thumbnail row is used; with none, thumbPath stays null.
        if (thumbCursor.moveToFirst()) {
          vi.thumbPath =
              thumbCursor.getString(thumbCursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));

          logger.info("thumb " + vi.thumbPath);
        }

        // Closing inside the loop keeps only one thumbnail cursor open at a time instead of one
        // per video.
        thumbCursor.close();

        vi.filePath =
            videoCursor.getString(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));

        vi.title =
            videoCursor.getString(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));

        // Duration is read as a String, so callers get the stored milliseconds as text.
        vi.duration =
            videoCursor.getString(
                videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));

        logger.info(vi.title);

        vi.mimeType =
            videoCursor.getString(
                videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));

        logger.info(vi.mimeType);

        videoRows.add(vi);

      } while (videoCursor.moveToNext());
    }

    videoCursor.close();

    // The adapter gets this presenter so that tapping an item can call videoSelected.
    VideoListAdapter adapter = new VideoListAdapter(context, videoRows, logger, this);

    view.recycler_view.setAdapter(adapter);
  }

  @Override
  public void videoSelected(String filePath) {

    Uri uri = Uri.fromFile(new File(filePath));

    logger.info("uri: " + uri);

    returnIntent(uri);
  }

  private void uploadToYouTube(final Uri uri) {
    // The token is requested with the session token from the base presenter; the first consumer
    // receives the Google token, the second any error.
    fennoTroApiService
        .getGoogleAccessTokenForThankYouAsync(getToken())
        .subscribe(
            new Consumer<String>() {
              @Override
              public void accept(final String token) {
                // The upload runs on its own thread, so the network work stays off whichever
                // thread delivered the token.
                new Thread(
                        new Runnable() {
                          @Override
                          public void run() {
                            // Title, description and token are set on the shared service instance
                            // before uploadVideo reads them, so this order matters.
                            youTubeService.setTitle("test video upload");
                            youTubeService.setDescription("test video upload from within our app");
                            youTubeService.setToken(token);
                            youTubeService.uploadVideo(
                                uri,
                                new YouTubeService.IOnYoutubeVideoUploaded() {
                                  @Override
                                  public void onUploaded(String videoId) {}

                                  @Override
                                  public void uploadFailed() {}
                                });
                          }
                        })
                    .start();
              }
            },
            new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) {
                // On token failure the error is only logged and no upload starts; the activity has
                // already finished by then.
                logger.info("access token request failed: " + throwable);
              }
            });
  }

  @Override
  public void returnIntent(Uri uri) {
    // The upload is started before the result is set and the activity finishes, so it continues
    // asynchronously after the screen closes.
    uploadToYouTube(uri);
    Intent i = new Intent();
    i.setData(uri);
    ((Activity) context).setResult(Activity.RESULT_OK, i);
    ((Activity) context).finish();
  }

  @Override
  public void hide() {}

  @Override
  public void show() {}

  /**
   * One media-store row as plain strings; thumbPath may be null when the video has no thumbnail.
   */
  class VideoInfo {
    String filePath;
    String thumbPath;
    String title;
    String duration;
    String mimeType;
  }
}

/*
 * Uploads videos to YouTube and deletes them, using a token, title, description and optional
 * channel id set through setters and read only when a request is built, so they must be set before
 * uploading. uploadVideoAsync and uploadVideo go through a Retrofit service with a bearer token,
 * sending a multipart body of JSON metadata plus the video. uploadVideoToYoutubeV3 and
 * uploadVideoClient instead use the Google API client with an OAuth2 account credential and a
 * resumable media upload. Blocking uploads report through IOnYoutubeVideoUploaded, and a helper
 * turns a watch URL into a thumbnail URL.
 */
package com.FennoTro.FennoTro.services;

import android.content.Context;
import android.net.Uri;

import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.InputStreamRequestBody;
import com.FennoTro.services.api.config.YouTubeRetrofitProvider;
import com.FennoTro.services.api.youtube_rest.IYouTubeApiService;
import com.FennoTro.services.api.youtube_rest.YouTubeUploadResponse;
import com.facebook.FacebookSdk;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.InputStreamContent;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.ExponentialBackOff;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoSnippet;
import com.google.api.services.youtube.model.VideoStatus;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Contains functionality for:
 * uploading a video to youtube
 * deleting a video from youtube
 */
public class YouTubeService {
    /**
     * The video id goes between this prefix and the suffix below to form the thumbnail URL.
     */
    private static final String URL_THUMBNAIL_PREFIX = "http://img.youtube.com/vi/";
    private static final String URL_THUMBNAIL_SUFFIX = "/0.jpg";

    /**
     * Optional; added to the upload snippet only when not empty.
     */
    private String channelId;
    /**
     * Sent as "Bearer <token>"; when unset, String.format produces "Bearer null".
     */
    private String token;
    private String title;
    private String description;
    /**
     * Used by uploadVideoToYoutubeV3 to prompt for contacts permission before uploading.
     */
    private IGFMPermissionsService igfmPermissionsService;
    private BaseLogger logger;

    private Context context;

    public YouTubeService(Context context, BaseLogger logger) {
        this.context = context;
        this.logger = logger;
    }

    /**
     * Delete an uploaded video from Youtube
     */
    public Observable<Object> deleteVideoAsync(final String videoId) {
        // A new service is created on each call, and the token is read at call time, so a later
        // setToken affects subsequent calls.
        IYouTubeApiService youtubeApiService = new YouTubeRetrofitProvider().getYouTubeRetrofit().create(IYouTubeApiService.class);
        return youtubeApiService.deleteVideoAsync(String.format("Bearer %s", this.token), videoId);
    }

    /**
     * Delete an uploaded video from Youtube
     */
    public void deleteVideo(final String videoId) {
        // Same request setup as deleteVideoAsync, reading the token at call time.
        IYouTubeApiService youtubeApiService = new YouTubeRetrofitProvider().getYouTubeRetrofit().create(IYouTubeApiService.class);
        youtubeApiService.deleteVideo(String.format("Bearer %s", this.token), videoId);
    }

    /**
     * Handles uploading a video to Youtube
     */
    public Observable<YouTubeUploadResponse> uploadVideoAsync(Uri videoUri) {
        IYouTubeApiService youtubeApiService = new YouTubeRetrofitProvider().getYouTubeRetrofit().create(IYouTubeApiService.class);
        // Holds whichever exception was caught so a single error Observable covers both catch
        // branches.
        Exception failure;
        try {
            JSONObject jsonSnippet = new JSONObject();
            jsonSnippet.put("title", title);
            jsonSnippet.put("description", description);

            if (!StringFormatting.isEmpty(channelId)) {
                jsonSnippet.put("channelId", channelId);
            }

            JSONObject jsonPrivacy = new JSONObject();
            JSONObject jsonStatus = new JSONObject();
            jsonPrivacy.put("privacyStatus", "unlisted");
            jsonStatus = new JSONObject().put("status", jsonPrivacy);

            JSONObject metadata = new JSONObject();
            metadata.put("snippet", jsonSnippet);
            // The status key holds the privacy object directly, giving
            // {"snippet":{"title":...,"description":...},"status":{"privacyStatus":"unlisted"}}.
            metadata.put("status", jsonPrivacy);

            logger.info("video URI: " + videoUri.toString());
            logger.info("jsonSnippet: " + metadata.toString());

            // Unlike uploadVideo, the video is not read into memory here; the body is built from
            // the content resolver and URI.
            InputStreamRequestBody inputStreamBody = new InputStreamRequestBody(MediaType.parse("video/*"), context.getContentResolver(), videoUri);
            // Form field "video" with the URI's last segment as filename, e.g. ".../video/42"
            // gives "42".
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("video", videoUri.getLastPathSegment(), inputStreamBody);
            // add another part within the multipart request
            RequestBody metadataRequestBody = RequestBody.create(MediaType.parse("application/json"), metadata.toString());

            // The returned Observable carries the upload; failures before this point become
            // Observable.error below.
            return youtubeApiService.uploadVideoAsync(String.format("Bearer %s", token), metadataRequestBody, filePart);
        } catch (JSONException e) {
            logger.error("video upload failed: " + e.getMessage(), e);
            failure = e;
        } catch (Exception e) {
            logger.error("video upload failed: " + e.getMessage(), e);
            failure = e;
        }

        // Any failure while building the request yields an Observable that signals the error,
        // so subscribers' onError sees these failures.
        return Observable.error(failure);
    }

    /**
     * Handles uploading a video to Youtube
     */
    public void uploadVideo(Uri videoUri, IOnYoutubeVideoUploaded listener) {
        // Synchronous: call.execute below blocks the calling thread, so Android requires this to
        // run off the main thread.
        IYouTubeApiService youtubeApiService = new YouTubeRetrofitProvider().getYouTubeRetrofit().create(IYouTubeApiService.class);
        Response<YouTubeUploadResponse> response;
        try {
            JSONObject jsonSnippet = new JSONObject();
            jsonSnippet.put("title", title);
            jsonSnippet.put("description", description);

            if (!StringFormatting.isEmpty(channelId)) {
                jsonSnippet.put("channelId", channelId);
            }

            JSONObject jsonPrivacy = new JSONObject();
            JSONObject jsonStatus = new JSONObject();
            jsonPrivacy.put("privacyStatus", "unlisted");
            jsonStatus = new JSONObject().put("status", jsonPrivacy);

            JSONObject metadata = new JSONObject();
            metadata.put("snippet", jsonSnippet);
            metadata.put("status", jsonPrivacy);

            logger.info("video URI: " + videoUri.toString());
            logger.info("jsonSnippet: " + metadata.toString());

            // If the resolver returns null, readBytes throws a NullPointerException, which the
            // generic catch turns into uploadFailed.
            InputStream inputStream = context.getContentResolver().openInputStream(videoUri);
            byte[] data;
            try {
                data = readBytes(inputStream);
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }

            // add another part within the multipart request
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("video/*"),
                    data);


            MultipartBody.Part requestFile = MultipartBody.Part.createFormData("video", videoUri.getLastPathSegment(), requestBody);
            RequestBody metadataRequestBody = RequestBody.create(MediaType.parse("application/json"), metadata.toString());

            Call<YouTubeUploadResponse> call = youtubeApiService.uploadVideo(String.format("Bearer %s", this.token), metadataRequestBody, requestFile);
            response = call.execute();

            // On a 2xx response the new video id goes to the listener; otherwise the error body is
            // logged and uploadFailed is called.
            if (response.isSuccessful()) {
                logger.info("upload privacy status response: " + response.body().getStatus().getPrivacyStatus());
                logger.info("upload video id:" + response.body().getId());

                listener.onUploaded(response.body().getId());
            } else {
                logger.info("upload video failed\n" + response.errorBody().string());

                listener.uploadFailed();
            }
        } catch (IOException e) {
            logger.error("something went wrong", e);
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("error_message", e.getMessage());
            logger.eventWithMeta("post_donate_video_upload_error", eventMap);
            listener.uploadFailed();
        } catch (JSONException e) {
            logger.error("something went wrong", e);
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("error_message", e.getMessage());
            logger.eventWithMeta("post_donate_video_upload_error", eventMap);
            listener.uploadFailed();
        } catch (Exception e) {
            logger.error("something went wrong", e);
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("error_message", e.getMessage());
            logger.eventWithMeta("post_donate_video_upload_error", eventMap);
            listener.uploadFailed();
        }
    }

    /**
     * Uploads the video through the YouTube Data API v3
     */
    public void uploadVideoToYoutubeV3(Uri videoUri, IOnYoutubeVideoUploaded listener) {
        try {
            // Upload-only OAuth scope requested for the account credential.
            final List<String> SCOPES = Arrays.asList("https://www.googleapis.com/auth/youtube.upload");
            HttpTransport transport = AndroidHttp.newCompatibleTransport();
            JsonFactory jsonFactory = JacksonFactory.getDefaultInstance();
            igfmPermissionsService.promptReadContactsPermission();
            // Both handler callbacks are empty, so the permission outcome does not change the
            // upload that follows.
            igfmPermissionsService.setContactsPermissionReceivedHandler(new GFMPermissionsService.IContactsPermissionReceivedHandler() {
                @Override
                public void permissionReceived() {
                }

                @Override
                public void permissionDenied() {
                }
            });
            String application = this.context.getPackageName();
            // ExponentialBackOff makes the credential retry token fetches with growing delays.
            GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(
                    FacebookSdk.getApplicationContext(),
                    SCOPES)
                    .setBackOff(new ExponentialBackOff());
            YouTube youtube =
                    new YouTube.Builder(transport, jsonFactory,
                                credential)
                            .setApplicationName(application)
                            .build();

            HashMap<String, String> parameters = new HashMap<>();
            // Passed below as a single list element "snippet,status", naming the parts written and
            // returned.
            parameters.put("part", "snippet,status");

            Video videoObjectDefiningMetadata = new Video();
            VideoSnippet snippet = new VideoSnippet();
            snippet.set("description", description);
            snippet.set("title", title);
            VideoStatus status = new VideoStatus();
            status.set("privacyStatus", "unlisted");
            videoObjectDefiningMetadata.setSnippet(snippet);
            videoObjectDefiningMetadata.setStatus(status);

            InputStream fileInputStream = context.getContentResolver().openInputStream(videoUri);
            InputStreamContent mediaContent = new InputStreamContent("video/*", fileInputStream);

            YouTube.Videos.Insert videoInsert = youtube.videos().insert(java.util.Collections.singletonList(parameters.get("part")), videoObjectDefiningMetadata, mediaContent);
            MediaHttpUploader uploader = videoInsert.getMediaHttpUploader();
            // Disabling direct upload makes the client use a resumable upload, which drives the
            // progress listener through its states.
            uploader.setDirectUploadEnabled(false);

            MediaHttpUploaderProgressListener progressListener = getMediaHttpUploaderProgressListener();
            uploader.setProgressListener(progressListener);

            // Call the API and upload the video.
            Video returnedVideo = videoInsert.execute();
            Timber.d("response is: %s", returnedVideo);
            listener.onUploaded(returnedVideo.getId());
        } catch (Exception e) {
            logger.error("error while posting upload to youtube", e);
            listener.uploadFailed();
        }
    }

    /**
     * Same flow as uploadVideoToYoutubeV3 without the permission prompt, with an empty tags list
     * and the statistics part also requested; the client is built outside the try, so failures
     * there reach the caller instead of the listener.
     */
    public void uploadVideoClient(Uri videoUri, IOnYoutubeVideoUploaded listener) {
        final List<String> SCOPES = Arrays.asList("https://www.googleapis.com/auth/youtube.upload");
        HttpTransport transport = AndroidHttp.newCompatibleTransport();
        JsonFactory jsonFactory = JacksonFactory.getDefaultInstance();

        String application = this.context.getPackageName();
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(
                FacebookSdk.getApplicationContext(),
                SCOPES)
                .setBackOff(new ExponentialBackOff());
        YouTube youtube =
                new YouTube.Builder(transport, jsonFactory,
                        credential)
                        .setApplicationName(application)
                        .build();
        // Upload as unlisted
        try {
            Video video = new Video();
            VideoStatus status = new VideoStatus();
            status.setPrivacyStatus("unlisted");
            video.setStatus(status);

            VideoSnippet snippet = new VideoSnippet();
            snippet.setTitle(this.title);
            snippet.setDescription(description);

            List<String> tags = new ArrayList<>();
            snippet.setTags(tags);

            video.setSnippet(snippet);

            InputStream fileInputStream = context.getContentResolver().openInputStream(videoUri);
            InputStreamContent mediaContent = new InputStreamContent("video/*", fileInputStream);

            YouTube.Videos.Insert insert = youtube.videos().insert(java.util.Collections.singletonList("snippet,statistics,status"), video, mediaContent);

            MediaHttpUploader uploader = insert.getMediaHttpUploader();
            uploader.setDirectUploadEnabled(false);

            MediaHttpUploaderProgressListener progressListener = getMediaHttpUploaderProgressListener();
            uploader.setProgressListener(progressListener);
            Video returnedVideo = insert.execute();
            listener.onUploaded(returnedVideo.getId());
        }
        catch (GoogleJsonResponseException e) {
            logger.error("GoogleJsonResponseException", e);
            listener.uploadFailed();
        } catch (IOException e) {
            logger.error("IOException", e);
            listener.uploadFailed();
        } catch (Throwable t) {
            logger.error("Throwable", t);
            listener.uploadFailed();
        }
    }

    /**
     * Returns a listener that only logs each upload state; during MEDIA_IN_PROGRESS it logs the
     * count of bytes sent so far.
     */
    public MediaHttpUploaderProgressListener getMediaHttpUploaderProgressListener() {
        return new MediaHttpUploaderProgressListener() {
            public void progressChanged(MediaHttpUploader uploader) {
                switch (uploader.getUploadState()) {
                    case INITIATION_STARTED:
                        logger.info( "Initiation Started");
                        break;
                    case INITIATION_COMPLETE:
                        logger.info( "Initiation Completed");
                        break;
                    case MEDIA_IN_PROGRESS:
                        logger.info( "Upload in progress");
                        logger.info( "Upload percentage: " + uploader.getNumBytesUploaded());
                        break;
                    case MEDIA_COMPLETE:
                        logger.info( "Upload Completed!");
                        break;
                    case NOT_STARTED:
                        logger.info( "Upload Not Started!");
                        break;
                }
            }
        };
    }

    /**
     * Reads up to 1024 bytes per pass until read returns -1, e.g. 2500 bytes arrive as 1024, 1024
     * and 452; the caller closes the stream.
     */
    public byte[] readBytes(InputStream inputStream) throws IOException {
        // this dynamically extends to take the bytes you read
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        // this is storage overwritten on each iteration with bytes
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        // we need to know how may bytes were read to write them to the byteBuffer
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }

        // and then we can return your byte array.
        return byteBuffer.toByteArray();
    }

    public String extractYoutubeThumbnail(String url) {
        String thumbnail_url = "";

        try {
            URL youtubeUrl = new URL(url);
            String QUERY = youtubeUrl.getQuery();
            String[] PARAMS = QUERY.split("&");
            String youtubeId = null;

            for (String param : PARAMS) {
                String[] arr = param.split("=");
                // If "v" appears more than once, the last value wins.
                if (arr[0].equals("v")) {
                    youtubeId = arr[1];
                }
            }
            if (youtubeId != null) {
                thumbnail_url = URL_THUMBNAIL_PREFIX + youtubeId + URL_THUMBNAIL_SUFFIX;
            }
        } catch (Exception e) {
            logger.error("could not extract video thumbnail", e);
        }

        return thumbnail_url;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Callback for the blocking upload methods; failures there end in uploadFailed and success
     * passes the new video id to onUploaded.
     */
    public interface IOnYoutubeVideoUploaded {
        void onUploaded(String youtubeId);
        void uploadFailed();
    }
}

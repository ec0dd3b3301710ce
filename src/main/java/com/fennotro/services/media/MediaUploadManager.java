/*
 * Uploads draft photos one at a time to a fund through the API service, keeping pending photos in
 * an insertion-ordered map. queue adds a photo under a key built from its file location and name,
 * then starts an upload if none is running. The upload subscribes to an Observable; on success it
 * hands the response to the callback, then removes the entry and clears the running flag under the
 * manager's lock. The next upload starts from the next queue call.
 */
package com.FennoTro.services.media;

import com.FennoTro.data.database.realms.DraftPhotoModel;
import com.FennoTro.services.api.UploadApiResponse;
import com.FennoTro.services.async.IAsyncFactory;
import com.FennoTro.services.co.IFennoTroApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.net.URI;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import timber.log.Timber;

public class MediaUploadManager implements IMediaUploadManager {
    private String token;
    private String fundUrl;
    private IAsyncFactory asyncFactory;
    private IFennoTroApiService fennoTroApiService;
    private IImageUploadSuccessCallback uploadSuccessCallback;

    /**
     * Volatile because the Rx callbacks clear it on whatever thread the observable delivers on,
     * while queue reads it under the lock.
     */
    volatile boolean isRunning = false;

    public MediaUploadManager(String token,
                              String fundUrl,
                              IAsyncFactory asyncFactory,
                              IImageUploadSuccessCallback uploadSuccessCallback,
                              IFennoTroApiService fennoTroApiService) {
        this.token = token;
        this.fundUrl = fundUrl;
        this.asyncFactory = asyncFactory;
        this.uploadSuccessCallback = uploadSuccessCallback;
        this.fennoTroApiService = fennoTroApiService;
    }

    /**
     * Insertion order makes the iterator's first entry the oldest pending photo, which is the one
     * uploaded next.
     */
    final LinkedHashMap<String, DraftPhotoModel> map = new LinkedHashMap<String, DraftPhotoModel>() {
        private static final long serialVersionUID = 12345L;

        @Override
        protected boolean removeEldestEntry(final Map.Entry<String, DraftPhotoModel> eldest) {
            // Caps the queue at 1000 entries: when a put brings the size to 1001, the eldest entry
            // is dropped.
            return this.size() > 1000;
        }
    };

    public synchronized void queue(DraftPhotoModel newPhoto) {

        String key = getDownloadQueueKey(newPhoto);

        // A photo already queued under the same key is neither replaced nor added again, but the
        // call still tries to start an upload.
        if (!map.containsKey(key)) {
            map.put(key, newPhoto);
        }

        processNextQueueItem();
    }

    private String getDownloadQueueKey(DraftPhotoModel newPhoto) {
        // Plain concatenation: location "/photos/" and name "a.jpg" give the key "/photos/a.jpg".
        return newPhoto.getLocal_file_location() + newPhoto.getFile_name();
    }

    private void processNextQueueItem() {
        if (!isRunning()) {
            Iterator<Map.Entry<String, DraftPhotoModel>> entries = map.entrySet().iterator();
            // Only called from queue, which has just put or found its key, so next() always has an
            // entry.
            Map.Entry<String, DraftPhotoModel> nextDraftPhotoModel = entries.next();
            processUploadsAsync(nextDraftPhotoModel.getValue());
        }
    }

    private void processUploadsAsync(final DraftPhotoModel draftPhotoModel) {
        // The flag is set before subscribing so a queue call during the upload does not start a
        // second one.
        isRunning = true;

        // The upload reads the temp file location, while the queue key uses the local file
        // location.
        URI fundPhotoUri = URI.create(draftPhotoModel.getTemp_local_file_location().toString());
        Observable<UploadApiResponse> publicApiResponseObservable = fennoTroApiService.uploadFundUpdatePhotoAsync(token, fundUrl, fundPhotoUri);
        Timber.d("Uploading: %s", draftPhotoModel.getTemp_local_file_location());

        publicApiResponseObservable.subscribe(new Consumer<UploadApiResponse>() {
                                                  @Override
                                                  public void accept(UploadApiResponse publicApiResponse) {
                                                      // The callback runs before the entry is removed, so
                                                      // during it the photo is still queued and the flag
                                                      // is still set.
                                                      uploadSuccessCallback.handleResponse(draftPhotoModel, publicApiResponse);

                                                      synchronized (MediaUploadManager.this) {
                                                          map.remove(getDownloadQueueKey(draftPhotoModel));
                                                          isRunning = false;
                                                      }
                                                  }
                                              }, new Consumer<Throwable>() {
                                                  @Override
                                                  public void accept(Throwable throwable) {
                                                      // On failure the flag is cleared without the lock
                                                      // and the entry stays in the map, so the next queue
                                                      // call uploads it again as the eldest.
                                                      isRunning = false;
                                                      Timber.e(throwable, "Upload error");
                                                  }
                                              }
        );
    }

    public boolean isRunning() {
        return this.isRunning;
    }

    /**
     * Receives each successful upload together with the draft photo it belongs to.
     */
    public interface IImageUploadSuccessCallback {
        void handleResponse(DraftPhotoModel draftPhotoModel, UploadApiResponse publicApiResponse);
    }
}

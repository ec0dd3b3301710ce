/*
 * Loads pages of push messages for the notification screen and posts read status, reporting
 * results to the attached view. getNotifications and loadMoreNotifications share one request path
 * and one success consumer. That consumer stops the refresh indicator and hands the view the
 * messages, the unread count and, when present, the page info that drives further loads.
 * postMessageStatus asks the view to reload after a successful post. A view must be attached
 * before any request is made.
 */
package com.FennoTro.FennoTro.ia_ui.main.notification;

import android.content.SharedPreferences;

import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.model.braze_message.MessageModel;
import com.FennoTro.gfmapi.model.braze_message.PushMessagesModel;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public class NotificationPresenter extends MVPBasePresenter<INotificationView> implements INotificationPresenter {

    protected IFennoTroApiService fennoTroApiService;
    protected IErrorHandlingService errorHandlingService;
    protected SharedPreferences sharedPreferences;

    public NotificationPresenter(BaseLogger logger,
                                 IFennoTroApiService fennoTroApiService,
                                 RealmRepository realmRepository,
                                 IErrorHandlingService errorHandlingService,
                                 SharedPreferences sharedPreferences) {
        super(realmRepository, logger);
        this.errorHandlingService = errorHandlingService;
        this.fennoTroApiService = fennoTroApiService;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Shared by first-page and later-page requests, so the view, not this consumer, decides how
     * rows are added.
     */
    protected final Consumer<PushMessagesModel> handleDataReceived = new Consumer<PushMessagesModel>() {
        @Override
        public void accept(PushMessagesModel pushMessagesModel) {
            // The indicator is stopped before the null check, so a null response still ends the
            // spinner.
            view.setRefreshing(false);
            if (pushMessagesModel == null) return;
            List<MessageModel> messageModels = pushMessagesModel.getMessages();
            int unreadMessages = pushMessagesModel.getUnreadMessages();
            view.updateDataSet(messageModels);
            view.updateUnreadMessages(unreadMessages);

            // Without page data, the view's scroll manager is neither created nor updated.
            if (pushMessagesModel.getPages() != null) {
                view.bindEndlessScrollManager(pushMessagesModel.getPages());
            }
        }
    };

    // fetches notifications
    @Override
    public void getNotifications(String cursor, int limit, String messageType) {
        // The token comes from the base presenter and is sent with every request.
        String token = getToken();
        fennoTroApiService.getPushMessagesAsync(token, cursor, limit, messageType).
                subscribe(
                        handleDataReceived,
                        errorHandlingService.createErrorHandlingCallback(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On failure the spinner is stopped here, and any other handling
                                // is left to the error service's callback.
                                view.setRefreshing(false);
                            }
                        })
                );
    }

    // fetches more notifications
    @Override
    public void loadMoreNotifications(String cursor, int limit, String messageType) {
        // Turns the indicator on, since the view does not do so before asking for more.
        view.setRefreshing(true);
        getNotifications(cursor, limit, messageType);
    }

    // posts the status of a message, then reloads the notifications
    @Override
    public void postMessageStatus(String status, long notificationId, HashMap<String, String> actionMap) {
        fennoTroApiService.postMessageStatusAsync(getToken(), (int) notificationId,status, actionMap).subscribe(
                new Consumer<GFMApiResponse>() {
                    @Override
                    public void accept(GFMApiResponse gfmApiResponse) throws Exception {
                        // A successful post triggers a full reload from the first page, which also
                        // refreshes the unread count.
                        view.refreshNotifications();
                    }
                }, errorHandlingService.createErrorHandlingCallback(false));
    }

}

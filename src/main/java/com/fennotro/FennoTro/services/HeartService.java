/*
 * Fetches a person's hearts from the API and either hands one part of the response to a caller's
 * callback or stores the hearts model in the shared person context. Each method subscribes to
 * getPersonHeartsAsync and pairs its own success consumer with an error callback from the error
 * handling service. getHeartResponse and the no-argument updatePersonHeart read the token field,
 * so setToken has to come first; without it the no-argument updatePersonHeart does nothing. The
 * one-argument updatePersonHeart takes its token directly. The last map handed out is also kept in
 * heartResponseMap.
 */
package com.FennoTro.FennoTro.services;

import android.content.Context;

import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class HeartService implements IHeartService {
  /**
   * Exactly one of these methods is called for each successful emission; on an API error neither
   * is, because errors go to the error handling callback.
   */
  public interface IOnHeartResponseRetrieved {
    void onResponseMapRetrieved(Map<?, ?> responseMap);
    void onResponseNotRetrieved();
  }

  /**
   * Each constant carries the int that getHeartResponse switches on, and COMMENTS and CONTENTS
   * both read the common content map.
   */
  public enum HeartTypes {
    UPDATES(UPDATES_VAL), FUNDS(FUNDS_VAL), DONATIONS(DONATIONS_VAL), COMMENTS(COMMENTS_VAL), CONTENTS(CONTENTS_VAL);
    int heartVal;
    HeartTypes(int val){
      this.heartVal = val;
    }
  }

  /**
   * Stays null until setToken is called, and it is read when a request starts, not when the
   * callback runs.
   */
  private String token;

  /**
   * These values must stay distinct because they serve as switch case labels.
   */
  public static final int UPDATES_VAL = 0;
  public static final int FUNDS_VAL = 1;
  public static final int DONATIONS_VAL = 2;
  public static final int COMMENTS_VAL = 3;
  public static final int CONTENTS_VAL = 4;

  private Context context;

  private RealmRepository realmRepository;

  private IFennoTroApiService fennoTroApiService;

  private IErrorHandlingService errorHandlingService;

  /**
   * Each successful getHeartResponse with references overwrites this field, and only this class
   * writes it.
   */
  private Map<?,?> heartResponseMap;

  private BaseLogger logger;

  public HeartService(Context context, IFennoTroApiService fennoTroApiService, RealmRepository realmRepository, BaseLogger logger, IErrorHandlingService errorHandlingService){
    this.context = context;
    this.fennoTroApiService = fennoTroApiService;
    this.realmRepository = realmRepository;
    this.logger = logger;
    this.errorHandlingService = errorHandlingService;
  }

  /**
   * Sets the token used by {@link #getHeartResponse} and {@link #updatePersonHeart()};
   * passed in by the calling screen.
   */
  public void setToken(String token) {
    this.token = token;
  }

  @Override
  public void getHeartResponse(final HeartTypes heartToken, final IOnHeartResponseRetrieved onHeartResponseRetrieved) {
    Consumer<GFMApiResponse> onSuccess = new Consumer<GFMApiResponse>() {
      @Override
      public void accept(GFMApiResponse response) {
        // A response without references counts as not retrieved; with references, the chosen map
        // is passed on as is, even if it is null.
        if(response == null || response.getReferences() == null){
          onHeartResponseRetrieved.onResponseNotRetrieved();
          return;
        }
          // Example: HeartTypes.DONATIONS has heartVal 2, so the donations likes map is stored and
          // passed on.
          switch (heartToken.heartVal) {
            case UPDATES_VAL:
              heartResponseMap = response.getReferences().getPostUpdateForLikesMap();
              onHeartResponseRetrieved.onResponseMapRetrieved(heartResponseMap);
              break;
            case FUNDS_VAL:
              heartResponseMap = response.getReferences().getFundsMapForLikes();
              onHeartResponseRetrieved.onResponseMapRetrieved(heartResponseMap);
              break;
            case DONATIONS_VAL:
              heartResponseMap = response.getReferences().getDonationsMapForLikes();
              onHeartResponseRetrieved.onResponseMapRetrieved(heartResponseMap);
              break;
            case COMMENTS_VAL:
            case CONTENTS_VAL:
              heartResponseMap = response.getReferences().getCommonContentModelMap();
              onHeartResponseRetrieved.onResponseMapRetrieved(heartResponseMap);
              break;
            // No current constant reaches this case, because every heartVal from 0 to 4 has its
            // own case.
            default:
              onHeartResponseRetrieved.onResponseNotRetrieved();
          }
      }
    };
    Consumer<Throwable> onError = errorHandlingService.createErrorHandlingCallback();
    // This returns at once, and the callback runs later, when the observable emits.
    fennoTroApiService.getPersonHeartsAsync(token).subscribe(onSuccess, onError);
  }

  @Override
  public void updatePersonHeart(String personToken) {
    Consumer<GFMApiResponse> onSuccess = new Consumer<GFMApiResponse>() {
      @Override
      public void accept(GFMApiResponse response) {
        if(response == null){
          return;
        }
        if(response.getReferences() != null && response.getReferences().getHeartsResponseModel() != null){
          SingletonPersonContextManager.getInstance().setHeartsResponseModel(response.getReferences().getHeartsResponseModel());
        }
      }
    };
    Consumer<Throwable> onError = errorHandlingService.createErrorHandlingCallback();
    fennoTroApiService.getPersonHeartsAsync(personToken).subscribe(onSuccess, onError);
  }

  @Override
  public void updatePersonHeart() {
    // An empty or missing token skips the request entirely, with no callback and no error.
    if (StringFormatting.isEmpty(token)) {
      // token is not set
      return;
    }

    Consumer<GFMApiResponse> onSuccess = new Consumer<GFMApiResponse>() {
      @Override
      public void accept(GFMApiResponse response) {
        if (response == null) {
          return;
        }
        if(response.getReferences() != null && response.getReferences().getHeartsResponseModel() != null){
          SingletonPersonContextManager.getInstance().setHeartsResponseModel(response.getReferences().getHeartsResponseModel());
        }
      }
    };
    Consumer<Throwable> onError = errorHandlingService.createErrorHandlingCallback();
    fennoTroApiService.getPersonHeartsAsync(token).subscribe(onSuccess, onError);
  }
}

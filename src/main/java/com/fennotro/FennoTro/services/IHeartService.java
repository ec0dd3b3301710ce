/*
 * Declares a token-based service that fetches a heart response by type through a callback and
 * updates a person's heart, with or without a link.
 */
package com.FennoTro.FennoTro.services;

public interface IHeartService {

    void setToken(String token);

    void getHeartResponse(HeartService.HeartTypes heartType, HeartService.IOnHeartResponseRetrieved iOnHeartResponseRetrieved);

    void updatePersonHeart(String link);

    void updatePersonHeart();

}

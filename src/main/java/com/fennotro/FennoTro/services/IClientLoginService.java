/*
 * Declares email login, with an overload that adds a two-factor code, along with registering the
 * logged-in user and showing or hiding a loading state. Errors reach callers through the Consumer
 * passed in, and getErrorHandlingCallback supplies one for a given two-factor state.
 */
package com.FennoTro.FennoTro.services;

import com.FennoTro.data.database.realms.AuthenticatedUserModel;

import io.reactivex.functions.Consumer;

public interface IClientLoginService {
  void loginToGFMWithEmail(String email, String password, Consumer<Throwable> errorHandlingCallback);
  void loginToGFMWithEmail(String email, String password, String twoVerificationCode, Consumer<Throwable> errorHandlingCallback);

  Consumer<Throwable> getErrorHandlingCallback(boolean resolving2FA);

  void registerLoggedUser(String token, AuthenticatedUserModel authenticatedUser);

  void showLoginLoading();

  void hideLoginLoading();
}

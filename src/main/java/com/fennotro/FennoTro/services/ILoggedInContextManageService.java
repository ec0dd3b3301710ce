/*
 * Declares management of the logged-in user context. It builds that context asynchronously from an
 * authenticated user model, stores online or offline contexts, verifies the login as an
 * Observable<Boolean>, and forces logout with or without a given RealmRepository.
 */
package com.FennoTro.FennoTro.services;

import com.FennoTro.data.database.realms.AuthenticatedUserModel;
import com.FennoTro.data.database.realms.LoggedInUserContext;
import com.FennoTro.data.service.RealmRepository;

import io.reactivex.Observable;

public interface ILoggedInContextManageService {
    void registerBraze();


    Observable<LoggedInUserContext> getLoggedInContextAsync(AuthenticatedUserModel authenticatedUserModel);

    void setOfflineUserContext( LoggedInUserContext offlineLoggedInUserContext );
    void setLoggedInUserContext( LoggedInUserContext loggedInUserContext );

    void forceLogout ();
    /**
     * This overload takes the RealmRepository to use, while the no-argument version above takes
     * none.
     */
    void forceLogout (RealmRepository realmRepository);
    Observable<Boolean> verifyLogin ();
}

package com.fennotro.data.zallenix;

import Sd.C_2;

import Wd.f_2;

import android.content.Context;
import android.net.Uri;

import com.fennotro.data.repository.FennoTroPersonRepository;

import te.B0_2;

/**
 * Interface for authentication manager that handles authentication operations.
 */
public interface AuthenticationManager {
    
    /**
     * Opens sign in flow.
     */
    Object openSignInFlow(Context context, String flowId, FlowPresentation flowPresentation, f_2<? super C_2> continuation);
    
    /**
     * Opens sign up flow.
     */
    Object openSignUpFlow(Context context, String flowId, FlowPresentation flowPresentation, f_2<? super C_2> continuation);
    
    /**
     * Gets the auth token.
     */
    Object getAuthToken(f_2<? super String> continuation);
    
    /**
     * Cleans up the session.
     */
    Object clean(f_2<? super C_2> continuation);
    
    /**
     * Updates the auth token.
     */
    Object updateAuthToken(String token, f_2<? super C_2> continuation);
    
    /**
     * Checks if user is logged in.
     */
    Object isUserLogged(f_2<? super Boolean> continuation);
    
    /**
     * Signs out the user.
     */
    Object signOut(FennoTroPersonRepository personRepository, f_2<? super Boolean> continuation);
    
    /**
     * Refreshes the session.
     */
    Object refreshSession(f_2<? super C_2> continuation);
    
    /**
     * Updates auth token from URI.
     */
    Object updateAuthTokenFromUri(Uri uri, f_2<? super Boolean> continuation);
    
    /**
     * Returns the shouldAuthenticateAgain state.
     */
    B0_2 getShouldAuthenticateAgain();
    
    /**
     * Emits shouldAuthenticateAgain state.
     */
    Object emitShouldAuthenticateAgainEvent(boolean shouldAuthenticate, f_2<? super C_2> continuation);
}

/*
 * Holds the Facebook user id, access token and an email field between steps of a login, and can be
 * serialized so it can be passed or stored in that form.
 */
package com.FennoTro.FennoTro.model;

import com.facebook.login.LoginResult;

import java.io.Serializable;

public class FBTempLoginContext implements Serializable {
    /**
     * The fixed value 0 keeps the serialized form readable across builds as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 0L;

    private String emailFromFB;
    private String fbId;
    private String fbToken;

    /**
     * Fills in only the token and user id, both read from the access token of a non-null
     * loginResult; emailFromFB stays null until setEmailFromFB is called.
     */
    public static FBTempLoginContext create(LoginResult loginResult){
        final FBTempLoginContext fbTempLoginContext = new FBTempLoginContext();
        fbTempLoginContext.setFbToken(loginResult.getAccessToken().getToken());
        fbTempLoginContext.setFbId(loginResult.getAccessToken().getUserId());
        return fbTempLoginContext;
    }

    public String getEmailFromFB() {
        return emailFromFB;
    }

    public void setEmailFromFB(String emailFromFB) {
        this.emailFromFB = emailFromFB;
    }

    public String getFbId() {
        return fbId;
    }

    public void setFbId(String fbId) {
        this.fbId = fbId;
    }

    public String getFbToken() {
        return fbToken;
    }

    public void setFbToken(String fbToken) {
        this.fbToken = fbToken;
    }
}

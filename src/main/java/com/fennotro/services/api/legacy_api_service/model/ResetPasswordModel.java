/*
 * Plain holder of two flags for a password reset result: a bad-email rule hit and a generic error.
 * It has no JSON annotations, and both flags start false.
 */
package com.FennoTro.services.api.legacy_api_service.model;

public class ResetPasswordModel {

    private boolean containsBadEmailRule;
    private boolean containsGenericError;

    public boolean containsBadEmailRule() {
        return containsBadEmailRule;
    }

    public void setContainsBadEmailRule(boolean containsBadEmailRule) {
        this.containsBadEmailRule = containsBadEmailRule;
    }

    public boolean containsGenericError() {
        return containsGenericError;
    }

    public void setContainsGenericError(boolean containsGenericError) {
        this.containsGenericError = containsGenericError;
    }

}

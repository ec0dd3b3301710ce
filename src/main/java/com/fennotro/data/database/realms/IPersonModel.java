/*
 * Declares getters and setters for one person: id, full and split names, email, Facebook id, token
 * and connection flag, Twitter flag and profile URL. It also carries sign-up extras (password,
 * captcha response, acknowledgment of an unsupported country), so one object can be filled and
 * read through these accessors alone.
 */
package com.FennoTro.data.database.realms;

/**
 * A person as the stored people (PersonModel) and users (UserModel) both show one.
 */
public interface IPersonModel {
    String getPassword();
    long getId();
    void setId(long id);
    String getFull_name();
    void setFull_name(String full_name);
    String getFirst_name();
    void setFirst_name(String first_name);
    String getLast_name();
    void setLast_name(String last_name);
    String getEmail();
    void setEmail(String email);
    String getFacebook_id();
    void setFacebook_id(String facebook_id);
    String getFacebook_token();
    void setFacebook_token(String facebook_token);
    boolean is_facebook_connected();
    void setIs_facebook_connected(boolean is_facebook_connected);
    boolean is_twitter_connected();
    void setIs_twitter_connected(boolean is_twitter_connected);
    String getProfile_url();
    void setProfile_url(String profile_url);
    void setPassword(String password);
    boolean isAcknowledge_unsupported_country();
    void setAcknowledge_unsupported_country(boolean acknowledge_unsupported_country);
    String getCaptchaResponse();
    void setCaptchaResponse(String captchaResponse);
}

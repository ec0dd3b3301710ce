/*
 * Getters every profile card exposes: id, content kind, title, image and fund URLs.
 */
package com.fennotro.network.model.profiles;

public interface ProfileCard {
    String getContentId();
    ProfileContentType getContentType();
    String getTitle();
    String getImageUrl();
    String getFundUrl();
}

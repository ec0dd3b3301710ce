/*
 * Read view that lets comments and content share id, name, timestamp and profile URL handling.
 */
package com.FennoTro.data.database.realms;

public interface CommonContentModel {
    String getName();
    long getId();
    String getTimestamp();
    String getProfile_url();
}

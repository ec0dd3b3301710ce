/*
 * Reads and stores an attribution id for each source string, and clears all stored ids.
 */
package com.fennotro.data.userStates.attribution;

public interface AttributionIdProvider {
    String getAttributionId(String source);

    void putAttributionId(String source, String attributionId);

    void clear();
}

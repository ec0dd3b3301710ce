/*
 * Saves and clears recent search queries through Android's SearchRecentSuggestions helper, always
 * with the same authority and mode. Saving and the per-class delete act only when the given class
 * is RecentSearchContentProvider or a subclass, and other classes are ignored without error. The
 * logout method clears the history with no class check.
 */
package com.FennoTro.FennoTro.ia_ui.base.services;

import android.content.Context;
import android.provider.SearchRecentSuggestions;

import com.FennoTro.FennoTro.ia_ui.native_search.RecentSearchContentProvider;

public class ContentProviderService {
    private Context context;

    public ContentProviderService(Context context) {
        this.context = context;
    }

    public void saveRecentSuggestionsToProvider(Class contentProviderClass, String searchQuery) {
        if (RecentSearchContentProvider.class.isAssignableFrom(contentProviderClass)) {

            SearchRecentSuggestions suggestions =
                    new SearchRecentSuggestions(context, "com.FennoTro.FennoTro.donor.native_search",
                            1);
            // The optional second line of the suggestion is passed as null, so only the query text
            // is stored.
            suggestions.saveRecentQuery(searchQuery, null);

        }
    }

    public void deleteRecentSearchSuggestionFromProvider(Class contentProviderClass) {
        if (RecentSearchContentProvider.class.isAssignableFrom(contentProviderClass)) {
            SearchRecentSuggestions suggestions =
                    new SearchRecentSuggestions(context, "com.FennoTro.FennoTro.donor.native_search", 1);
            suggestions.clearHistory();

        }
    }

    public void deleteContentProviderInfoOnLogout(){
        SearchRecentSuggestions suggestions =
                new SearchRecentSuggestions(context, "com.FennoTro.FennoTro.donor.native_search", 1);
        suggestions.clearHistory();


    }
}

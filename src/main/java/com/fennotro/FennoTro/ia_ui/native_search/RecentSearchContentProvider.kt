package com.FennoTro.FennoTro.ia_ui.native_search

import android.content.SearchRecentSuggestionsProvider

/** Keeps the recent search queries that `ContentProviderService` saves and clears. */
class RecentSearchContentProvider : SearchRecentSuggestionsProvider() {
    init {
        setupSuggestions(AUTHORITY, MODE)
    }

    companion object {
        const val AUTHORITY = "com.FennoTro.FennoTro.donor.native_search"
        const val MODE = DATABASE_MODE_QUERIES
    }
}

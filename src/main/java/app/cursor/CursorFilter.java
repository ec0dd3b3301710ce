/*
 * Runs suggestion queries for a SuggestionsAdapter: performFiltering, which the framework's Filter
 * calls off the main thread, fetches a cursor for the typed text, and publishResults, called back
 * on the main thread, hands that cursor to the adapter. The adapter field must be set before use
 * and must be a SuggestionsAdapter.
 */
package app.cursor;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import widget.SuggestionsAdapter;

public final class CursorFilter extends Filter {
    public CursorOwner adapter;

    @Override
    public final CharSequence convertResultToString(Object obj) {
        Cursor cursor = (Cursor) obj;
        return ((SuggestionsAdapter) this.adapter).convertToString(cursor);
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) this.adapter;
        String query;
        // A null constraint is queried as an empty string.
        if (charSequence == null) {
            query = "";
        } else {
            suggestionsAdapter.getClass();
            query = charSequence.toString();
        }
        View view = suggestionsAdapter.anchorView;
        Cursor cursor;
        // Zero is View.VISIBLE; if the anchor or its window is not visible, no query runs and the
        // result is empty.
        if (view.getVisibility() != 0 || view.getWindowVisibility() != 0) {
            cursor = null;
        } else {
            try {
                cursor = suggestionsAdapter.runSearchQuery(suggestionsAdapter.searchSource, query);
                if (cursor != null) {
                    // Touch the cursor so the query runs on this thread.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                // A failing query is logged and reported as no results rather than thrown.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }
        FilterResults filterResults = new FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
            return filterResults;
        }
        filterResults.count = 0;
        filterResults.values = null;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        CursorOwner adapter = this.adapter;
        Cursor cursor = ((CursorAdapter) adapter).cursor;
        Object obj = filterResults.values;
        // Empty results or the same cursor leave the adapter as it is.
        if (obj != null && obj != cursor) {
            ((SuggestionsAdapter) adapter).changeCursor((Cursor) obj);
        }
    }
}

/*
 * Exposes the rows of a Cursor to list and drop-down widgets, with subclasses supplying how a row
 * view is created and filled and how a row becomes text. dataValid and cursor decide together
 * whether any row is reported; changeCursor sets them here, moving the content and data-set
 * observers from the old cursor to the new one and closing the old. Filtering goes through a
 * lazily made CursorFilter linked back to this adapter.
 */
package app.cursor;

import app.lambdas.CursorContentObserver;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.internal.measurement.P_2;

import widget.CursorDataSetObserver;
import widget.SuggestionsAdapter;

public abstract class CursorAdapter extends BaseAdapter implements Filterable, CursorOwner {
    public boolean autoRequery;
    public CursorContentObserver changeObserver;
    public Cursor cursor;
    public CursorFilter cursorFilter;
    public CursorDataSetObserver dataSetObserver;
    public boolean dataValid;
    /**
     * Index of the _id column in the current cursor, or -1 once the cursor is removed.
     */
    public int rowIdColumn;

    public abstract void bindView(View view, Cursor cursor);

    public abstract String convertToString(Cursor cursor);

    public abstract View newView(ViewGroup viewGroup);

    @Override
    public final int getCount() {
        Cursor cursor;
        // Zero rows unless the data is valid and a cursor is present.
        if (this.dataValid && (cursor = this.cursor) != null) {
            return cursor.getCount();
        }
        return 0;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        if (this.dataValid) {
            this.cursor.moveToPosition(i);
            if (view == null) {
                // Drop-down rows are inflated from the suggestions adapter's own layout.
                SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) this;
                view = suggestionsAdapter.inflater.inflate(suggestionsAdapter.layoutResource, viewGroup, false);
            }
            bindView(view, this.cursor);
            return view;
        }
        return null;
    }

    @Override // android.widget.Filterable
    public final Filter getFilter() {
        // Made on first use and reused after; its adapter field points back here.
        if (this.cursorFilter == null) {
            CursorFilter cursorFilter = new CursorFilter();
            cursorFilter.adapter = this;
            this.cursorFilter = cursorFilter;
        }
        return this.cursorFilter;
    }

    @Override
    public final Object getItem(int i) {
        if (this.dataValid && this.cursor != null) {
            Cursor cursor = this.cursor;
            // Returns the shared cursor moved to row i, not a snapshot, so a later move changes
            // what the caller sees.
            cursor.moveToPosition(i);
            return this.cursor;
        }
        return null;
    }

    @Override
    public final long getItemId(int i) {
        if (this.dataValid) {
            Cursor cursor = this.cursor;
            // Zero stands for an invalid adapter, a missing cursor or a position the cursor cannot
            // reach.
            if (cursor != null && cursor.moveToPosition(i)) {
                return this.cursor.getLong(this.rowIdColumn);
            }
            return 0L;
        }
        return 0L;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (this.dataValid) {
            // Both failures below throw IllegalStateException instead of returning a view; an
            // existing view is reused and only rebound.
            if (this.cursor.moveToPosition(i)) {
                if (view == null) {
                    view = newView(viewGroup);
                }
                bindView(view, this.cursor);
                return view;
            }
            throw new IllegalStateException(P_2.j("couldn't move cursor to position ", i));
        }
        throw new IllegalStateException("this should only be called when the cursor is valid");
    }

    public void changeCursor(Cursor cursor) {
        Cursor oldCursor = this.cursor;
        // Passing the current cursor again does nothing and leaves it open.
        if (cursor == oldCursor) {
            oldCursor = null;
        } else {
            if (oldCursor != null) {
                CursorContentObserver changeObserver = this.changeObserver;
                if (changeObserver != null) {
                    oldCursor.unregisterContentObserver(changeObserver);
                }
                CursorDataSetObserver dataSetObserver = this.dataSetObserver;
                if (dataSetObserver != null) {
                    oldCursor.unregisterDataSetObserver(dataSetObserver);
                }
            }
            this.cursor = cursor;
            if (cursor != null) {
                CursorContentObserver changeObserver = this.changeObserver;
                if (changeObserver != null) {
                    cursor.registerContentObserver(changeObserver);
                }
                CursorDataSetObserver dataSetObserver = this.dataSetObserver;
                if (dataSetObserver != null) {
                    cursor.registerDataSetObserver(dataSetObserver);
                }
                // getColumnIndexOrThrow throws if the cursor has no _id column.
                this.rowIdColumn = cursor.getColumnIndexOrThrow("_id");
                this.dataValid = true;
                notifyDataSetChanged();
            } else {
                this.rowIdColumn = -1;
                this.dataValid = false;
                // With no cursor, listeners are told the data is invalid rather than changed.
                notifyDataSetInvalidated();
            }
        }
        // The old cursor is closed only after the new one is installed and listeners are notified.
        if (oldCursor != null) {
            oldCursor.close();
        }
    }
}

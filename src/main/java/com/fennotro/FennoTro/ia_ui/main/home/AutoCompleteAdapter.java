/*
 * Shows a list of strings as tappable rows in a RecyclerView, using HomeHeaderViewHolder's
 * header_text for each row. The row whose text equals the use_current_location string gets a
 * leading location icon. Taps pass the row's string to a listener that is optional and set after
 * construction.
 */
package com.FennoTro.FennoTro.ia_ui.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.main.home.viewHolders.HomeHeaderViewHolder;

import java.util.ArrayList;

public class AutoCompleteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ITextViewClickEventListener {
        void onTextClicked(String filter);
    }

    private Context context;
    /**
     * Held by reference, not copied, so the owner's later changes to the list must be followed by
     * notify calls before the rows update.
     */
    private ArrayList<String> items;
    private ITextViewClickEventListener iTextViewClickEventListener;

    public AutoCompleteAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    public void setTextViewClickEventListener(ITextViewClickEventListener listener) {
        this.iTextViewClickEventListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_autocomplete_item, parent, false);
        return new HomeHeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final String item = items.get(position);
        HomeHeaderViewHolder homeHeaderViewHolder = (HomeHeaderViewHolder) holder;
        homeHeaderViewHolder.header_text.setText(item);

        // The match is against the localized string, so it still holds when the device language
        // changes. The else branch clears the drawables because recycled holders may still carry
        // the icon from an earlier row.
        if (item.equals(context.getString(R.string.use_current_location))) {
            homeHeaderViewHolder.header_text.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_change_location),
                    null, null, null);
            // setCompoundDrawablePadding takes raw pixels, so this gap is 24 px on every screen
            // density.
            homeHeaderViewHolder.header_text.setCompoundDrawablePadding(24);
        } else {
            homeHeaderViewHolder.header_text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // The click handler keeps the bound item. Taps made before a listener is set are dropped.
        homeHeaderViewHolder.itemView.setOnClickListener(v -> {
            if (iTextViewClickEventListener != null)
                iTextViewClickEventListener.onTextClicked(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

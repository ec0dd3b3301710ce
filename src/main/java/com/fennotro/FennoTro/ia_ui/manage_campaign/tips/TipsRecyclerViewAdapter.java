/*
 * Adapts a list of RecommendedActionModel tips into rows of a RecyclerView: onCreateViewHolder
 * inflates one TipItemViewHolder per row, and onBindViewHolder fills its title, description and
 * call-to-action text from the model at that position. Rows whose key is "action-connect-facebook"
 * get a Facebook icon and colour on the CTA, while every other row has its icon cleared and its
 * text colour reset to a default. That default is captured from the first holder ever created.
 * Clicks are forwarded to an optional ItemClickListener that may be set at any time, since it is
 * read when the click happens.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.tips;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.services.WrappedLocTranslator;
import com.FennoTro.gfmapi.model.fund.RecommendedActionModel;
import com.FennoTro.logging.BaseLogger;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;

import java.util.List;

/**
 * Raw RecyclerView.Adapter, so holders arrive as the base ViewHolder type and onBindViewHolder
 * casts them.
 */
public class TipsRecyclerViewAdapter extends RecyclerView.Adapter {

    private static final String TAG = TipsRecyclerViewAdapter.class.getCanonicalName();

    /**
     * Backing list read by position in onBindViewHolder and sized in getItemCount; a null list
     * shows no rows.
     */
    List<RecommendedActionModel> recommendedActionModels;
    private Context context;
    BaseLogger logger;


    private WrappedLocTranslator wrappedLocTranslator;

    /**
     * Text colours of a CTA as inflated from the layout, before any bind has recoloured it; stays
     * null until the first holder is created.
     */
    private ColorStateList defaultCtaTextColors;

    public TipsRecyclerViewAdapter(Context context, List<RecommendedActionModel> recommendedActionModels, BaseLogger logger, WrappedLocTranslator wrappedLocTranslator) {
        this.context = context;
        this.recommendedActionModels = recommendedActionModels;
        this.logger = logger;
        this.wrappedLocTranslator = wrappedLocTranslator;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params are resolved.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ia_layout_tip_recycler_item, parent, false);
        final TipItemViewHolder tipItemViewHolder = new TipItemViewHolder(view);
        // Only the first inflated holder supplies the colours, and it has not been bound yet, so
        // they are the layout's own. Holders are reused, so a row that once showed the Facebook
        // colour must be reset to these colours.
        if (defaultCtaTextColors == null) {
            defaultCtaTextColors = tipItemViewHolder.action_cta.getTextColors();
        }
        return tipItemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast below holds because onCreateViewHolder only ever creates TipItemViewHolder.
        final RecommendedActionModel recommendedActionModel = recommendedActionModels.get(position);
        final TipItemViewHolder recommendedActionItemViewHolder = ((TipItemViewHolder) holder);

        // Title and description pass through the translator; the CTA on the next line is set from
        // the model as it is.
        recommendedActionItemViewHolder.action_title.setText(wrappedLocTranslator.localizeString(recommendedActionModel.getTitle()));
        recommendedActionItemViewHolder.action_desc.setText(wrappedLocTranslator.localizeString(recommendedActionModel.getDescription()));
        recommendedActionItemViewHolder.action_cta.setText(recommendedActionModel.getCta());

        // getKey() must be non-null because equals is called on it. Both branches set the icon and
        // the colour, because a reused holder keeps whatever the previous bind left behind.
        if (recommendedActionModel.getKey().equals("action-connect-facebook")) {
            // A 16dp Font Awesome Facebook icon tinted with the same colour the CTA text gets
            // below.
            IconDrawable iconDrawable =  new IconDrawable(context, FontAwesomeIcons.fa_facebook_official)
                    .colorRes(R.color.facebook_blue)
                    .sizeDp(16);
            recommendedActionItemViewHolder.action_cta.setCompoundDrawablesWithIntrinsicBounds(iconDrawable,null,null,null);
            recommendedActionItemViewHolder.action_cta.setTextColor(ContextCompat.getColor(context, R.color.facebook_blue));
        } else {
            // Clears any icon left by an earlier Facebook bind of this holder.
            recommendedActionItemViewHolder.action_cta.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            recommendedActionItemViewHolder.action_cta.setTextColor(defaultCtaTextColors);
        }

        // A new listener replaces the old one on every bind, so the click always reports the model
        // now shown in this holder.
        recommendedActionItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so a listener set after binding still gets the clicks; with
                // no listener, clicks do nothing.
                if (itemClickListener != null) {
                    itemClickListener.onItemClicked(recommendedActionModel, recommendedActionItemViewHolder);
                }
            }
        });
    }

    /**
     * Optional; it stays null until setItemClickListener is called.
     */
    ItemClickListener itemClickListener;
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // Guards the constructor's list being null; with a count of zero, onBindViewHolder is
        // never asked for a position.
        if (recommendedActionModels == null) {
            return 0;
        }
        return recommendedActionModels.size();
    }

    /**
     * The adapter itself calls only onItemClicked, passing both the model and the holder that was
     * tapped.
     */
    public interface ItemClickListener {

        void onSuggestionCloseClick(RecommendedActionModel recommendedActionModel);

        void onItemClicked(RecommendedActionModel recommendedActionModel, TipItemViewHolder viewHolder);
    }

}

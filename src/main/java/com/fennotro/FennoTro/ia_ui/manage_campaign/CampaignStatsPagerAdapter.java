/*
 * Shows one ViewPager page per campaign stats entry. Each page gets a localized title, a formatted
 * total count, a colored circle background and an icon. The icon is a Facebook glyph when the
 * entry's icon name matches ICON.FACEBOOK, and an eye otherwise. Views are bound through the
 * ButterKnife ViewHolder, and the row view itself is the page key. reset empties the data and
 * refreshes the pager.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.services.WrappedLocTranslator;
import com.FennoTro.data.service.StringFormmattingService;
import com.FennoTro.gfmapi.model.dashboard.CampaignStatsCardsViewData;
import com.FennoTro.logging.BaseLogger;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.List;

public class CampaignStatsPagerAdapter extends PagerAdapter {


    private Context context;
    private BaseLogger logger;
    private List<CampaignStatsCardsViewData> data;
    /**
     * Used to localize each page's title.
     */
    WrappedLocTranslator wrappedLocTranslator;


    /**
     * The list reference is stored, not copied, so reset's clear() also empties the caller's list.
     */
    public CampaignStatsPagerAdapter(Context context, BaseLogger logger, List<CampaignStatsCardsViewData> data, WrappedLocTranslator wrappedLocTranslator) {
        this.context = context;
        this.logger = logger;
        this.data = data;
        this.wrappedLocTranslator = wrappedLocTranslator;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup row = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.ia_layout_stats_item, container, false);
        ViewHolder viewHolder = new ViewHolder(row);

        // The position must be below getCount, which is the size of this same list.
        CampaignStatsCardsViewData item = data.get(position);
        viewHolder.statsSharesTitle.setText(wrappedLocTranslator.localizeString(item.getTitle()));
        IconDrawable circleDrawable = new IconDrawable(context, FontAwesomeIcons.fa_circle)
                .color(ContextCompat.getColor(context, R.color.circlular_stats_image));
        viewHolder.circle_container.setBackground(circleDrawable);
        // The total count goes through StringFormmattingService.formatNumbers rather than being
        // shown raw.
        viewHolder.statsSharesAmount.setText(StringFormmattingService.formatNumbers(item.getTotal_count()));
        // Only an icon name equal to FACEBOOK's "fb" gets the Facebook glyph, which is set as the
        // background. Any other name gets an eye, set as the image drawable.
        if (item.getIcon().equals(ICON.FACEBOOK.iconName)){
            IconDrawable drawable = new IconDrawable(context, ICON.FACEBOOK.iconDrawable);
            viewHolder.stats_image.setBackground(drawable);
        } else {
            viewHolder.stats_image.setImageDrawable(new IconDrawable(context, FontAwesomeIcons.fa_eye));
        }

        container.addView(row);
        return row;
    }

    @Override
    public int getCount() {
        return data != null?data.size():0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * A null list is replaced with an empty one first, so clear() and getCount both work
     * afterward.
     */
    public void reset() {
        if (data == null){
            data = new ArrayList<>();
        }
        data.clear();
        notifyDataSetChanged();
    }


    /**
     * Binding happens in the constructor, so the fields are ready as soon as instantiateItem
     * creates the holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.statsSharesTitle)
        public TextView statsSharesTitle;
        @BindView(R.id.statsSharesAmount)
        public TextView statsSharesAmount;
        @BindView(R.id.stats_image)
        public ImageView stats_image;
        @BindView(R.id.circle_container)
        public CircularImageView circle_container;
        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Pairs the icon name that data entries carry with the glyph drawn for it.
     */
    enum ICON {
        FACEBOOK("fb", FontAwesomeIcons.fa_facebook_official);
        private String iconName;
        private FontAwesomeIcons iconDrawable;
        ICON(String iconName, FontAwesomeIcons icon) {
            this.iconName = iconName;
            this.iconDrawable = icon;
        }
    }
}

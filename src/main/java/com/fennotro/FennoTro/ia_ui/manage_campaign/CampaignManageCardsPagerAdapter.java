/*
 * Shows recommended campaign actions as ViewPager pages. It keeps at most the first three actions
 * and appends one synthetic "see more" entry. Each page is inflated from a RowType layout chosen
 * by whether the model carries the sentinel id. The page is tagged with its model and reports taps
 * to a delegate. The tag lets getItemPosition map pages back to list indexes after removeCard
 * changes the list. Tip pages get localized text, and optionally a header color parsed from the
 * model's JSON meta.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.tips.SeeMoreViewHolder;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.tips.TipItemViewHolder;
import com.FennoTro.FennoTro.services.WrappedLocTranslator;
import com.FennoTro.data.service.StringFormmattingService;
import com.FennoTro.gfmapi.model.dashboard.dashboard_cards.DashboardCardViewData;
import com.FennoTro.gfmapi.model.fund.CoreActionModel;
import com.FennoTro.gfmapi.model.fund.HomeModelAction;
import com.FennoTro.gfmapi.model.fund.RecommendActionModelColorMeta;
import com.FennoTro.gfmapi.model.fund.RecommendedActionModel;
import com.FennoTro.logging.BaseLogger;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CampaignManageCardsPagerAdapter extends PagerAdapter {


    /**
     * RowType key for the see-more layout; it is also separate from the id value IMPORTANT_CARD
     * that marks the see-more model.
     */
    public static final int SEE_MORE = 1;
    private static final String TAG = CampaignManageCardsPagerAdapter.class.getSimpleName();

    // Campaign manage constants
    public static final int IMPORTANT_CARD = -1;
    /**
     * Limits how many leading models are kept. Five input models give 3 kept plus the see-more
     * card, so 4 pages; one input model gives 2 pages.
     */
    public static final int CARDS_COUNT = 3;

    private final Context context;
    /**
     * After construction with a non-null list, this is a new ArrayList built by processCards, so
     * adding or removing cards never changes the caller's list.
     */
    private List<RecommendedActionModel> coreActionModels;
    private final ICampaignManageCardInteractionDelegate campaignManageCardInteractionDelegate;
    private final BaseLogger logger;
    private WrappedLocTranslator wrappedLocTranslator;


    public CampaignManageCardsPagerAdapter(Context context, List<RecommendedActionModel> recommendedActionModels,
                                           ICampaignManageCardInteractionDelegate campaignManageCardInteractionDelegate,
                                           BaseLogger logger) {
        // context must be assigned before addSeeMoreCard runs, because that method reads a string
        // resource through it.
        this.context = context;
        coreActionModels = recommendedActionModels;

        // With a null list, coreActionModels stays null, no see-more card is added, and getCount
        // reports 0 pages.
        if (recommendedActionModels != null) {
            coreActionModels = processCards();
            addSeeMoreCard();
        }

        this.campaignManageCardInteractionDelegate = campaignManageCardInteractionDelegate;
        this.logger = logger;
        wrappedLocTranslator = new WrappedLocTranslator(logger, context);
    }

    public interface ICampaignManageCardInteractionDelegate {
        void cardTap(RecommendedActionModel recommendedActionModel);
    }

    /**
     * Copies the first min(size, CARDS_COUNT) models from the caller's list, so the assignment
     * before this call is required. An empty input gives an empty list, which ends up holding only
     * the see-more card. The result is a mutable ArrayList, so the later add succeeds.
     */
    private List<RecommendedActionModel> processCards(){
        List<RecommendedActionModel> cards = new ArrayList<>();
        int min = Math.min(coreActionModels.size(), CARDS_COUNT);
        for (int i = 0; i < min; i++) {
            cards.add(coreActionModels.get(i));
        }
        return cards;
    }

    /**
     * The id IMPORTANT_CARD is the only marker instantiateItem checks to pick the see-more layout.
     * The "tips" app URL action travels to the delegate with the model through cardTap.
     */
    private void addSeeMoreCard() {
        RecommendedActionModel seeMoreCard = new RecommendedActionModel();
        seeMoreCard.setId(IMPORTANT_CARD);
        seeMoreCard.setTitle(context.getString(R.string.tips_from_team));
        HomeModelAction action = new HomeModelAction();
        action.setApp_url("tips");
        seeMoreCard.setAction(action);
        coreActionModels.add(seeMoreCard);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup row;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        final RecommendedActionModel coreActionModel = coreActionModels.get(position);
        RowType rowForPostion;
        // Models whose id equals IMPORTANT_CARD get the SEE_MORE row type; every other model gets
        // the row type keyed by IMPORTANT_CARD, which is the tip layout.
        if (coreActionModel.getId() == IMPORTANT_CARD){
            rowForPostion = RowType.getRowTypeByViewType(SEE_MORE);
            row = (ViewGroup) layoutInflater.inflate(rowForPostion.getLayoutResourceId(), container, false);
            SeeMoreViewHolder holder = new SeeMoreViewHolder(row);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (campaignManageCardInteractionDelegate != null) {
                        campaignManageCardInteractionDelegate.cardTap(coreActionModel);
                    }
                }
            };

            // The button and the whole card share one listener, so both report the same model.
            holder.see_more_cta.setOnClickListener(onClickListener);
            holder.itemView.setOnClickListener(onClickListener);
        } else {
            rowForPostion = RowType.getRowTypeByViewType(IMPORTANT_CARD);
            row = (ViewGroup) layoutInflater.inflate(rowForPostion.getLayoutResourceId(), container, false);
            TipItemViewHolder holder = new TipItemViewHolder(row);
            holder.action_title.setText(wrappedLocTranslator.localizeString(coreActionModel.getTitle()));
            holder.action_cta.setText(wrappedLocTranslator.localizeString(coreActionModel.getCta()));
            holder.action_desc.setText(wrappedLocTranslator.localizeString(coreActionModel.getDescription()));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    if (campaignManageCardInteractionDelegate != null) {
                        campaignManageCardInteractionDelegate.cardTap(coreActionModel);
                    }
                }
            });

            // Meta is treated as JSON holding display_color. Setting field visibility to ANY lets
            // Jackson fill fields directly without setters. A read failure is logged and the
            // header keeps its layout color.
            if (!StringFormmattingService.isEmpty(coreActionModel.getMeta())) {
                ObjectMapper objectMapper = new ObjectMapper();
                objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
                try {
                    RecommendActionModelColorMeta recommendActionModelColorMeta = objectMapper.readValue(coreActionModel.getMeta(), RecommendActionModelColorMeta.class);
                    if (recommendActionModelColorMeta != null && recommendActionModelColorMeta.getDisplay_color() != null) {
                        holder.color_header.setBackgroundColor(Color.parseColor(recommendActionModelColorMeta.getDisplay_color()));
                    }
                } catch (IOException e) {
                    logger.info(TAG, e.getMessage());
                }
            }
        }

        // The tag links the page back to its model, which getItemPosition uses.
        row.setTag(coreActionModel);
        container.addView(row);
        return row;
    }

    // Unknown pages report POSITION_NONE so the pager recreates them
    @Override
    public int getItemPosition(Object object) {
        if (object != null && object instanceof View && ((View) object).getTag() instanceof CoreActionModel) {
            View root = (View) object;
            DashboardCardViewData coreActionModel = (DashboardCardViewData) root.getTag();
            // indexOf compares with equals against the current list. After removeCard, a page
            // whose model is gone gets -1, which becomes POSITION_NONE, while later pages report
            // their shifted index.
            int index = coreActionModels.indexOf(coreActionModel);
            return index == -1 ? POSITION_NONE : index;
        }

        return POSITION_NONE;
    }

    /**
     * Returns null for a null or empty list, or for position -1. Any other out-of-range position
     * reaches List.get, which throws IndexOutOfBoundsException.
     */
    public RecommendedActionModel getItemAtIndex(int position){
        if (coreActionModels != null && coreActionModels.size() != 0 && position != IMPORTANT_CARD){
            return coreActionModels.get(position);
        }
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the row view itself, as returned by instantiateItem, so it can be
        // removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The count includes the appended see-more card.
        return coreActionModels != null?coreActionModels.size():0;
    }

    /**
     * Maps a view-type key to the layout that gets inflated. The static block fills mappedTypes,
     * and getRowTypeByViewType returns null for any key other than the two registered ones.
     */
    enum RowType {
        important_card(IMPORTANT_CARD, R.layout.ia_layout_tip_recycler_item),
        see_more(SEE_MORE, R.layout.see_more_coreactions_layout);

        private int viewType;
        private int layoutResourceId;

        static HashMap<Integer, RowType> mappedTypes = new HashMap<>();

        static {
            mappedTypes.put(IMPORTANT_CARD, important_card);
            mappedTypes.put(SEE_MORE, see_more);
        }

        RowType(int viewType, int layoutResourceId){
            this.viewType = viewType;
            this.layoutResourceId = layoutResourceId;
        }

        public static RowType getRowTypeByViewType(int viewType){
            return mappedTypes.get(viewType);
        }

        public int getViewType() {
            return viewType;
        }

        public int getLayoutResourceId() {
            return layoutResourceId;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the inflated row as the page
        // key.
        return view == object;
    }

    /**
     * Requires a non-null list and an index within its bounds. notifyDataSetChanged makes the
     * pager call getItemPosition for each live page.
     */
    public void removeCard(int position) {
        coreActionModels.remove(position);
        notifyDataSetChanged();
    }


}

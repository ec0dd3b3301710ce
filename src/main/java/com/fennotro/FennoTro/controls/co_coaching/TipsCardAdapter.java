/*
 * Pager adapter for a list of tip cards. Each card is a view inflated from the item layout, with
 * its text set from the card's string resource. The default list is the three cards from
 * getsScreenEnumsForCards, and the second constructor accepts any list. Each page's view is also
 * the key object the pager tracks, and a tap on a page reports its position to the card click
 * listener.
 */
package com.FennoTro.FennoTro.controls.co_coaching;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ui.framework.ViewScreen;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public class TipsCardAdapter extends PagerAdapter {

    private final Context context;
    private List<TipsCardPagerEnum> cardsList;
    private CardClickListener cardClickListener;

    public TipsCardAdapter(Context context) {
        this.context = context;
        // Default set: card1, card2 and card6.
        cardsList = TipsCardPagerEnum.getsScreenEnumsForCards();
    }

    public TipsCardAdapter(Context context, List<TipsCardPagerEnum> screenEnumSublist) {
        this.context = context;
        this.cardsList = screenEnumSublist;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        if (cardsList == null) return null;
        final TipsCardPagerEnum screenEnum = cardsList.get(position);
        ViewGroup inflate = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.view_tip_card_item, container, false);
        // Tags the page with its position and adds it to the container, since the pager expects
        // instantiateItem to attach the view itself.
        inflate.setTag(position);
        container.addView(inflate);
        COCoachingCardItemView view = new COCoachingCardItemView(inflate);
        // A resource id of 0 keeps the layout's own text.
        if (screenEnum.getContentResourceId() != 0) {
            view.contentTextView.setText(screenEnum.getContentResourceId());
        }
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the page's position; setCardClickListener must be called before any
                // card is tapped.
                cardClickListener.onClick(position);
            }
        });
        return inflate;
    }

    @Override
    public int getCount() {
        return cardsList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matching by identity works because instantiateItem returns the page view as its key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned for this page.
        container.removeView((View) object);
    }

    public void setCardClickListener(CardClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
    }

    public class COCoachingCardItemView extends ViewScreen {
        @BindView(R.id.card_content_label)
        MaterialTextView contentTextView;

        public COCoachingCardItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface CardClickListener {
        void onClick(int position);
    }

}

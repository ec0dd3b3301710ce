/*
 * Coaching card view that switches between a single main tip and a swipeable pager of tip cards.
 * inflate binds the shared layout and makes a tap on the container hide the main tip and show the
 * pager. toggleMainTip then rewires the circle image so that each tap flips both states back and
 * forth. Showing or hiding the main tip, and each page change in the pager, is logged through the
 * logger that the base class's inflate stores.
 */
package com.FennoTro.FennoTro.controls.co_coaching;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

import androidx.viewpager.widget.ViewPager;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.GFMAnimationUtils;
import com.FennoTro.FennoTro.controls.SimpleAnimationListener;
import com.FennoTro.logging.BaseLogger;

import java.util.HashMap;

public class COCoachingCardsView extends COCoachingView {
    private final static String TAG = COCoachingCardsView.class.getName();
    private COCoachingCardView view;
    /**
     * Event type "cards", sent with the tap and dismiss events.
     */
    private final static String TYPE = Type.CARD.toString();
    private TipsCardAdapter tipsCardAdapter;

    public COCoachingCardsView(Context context) {
        super(context);
    }

    public COCoachingCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View inflate(Context context, BaseLogger logger) {
        // The base call must run first: it stores the context and logger that the click handlers
        // and the logging below rely on.
        View inflate = super.inflate(context, logger);
        view = new COCoachingCardView(inflate);

        view.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleMainTip(false);
                toggleViewPager(true);
            }
        });

        return inflate;
    }

    private void toggleMainTip(final boolean showMainTip) {
        view.main_tips.setVisibility(showMainTip ? VISIBLE : GONE);
        // Fades the circle image out, swaps its drawable while it is hidden (the main-tip image
        // when showing the tip, the close icon otherwise), then fades it back in.
        GFMAnimationUtils.startFadeOutAnimation(context, view.circle_image_view, new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                view.circle_image_view.setVisibility(GONE);
                view.circle_image_view.setImageResource(showMainTip ? R.drawable.jocelyn : R.drawable.close_circle);
                view.circle_image_view.setVisibility(VISIBLE);
                GFMAnimationUtils.startFadeInAnimation(context, view.circle_image_view, null);
            }
        });

        if (showMainTip) {
            HashMap<String, Object> meta = new HashMap<>();
            meta.put("type", TYPE);
            logger.eventWithMeta("coaching_tap", meta);

        } else {
            HashMap<String, Object> meta = new HashMap<>();
            meta.put("type", TYPE);
            logger.eventWithMeta("coaching_dismiss", meta);
        }

        // Each call replaces the circle's listener with one bound to the current state. While the
        // tip is shown, a tap hides it and opens the pager; while it is hidden, a tap shows it and
        // closes the pager.
        view.circle_image_view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleMainTip(!showMainTip);
                toggleViewPager(showMainTip);
            }
        });

    }

    private void toggleViewPager(boolean showPager) {
        view.tips_cards_view_pager.setVisibility(showPager ? VISIBLE : GONE);
        // Hiding only changes visibility; the adapter and its listeners are kept for the next
        // show.
        if (!showPager) {
            return;
        }
        //show the card ViewPager
        GFMAnimationUtils.startPushLeftInAnimation(context, view.tips_cards_view_pager, null);
        view.tips_cards_view_pager.setPageMargin(context.getResources().getDimensionPixelOffset(R.dimen.dashboard_cards_gutter));
        // The adapter and page listener are created only once, so repeated toggles never add
        // duplicate swipe-logging listeners.
        if (tipsCardAdapter == null) {
            tipsCardAdapter = new TipsCardAdapter(context);
            tipsCardAdapter.setCardClickListener(new TipsCardAdapter.CardClickListener() {
                @Override
                public void onClick(int position) {
                    // Tapping a card moves to the next one and wraps from the last back to the
                    // first: with three cards, tapping position 2 goes to 0.
                    if (position < view.tips_cards_view_pager.getAdapter().getCount() - 1)
                        view.tips_cards_view_pager.setCurrentItem(position + 1, true);
                    else view.tips_cards_view_pager.setCurrentItem(0, true);
                }
            });
            view.tips_cards_view_pager.setAdapter(tipsCardAdapter);
            view.tips_cards_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    HashMap<String, Object> meta = new HashMap<>();
                    // Logs the zero-based index of the newly selected card.
                    meta.put("index", position);
                    logger.eventWithMeta("coaching_card_swiped", meta);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

    }
}

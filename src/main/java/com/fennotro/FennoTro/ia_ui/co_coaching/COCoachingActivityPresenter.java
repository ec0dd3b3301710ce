/*
 * Presenter for the coaching screen, which runs in one of two modes chosen by the plea-to-share
 * flag. In the default mode it lists the full-screen tips, and every close path logs a dismiss
 * event and finishes with a transition. In plea-to-share mode it lists the post-donation tips: the
 * close paths finish with RESULT_CANCELED and the next-step button finishes with RESULT_OK, so the
 * caller gets a result. The flag must be set before bindControls, because the adapter and
 * listeners are chosen once there. The context is cast to Activity throughout, so it must be one.
 */
package com.FennoTro.FennoTro.ia_ui.co_coaching;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.co_coaching.COCoachingView;
import com.FennoTro.FennoTro.controls.co_coaching.TipsCardAdapter;
import com.FennoTro.FennoTro.controls.co_coaching.TipsCardPagerEnum;
import com.FennoTro.FennoTro.ui.framework.Presenter;
import com.FennoTro.logging.BaseLogger;
import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;
import java.util.List;

public class COCoachingActivityPresenter extends Presenter<COCoachingActivityView, Object> implements ICOCoachingActivityPresenter {

    private BaseLogger logger;
    /**
     * Defaults to false; only setFromPleaToShare changes it.
     */
    private boolean isFromPleaToShare;

    protected COCoachingActivityPresenter(Context context, COCoachingActivityView view, BaseLogger logger) {
        super(context, view, false);
        this.logger = logger;
    }

    public void bindControls() {
        view.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                COCoachingActivityPresenter.this.dismiss();
            }
        });

        // Tapping the container also dismisses; in plea mode dismiss routes to dismissPleaToShare,
        // so the result is a cancel.
        view.co_coaching_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                COCoachingActivityPresenter.this.dismiss();
            }
        });

        COCoachingTipsAdapter coachingTipsAdapter = new COCoachingTipsAdapter(context);
        COCoachingTipsAdapter postDonationAdapter = new COCoachingTipsAdapter(context, true);

        view.tips_recycler_view.setLayoutManager(new LinearLayoutManager(context));
        // Both adapters are built, but only the one for the current mode is attached.
        if (!isFromPleaToShare()) {
            view.tips_recycler_view.setAdapter(coachingTipsAdapter);
        } else {
            view.tips_recycler_view.setAdapter(postDonationAdapter);

            // Replaces the close listener set above, so close reports a cancel instead of logging
            // an event.
            view.close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    COCoachingActivityPresenter.this.dismissPleaToShare();
                }
            });

            // next_step gets a listener only in this mode.
            view.next_step.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    COCoachingActivityPresenter.this.finishWithSuccess();
                }
            });
        }
    }

    public void setFromPleaToShare(boolean fromPleaToShare) {
        isFromPleaToShare = fromPleaToShare;
    }

    public boolean isFromPleaToShare() {
        return isFromPleaToShare;
    }

    public void dismiss() {
        // Plea mode skips the dismiss event and finishes with a cancelled result.
        if (isFromPleaToShare) {
            dismissPleaToShare();
            return;
        }

        HashMap<String, Object> additionalProperties = new HashMap<>();
        // The event's type property is the string form of FULL_SCREEN.
        additionalProperties.put("type", COCoachingView.Type.FULL_SCREEN.toString());
        logger.eventWithMeta("coaching_dismiss", additionalProperties);
        ((Activity)context).finishAfterTransition();
    }

    public void dismissPleaToShare() {
        ((Activity)context).setResult(Activity.RESULT_CANCELED);
        ((Activity)context).finish();
    }

    public void finishWithSuccess() {
        ((Activity)context).setResult(Activity.RESULT_OK);
        ((Activity)context).finish();
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    public class COCoachingTipsAdapter extends RecyclerView.Adapter<COCoachingTipsAdapter.ViewHolder> {

        /**
         * Used for the string lookup in onBindViewHolder.
         */
        private final Context context;
        private TipsCardAdapter.CardClickListener cardClickListener;
        private List<TipsCardPagerEnum> cardsList;

        public COCoachingTipsAdapter(Context c) {
            context = c;
            cardsList = TipsCardPagerEnum.getsScreenEnumsForFullScreen();
        }

        /**
         * The post-donation tips are loaded only when isPostDonation is true.
         */
        public COCoachingTipsAdapter(Context c, boolean isPostDonation) {
            context = c;
            if (isPostDonation) {
                cardsList = TipsCardPagerEnum.getScreenEnumsForPostDonate();
            }
        }

        public COCoachingTipsAdapter(Context c, List<TipsCardPagerEnum> cards) {
            context = c;
            cardsList = cards;
        }

        /**
         * View holder for a coaching tip item
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.co_coaching_tip_textview) public MaterialTextView co_coaching_tip_textview;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        @Override
        public COCoachingTipsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.co_coaching_recycler_view_item, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            holder.co_coaching_tip_textview.setText(cardsList.get(position).getContentResourceId());

            // The row whose text equals the plea_intro_tip string is shown bold. Every other row
            // is set back to normal, since a recycled holder can carry the previous row's style.
            if (holder.co_coaching_tip_textview.getText().equals(context.getString(R.string.plea_intro_tip))) {
                holder.co_coaching_tip_textview.setTypeface(null, Typeface.BOLD);
            } else {
                holder.co_coaching_tip_textview.setTypeface(null, Typeface.NORMAL);
            }
        }

        @Override
        public int getItemCount() {
            // One row per card in cardsList.
            return cardsList.size();
        }
    }
}

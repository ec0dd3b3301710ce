/*
 * Base LinearLayout for coaching widgets. inflate attaches the shared coaching layout to this view
 * and stores the context and logger that subclasses and dismiss use. Subclasses override inflate,
 * call it first, and then wrap the result in COCoachingCardView to reach the container, circle
 * image, main tips and card pager.
 */
package com.FennoTro.FennoTro.controls.co_coaching;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ui.framework.ViewScreen;
import com.FennoTro.logging.BaseLogger;

import java.util.HashMap;

public class COCoachingView extends LinearLayout {
    protected Context context;
    protected BaseLogger logger;

    public COCoachingView(Context context) {
        super(context);
    }

    public COCoachingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public COCoachingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must be called before dismiss or any subclass handler that logs, since they all read logger.
     * Because the layout is attached to this view, the view returned is this view itself.
     */
    public View inflate(Context context, BaseLogger logger) {
        this.context = context;
        this.logger = logger;
        return LayoutInflater.from(context).inflate(R.layout.view_co_coaching, this, true);
    }

    /**
     * Logs a coaching_dismiss event with the given type, such as the string of a Type value.
     */
    public void dismiss(String type){
        HashMap<String, Object> meta = new HashMap<>();
        meta.put("type", type);
        logger.eventWithMeta("coaching_dismiss", meta);
    }

    /**
     * Coaching variants. toString gives the lowercase value sent as the type in logged events; for
     * example, CARD gives "cards".
     */
    public enum Type {
        BASELINE("baseline"),
        CARD("cards"),
        FULL_SCREEN("full_screen");

        private final String type;

        Type(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return type;
        }
    }

    /**
     * Holds the views of the coaching layout, bound from the given root at construction.
     */
    public class COCoachingCardView extends ViewScreen {
        @BindView(R.id.container)
        LinearLayout container;
        @BindView(R.id.circle_image_view)
        ImageView circle_image_view;
        @BindView(R.id.main_tips)
        LinearLayout main_tips;
        @BindView(R.id.tips_cards_view_pager)
        ViewPager tips_cards_view_pager;

        public COCoachingCardView(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }

}

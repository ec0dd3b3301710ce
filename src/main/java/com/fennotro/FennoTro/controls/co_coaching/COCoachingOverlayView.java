/*
 * Coaching view whose container opens the full-screen coaching screen when tapped. It reuses the
 * base layout. On a tap, it logs a coaching_tap event with type full_screen and starts
 * COCoachingActivity with a shared-element transition from the container.
 */
package com.FennoTro.FennoTro.controls.co_coaching;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.co_coaching.COCoachingActivity;
import com.FennoTro.logging.BaseLogger;

import java.util.HashMap;

public class COCoachingOverlayView extends COCoachingView {

    public COCoachingOverlayView(Context context) {
        super(context);
    }

    @Override
    public View inflate(final Context context, BaseLogger logger) {
        View inflate = super.inflate(context, logger);
        final COCoachingCardView cardView = new COCoachingCardView(inflate);
        cardView.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                HashMap<String, Object> meta = new HashMap<>();
                meta.put("type", Type.FULL_SCREEN.toString());
                logger.eventWithMeta("coaching_tap", meta);

                Intent intent = new Intent(context, COCoachingActivity.class);
                // The context given to inflate must be an Activity, because the scene transition
                // casts it to one. The container is matched to the new screen through the
                // transition name string.
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) context, cardView.container,
                        context.getResources().getString(R.string.transition_co_coaching));
                context.startActivity(intent, options.toBundle());
            }
        });

        return inflate;

    }
}

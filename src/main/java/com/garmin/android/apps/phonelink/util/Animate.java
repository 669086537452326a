package com.garmin.android.apps.phonelink.util;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import java.util.HashMap;

public class Animate {

    @SuppressWarnings("unused")
    private static final String TAG = Animate.class.getSimpleName();

    private static final Handler sHandler = new Handler();
    private static final HashMap<View, Runnable> sSchedules = new HashMap<View, Runnable>();

    public static void showView(final View view, final Animation anim, final boolean show) {
        /**
         * show | is_shown | change
         *  1   |    1     | N
         *  1   |    0     | Y
         *  0   |    1     | Y
         *  0   |    0     | N
         */
        if (show && view.getAnimation() != null && !view.getAnimation().hasEnded()) {
            // An animation still playing may be a hide that sets GONE when it ends, so stop it
            // before checking whether the view is shown.
            view.clearAnimation();
        }
        if (show ^ view.isShown()) {
            // isShown also requires every ancestor to be visible, so a VISIBLE view under a hidden
            // parent is animated in again. This replaces any listener already set on anim.
            anim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    // Do nothing
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // Do nothing
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Hiding waits for the animation to end, so the view stays drawn while it
                    // plays.
                    if (!show) {
                        view.setVisibility(View.GONE);
                    }
                }
            });
            view.startAnimation(anim);
            if (show) {
                // Showing sets VISIBLE right away, so the animation is drawn from its first frame.
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}

package com.sunsky.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Stand-in for the MarqueeView library, which no package registry serves: a ViewFlipper that
 * shows the given views one at a time, the next one sliding up from below every few seconds while
 * flipping (startFlipping / stopFlipping come from ViewFlipper).
 */
public class MarqueeView extends ViewFlipper {

    private static final int FLIP_INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /** Replaces the shown views with these, starting from the first. */
    public void setViews(List<View> views) {
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
    }

    /** Moves a view vertically, from and to are fractions of its own height. */
    private static Animation slide(float from, float to) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }
}

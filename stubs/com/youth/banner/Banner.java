package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Banner library, which no package registry serves: a FrameLayout showing one
 * image of a list at a time in an ImageView, through the ImageLoader. start builds the image view
 * and shows the list; update replaces the list and shows its first image. With more than one image
 * the banner moves to the next one every few seconds while it is attached to a window.
 */
public class Banner extends FrameLayout {

    private static final int DELAY_TIME = 3000;

    private final List<Object> images = new ArrayList<>();
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            index = (index + 1) % images.size();
            showCurrent();
            postDelayed(this, DELAY_TIME);
        }
    };
    private ImageLoader imageLoader;
    private ImageView imageView;
    private int index;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /** Needs the image loader; call it before update. */
    public void start() {
        imageView = imageLoader.createImageView(getContext());
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        play();
    }

    public void update(List<?> imageUrls) {
        images.clear();
        images.addAll(imageUrls);
        index = 0;
        play();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (imageView != null) {
            restartTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(next);
    }

    private void play() {
        showCurrent();
        restartTimer();
    }

    /** Schedules the move to the next image when there is more than one image. */
    private void restartTimer() {
        removeCallbacks(next);
        if (images.size() > 1) {
            postDelayed(next, DELAY_TIME);
        }
    }

    private void showCurrent() {
        if (!images.isEmpty()) {
            imageLoader.displayImage(getContext(), images.get(index), imageView);
        }
    }
}

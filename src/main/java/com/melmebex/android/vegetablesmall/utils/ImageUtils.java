package com.melmebex.android.vegetablesmall.utils;

import android.graphics.BitmapFactory;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.melmebex.android.vegetablesmall.R;

import org.xutils.image.ImageOptions;
import org.xutils.x;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Loads pictures into image views with xUtils: plain, as a circle, or with the logo as fallback.
 */
public class ImageUtils {

    private static ImageUtils imageUtils;

    private ImageOptions circleOptions = new ImageOptions.Builder().setCircular(true).build();

    private ImageOptions defaultOptions = new ImageOptions.Builder()
            .setLoadingDrawableId(R.mipmap.ic_logo)
            .setFailureDrawableId(R.mipmap.ic_logo)
            .build();

    public static synchronized ImageUtils getInstance() {
        if (imageUtils == null) {
            imageUtils = new ImageUtils();
        }
        return imageUtils;
    }

    public void loadCircle(String url, ImageView imageView) {
        x.image().bind(imageView, url, circleOptions);
    }

    public void loadCircle(int res, ImageView imageView) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(imageView.getResources(),
                BitmapFactory.decodeResource(imageView.getResources(), res));
        drawable.setCircular(true);
        imageView.setImageDrawable(drawable);
    }

    /**
     * Shows the logo while loading and when the picture can't be had.
     */
    public void loadDefault(String url, ImageView imageView) {
        x.image().bind(imageView, url, defaultOptions);
    }

    public static void loadImageByStringRes(String url, ImageView imageView) {
        x.image().bind(imageView, url);
    }

    /**
     * Splits comma-joined addresses, so "a.png,b.png" gives [a.png, b.png]; no text gives an empty
     * list.
     */
    public static List<String> getImgListBySplit(String urls) {
        if (TextUtils.isEmpty(urls)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(urls.split(",")));
    }
}

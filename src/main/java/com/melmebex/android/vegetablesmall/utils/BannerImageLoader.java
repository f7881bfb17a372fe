package com.melmebex.android.vegetablesmall.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * Shows one banner picture, given by its address, through ImageUtils.
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageUtils.loadImageByStringRes((String) path, imageView);
    }
}

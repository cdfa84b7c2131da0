/*
 * Loads local image files for the image picker library with Glide.
 */
package com.alvoto.goodlifecommunity.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * <b>功能描述</b>：相册图片加载器，用 Glide 加载本地图片 <br>
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The path is read as a file, decoded to the requested width × height and center-cropped
        // to fill the ImageView.
        Glide.with(activity)
                .load(new File(path))
                .override(width, height)
                .centerCrop()
                .into(imageView);
    }
}

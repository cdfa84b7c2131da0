/*
 * Stand-in for ImagePicker's ImageLoader (com.lzy.imagepicker, not served by any registry): how
 * ImageGridActivity draws a picture file into a cell; the app supplies it (GlideImageLoader).
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}

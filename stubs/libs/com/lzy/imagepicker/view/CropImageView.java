/*
 * Stand-in for ImagePicker's CropImageView (com.lzy.imagepicker, not served by any registry): only
 * the crop-frame style enum that MineFragment passes to ImagePicker.setStyle.
 */
package com.lzy.imagepicker.view;

public class CropImageView {

    public enum Style {
        RECTANGLE
    }
}

/*
 * An AppCompatImageView with only the XML constructor and no behavior of its own.
 */
package com.alvoto.goodlifecommunity.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * <b>功能描述</b>：预览图片控件 <br>
 */
public class PinchImageView extends AppCompatImageView {

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

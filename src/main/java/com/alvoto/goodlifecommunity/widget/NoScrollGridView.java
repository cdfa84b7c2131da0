/*
 * A GridView that grows to the height of all its rows instead of scrolling, so it can sit inside a
 * ScrollView.
 */
package com.alvoto.goodlifecommunity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * <b>功能描述</b>：不滚动的 GridView，高度为全部行的高度，用在 ScrollView 中 <br>
 */
public class NoScrollGridView extends GridView {

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The top two bits of a measure spec hold the mode, so Integer.MAX_VALUE >> 2 is the
        // largest size that fits. With AT_MOST, the grid takes the full height its rows need.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}

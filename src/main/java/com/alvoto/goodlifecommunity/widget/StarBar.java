/*
 * A row of five stars that shows a rating from 0 to 5, with partial fills. Each star is drawn grey
 * and then overdrawn in amber, clipped to its filled fraction. While the view is enabled, touches
 * set a whole-star rating from the touch's x position. The star outline is rebuilt in one shared
 * Path for each star.
 */
package com.alvoto.goodlifecommunity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * <b>功能描述</b>：五角星评分条，点击或滑动设置星级（1-5），不可用时只显示 <br>
 */
public class StarBar extends View {
    private static final int STAR_COUNT = 5;

    private float mStarMark;
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFillPaint.setColor(Color.rgb(0xFF, 0xB3, 0x00));
        mEmptyPaint.setColor(Color.LTGRAY);
    }

    public void setStarMark(float mark) {
        // Every value is clamped to 0–5, so callers and touches cannot go out of range.
        mStarMark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    public float getStarMark() {
        return mStarMark;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each star wants a 28 dp square, so the preferred size is 140 × 28 dp. resolveSize then
        // fits this within the parent's limits.
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STAR_COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STAR_COUNT;
        // The width is split into five equal cells. Each star's outer radius is 45% of the smaller
        // of cell width and view height.
        float radius = Math.min(cell, getHeight()) * 0.45f;
        for (int i = 0; i < STAR_COUNT; i++) {
            buildStar(cell * i + cell / 2, getHeight() / 2f, radius);
            canvas.drawPath(mStar, mEmptyPaint);
            // The fill fraction is the rating minus the star's index, capped at 1. For a rating of
            // 3.5, stars 0–2 fill fully, star 3 fills its left half, and star 4 gets -0.5 and is
            // skipped.
            float fill = Math.min(1, mStarMark - i);
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(cell * i, 0, cell * i + cell * fill, getHeight());
                canvas.drawPath(mStar, mFillPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float cx, float cy, float radius) {
        mStar.reset();
        for (int i = 0; i < 10; i++) {
            // Ten points spaced 36° apart, starting straight up at -90°. Even points are outer
            // tips, and odd points are inner corners at 40% of the radius.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? radius : radius * 0.4f;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled or not yet laid out, touches are not handled, which also avoids dividing
        // by a zero width.
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        // The touched cell index plus one gives the rating. Example: width 500 and x 230 give cell
        // 2, so rating 3. A touch left of the view gives at least 1, and one past the right edge
        // is capped at 5 by setStarMark.
        int mark = (int) (event.getX() / (getWidth() / (float) STAR_COUNT)) + 1;
        setStarMark(Math.max(1, mark));
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A lift counts as a click, so click listeners and accessibility see it.
            performClick();
        }
        return true;
    }
}

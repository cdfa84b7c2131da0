/*
 * An EditText that shows the platform's clear icon at its right end while it holds text. A text
 * watcher keeps the icon in step with the content. A touch released over the icon empties the
 * field, and that empty text then hides the icon again.
 */
package com.alvoto.goodlifecommunity.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * <b>功能描述</b>：有内容时右侧显示清除标记，点击清空输入 <br>
 */
public class ClearEditText extends EditText {
    private Drawable mClear;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClear = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is given half its intrinsic size, and setCompoundDrawables needs these bounds
        // set before the icon is placed.
        mClear.setBounds(0, 0, mClear.getIntrinsicWidth() / 2, mClear.getIntrinsicHeight() / 2);
        // The icon starts hidden; text given in XML would show it through the watcher below.
        showClear(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showClear(s.length() > 0);
            }
        });
    }

    private void showClear(boolean show) {
        // Slot 2 of the compound drawables is the right side; the other sides are cleared.
        setCompoundDrawables(null, null, show ? mClear : null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 抬起的位置落在清除标记上时清空
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - mClear.getBounds().width()) {
            setText("");
            // The release is consumed here, so the normal touch handling does not also run for it.
            return true;
        }
        return super.onTouchEvent(event);
    }
}

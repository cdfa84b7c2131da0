/*
 * A dialog that stacks a vertical list of text buttons at the bottom of the screen. Callers add
 * item titles and a listener, then call showMenu. showMenu builds a fresh panel with one button
 * per item, adds the cancel button last, and shows the dialog. Any button press closes the sheet.
 * Subclasses reuse newPanel, addButton and addCancelAndShow to build other kinds of panel.
 */
package com.alvoto.goodlifecommunity.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <b>功能描述</b>：底部弹出的选项菜单，点选一项或取消后关闭 <br>
 */
public class ActionSheet extends Dialog {
    /**
     * Items only accumulate: each addItems call appends, and a repeated title becomes a separate
     * button.
     */
    protected List<String> mItems = new ArrayList<>();
    protected String mCancelTitle = "取消";
    protected LinearLayout mPanel;
    private MenuItemClickListener mListener;

    public ActionSheet(Context context) {
        super(context);
        // The title bar is removed in the constructor, before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setCancelButtonTitle(String title) {
        mCancelTitle = title;
    }

    public void addItems(String... items) {
        mItems.addAll(Arrays.asList(items));
    }

    public void setItemClickListener(MenuItemClickListener listener) {
        mListener = listener;
    }

    public void setCancelableOnTouchMenuOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
    }

    public void showMenu() {
        // A new panel is built on every call, so showing the menu again does not add buttons to
        // the old panel.
        newPanel();
        for (int i = 0; i < mItems.size(); i++) {
            // The position is copied into a final local for the click listener; it is the index in
            // mItems that is reported back.
            final int position = i;
            addButton(mItems.get(i), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The sheet closes before the listener runs, so the listener may open another
                    // dialog.
                    dismiss();
                    if (mListener != null) {
                        mListener.onItemClick(position);
                    }
                }
            });
        }
        addCancelAndShow();
    }

    protected void newPanel() {
        mPanel = new LinearLayout(getContext());
        mPanel.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * 在面板末尾加一个按钮
     */
    protected void addButton(String title, View.OnClickListener listener) {
        TextView button = new TextView(getContext());
        button.setText(title);
        button.setGravity(Gravity.CENTER);
        // The 30 of vertical padding is in raw pixels and is not scaled by screen density.
        button.setPadding(0, 30, 0, 30);
        button.setOnClickListener(listener);
        mPanel.addView(button);
    }

    /**
     * 加上取消按钮，把面板贴在屏幕底部显示
     */
    protected void addCancelAndShow() {
        // The cancel button always goes last and only closes the sheet; no listener is told.
        addButton(mCancelTitle, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(mPanel);
        // The window is placed at the bottom and stretched to full width, with a height that wraps
        // the buttons.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show();
    }

    public interface MenuItemClickListener {
        void onItemClick(int itemPosition);
    }
}

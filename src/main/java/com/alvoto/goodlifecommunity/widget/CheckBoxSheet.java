/*
 * Multi-select form of ActionSheet: each item becomes a CheckBox, pre-checked when its title is in
 * the list given at construction. Pressing the confirm button joins the checked titles in display
 * order and hands them to this class's own listener. The panel is built with the parent's
 * newPanel, addButton and addCancelAndShow, so a cancel button still comes last.
 */
package com.alvoto.goodlifecommunity.widget;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>功能描述</b>：底部弹出的多选菜单，确认时把勾选项以 "," 连接交给监听 <br>
 */
public class CheckBoxSheet extends ActionSheet {
    private List<String> mChecked;
    private String mSureTitle = "确认";
    /**
     * This field and its setter take this class's interface type, so they overload the parent's
     * setter; the parent's item listener is never called here.
     */
    private MenuItemClickListener mListener;

    /**
     * @param checked 打开时已勾选的项
     */
    public CheckBoxSheet(Context context, List<String> checked) {
        super(context);
        mChecked = checked;
    }

    public void setSureButtonTitle(String title) {
        mSureTitle = title;
    }

    public void setItemClickListener(MenuItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void showMenu() {
        newPanel();
        final List<CheckBox> boxes = new ArrayList<>();
        for (String item : mItems) {
            CheckBox box = new CheckBox(getContext());
            box.setText(item);
            // Pre-checking compares titles with equals, so a title that is only in the checked
            // list and not among the items has no effect.
            box.setChecked(mChecked.contains(item));
            mPanel.addView(box);
            boxes.add(box);
        }
        addButton(mSureTitle, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder builder = new StringBuilder();
                for (CheckBox box : boxes) {
                    if (box.isChecked()) {
                        // A comma goes before every title except the first; checking A and C gives
                        // "A,C", and checking nothing gives "".
                        builder.append(builder.length() == 0 ? "" : ",").append(box.getText());
                    }
                }
                dismiss();
                if (mListener != null) {
                    mListener.onSureClick(builder.toString());
                }
            }
        });
        addCancelAndShow();
    }

    public interface MenuItemClickListener {
        void onSureClick(String s);
    }
}

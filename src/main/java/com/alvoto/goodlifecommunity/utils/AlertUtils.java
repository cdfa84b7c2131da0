/*
 * Shows a loading progress dialog, kept in one static field so that at most one is open at a time.
 */
package com.alvoto.goodlifecommunity.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * <b>功能描述</b>：加载对话框，同一时间只有一个 <br>
 */
public class AlertUtils {

    private static ProgressDialog mDialog;

    public static void showProgressDialog(Context context) {
        // A dialog that is already open is closed first, so a second call replaces it instead of
        // stacking another one.
        dismissDialog();
        mDialog = new ProgressDialog(context);
        mDialog.setMessage("加载中...");
        mDialog.show();
    }

    public static void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // The reference is cleared even when the dialog was not showing.
        mDialog = null;
    }
}

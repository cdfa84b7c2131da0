/*
 * Keeps the host Context once attached; mContext stays null before onAttach, so subclasses must
 * not read it earlier.
 */
package com.alvoto.goodlifecommunity.base;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * <b>功能描述</b>：fragment 基类，mContext 在 onAttach 时赋值 <br>
 */
public class BaseFragment extends Fragment {

    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }
}

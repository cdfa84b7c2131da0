/*
 * Package-private rather than private, so code in the same package can assign these two view
 * fields directly.
 */
package com.alvoto.goodlifecommunity.preview;

import android.support.v4.app.Fragment;
import android.widget.ProgressBar;

import com.alvoto.goodlifecommunity.widget.PinchImageView;

/**
 * <b>功能描述</b>：图片预览，只含其绑定类所需的两个控件 <br>
 */
public class PreviewFragment extends Fragment {

    PinchImageView mPreviewIv;
    ProgressBar mProgressbar;
}

/*
 * Wires a PreviewFragment to its layout: the constructor looks up the zoomable image view and the
 * progress bar by id and stores them in the fragment's fields, and unbind later clears both fields
 * so the fragment no longer holds the views.
 */
package com.alvoto.goodlifecommunity.preview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.widget.PinchImageView;

public class PreviewFragment_ViewBinding implements Unbinder {
  private PreviewFragment target;

  @UiThread
  public PreviewFragment_ViewBinding(PreviewFragment target, View source) {
    this.target = target;

    target.mPreviewIv = Utils.findRequiredViewAsType(source, R.id.fragment_preview_iv, "field 'mPreviewIv'", PinchImageView.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.fragment_preview_progressbar, "field 'mProgressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreviewIv = null;
    target.mProgressbar = null;
  }
}

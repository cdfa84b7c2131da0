/*
 * Stores a model list row's name TextView into its ViewHolder, throwing IllegalStateException if
 * the view is missing or of a different type; unbind clears it once and throws on a repeat call.
 */
package com.alvoto.goodlifecommunity.home.behavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

/**
 * Binds the ViewHolder field to the row's name view.
 */
public class ModelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ModelAdapter.ViewHolder target;

  @UiThread
  public ModelAdapter$ViewHolder_ViewBinding(ModelAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.list_view_model_name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelAdapter.ViewHolder target = this.target;
    // A null target marks a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
  }
}

/*
 * Fills a FiltrateAdapter row holder's mName TextView and mNames LinearLayout from the inflated
 * row; either lookup throws IllegalStateException if the id is absent or the view has another
 * type.
 */
package com.alvoto.goodlifecommunity.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

/**
 * Binds the group row's name and the container of its elders' names.
 */
public class FiltrateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FiltrateAdapter.ViewHolder target;

  @UiThread
  public FiltrateAdapter$ViewHolder_ViewBinding(FiltrateAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.list_view_filtrate_name, "field 'mName'", TextView.class);
    // mNames is the container that FiltrateAdapter.getView empties and refills with elder name
    // views.
    target.mNames = Utils.findRequiredViewAsType(source, R.id.list_view_filtrate_names, "field 'mNames'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiltrateAdapter.ViewHolder target = this.target;
    // A second unbind throws here, so a holder must be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mNames = null;
  }
}

/*
 * Fills the five view fields of a SonAdapter.ViewHolder by looking them up by id in a row view,
 * and sets them back to null in unbind. findRequiredViewAsType throws when an id is absent or the
 * view has a different type, so every row layout must hold all five views.
 */
package com.alvoto.goodlifecommunity.home.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

public class SonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SonAdapter.ViewHolder target;

  @UiThread
  public SonAdapter$ViewHolder_ViewBinding(SonAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.list_view_son_name, "field 'mName'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.list_view_son_check_box, "field 'mCheckBox'", CheckBox.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.list_view_son_phone, "field 'mPhone'", TextView.class);
    target.mPlace = Utils.findRequiredViewAsType(source, R.id.list_view_son_place, "field 'mPlace'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.list_view_son_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SonAdapter.ViewHolder target = this.target;
    // unbind works once; target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mCheckBox = null;
    target.mPhone = null;
    target.mPlace = null;
    target.mTime = null;
  }
}

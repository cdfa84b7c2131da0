/*
 * Wires the four views of one supervision list row into a ViewHolder's fields by looking each up
 * by id in the row view, and clears those fields on unbind. The constructor must run before
 * getView reads the fields, and unbind may run only once per binding.
 */
package com.alvoto.goodlifecommunity.home.supervision;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

public class SupervisionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupervisionAdapter.ViewHolder target;

  @UiThread
  public SupervisionAdapter$ViewHolder_ViewBinding(SupervisionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.list_view_supervision_iv, "field 'mIv'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.list_view_supervision_name, "field 'mName'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.list_view_supervision_type, "field 'mType'", TextView.class);
    target.mPeople = Utils.findRequiredViewAsType(source, R.id.list_view_supervision_people, "field 'mPeople'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupervisionAdapter.ViewHolder target = this.target;
    // Because target is cleared right after this check, a second unbind finds it null and throws,
    // so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mName = null;
    target.mType = null;
    target.mPeople = null;
  }
}

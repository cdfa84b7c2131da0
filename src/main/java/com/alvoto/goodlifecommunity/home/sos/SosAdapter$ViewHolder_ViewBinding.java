/*
 * Generated ButterKnife binding for SosAdapter.ViewHolder: the constructor finds the four
 * TextViews of one inflated row and stores them in the holder's fields, and unbind clears those
 * fields again. findRequiredViewAsType fails with an error naming the field if an id is absent
 * from the row or the view has another type.
 */
package com.alvoto.goodlifecommunity.home.sos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

public class SosAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SosAdapter.ViewHolder target;

  @UiThread
  public SosAdapter$ViewHolder_ViewBinding(SosAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.list_view_sos_title, "field 'mTitle'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.list_view_sos_address, "field 'mAddress'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.list_view_sos_time, "field 'mTime'", TextView.class);
    target.mRead = Utils.findRequiredViewAsType(source, R.id.list_view_sos_read, "field 'mRead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SosAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mAddress = null;
    target.mTime = null;
    target.mRead = null;
  }
}

/*
 * Binds SosActivity's list, refresh view and no-data image to its fields, and makes the return
 * image call the activity's no-argument onViewClicked. unbind clears those fields and the
 * listener, and may run only once.
 */
package com.alvoto.goodlifecommunity.home.sos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.alvoto.goodlifecommunity.R;

/**
 * Binds SosActivity's views and its return button.
 */
public class SosActivity_ViewBinding implements Unbinder {
  private SosActivity target;

  private View mReturnView;

  @UiThread
  public SosActivity_ViewBinding(SosActivity target) {
    // Searches the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SosActivity_ViewBinding(final SosActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_sos_list_view, "field 'mListView'", ListView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.activity_sos_refresh_view, "field 'mRefreshView'", XRefreshView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.activity_sos_no_data, "field 'mNoData'", ImageView.class);
    // Kept in a field only so unbind can detach the listener.
    mReturnView = Utils.findRequiredView(source, R.id.activity_sos_return_iv, "method 'onViewClicked'");
    mReturnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on because this is the only clickable view bound here;
        // quick repeat taps are debounced.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SosActivity target = this.target;
    // A second unbind throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mRefreshView = null;
    target.mNoData = null;

    mReturnView.setOnClickListener(null);
    mReturnView = null;
  }
}

/*
 * Binds a BehaviorModelActivity's list and title views and connects two events. Taps on list items
 * go to onItemClick with the usual adapter-view arguments, and the return image calls
 * onViewClicked with no arguments. unbind nulls the fields, detaches both listeners and throws if
 * called again.
 */
package com.alvoto.goodlifecommunity.home.behavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

/**
 * Binds BehaviorModelActivity's views and routes their clicks; unbind clears them.
 */
public class BehaviorModelActivity_ViewBinding implements Unbinder {
  private BehaviorModelActivity target;

  private View mListViewView;

  private View mReturnIvView;

  @UiThread
  public BehaviorModelActivity_ViewBinding(BehaviorModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BehaviorModelActivity_ViewBinding(final BehaviorModelActivity target, View source) {
    this.target = target;

    View view;
    // The list view is looked up once and serves both as a field and as an item-click source;
    // castView then checks that it really is a ListView.
    view = Utils.findRequiredView(source, R.id.activity_list_view, "field 'mListView' and method 'onItemClick'");
    target.mListView = Utils.castView(view, R.id.activity_list_view, "field 'mListView'", ListView.class);
    mListViewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_behavior_return_iv, "method 'onViewClicked'");
    mReturnIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BehaviorModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mTitle = null;

    ((AdapterView<?>) mListViewView).setOnItemClickListener(null);
    mListViewView = null;
    mReturnIvView.setOnClickListener(null);
    mReturnIvView = null;
  }
}

/*
 * Wires a HomeFragment to its view tree. The list, the icon layout and the no-data image go into
 * the fragment's fields, and seven clickable views share one debounced listener that forwards the
 * clicked view to onViewClicked. Only the constructor taking a source view exists, so the caller
 * must supply the fragment's inflated root. unbind clears the fields and detaches the listener
 * from all seven views, and it fails if called twice.
 */
package com.alvoto.goodlifecommunity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

/**
 * Binds HomeFragment's views; the six tiles and the SOS header go to onViewClicked.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View mZongbuView;

  private View mAppView;

  private View mInformationView;

  private View mFuwuView;

  private View mHealthView;

  private View mAddressView;

  private View mItemBackgroundView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_home_list_view, "field 'mListView'", ListView.class);
    target.mIconLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_icon_layout, "field 'mIconLayout'", ConstraintLayout.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.fragment_home_no_data, "field 'mNoData'", ImageView.class);
    // One instance serves all seven views, so onViewClicked must branch on the view's id; because
    // it is debounced, a quick second tap on any of them is dropped.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // Each findRequiredView throws IllegalStateException when its id is absent from source, so the
    // layout must contain all seven ids.
    mZongbuView = Utils.findRequiredView(source, R.id.home_fragment_zongbu_layout, "method 'onViewClicked'");
    mZongbuView.setOnClickListener(listener);
    mAppView = Utils.findRequiredView(source, R.id.home_fragment_app_layout, "method 'onViewClicked'");
    mAppView.setOnClickListener(listener);
    mInformationView = Utils.findRequiredView(source, R.id.home_fragment_information_layout, "method 'onViewClicked'");
    mInformationView.setOnClickListener(listener);
    mFuwuView = Utils.findRequiredView(source, R.id.home_fragment_fuwu_layout, "method 'onViewClicked'");
    mFuwuView.setOnClickListener(listener);
    mHealthView = Utils.findRequiredView(source, R.id.home_fragment_health_layout, "method 'onViewClicked'");
    mHealthView.setOnClickListener(listener);
    mAddressView = Utils.findRequiredView(source, R.id.home_fragment_address_layout, "method 'onViewClicked'");
    mAddressView.setOnClickListener(listener);
    mItemBackgroundView = Utils.findRequiredView(source, R.id.fragment_home_item_background, "method 'onViewClicked'");
    mItemBackgroundView.setOnClickListener(listener);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeated call throw on the
    // next line rather than touch views that were already cleared.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mIconLayout = null;
    target.mNoData = null;

    // Removing the shared listener breaks the link from these views back to the fragment, which
    // the listener captured.
    mZongbuView.setOnClickListener(null);
    mZongbuView = null;
    mAppView.setOnClickListener(null);
    mAppView = null;
    mInformationView.setOnClickListener(null);
    mInformationView = null;
    mFuwuView.setOnClickListener(null);
    mFuwuView = null;
    mHealthView.setOnClickListener(null);
    mHealthView = null;
    mAddressView.setOnClickListener(null);
    mAddressView = null;
    mItemBackgroundView.setOnClickListener(null);
    mItemBackgroundView = null;
  }
}

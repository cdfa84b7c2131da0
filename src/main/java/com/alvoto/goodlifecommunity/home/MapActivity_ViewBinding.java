/*
 * Binds a MapActivity's map view into its mMap field and routes clicks on the return and location
 * buttons to onViewClicked through debounced listeners; unbind reverses both steps and may run
 * only once.
 */
package com.alvoto.goodlifecommunity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.alvoto.goodlifecommunity.R;

/**
 * Binds MapActivity's map view and routes the return and location buttons to onViewClicked.
 */
public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  private View mReturnView;

  private View mLocationView;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the map view is missing or is not a TextureMapView.
    target.mMap = Utils.findRequiredViewAsType(source, R.id.activity_map_map, "field 'mMap'", TextureMapView.class);
    mReturnView = Utils.findRequiredView(source, R.id.activity_map_return_iv, "method 'onViewClicked'");
    mReturnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    mLocationView = Utils.findRequiredView(source, R.id.fragment_map_location, "method 'onViewClicked'");
    mLocationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's mMap is null, so any of its code that runs later must not use the
    // map field.
    target.mMap = null;

    mReturnView.setOnClickListener(null);
    mReturnView = null;
    mLocationView.setOnClickListener(null);
    mLocationView = null;
  }
}

/*
 * Connects WearActivity to its layout. The constructor looks up each view by id, casts it to
 * TextView and stores it in the activity's field. It also attaches a click listener to the return
 * view that calls onViewClicked. unbind reverses this by nulling every field and removing the
 * listener, so the activity no longer holds the views.
 */
package com.alvoto.goodlifecommunity.health.wear;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

public class WearActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private WearActivity target;

  /**
   * Keeps the return view so unbind can remove its click listener.
   */
  private View view2131230986;

  @UiThread
  public WearActivity_ViewBinding(WearActivity target) {
    // The decor view is the window's root, so every view from the content layout lies beneath it
    // and can be found from there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WearActivity_ViewBinding(final WearActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view is not a
    // TextView; the quoted text names the field in that error.
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.activity_wear_number, "field 'mNumber'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.activity_wear_time, "field 'mTime'", TextView.class);
    target.mHighBlood = Utils.findRequiredViewAsType(source, R.id.fragment_health_high_blood, "field 'mHighBlood'", TextView.class);
    target.mLowBlood = Utils.findRequiredViewAsType(source, R.id.fragment_health_low_blood, "field 'mLowBlood'", TextView.class);
    target.mStep = Utils.findRequiredViewAsType(source, R.id.fragment_health_step, "field 'mStep'", TextView.class);
    target.m1Hour = Utils.findRequiredViewAsType(source, R.id.health_wear_1_hour, "field 'm1Hour'", TextView.class);
    target.m1Minutes = Utils.findRequiredViewAsType(source, R.id.health_wear_1_minutes, "field 'm1Minutes'", TextView.class);
    target.m2Hour = Utils.findRequiredViewAsType(source, R.id.health_wear_2_hour, "field 'm2Hour'", TextView.class);
    target.m2Minutes = Utils.findRequiredViewAsType(source, R.id.health_wear_2_minutes, "field 'm2Minutes'", TextView.class);
    target.m3Hour = Utils.findRequiredViewAsType(source, R.id.health_wear_3_hour, "field 'm3Hour'", TextView.class);
    target.m3Minutes = Utils.findRequiredViewAsType(source, R.id.health_wear_3_minutes, "field 'm3Minutes'", TextView.class);
    target.m4Hour = Utils.findRequiredViewAsType(source, R.id.health_wear_4_hour, "field 'm4Hour'", TextView.class);
    target.m4Minutes = Utils.findRequiredViewAsType(source, R.id.health_wear_4_minutes, "field 'm4Minutes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_wear_return, "method 'onViewClicked'");
    view2131230986 = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, so a quick
    // double tap does not call finish twice.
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
    WearActivity target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later call hits the check above.
    this.target = null;

    target.mNumber = null;
    target.mTime = null;
    target.mHighBlood = null;
    target.mLowBlood = null;
    target.mStep = null;
    target.m1Hour = null;
    target.m1Minutes = null;
    target.m2Hour = null;
    target.m2Minutes = null;
    target.m3Hour = null;
    target.m3Minutes = null;
    target.m4Hour = null;
    target.m4Minutes = null;

    // Removing the listener drops the anonymous class's reference to target.
    view2131230986.setOnClickListener(null);
    view2131230986 = null;
  }
}

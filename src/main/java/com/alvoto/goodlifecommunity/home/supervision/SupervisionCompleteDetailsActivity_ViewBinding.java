/*
 * Connects the completed-order screen to its layout. It looks up eleven views by id into the
 * activity's fields and hooks the back icon's click to onViewClicked, keeping that view so unbind
 * can detach the listener. The one-argument constructor searches the window's decor view, so it
 * only works after setContentView. Unbind clears every field and may run only once.
 */
package com.alvoto.goodlifecommunity.home.supervision;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.widget.StarBar;

public class SupervisionCompleteDetailsActivity_ViewBinding implements Unbinder {
  private SupervisionCompleteDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  private View returnIv;

  @UiThread
  public SupervisionCompleteDetailsActivity_ViewBinding(SupervisionCompleteDetailsActivity target) {
    // The decor view is the root of the whole window, so every id placed by setContentView is
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupervisionCompleteDetailsActivity_ViewBinding(final SupervisionCompleteDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message, so a layout change fails here rather than later.
    target.mName = Utils.findRequiredViewAsType(source, R.id.activity_supervision_complete_details_name, "field 'mName'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.activity_supervision_complete_details_number, "field 'mNumber'", TextView.class);
    target.mPeople = Utils.findRequiredViewAsType(source, R.id.activity_supervision_complete_details_people, "field 'mPeople'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.activity_supervision_complete_details_address, "field 'mAddress'", TextView.class);
    target.mStep1Time = Utils.findRequiredViewAsType(source, R.id.activity_supervision_complete_details_step_1_time, "field 'mStep1Time'", TextView.class);
    target.mStep2Time = Utils.findRequiredViewAsType(source, R.id.activity_supervision_complete_details_step_2_time, "field 'mStep2Time'", TextView.class);
    target.mStep3Time = Utils.findRequiredViewAsType(source, R.id.activity_supervision_complete_details_step_3_time, "field 'mStep3Time'", TextView.class);
    target.mStep4Time = Utils.findRequiredViewAsType(source, R.id.activity_supervision_complete_details_step_4_time, "field 'mStep4Time'", TextView.class);
    target.mStep4Pingjia = Utils.findRequiredViewAsType(source, R.id.activity_supervision_complete_details_step_4_pingjia, "field 'mStep4Pingjia'", ImageView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.activity_supervision_complete_details_star, "field 'mStar'", StarBar.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.activity_supervision_complete_details_text, "field 'mText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_supervision_complete_details_return_iv, "method 'onViewClicked'");
    returnIv = view;
    // The debouncing listener drops clicks that arrive before the current one has been handled, so
    // a double tap calls onViewClicked once.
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
    SupervisionCompleteDetailsActivity target = this.target;
    // Clearing target before the fields makes a second unbind hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mNumber = null;
    target.mPeople = null;
    target.mAddress = null;
    target.mStep1Time = null;
    target.mStep2Time = null;
    target.mStep3Time = null;
    target.mStep4Time = null;
    target.mStep4Pingjia = null;
    target.mStar = null;
    target.mText = null;

    returnIv.setOnClickListener(null);
    returnIv = null;
  }
}

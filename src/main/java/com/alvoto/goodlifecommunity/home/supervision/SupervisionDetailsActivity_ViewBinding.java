/*
 * Connects a SupervisionDetailsActivity to the views in its layout and later releases them. The
 * constructor finds each required view by id under the source view, casts it to its declared type
 * and stores it in a field on the activity. Two views also get click listeners that forward to the
 * activity's onViewClicked. unbind must run at most once after construction: it clears every field
 * it set, detaches both listeners and drops its reference to the activity, so a second call
 * throws.
 */
package com.alvoto.goodlifecommunity.home.supervision;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.widget.StarBar;

public class SupervisionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks the binding as already
   * released.
   */
  private SupervisionDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener from the send view.
   */
  private View sendView;

  /**
   * Kept for the same reason for the return view, which has a listener but no field on the
   * activity.
   */
  private View returnView;

  @UiThread
  public SupervisionDetailsActivity_ViewBinding(SupervisionDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupervisionDetailsActivity_ViewBinding(final SupervisionDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method from this description, if the id is
    // absent, so a layout that drops this view fails at bind time.
    view = Utils.findRequiredView(source, R.id.activity_supervision_details_send, "field 'mSend' and method 'onViewClicked'");
    target.mSend = Utils.castView(view, R.id.activity_supervision_details_send, "field 'mSend'", TextView.class);
    sendView = view;
    // The debouncing listener lets one click through per short window, so a fast double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each remaining field is found and cast in one step, which throws if the id is missing or the
    // view has another type.
    target.mName = Utils.findRequiredViewAsType(source, R.id.activity_supervision_details_name, "field 'mName'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.activity_supervision_details_number, "field 'mNumber'", TextView.class);
    target.mPeople = Utils.findRequiredViewAsType(source, R.id.activity_supervision_details_people, "field 'mPeople'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.activity_supervision_details_address, "field 'mAddress'", TextView.class);
    target.mStep1Time = Utils.findRequiredViewAsType(source, R.id.activity_supervision_details_step_1_time, "field 'mStep1Time'", TextView.class);
    target.mStep2Time = Utils.findRequiredViewAsType(source, R.id.activity_supervision_details_step_2_time, "field 'mStep2Time'", TextView.class);
    target.mStep3Time = Utils.findRequiredViewAsType(source, R.id.activity_supervision_details_step_3_time, "field 'mStep3Time'", TextView.class);
    target.mStep4Time = Utils.findRequiredViewAsType(source, R.id.activity_supervision_details_step_4_time, "field 'mStep4Time'", TextView.class);
    target.mStep4Pingjia = Utils.findRequiredViewAsType(source, R.id.activity_supervision_details_step_4_pingjia, "field 'mStep4Pingjia'", ImageView.class);
    target.mPingjiaTv = Utils.findRequiredViewAsType(source, R.id.activity_supervision_details_step_4_pingjia_tv, "field 'mPingjiaTv'", TextView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.activity_supervision_details_star, "field 'mStar'", StarBar.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.activity_supervision_details_text, "field 'mText'", EditText.class);
    target.mLine1 = Utils.findRequiredViewAsType(source, R.id.activity_supervision_details_line_1, "field 'mLine1'", FrameLayout.class);
    target.mLine2 = Utils.findRequiredViewAsType(source, R.id.activity_supervision_details_line_2, "field 'mLine2'", FrameLayout.class);
    target.mLine3 = Utils.findRequiredViewAsType(source, R.id.activity_supervision_details_line_3, "field 'mLine3'", FrameLayout.class);
    target.mLine4 = Utils.findRequiredViewAsType(source, R.id.activity_supervision_details_line_4, "field 'mLine4'", FrameLayout.class);
    target.mStep1 = Utils.findRequiredViewAsType(source, R.id.activity_supervision_details_step_1, "field 'mStep1'", ImageView.class);
    target.mStep2 = Utils.findRequiredViewAsType(source, R.id.activity_supervision_details_step_2, "field 'mStep2'", ImageView.class);
    target.mStep3 = Utils.findRequiredViewAsType(source, R.id.activity_supervision_details_step_3, "field 'mStep3'", ImageView.class);
    target.mStep4 = Utils.findRequiredViewAsType(source, R.id.activity_supervision_details_step_4, "field 'mStep4'", ImageView.class);
    target.mStep2Text = Utils.findRequiredViewAsType(source, R.id.activity_supervision_details_step_2_text, "field 'mStep2Text'", TextView.class);
    target.mStep3Text = Utils.findRequiredViewAsType(source, R.id.activity_supervision_details_step_3_text, "field 'mStep3Text'", TextView.class);
    // The return image is only needed for its click, so it is not stored on the activity; both
    // listeners call the same onViewClicked, which must tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.activity_supervision_details_return_iv, "method 'onViewClicked'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupervisionDetailsActivity target = this.target;
    // Guards against a second unbind, when target and the saved views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSend = null;
    target.mName = null;
    target.mNumber = null;
    target.mPeople = null;
    target.mAddress = null;
    target.mStep1Time = null;
    target.mStep2Time = null;
    target.mStep3Time = null;
    target.mStep4Time = null;
    target.mStep4Pingjia = null;
    target.mPingjiaTv = null;
    target.mStar = null;
    target.mText = null;
    target.mLine1 = null;
    target.mLine2 = null;
    target.mLine3 = null;
    target.mLine4 = null;
    target.mStep1 = null;
    target.mStep2 = null;
    target.mStep3 = null;
    target.mStep4 = null;
    target.mStep2Text = null;
    target.mStep3Text = null;

    // Listeners are removed through the saved views, since the activity's mSend has just been
    // nulled.
    sendView.setOnClickListener(null);
    sendView = null;
    returnView.setOnClickListener(null);
    returnView = null;
  }
}

/*
 * Binds CompleteInformationSonActivity: assigns its list view and routes taps on two views, a
 * return image and a save view, to the activity's onViewClicked with the tapped view. unbind
 * clears the list field and both listeners, and may run only once.
 */
package com.alvoto.goodlifecommunity.home.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

/**
 * Binds CompleteInformationSonActivity's views and routes their clicks; unbind clears them.
 */
public class CompleteInformationSonActivity_ViewBinding implements Unbinder {
  private CompleteInformationSonActivity target;

  private View mReturnIvView;

  private View mSaveView;

  @UiThread
  public CompleteInformationSonActivity_ViewBinding(CompleteInformationSonActivity target) {
    // The root is the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteInformationSonActivity_ViewBinding(final CompleteInformationSonActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_complete_information_son_list_view, "field 'mListView'", ListView.class);
    // This lookup uses the details screen's return image id, so the layout bound here must contain
    // a view with that id or construction throws.
    view = Utils.findRequiredView(source, R.id.activity_complete_information_details_return_iv, "method 'onViewClicked'");
    mReturnIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both listeners call the same handler, so the activity separates return from save by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.activity_complete_information_son_save, "method 'onViewClicked'");
    mSaveView = view;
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
    CompleteInformationSonActivity target = this.target;
    // Throws on a second call because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    mReturnIvView.setOnClickListener(null);
    mReturnIvView = null;
    mSaveView.setOnClickListener(null);
    mSaveView = null;
  }
}

/*
 * Connects CompleteInformationDetailsActivity to its layout. The constructor first assigns
 * twenty-one views to the activity's fields: twenty text views plus the round image and the
 * mParent linear layout. It then attaches a debouncing click listener to thirteen views, the
 * return image and twelve row layouts, each forwarding the tapped view to the activity's
 * onViewClicked. The activity must tell the rows apart by that view. unbind clears the fields,
 * detaches the thirteen listeners and may be called only once.
 */
package com.alvoto.goodlifecommunity.home.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.widget.RoundImageView;
import com.alvoto.goodlifecommunity.R;

/**
 * Binds CompleteInformationDetailsActivity's views and routes their clicks; unbind clears them.
 */
public class CompleteInformationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; its null value is what blocks a second
   * unbind.
   */
  private CompleteInformationDetailsActivity target;

  /**
   * Each of the thirteen View fields keeps one clickable view so unbind can later remove its
   * listener.
   */
  private View mHouseLayoutView;

  private View mMarriageLayoutView;

  private View mHealthLayoutView;

  private View mIllnessLayoutView;

  private View mWalkLayoutView;

  private View mHomemakingLayoutView;

  private View mKnowledgeLayoutView;

  private View mMoneyLayoutView;

  private View mCensusRegisterLayoutView;

  private View mPeopleLayoutView;

  private View mTelephoneLayoutView;

  private View mReturnIvView;

  private View mHobbyLayoutView;

  @UiThread
  public CompleteInformationDetailsActivity_ViewBinding(CompleteInformationDetailsActivity target) {
    // Searches from the decor view, so setContentView must have run before this constructor or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view; the one-argument constructor passes the decor view. target is final
   * because every anonymous listener below captures it.
   */
  @UiThread
  public CompleteInformationDetailsActivity_ViewBinding(final CompleteInformationDetailsActivity target, View source) {
    this.target = target;

    // Reused for every clickable view below; the member fields, not this local, keep each
    // reference for unbind.
    View view;
    // Each lookup throws IllegalStateException carrying its description if the id is missing or
    // the view has another type. Fields assigned before such a failure stay set, and no listeners
    // are attached yet.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.activity_complete_information_details_iv, "field 'mIv'", RoundImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.activity_complete_information_details_name, "field 'mName'", TextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.activity_complete_information_details_sex, "field 'mSex'", TextView.class);
    target.mBirthday = Utils.findRequiredViewAsType(source, R.id.activity_complete_information_details_birthday, "field 'mBirthday'", TextView.class);
    target.mAge = Utils.findRequiredViewAsType(source, R.id.activity_complete_information_details_age, "field 'mAge'", TextView.class);
    // mPhone only displays a value; unlike the telephone field, no click listener is registered
    // for a phone layout below.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.activity_complete_information_details_phone, "field 'mPhone'", TextView.class);
    target.mId = Utils.findRequiredViewAsType(source, R.id.activity_complete_information_details_id, "field 'mId'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.activity_complete_information_details_address, "field 'mAddress'", TextView.class);
    target.mTelephone = Utils.findRequiredViewAsType(source, R.id.activity_complete_information_details_telephone, "field 'mTelephone'", TextView.class);
    target.mHouse = Utils.findRequiredViewAsType(source, R.id.activity_complete_information_details_house, "field 'mHouse'", TextView.class);
    target.mMarriage = Utils.findRequiredViewAsType(source, R.id.activity_complete_information_details_marriage, "field 'mMarriage'", TextView.class);
    target.mHealth = Utils.findRequiredViewAsType(source, R.id.activity_complete_information_details_health, "field 'mHealth'", TextView.class);
    target.mIllness = Utils.findRequiredViewAsType(source, R.id.activity_complete_information_details_illness, "field 'mIllness'", TextView.class);
    target.mWalk = Utils.findRequiredViewAsType(source, R.id.activity_complete_information_details_walk, "field 'mWalk'", TextView.class);
    target.mHomemaking = Utils.findRequiredViewAsType(source, R.id.activity_complete_information_details_homemaking, "field 'mHomemaking'", TextView.class);
    target.mKnowledge = Utils.findRequiredViewAsType(source, R.id.activity_complete_information_details_knowledge, "field 'mKnowledge'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.activity_complete_information_details_money, "field 'mMoney'", TextView.class);
    target.mCensusRegister = Utils.findRequiredViewAsType(source, R.id.activity_complete_information_details_census_register, "field 'mCensusRegister'", TextView.class);
    target.mPeople = Utils.findRequiredViewAsType(source, R.id.activity_complete_information_details_people, "field 'mPeople'", TextView.class);
    target.mHobby = Utils.findRequiredViewAsType(source, R.id.activity_complete_information_details_hobby, "field 'mHobby'", TextView.class);
    // mParent is the only container bound here; the other fields are text views and one round
    // image.
    target.mParent = Utils.findRequiredViewAsType(source, R.id.activity_complete_information_details_parent, "field 'mParent'", LinearLayout.class);
    // Click wiring starts here. Each clickable view gets its own anonymous listener instance, and
    // all of them call the same onViewClicked with the tapped view.
    view = Utils.findRequiredView(source, R.id.activity_complete_information_details_house_layout, "method 'onViewClicked'");
    mHouseLayoutView = view;
    // DebouncingOnClickListener drops a tap that arrives before the library re-enables clicks
    // after the previous one, so a quick double tap on a row reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_complete_information_details_marriage_layout, "method 'onViewClicked'");
    mMarriageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_complete_information_details_health_layout, "method 'onViewClicked'");
    mHealthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_complete_information_details_illness_layout, "method 'onViewClicked'");
    mIllnessLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_complete_information_details_walk_layout, "method 'onViewClicked'");
    mWalkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_complete_information_details_homemaking_layout, "method 'onViewClicked'");
    mHomemakingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_complete_information_details_knowledge_layout, "method 'onViewClicked'");
    mKnowledgeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_complete_information_details_money_layout, "method 'onViewClicked'");
    mMoneyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_complete_information_details_census_register_layout, "method 'onViewClicked'");
    mCensusRegisterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_complete_information_details_people_layout, "method 'onViewClicked'");
    mPeopleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_complete_information_details_telephone_layout, "method 'onViewClicked'");
    mTelephoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The return image shares onViewClicked with the data rows, so the activity must also
    // recognise it by its id.
    view = Utils.findRequiredView(source, R.id.activity_complete_information_details_return_iv, "method 'onViewClicked'");
    mReturnIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_complete_information_details_hobby_layout, "method 'onViewClicked'");
    mHobbyLayoutView = view;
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
    CompleteInformationDetailsActivity target = this.target;
    // The early throw makes unbind single-use. Because this.target is nulled before any field is
    // touched, a step that fails below still leaves the binding marked cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the old view tree.
    target.mIv = null;
    target.mName = null;
    target.mSex = null;
    target.mBirthday = null;
    target.mAge = null;
    target.mPhone = null;
    target.mId = null;
    target.mAddress = null;
    target.mTelephone = null;
    target.mHouse = null;
    target.mMarriage = null;
    target.mHealth = null;
    target.mIllness = null;
    target.mWalk = null;
    target.mHomemaking = null;
    target.mKnowledge = null;
    target.mMoney = null;
    target.mCensusRegister = null;
    target.mPeople = null;
    target.mHobby = null;
    target.mParent = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which holds
    // the activity as target.
    mHouseLayoutView.setOnClickListener(null);
    mHouseLayoutView = null;
    mMarriageLayoutView.setOnClickListener(null);
    mMarriageLayoutView = null;
    mHealthLayoutView.setOnClickListener(null);
    mHealthLayoutView = null;
    mIllnessLayoutView.setOnClickListener(null);
    mIllnessLayoutView = null;
    mWalkLayoutView.setOnClickListener(null);
    mWalkLayoutView = null;
    mHomemakingLayoutView.setOnClickListener(null);
    mHomemakingLayoutView = null;
    mKnowledgeLayoutView.setOnClickListener(null);
    mKnowledgeLayoutView = null;
    mMoneyLayoutView.setOnClickListener(null);
    mMoneyLayoutView = null;
    mCensusRegisterLayoutView.setOnClickListener(null);
    mCensusRegisterLayoutView = null;
    mPeopleLayoutView.setOnClickListener(null);
    mPeopleLayoutView = null;
    mTelephoneLayoutView.setOnClickListener(null);
    mTelephoneLayoutView = null;
    mReturnIvView.setOnClickListener(null);
    mReturnIvView = null;
    mHobbyLayoutView.setOnClickListener(null);
    mHobbyLayoutView = null;
  }
}

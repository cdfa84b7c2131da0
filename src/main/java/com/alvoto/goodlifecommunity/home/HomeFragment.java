/*
 * Home tab that lists records fetched by getSosList for the logged-in user and offers shortcuts to
 * other screens. onCreateView styles the status bar, inflates and binds the views, and creates the
 * adapter. onViewCreated reads the global user info and attaches the adapter. onResume calls
 * initData each time the tab becomes visible again, so the list is fetched again on every return.
 * onDestroyView unbinds, which nulls the bound views.
 */
package com.alvoto.goodlifecommunity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvoto.goodlifecommunity.CommunityApplication;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.base.BaseFragment;
import com.alvoto.goodlifecommunity.health.HealthActivity;
import com.alvoto.goodlifecommunity.home.behavior.BehaviorActivity;
import com.alvoto.goodlifecommunity.home.hq.HQActivity;
import com.alvoto.goodlifecommunity.home.information.CompleteInformationActivity;
import com.alvoto.goodlifecommunity.home.sos.SosActivity;
import com.alvoto.goodlifecommunity.home.supervision.SupervisionActivity;
import com.alvoto.goodlifecommunity.http.GsonUtils;
import com.alvoto.goodlifecommunity.http.HttpRequest;
import com.alvoto.goodlifecommunity.http.OkGoHttp;
import com.alvoto.goodlifecommunity.model.InstructModel;
import com.alvoto.goodlifecommunity.model.UserInfo;
import com.alvoto.goodlifecommunity.utils.AlertUtils;
import com.alvoto.goodlifecommunity.utils.StatusBarUtils;

/**
 * <b>功能描述</b>：首页fragment <br>
 */

public class HomeFragment extends BaseFragment {

    @BindView(R.id.fragment_home_list_view)
    ListView mListView;
    @BindView(R.id.fragment_home_icon_layout)
    ConstraintLayout    mIconLayout;
    @BindView(R.id.fragment_home_no_data)
    ImageView    mNoData;
    /**
     * Returned by bind in onCreateView and used in onDestroyView to release the views.
     */
    Unbinder unbinder;

    /**
     * Read in onViewCreated. It must be non-null there, because initView and initData both call
     * methods on it.
     */
    private UserInfo.DataBean mUserInfo;
    private HomeAdapter       mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        StatusBarUtils.StatusBarDarkMode(getActivity(), CommunityApplication.PHONE_TYPE);
        StatusBarUtils.transparencyBar(getActivity());
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_home, null);
        unbinder = ButterKnife.bind(this, view);
        // The adapter is created here but attached in onViewCreated, once the list view is bound
        // and the user info is loaded.
        mAdapter = new HomeAdapter(mContext);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUserInfo = CommunityApplication.getGlobalUserInfo();
        mListView.setAdapter(mAdapter);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from any shortcut screen reloads the list and shows
        // the progress dialog again.
        initData();
    }

    private void initData() {
        // Dismissed in the callbacks, or by checkResponse when the response fails it.
        AlertUtils.showProgressDialog(getActivity());
        // Requests with the user's id and the fixed argument 1.
        new HttpRequest().getSosList(mUserInfo.getId(),1,new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String resultStr) {
                if (GsonUtils.getInstance().checkResponse(resultStr)){
                    InstructModel temp = GsonUtils.getInstance().classFromJson(resultStr,InstructModel.class);
                    AlertUtils.dismissDialog();
                    // The view may be gone (unbind nulled the bound views) before the answer comes.
                    if (getView() == null) {
                        return;
                    }
                    // A missing model, missing data, missing result list or empty result list
                    // shows the no-data image instead of the list. In that case the adapter keeps
                    // whatever it held before.
                    if (temp == null || temp.getData() == null || temp.getData().getResultList() == null || temp.getData().getResultList().isEmpty()){
                        mListView.setVisibility(View.GONE);
                        mNoData.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Only a non-empty result list reaches the adapter, and it replaces the
                    // earlier contents.
                    mAdapter.setList(temp.getData().getResultList());
                    mListView.setVisibility(View.VISIBLE);
                    mNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                AlertUtils.dismissDialog();
                Toast.makeText(CommunityApplication.getContext(), "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initView() {
        // equals is called on getType(), so the type must be non-null here. Any type other than
        // "1" hides the shortcut icon layout.
        if (! mUserInfo.getType().equals("1")){
            mIconLayout.setVisibility(View.GONE);
        }


    }

    @OnClick({R.id.home_fragment_zongbu_layout,
            R.id.home_fragment_app_layout,
            R.id.home_fragment_information_layout,
            R.id.home_fragment_fuwu_layout,
            R.id.home_fragment_health_layout,
            R.id.home_fragment_address_layout,
            R.id.fragment_home_item_background})
    public void onViewClicked(View view) {
        // Each case starts a new activity with a fresh Intent. The host stays underneath, so
        // coming back triggers onResume and a reload.
        switch (view.getId()) {
            case R.id.home_fragment_zongbu_layout:
                //总部
                startActivity(new Intent(mContext, HQActivity.class));
                break;
            case R.id.home_fragment_app_layout:
                //行为
                startActivity(new Intent(mContext, BehaviorActivity.class));
                break;
            case R.id.home_fragment_information_layout:
                //信息
                startActivity(new Intent(mContext, CompleteInformationActivity.class));
                break;
            case R.id.home_fragment_fuwu_layout:
                //服务
                startActivity(new Intent(mContext, SupervisionActivity.class));
                break;
            case R.id.home_fragment_health_layout:
                //健康
                startActivity(new Intent(mContext, HealthActivity.class));
                break;
            case R.id.home_fragment_address_layout:
                //地图
                startActivity(new Intent(mContext, MapActivity.class));
                break;
            // The background item opens SosActivity, not a screen for a particular record.
            case R.id.fragment_home_item_background:
                startActivity(new Intent(mContext,SosActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}

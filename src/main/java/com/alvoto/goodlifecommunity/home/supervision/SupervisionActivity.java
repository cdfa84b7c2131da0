/*
 * Lists community orders filtered by one of two state sets, with pull-to-refresh, load-more and
 * two buttons that switch the filter. initData reloads page 1 for the current mStates and replaces
 * the list. upload appends page mPage, discarding that page if the filter changed while the
 * request was out. Both close the progress dialog and stop the refresh-view animation in every
 * callback. Tapping a row opens one of two detail screens, chosen by whether the "all" button is
 * checked, and passes the row's item to it.
 */
package com.alvoto.goodlifecommunity.home.supervision;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.andview.refreshview.XRefreshView;
import com.alvoto.goodlifecommunity.CommunityApplication;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.base.BaseActivity;
import com.alvoto.goodlifecommunity.http.GsonUtils;
import com.alvoto.goodlifecommunity.http.HttpRequest;
import com.alvoto.goodlifecommunity.http.OkGoHttp;
import com.alvoto.goodlifecommunity.model.OrderModel;
import com.alvoto.goodlifecommunity.utils.AlertUtils;

import java.util.ArrayList;
import java.util.List;

public class SupervisionActivity extends BaseActivity {

    @BindView(R.id.activity_supervision_list_view)
    ListView mListView;
    @BindView(R.id.activity_supervision_all)
    RadioButton mBtn;
    @BindView(R.id.activity_supervision_refresh_view)
    XRefreshView mRefreshView;
    @BindView(R.id.activity_sos_no_data)
    ImageView mNoData;
    private SupervisionAdapter mAdapter;
    /**
     * Shared with the adapter by reference. initData replaces it with the response's list, and
     * upload appends to that same object.
     */
    private List<OrderModel.DataBean.ResultListBean> mList = new ArrayList<>();
    /**
     * State filter sent with every request: the "all" button sets "1,3,8" and the waiting button
     * sets "9".
     */
    private String mStates = "1,3,8";
    // page 1 is loaded by initData, so loading more starts at page 2
    private int mPage = 2;
    /**
     * Saved after each first-page response that passes the check and restored on the next
     * pull-down.
     */
    private long mLastRefreshTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyStatusBar(true);
        setContentView(R.layout.activity_supervision);
        ButterKnife.bind(this);

        mAdapter = new SupervisionAdapter(this);
        mListView.setAdapter(mAdapter);

        mRefreshView.setPullRefreshEnable(true);
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Reset before reloading so that load-more restarts at page 2.
                mPage = 2;
                initData();
                mRefreshView.restoreLastRefreshTime(mLastRefreshTime);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                upload();
            }

            @Override
            public void onRelease(float direction) {
                super.onRelease(direction);
            }
        });

        AlertUtils.showProgressDialog(this);
        initData();
    }

    /**
     * Appends page mPage under the current state filter. mPage advances only when the response
     * carries a result list and the filter has not changed since the request was sent.
     */
    private void upload() {
        // Captured at send time. If the user taps the waiting button while page 2 of "1,3,8" is
        // loading, states stays "1,3,8", the comparison fails, and the page is dropped so it
        // cannot mix into the "9" list.
        final String states = mStates;
        // Both loaders send the community id, the fixed "3,4,9" argument and the current state
        // filter.
        new HttpRequest().getOrderList(CommunityApplication.getGlobalUserInfo().getCommunityId(), "3,4,9", mStates, mPage,
                new OkGoHttp.OnNetResultListener() {
                    @Override
                    public void onSuccessful(String resultStr) {
                        AlertUtils.dismissDialog();
                        mRefreshView.stopLoadMore();
                        if (GsonUtils.getInstance().checkResponse(resultStr)) {
                            OrderModel model = GsonUtils.getInstance().classFromJson(resultStr, OrderModel.class);
                            if (states.equals(mStates) && model != null && model.getData() != null && model.getData().getResultList() != null) {
                                mPage++;
                                mList.addAll(model.getData().getResultList());
                                mAdapter.setList(mList);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        AlertUtils.dismissDialog();
                        Toast.makeText(SupervisionActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        mRefreshView.stopLoadMore();
                    }
                });
    }

    private void initData() {
        new HttpRequest().getOrderList(CommunityApplication.getGlobalUserInfo().getCommunityId(), "3,4,9", mStates, 1,
                new OkGoHttp.OnNetResultListener() {
                    @Override
                    public void onSuccessful(String resultStr) {
                        AlertUtils.dismissDialog();
                        mRefreshView.stopRefresh();
                        if (GsonUtils.getInstance().checkResponse(resultStr)) {
                            OrderModel model = GsonUtils.getInstance().classFromJson(resultStr, OrderModel.class);
                            mLastRefreshTime = mRefreshView.getLastRefreshTime();
                            // A present but empty list still shows the list view; only a missing
                            // list shows the no-data image.
                            if (model != null && model.getData() != null && model.getData().getResultList() != null) {
                                mList = model.getData().getResultList();
                                mAdapter.setList(mList);
                                mRefreshView.setVisibility(View.VISIBLE);
                                mNoData.setVisibility(View.GONE);
                            } else {
                                mRefreshView.setVisibility(View.GONE);
                                mNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        AlertUtils.dismissDialog();
                        Toast.makeText(SupervisionActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        mRefreshView.stopRefresh();
                    }
                });
    }

    @OnItemClick(R.id.activity_supervision_list_view)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A checked "all" button selects the ordinary details screen; otherwise the completion
        // details screen opens.
        if (mBtn.isChecked()) {
            Intent intent = new Intent(SupervisionActivity.this, SupervisionDetailsActivity.class);
            // The item at the clicked position is passed whole under the "data" key. position
            // indexes mList, the same list the adapter shows.
            intent.putExtra("data", mList.get(position));
            startActivity(intent);
        } else {
            Intent intent = new Intent(SupervisionActivity.this, SupervisionCompleteDetailsActivity.class);
            intent.putExtra("data", mList.get(position));
            startActivity(intent);
        }
    }

    /**
     * Switching a filter shows the progress dialog, sets the new state set and resets mPage to 2
     * before reloading page 1. A load-more still in flight for the old filter is then dropped by
     * upload's comparison.
     */
    @OnClick({R.id.activity_supervision_all, R.id.activity_supervision_return_iv, R.id.activity_supervision_waiting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_supervision_all:
                AlertUtils.showProgressDialog(this);
                mStates = "1,3,8";
                mPage = 2;
                initData();
                break;
            case R.id.activity_supervision_return_iv:
                finish();
                break;
            case R.id.activity_supervision_waiting:
                AlertUtils.showProgressDialog(this);
                mStates = "9";
                mPage = 2;
                initData();
                break;
            default:
                break;
        }
    }
}

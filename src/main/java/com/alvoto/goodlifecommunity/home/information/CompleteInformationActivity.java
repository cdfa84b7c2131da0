/*
 * Shows a paged list of elders for the logged-in user's community. Pull-to-refresh reloads page 1,
 * and load-more appends the following pages. onCreate wires the adapter and the refresh listener,
 * shows a progress dialog and calls initData. initData replaces mList with page 1 and switches
 * between the list and the no-data image. upload appends page mPage to the same list. Both
 * requests, the adapter and the item-click handler share mList, and a tapped row's entry is passed
 * to the details screen under "data".
 */
package com.alvoto.goodlifecommunity.home.information;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.alvoto.goodlifecommunity.model.ElderModel;
import com.alvoto.goodlifecommunity.utils.AlertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 完善信息列表
 */

public class CompleteInformationActivity extends BaseActivity {
    @BindView(R.id.activity_complete_information_list_view)
    ListView mListView;
    @BindView(R.id.activity_complete_information_refresh_view)
    XRefreshView mRefreshView;
    @BindView(R.id.activity_complete_information_no_data)
    ImageView mNoData;
    /**
     * Rows in display order. onItemClick indexes this list by position, so it must always be the
     * list last given to the adapter. initData swaps the reference, and upload appends to it.
     */
    private List<ElderModel.DataBean.ResultListBean> mList = new ArrayList<>();
    private CompleteInformationAdapter mAdapter;
    /**
     * Copied from the refresh view after each successful page-1 load, then handed back to the view
     * on the next pull refresh.
     */
    private long mLastRefreshTime;
    /**
     * Next page load-more will request. It starts at 2 because initData always fetches page 1. For
     * example, after a refresh mPage is 2, and two successful load-mores fetch pages 2 and 3 and
     * leave it at 4.
     */
    private int mPage = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyStatusBar(true);
        setContentView(R.layout.activity_complete_information);
        ButterKnife.bind(this);
        mAdapter = new CompleteInformationAdapter(this);
        mListView.setAdapter(mAdapter);
        mRefreshView.setPullRefreshEnable(true);
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Reset first so that load-more continues right after the page 1 being reloaded.
                mPage = 2;
                initData();
                // The request is asynchronous, so this restores the time saved by the previous
                // successful load, not the one just started.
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
        // Closed in the success or failure callback of either request.
        AlertUtils.showProgressDialog(this);
        initData();
    }

    /**
     * Fetches page mPage and appends it to the list that initData set (empty until initData
     * succeeds). mPage only advances when a result list arrives, so a page that came back empty or
     * invalid is asked for again with the same number.
     */
    private void upload() {
        new HttpRequest().getElderList(CommunityApplication.getGlobalUserInfo().getCommunityId(), mPage, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String resultStr) {
                mRefreshView.stopLoadMore();
                AlertUtils.dismissDialog();
                if (GsonUtils.getInstance().checkResponse(resultStr)) {
                    ElderModel model = GsonUtils.getInstance().classFromJson(resultStr, ElderModel.class);
                    if (model != null && model.getData() != null && model.getData().getResultList() != null) {
                        mPage++;
                        mList.addAll(model.getData().getResultList());
                        // The adapter gets the same list again after addAll, so it picks up the
                        // appended rows.
                        mAdapter.setList(mList);
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                mRefreshView.stopLoadMore();
                AlertUtils.dismissDialog();
                Toast.makeText(CompleteInformationActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initData() {
        new HttpRequest().getElderList(CommunityApplication.getGlobalUserInfo().getCommunityId(), 1, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String resultStr) {
                mRefreshView.stopRefresh();
                // Saved so the next pull refresh can restore it.
                mLastRefreshTime = mRefreshView.getLastRefreshTime();
                AlertUtils.dismissDialog();
                if (GsonUtils.getInstance().checkResponse(resultStr)) {
                    ElderModel model = GsonUtils.getInstance().classFromJson(resultStr, ElderModel.class);
                    // A missing result list hides the list and shows the no-data image. A non-null
                    // empty list still shows the list with no rows. A response that fails
                    // checkResponse changes neither view.
                    if (model != null && model.getData() != null && model.getData().getResultList() != null) {
                        // Replaces rather than appends, so rows loaded by earlier load-mores are
                        // dropped and later pages append to this new list.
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
                mRefreshView.stopRefresh();
                AlertUtils.dismissDialog();
                Toast.makeText(CompleteInformationActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Back from the details screen: reloads page 1, so an edited elder shows the saved values.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mPage = 2;
        initData();
    }

    @OnItemClick(R.id.activity_complete_information_list_view)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, CompleteInformationDetailsActivity.class);
        // position indexes mList directly, which holds because the adapter was given this same
        // list. The details screen reads the entry back with getParcelableExtra("data").
        intent.putExtra("data", mList.get(position));
        startActivity(intent);
    }

    @OnClick(R.id.activity_complete_information_return_iv)
    public void onViewClicked() {
        finish();
    }

}

/*
 * Shows instructions for the logged-in user in a pull-to-refresh list with two tabs, unread and
 * read. initData fetches page 1 of the current tab and replaces the list, or shows the no-data
 * image when the result is empty. upload fetches page mPage and appends it, moving mPage on after
 * a successful append. The tab buttons change mState, reset mPage and reload. The adapter's read
 * callback opens a confirm dialog, and a successful confirmation reloads page 1.
 */
package com.alvoto.goodlifecommunity.home.hq;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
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
import com.alvoto.goodlifecommunity.model.InstructModel;
import com.alvoto.goodlifecommunity.team.SingleAdapter;
import com.alvoto.goodlifecommunity.team.details.InstructDetailsActivity;
import com.alvoto.goodlifecommunity.utils.AlertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>功能描述</b>：总部下发给当前用户的指令，未读 / 已读两个标签 <br>
 */
public class HQActivity extends BaseActivity {

    @BindView(R.id.activity_hq_list_view)
    ListView mListView;
    @BindView(R.id.activity_hq_refresh_view)
    XRefreshView mRefreshView;
    @BindView(R.id.activity_hq_no_data)
    ImageView mNoData;
    /**
     * After each load, this adapter holds the same list object as mList, because setList keeps the
     * reference.
     */
    private SingleAdapter mAdapter;
    private List<InstructModel.DataBean.ResultListBean> mList = new ArrayList<>();
    /**
     * 当前标签：-1 未读，2 已读
     */
    private int mState = -1;
    /**
     * The next page to load more: page 1 always comes from initData, so a refresh, a tab switch or
     * a confirmation resets this to 2, and each appended page moves it on, for example from 2 to
     * 3.
     */
    private int mPage = 2;
    /**
     * Recorded on each successful load and given back to the refresh header on the next pull-down.
     */
    private long mLastRefreshTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyStatusBar(true);
        setContentView(R.layout.activity_hq);
        // Must follow setContentView, because the binding searches the window for required views
        // and throws if they are absent.
        ButterKnife.bind(this);

        mAdapter = new SingleAdapter(this);
        mListView.setAdapter(mAdapter);
        // A row's read action passes its position; the id confirmed is that of the first entry in
        // that item's user list.
        mAdapter.setReadListener(new SingleAdapter.ReadListener() {
            @Override
            public void onRead(int position) {
                sure(mList.get(position).getTjInstructUserList().get(0).getId());
            }
        });

        mRefreshView.setPullRefreshEnable(true);
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // A pull-down restarts paging before reloading page 1.
                mPage = 2;
                initData();
                // This runs right after the request starts, so it restores the time saved by the
                // previous successful load, not by this one.
                mRefreshView.restoreLastRefreshTime(mLastRefreshTime);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                upload();
            }
        });

        // The dialog is closed in both callbacks of initData.
        AlertUtils.showProgressDialog(this);
        initData();
    }

    private void initData() {
        // Requests page 1 of the current tab; the result replaces mList rather than extending it.
        new HttpRequest().getHQList(CommunityApplication.getGlobalUserInfo().getId(), 1, mState, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String resultStr) {
                AlertUtils.dismissDialog();
                // Stopped before the response is checked, so the header closes even when
                // checkResponse rejects the result.
                mRefreshView.stopRefresh();
                if (GsonUtils.getInstance().checkResponse(resultStr)) {
                    InstructModel model = GsonUtils.getInstance().classFromJson(resultStr, InstructModel.class);
                    mLastRefreshTime = mRefreshView.getLastRefreshTime();
                    // Only a non-empty list is shown; a null model, missing data or an empty list
                    // hides the list and shows the no-data image instead.
                    if (model != null && model.getData() != null && model.getData().getResultList() != null && !model.getData().getResultList().isEmpty()) {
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
                Toast.makeText(HQActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                mRefreshView.stopRefresh();
            }
        });
    }

    private void upload() {
        // Captures the tab at request time so the reply can be compared with whatever tab is
        // current when it arrives.
        final int state = mState;
        new HttpRequest().getHQList(CommunityApplication.getGlobalUserInfo().getId(), mPage, mState, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String resultStr) {
                mRefreshView.stopLoadMore();
                if (GsonUtils.getInstance().checkResponse(resultStr)) {
                    InstructModel model = GsonUtils.getInstance().classFromJson(resultStr, InstructModel.class);
                    // 切换标签后才回来的上一标签的数据不再追加
                    if (state == mState && model != null && model.getData() != null && model.getData().getResultList() != null) {
                        // Advanced only when the page is appended; a failed or rejected reply
                        // leaves mPage as it is, so the next load more asks for the same page
                        // again.
                        mPage++;
                        // mList is the adapter's own list, so appending here and then passing the
                        // same reference to setList only triggers a redraw.
                        mList.addAll(model.getData().getResultList());
                        mAdapter.setList(mList);
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                Toast.makeText(HQActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                mRefreshView.stopLoadMore();
            }
        });
    }

    @OnItemClick(R.id.activity_hq_list_view)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, InstructDetailsActivity.class);
        // putExtra with a custom bean requires the bean to be Serializable or Parcelable; the
        // detail screen receives it under the key data.
        intent.putExtra("data", mList.get(position));
        startActivity(intent);
    }

    @OnClick({R.id.activity_hq_return_iv, R.id.activity_hq_unread, R.id.activity_hq_read})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_hq_return_iv:
                finish();
                break;
            case R.id.activity_hq_unread:
                AlertUtils.showProgressDialog(this);
                // -1 selects the unread tab; mPage resets because the new tab starts again from
                // page 1.
                mState = -1;
                mPage = 2;
                initData();
                break;
            case R.id.activity_hq_read:
                AlertUtils.showProgressDialog(this);
                // 2 selects the read tab, with paging restarted in the same way.
                mState = 2;
                mPage = 2;
                initData();
                break;
            default:
                break;
        }
    }

    /**
     * 确认已读后重新加载当前标签
     */
    private void sure(final String id) {
        // Inflated with a null root because the dialog supplies its own container for the view.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_sure, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).setView(dialogView).create();
        if (alertDialog.getWindow() != null) {
            // Replacing the window background lets the dialog_background image show behind the
            // custom view.
            alertDialog.getWindow().setBackgroundDrawableResource(R.mipmap.dialog_background);
        }
        dialogView.findViewById(R.id.dialog_modify_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.dialog_modify_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the id with an empty second argument; the dialog closes on either reply.
                new HttpRequest().modifyInstruct(id, "", new OkGoHttp.OnNetResultListener() {
                    @Override
                    public void onSuccessful(String resultStr) {
                        alertDialog.dismiss();
                        // A rejected response leaves the list as it is; only a valid one resets
                        // paging and reloads page 1 of the current tab.
                        if (!GsonUtils.getInstance().checkResponse(resultStr)) {
                            return;
                        }
                        mPage = 2;
                        initData();
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        alertDialog.dismiss();
                        Toast.makeText(HQActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        alertDialog.show();
    }
}

/*
 * Lists behavior records for one category, with pull-to-refresh, load-more paging and filters. The
 * category label from the "type" extra is mapped to server type codes in initView, which stores
 * them in the shared request model mModel and runs the first load. mModel also collects the search
 * name, the elder id picked in FiltrateActivity and the item id picked in BehaviorModelActivity.
 * Every later request, whether initData for a fresh first page or upload for the next page, sends
 * whatever filters mModel currently holds.
 */
package com.alvoto.goodlifecommunity.home.behavior;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.alvoto.goodlifecommunity.CommunityApplication;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.base.BaseActivity;
import com.alvoto.goodlifecommunity.health.FiltrateActivity;
import com.alvoto.goodlifecommunity.http.GsonUtils;
import com.alvoto.goodlifecommunity.http.HttpRequest;
import com.alvoto.goodlifecommunity.http.OkGoHttp;
import com.alvoto.goodlifecommunity.model.BehaviorModel;
import com.alvoto.goodlifecommunity.model.BehaviorRequestModel;
import com.alvoto.goodlifecommunity.utils.AlertUtils;
import com.alvoto.goodlifecommunity.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 养老行为详情页面
 */
public class BehaviorDetailsActivity extends BaseActivity {
    @BindView(R.id.activity_behavior_details_refresh_view)
    XRefreshView mRefreshView;
    @BindView(R.id.activity_behavior_details_thing_tv)
    TextView mThingTv;
    @BindView(R.id.activity_behavior_details_search_et)
    ClearEditText mSearchEt;
    @BindView(R.id.activity_behavior_details_list_view)
    ListView mListView;
    @BindView(R.id.activity_sos_no_data)
    ImageView mNoData;
    private BehaviorAdapter mAdapter;
    //养老行为页面传过来的类型
    private String mTypeName;
    //服务器请求的类型
    private String mTypes;
    /**
     * Time read from the refresh view after each accepted first-page load and handed back to it on
     * the next pull-down.
     */
    private long mLastRefreshTime;
    /**
     * Next page number for upload: 2 after any first-page load, then raised by one after each
     * load-more whose response carries a record list.
     */
    private int mPage;
    /**
     * Holds every record shown; initData replaces it and upload appends to it, and the whole list
     * is then given to the adapter again.
     */
    private List<BehaviorModel.DataBeanX.DataBean> mList;
    //请求参数实体类
    private BehaviorRequestModel mModel = new BehaviorRequestModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_behavior_details);
        ButterKnife.bind(this);
        modifyStatusBar(true);
        mAdapter = new BehaviorAdapter(this);
        mListView.setAdapter(mAdapter);

        mRefreshView.setPullRefreshEnable(true);
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                mPage = 2;
                // Pull-down reloads page 1 with the current filters and resets paging, dropping
                // records that earlier load-mores appended.
                initData();
                mRefreshView.restoreLastRefreshTime(mLastRefreshTime);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                //加载数据方法
                upload();
            }

            @Override
            public void onRelease(float direction) {
                super.onRelease(direction);
            }
        });

        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box only removes the search name from the request model; nothing
                // reloads until the next request, such as a search click or pull-down.
                if (mSearchEt.getText().toString().isEmpty())
                    mModel.setSearchName(null);
            }
        });

        // The label comes from BehaviorActivity; it is shown as the title and drives the switch in
        // initView.
        mTypeName = getIntent().getStringExtra("type");
        mThingTv.setText(mTypeName);

        //请求服务器需要的参数
        mModel.setCommunityId(CommunityApplication.getGlobalUserInfo().getCommunityId());
        //执行子方法
        initView();
    }

    /**
     * 根据不同的type页面展示不同数据
     */
    private void initView() {
        // Example: "医疗" sets the medical search hint and type codes "3,4". A label that matches no
        // case leaves mTypes as it was.
        switch (mTypeName) {
            case "预约":
                mSearchEt.setHint("输入老人或预约");
                mTypes = "7,8";
                break;
            case "医疗":
                mSearchEt.setHint("输入老人或医疗");
                mTypes = "3,4";
                break;
            case "家政":
                mSearchEt.setHint("输入老人或家政");
                mTypes = "9";
                break;
            case "文化":
                mSearchEt.setHint("输入老人或文化");
                mTypes = "5,11";
                break;
            case "旅游":
                mSearchEt.setHint("输入老人或旅游");
                mTypes = "10";
                break;
            case "商品":
                mSearchEt.setHint("输入老人或商品");
                mTypes = "1";
                break;
            default:
                break;
        }
        // The codes are set once here and reused by every later request; BehaviorModelActivity
        // also receives them in its "type" extra.
        mModel.setBehaviorTypes(mTypes);
        //请求服务器接口,加载数据
        AlertUtils.showProgressDialog(this);
        initData();
    }

    /**
     * 请求数据记录
     */
    private void initData() {
        // A fresh list, so an accepted response without records leaves the adapter with an empty
        // list rather than records from earlier pages.
        mList = new ArrayList<>();
        // Page 1 is requested below, so the next load-more asks for page 2.
        mPage = 2;
        new HttpRequest().getBehaviorList(mModel, 1, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String resultStr) {
                // The refresh spinner stops on any response. checkResponse dismisses the progress
                // dialog itself when it rejects the response.
                mRefreshView.stopRefresh();
                if (GsonUtils.getInstance().checkResponse(resultStr)) {
                    mLastRefreshTime = mRefreshView.getLastRefreshTime();
                    AlertUtils.dismissDialog();
                    BehaviorModel bean = GsonUtils.getInstance().classFromJson(resultStr, BehaviorModel.class);
                    // With records, the list is shown; without them, the refresh view is hidden
                    // and the no-data image is shown in its place.
                    if (bean != null && bean.getData() != null && bean.getData().getData() != null) {
                        mList = bean.getData().getData();
                        mRefreshView.setVisibility(View.VISIBLE);
                        mNoData.setVisibility(View.GONE);
                    } else {
                        mRefreshView.setVisibility(View.GONE);
                        mNoData.setVisibility(View.VISIBLE);
                    }
                    mAdapter.setList(mList);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                mRefreshView.stopRefresh();
                AlertUtils.dismissDialog();
                Toast.makeText(BehaviorDetailsActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void upload() {
        new HttpRequest().getBehaviorList(mModel, mPage, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String resultStr) {
                // The load-more spinner stops on any response, whether or not it is accepted.
                mRefreshView.stopLoadMore();
                if (GsonUtils.getInstance().checkResponse(resultStr)) {
                    AlertUtils.dismissDialog();
                    BehaviorModel bean = GsonUtils.getInstance().classFromJson(resultStr, BehaviorModel.class);
                    if (bean != null && bean.getData() != null && bean.getData().getData() != null) {
                        // New records are appended after those already shown. The page counter
                        // moves only when the response carries a record list, so a response
                        // without one makes the next load-more ask for the same page again.
                        mList.addAll(bean.getData().getData());
                        mPage++;
                    }
                    mAdapter.setList(mList);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                mRefreshView.stopLoadMore();
                AlertUtils.dismissDialog();
                Toast.makeText(BehaviorDetailsActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.activity_behavior_details_return_iv, R.id.activity_behavior_details_search,
            R.id.activity_behavior_details_elder, R.id.activity_behavior_details_things})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_behavior_details_return_iv:
                finish();
                break;
            case R.id.activity_behavior_details_elder:
                //选择老人
                Intent intent100 = new Intent(BehaviorDetailsActivity.this, FiltrateActivity.class);
                // Type 1 and fromBehavior are passed to FiltrateActivity. Request code 100 routes
                // the id it returns to the user-id filter in onActivityResult.
                intent100.putExtra("type", 1);
                intent100.putExtra("fromBehavior", true);
                startActivityForResult(intent100, 100);
                break;
            case R.id.activity_behavior_details_search:
                // The current text, even when empty, becomes the search name, and page 1 is
                // reloaded with all current filters.
                mModel.setSearchName(mSearchEt.getText().toString());
                initData();
                break;
            case R.id.activity_behavior_details_things:
                Intent intent = new Intent(BehaviorDetailsActivity.this, BehaviorModelActivity.class);
                // Passes this category's type codes so the picker lists items of the same
                // category; request code 200 routes the chosen id to the service filter.
                intent.putExtra("type", mTypes);
                startActivityForResult(intent, 200);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data or no "id" extra, such as BehaviorModelActivity closed with its
        // return button, leave the filters and list unchanged.
        if (data != null && data.getStringExtra("id") != null) {
            if (requestCode == 100) {
                // Each pick replaces only its own filter and reloads page 1; the other filter
                // keeps its earlier value.
                mModel.setUserId(data.getStringExtra("id"));
                initData();
            } else if (requestCode == 200) {
                mModel.setServerId(data.getStringExtra("id"));
                initData();
            }
        }
    }
}

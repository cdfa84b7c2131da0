/*
 * Lets the user pick one service item of a category. It receives the category's type codes in the
 * "type" extra, titles the screen from them and loads matching items through getModel. When a row
 * is tapped, it returns RESULT_OK with that item's id in the "id" extra and closes.
 * BehaviorDetailsActivity starts it with request code 200 and stores that id as its service
 * filter.
 */
package com.alvoto.goodlifecommunity.home.behavior;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.base.BaseActivity;
import com.alvoto.goodlifecommunity.http.GsonUtils;
import com.alvoto.goodlifecommunity.http.HttpRequest;
import com.alvoto.goodlifecommunity.http.OkGoHttp;
import com.alvoto.goodlifecommunity.model.AllModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部项目选择页面
 */
public class BehaviorModelActivity extends BaseActivity {
    @BindView(R.id.activity_title)
    TextView mTitle;
    @BindView(R.id.activity_list_view)
    ListView mListView;
    private ModelAdapter mAdapter;
    /**
     * Starts empty and is replaced only by an accepted response that has items; a tapped row is
     * looked up in this list by position.
     */
    private List<AllModel.ResultBean.DataBean> mList = new ArrayList<>();
    private String mTypes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyStatusBar(true);
        setContentView(R.layout.activity_behavior_model);
        ButterKnife.bind(this);

        mTypes = getIntent().getStringExtra("type");
        mAdapter = new ModelAdapter(this);
        mListView.setAdapter(mAdapter);

        // The cases mirror the codes BehaviorDetailsActivity assigns per category; for example,
        // "5,11" is titled as all culture items. Any other code leaves the title untouched.
        switch (mTypes) {
            case "7,8":
                mTitle.setText("全部预约");
                break;
            case "3,4":
                mTitle.setText("全部医疗");
                break;
            case "9":
                mTitle.setText("全部家政");
                break;
            case "5,11":
                mTitle.setText("全部文化");
                break;
            case "10":
                mTitle.setText("全部旅游");
                break;
            case "1":
                mTitle.setText("全部商品");
                break;
            default:
                break;
        }
        initData();
    }

    private void initData() {
        new HttpRequest().getModel(mTypes, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String resultStr) {
                // No progress dialog is shown on this screen. A rejected response, or one without
                // items, leaves the list as it was.
                if (GsonUtils.getInstance().checkResponse(resultStr)) {
                    AllModel allModel = GsonUtils.getInstance().classFromJson(resultStr, AllModel.class);
                    if (allModel != null && allModel.getResult() != null && allModel.getResult().getData() != null) {
                        mList = allModel.getResult().getData();
                        mAdapter.setList(mList);
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                Toast.makeText(BehaviorModelActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.activity_behavior_return_iv)
    public void onViewClicked() {
        finish();
    }

    @OnItemClick(R.id.activity_list_view)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mList, the same list last given to the adapter, so the id returned is
        // the tapped row's id.
        setResult(RESULT_OK, new Intent().putExtra("id", mList.get(position).getId()));
        finish();
    }
}

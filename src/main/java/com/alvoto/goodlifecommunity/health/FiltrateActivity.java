/*
 * Loads a list of ElderOrderModel.DataBean entries for the current user's community, selected by a
 * type taken from the launching Intent. That type goes both to FiltrateAdapter and to the server
 * request, and the parsed reply becomes the adapter's list. A progress dialog covers the wait and
 * is dismissed on success and on failure. A failure shows a toast and leaves the list as it was.
 */
package com.alvoto.goodlifecommunity.health;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvoto.goodlifecommunity.CommunityApplication;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.base.BaseActivity;
import com.alvoto.goodlifecommunity.http.GsonUtils;
import com.alvoto.goodlifecommunity.http.HttpRequest;
import com.alvoto.goodlifecommunity.http.OkGoHttp;
import com.alvoto.goodlifecommunity.model.ElderOrderModel;
import com.alvoto.goodlifecommunity.utils.AlertUtils;

import java.util.List;

public class FiltrateActivity extends BaseActivity {
    @BindView(R.id.activity_filtrate_list_view)
    ListView mListView;

    private int mType;
    private List<ElderOrderModel.DataBean> mList;
    private FiltrateAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyStatusBar(true);
        setContentView(R.layout.activity_filtrate);
        ButterKnife.bind(this);

        // Type 1 is used when the caller passes none. HealthActivity sends 1 or 2.
        mType = getIntent().getIntExtra("type",1);
        boolean fromBehavior = getIntent().getBooleanExtra("fromBehavior",false);

        // The adapter is attached before the request starts, so the callback can hand it data
        // directly.
        mAdapter = new FiltrateAdapter(this,mType,fromBehavior);
        mListView.setAdapter(mAdapter);

        AlertUtils.showProgressDialog(this);
        new HttpRequest().getElderListByOrder(CommunityApplication.getGlobalUserInfo().getCommunityId(),
                mType,
                new OkGoHttp.OnNetResultListener() {
                    @Override
                    public void onSuccessful(String resultStr) {
                        AlertUtils.dismissDialog();
                        ElderOrderModel elderOrderModel = GsonUtils.getInstance().classFromJson(resultStr,ElderOrderModel.class);
                        // A reply that doesn't parse, or has no data, changes nothing on screen.
                        if (elderOrderModel != null && elderOrderModel.getData() != null){
                            mList = elderOrderModel.getData();
                            mAdapter.setList(mList);
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        AlertUtils.dismissDialog();
                        Toast.makeText(FiltrateActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnClick(R.id.activity_filtrate_return_iv)
    public void onViewClicked() {
        finish();
    }
}

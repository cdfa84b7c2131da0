/*
 * Shows the current user's SOS records as a paged list with pull-to-refresh and load-more, and
 * lets the user mark an unread record as read. initData fetches page 1 and replaces the list,
 * while upload appends page mPage and advances it. Both close the progress dialog and stop the
 * matching refresh-view animation in every callback. mList is shared with SosAdapter by reference,
 * so appended rows reach the screen through setList. Tapping an unread row's label opens a
 * confirmation dialog whose confirm button sends the update and then reloads page 1.
 */
package com.alvoto.goodlifecommunity.home.sos;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.alvoto.goodlifecommunity.CommunityApplication;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.base.BaseActivity;
import com.alvoto.goodlifecommunity.http.GsonUtils;
import com.alvoto.goodlifecommunity.http.HttpRequest;
import com.alvoto.goodlifecommunity.http.OkGoHttp;
import com.alvoto.goodlifecommunity.model.InstructModel;
import com.alvoto.goodlifecommunity.utils.AlertUtils;

import java.util.ArrayList;
import java.util.List;

public class SosActivity extends BaseActivity {

    @BindView(R.id.activity_sos_list_view)
    ListView mListView;
    @BindView(R.id.activity_sos_refresh_view)
    XRefreshView mRefreshView;
    @BindView(R.id.activity_sos_no_data)
    ImageView mNoData;
    /**
     * Holds every loaded row. After a first-page load it is the list object from the response, and
     * load-more appends to that same object before handing it back to the adapter.
     */
    private List<InstructModel.DataBean.ResultListBean> mList = new ArrayList<>();
    private SosAdapter mAdapter;
    /**
     * Next page to request on load-more. Page 1 comes from initData, so it starts at 2; after page
     * 2 loads it becomes 3, and a refresh or a confirmed read resets it to 2.
     */
    private int mPage = 2;
    /**
     * Last refresh time, read from the refresh view after a first-page response passes the check
     * and handed back on each pull-down.
     */
    private long mLastRefreshTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyStatusBar(true);
        setContentView(R.layout.activity_sos);
        ButterKnife.bind(this);

        mAdapter = new SosAdapter(this);
        mListView.setAdapter(mAdapter);

        mRefreshView.setPullRefreshEnable(true);
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Reset before reloading page 1 so the next load-more asks for page 2 again rather
                // than continuing an older sequence.
                mPage = 2;
                initData();
                // Runs right after the request is sent, not after it finishes, so it restores the
                // time saved by the previous successful load.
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

        // Dismissed in the callbacks of the list requests.
        AlertUtils.showProgressDialog(this);
        initData();
        // The adapter attaches this listener only to rows whose first user entry exists with state
        // "-1", so get(0) has an entry here; its id names the record to mark as read.
        mAdapter.setReadListener(new SosAdapter.ReadListener() {
            @Override
            public void onRead(int position) {
                sure(mList.get(position).getTjInstructUserList().get(0).getId());
            }
        });
    }

    /**
     * Appends the page numbered mPage. mPage advances only when the response passes the check and
     * carries a result list, so a failed or rejected page is requested again on the next
     * load-more.
     */
    private void upload() {
        new HttpRequest().getSosList(CommunityApplication.getGlobalUserInfo().getId(), mPage,
                new OkGoHttp.OnNetResultListener() {
                    @Override
                    public void onSuccessful(String resultStr) {
                        AlertUtils.dismissDialog();
                        mRefreshView.stopLoadMore();
                        if (GsonUtils.getInstance().checkResponse(resultStr)) {
                            InstructModel model = GsonUtils.getInstance().classFromJson(resultStr, InstructModel.class);
                            if (model != null && model.getData() != null && model.getData().getResultList() != null) {
                                mPage++;
                                // An empty result list still advances mPage while adding nothing.
                                mList.addAll(model.getData().getResultList());
                                mAdapter.setList(mList);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        AlertUtils.dismissDialog();
                        Toast.makeText(SosActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        mRefreshView.stopLoadMore();
                    }
                });
    }

    /**
     * Loads page 1 for the user id and replaces the whole list with it. A checked response whose
     * list is missing or empty hides the refresh view and shows the no-data image instead; a
     * rejected response only stops the refresh.
     */
    private void initData() {
        new HttpRequest().getSosList(CommunityApplication.getGlobalUserInfo().getId(), 1, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String resultStr) {
                AlertUtils.dismissDialog();
                mRefreshView.stopRefresh();
                if (GsonUtils.getInstance().checkResponse(resultStr)) {
                    InstructModel model = GsonUtils.getInstance().classFromJson(resultStr, InstructModel.class);
                    // Saved for every response that passes the check, whether or not it holds
                    // rows.
                    mLastRefreshTime = mRefreshView.getLastRefreshTime();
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
                Toast.makeText(SosActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                mRefreshView.stopRefresh();
            }
        });
    }

    @OnClick(R.id.activity_sos_return_iv)
    public void onViewClicked() {
        finish();
    }

    /**
     * Builds and shows a confirmation dialog for one record id. Cancel only closes it. Confirm
     * sends modifyInstruct with the id and closes the dialog when the call returns; on a passing
     * response it resets mPage and reloads page 1 so the row redraws with its new state.
     */
    private void sure(final String id) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_sure, null);
        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        Window dialogWindow = alertDialog.getWindow();
        if (dialogWindow != null) {
            // Guarded because getWindow can return null.
            dialogWindow.setBackgroundDrawableResource(R.mipmap.dialog_background);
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
                new HttpRequest().modifyInstruct(id, "", new OkGoHttp.OnNetResultListener() {
                    @Override
                    public void onSuccessful(String resultStr) {
                        alertDialog.dismiss();
                        // A rejected response leaves the list unchanged and shows no message.
                        if (!GsonUtils.getInstance().checkResponse(resultStr)) {
                            return;
                        }
                        mPage = 2;
                        initData();
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        alertDialog.dismiss();
                        Toast.makeText(SosActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        alertDialog.show();
        // Resizes the shown dialog from the display size: on a 1080 by 1920 display the lines
        // below give 864 by 960 pixels, with the int cast dropping any fraction.
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8);    //宽度为屏幕宽度的0.8
        p.height = (int) (d.getHeight() * 0.5);
        alertDialog.getWindow().setAttributes(p);
    }
}

/*
 * Shows one of two paged, pull-to-refresh lists chosen by the logged-in user's type: type "1" gets
 * the team list for the user's community, any other type the user's own instruction list. Each
 * list sits in its own XRefreshView and only that one is made visible. Pull-down, onResume and an
 * accepted read confirmation reload page 1 through initData, replacing the list, while pull-up
 * calls upload to append page mPage. mList is the same object the SingleAdapter displays, so item
 * clicks and the read button index it by row position.
 */
package com.alvoto.goodlifecommunity.team;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.apkfuns.logutils.LogUtils;
import com.alvoto.goodlifecommunity.CommunityApplication;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.base.BaseFragment;
import com.alvoto.goodlifecommunity.http.GsonUtils;
import com.alvoto.goodlifecommunity.http.HttpRequest;
import com.alvoto.goodlifecommunity.http.OkGoHttp;
import com.alvoto.goodlifecommunity.model.InstructModel;
import com.alvoto.goodlifecommunity.model.UserInfo;
import com.alvoto.goodlifecommunity.model.team.TeamInfo;
import com.alvoto.goodlifecommunity.team.details.InstructDetailsActivity;
import com.alvoto.goodlifecommunity.utils.AlertUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamFragment extends BaseFragment {

    /**
     * Set by bind in onCreateView and used in onDestroyView; the bound view fields are only valid
     * between those two calls.
     */
    Unbinder unbinder;

    @BindView(R.id.fragment_team_title)
    TextView mTitle;

    @BindView(R.id.fragment_team_team_list_view)
    ListView mTeamListView;

    @BindView(R.id.fragment_team_single_list_view)
    ListView mSingleListView;

    @BindView(R.id.fragment_team_no_data)
    ImageView mNoData;

    @BindView(R.id.fragment_team_refresh_view)
    XRefreshView mRefreshView;

    @BindView(R.id.fragment_team_refresh_view_1)
    XRefreshView mRefreshView1;

    private TeamAdapter mTeamAdapter;

    private SingleAdapter mSingleAdapter;

    private UserInfo.DataBean mUserInfo;

    /**
     * Replaced on each page-1 load by the list object from the parsed response, and appended to by
     * upload.
     */
    private List<TeamInfo.DataBean.ResultListBean> mTeamList = new ArrayList<>();

    /**
     * Shared with mSingleAdapter through setList, so its indices are the row positions of the
     * instruction list view.
     */
    private List<InstructModel.DataBean.ResultListBean> mList = new ArrayList<>();

    /**
     * Read from the visible refresh view after a successful page-1 load and restored on the next
     * pull-down refresh.
     */
    private long mLastRefreshTime;

    /**
     * Next page for upload to request; page 1 always comes from initData, so each reset sets it to
     * 2. Example: after a reset a successful load-more requests page 2 and moves this to 3; a
     * failed one leaves it at 2, so the next pull-up asks for page 2 again.
     */
    private int mPage = 2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_team, null);
        unbinder = ButterKnife.bind(this, view);
        // The adapters are created with each new view and attached in onViewCreated.
        mTeamAdapter = new TeamAdapter(mContext);
        mSingleAdapter = new SingleAdapter(mContext);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The global user info must be set before this screen is shown: initView, initData and
        // upload all read its type without a null check.
        mUserInfo = CommunityApplication.getGlobalUserInfo();
        mSingleListView.setAdapter(mSingleAdapter);
        mTeamListView.setAdapter(mTeamAdapter);

        // Both refresh views get the same handling; only the one made visible by initView can be
        // pulled.
        mRefreshView.setPullRefreshEnable(true);
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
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

        mRefreshView1.setPullRefreshEnable(true);
        mRefreshView1.setPullLoadEnable(true);
        mRefreshView1.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                mPage = 2;
                initData();
                mRefreshView1.restoreLastRefreshTime(mLastRefreshTime);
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

        initView();

        mSingleAdapter.setReadListener(new SingleAdapter.ReadListener() {
            @Override
            public void onRead(int position) {
                // The row position indexes mList, the list the adapter shows, and the id of that
                // record's first user entry is what the confirm call sends.
                sure(mList.get(position).getTjInstructUserList().get(0).getId());
            }
        });
    }

    private void initView(){
        // The same type test picks the request in initData and upload, so the visible list always
        // matches the data that is loaded into it.
        if (mUserInfo.getType().equals("1")){
            mRefreshView1.setVisibility(View.GONE);
            mRefreshView.setVisibility(View.VISIBLE);
        }else {
            mRefreshView1.setVisibility(View.VISIBLE);
            mRefreshView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 and restarts paging. The progress dialog is dismissed when
        // the answer arrives or the request fails.
        mPage = 2;
        AlertUtils.showProgressDialog(getActivity());
        initData();
    }

    /**
     * Loads page 1 for the user's type and replaces the shown list; a failed network call shows a
     * toast and stops the refresh spinner.
     */
    private void initData(){
        if (mUserInfo.getType().equals("1")){
            HttpRequest request = new HttpRequest();
            request.getTeamList(mUserInfo.getCommunityId(), 1, new OkGoHttp.OnNetResultListener() {
                @Override
                public void onSuccessful(String resultStr) {
                    if (GsonUtils.getInstance().checkResponse(resultStr)){
                        TeamInfo teamInfo = GsonUtils.getInstance().classFromJson(resultStr, TeamInfo.class);
                        // The dialog is dismissed before the view check so it does not stay up
                        // when the answer arrives after the view is gone.
                        AlertUtils.dismissDialog();
                        // The callback can arrive after onDestroyView has nulled the bound views;
                        // returning here keeps it from touching them.
                        if (getView() == null) {
                            return;
                        }
                        mRefreshView.stopRefresh();
                        mLastRefreshTime = mRefreshView.getLastRefreshTime();
                        // An answer without a list keeps the current rows on screen.
                        if (teamInfo != null && teamInfo.getData() != null && teamInfo.getData().getResultList() != null){
                            mTeamList = teamInfo.getData().getResultList();
                            mTeamAdapter.setList(mTeamList);
                        }
                    } else if (getView() != null) {
                        mRefreshView.stopRefresh();
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                    AlertUtils.dismissDialog();
                    Toast.makeText(CommunityApplication.getContext(), "网络连接失败", Toast.LENGTH_SHORT).show();
                    if (getView() != null) {
                        mRefreshView.stopRefresh();
                    }
                }
            });
        }else {
            HttpRequest request = new HttpRequest();
            request.getInstructList(mUserInfo.getId(), 1, new OkGoHttp.OnNetResultListener() {
                @Override
                public void onSuccessful(String resultStr) {
                    if (GsonUtils.getInstance().checkResponse(resultStr)){
                        InstructModel model = GsonUtils.getInstance().classFromJson(resultStr, InstructModel.class);
                        AlertUtils.dismissDialog();
                        if (getView() == null) {
                            return;
                        }
                        mRefreshView1.stopRefresh();
                        mLastRefreshTime = mRefreshView1.getLastRefreshTime();
                        // A non-empty page 1 shows the list and hides the no-data image; an empty
                        // or missing one hides the list view and shows the image instead. The team
                        // branch never toggles that image.
                        if (model != null && model.getData() != null && model.getData().getResultList() != null && !model.getData().getResultList().isEmpty()){
                            mList = model.getData().getResultList();
                            mSingleAdapter.setList(mList);
                            mRefreshView1.setVisibility(View.VISIBLE);
                            mNoData.setVisibility(View.GONE);
                        }else {
                            mRefreshView1.setVisibility(View.GONE);
                            mNoData.setVisibility(View.VISIBLE);
                        }
                    } else if (getView() != null) {
                        mRefreshView1.stopRefresh();
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                    AlertUtils.dismissDialog();
                    Toast.makeText(CommunityApplication.getContext(), "网络连接失败", Toast.LENGTH_SHORT).show();
                    if (getView() != null) {
                        mRefreshView1.stopRefresh();
                    }
                }
            });
        }
    }

    /**
     * Loads page mPage for the user's type and appends it to the current list. mPage moves on only
     * when a result list arrives (a non-empty one for instructions), so a failed or rejected load
     * is retried as the same page.
     */
    private void upload(){
        if (mUserInfo.getType().equals("1")){
            HttpRequest request = new HttpRequest();
            request.getTeamList(mUserInfo.getCommunityId(), mPage, new OkGoHttp.OnNetResultListener() {
                @Override
                public void onSuccessful(String resultStr) {
                    if (GsonUtils.getInstance().checkResponse(resultStr)){
                        TeamInfo teamInfo = GsonUtils.getInstance().classFromJson(resultStr, TeamInfo.class);
                        AlertUtils.dismissDialog();
                        if (getView() == null) {
                            return;
                        }
                        mRefreshView.stopLoadMore();
                        if (teamInfo != null && teamInfo.getData() != null && teamInfo.getData().getResultList() != null){
                            mPage++;
                            // This appends to the list object kept from the last page-1 load, then
                            // setList is called again with the grown list.
                            mTeamList.addAll(teamInfo.getData().getResultList());
                            mTeamAdapter.setList(mTeamList);
                        }
                    } else if (getView() != null) {
                        mRefreshView.stopLoadMore();
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                    AlertUtils.dismissDialog();
                    Toast.makeText(CommunityApplication.getContext(), "网络连接失败", Toast.LENGTH_SHORT).show();
                    if (getView() != null) {
                        mRefreshView.stopLoadMore();
                    }
                }
            });
        }else {
            HttpRequest request = new HttpRequest();
            request.getInstructList(mUserInfo.getId(), mPage, new OkGoHttp.OnNetResultListener() {
                @Override
                public void onSuccessful(String resultStr) {
                    LogUtils.e(resultStr);
                    if (GsonUtils.getInstance().checkResponse(resultStr)){
                        InstructModel model = GsonUtils.getInstance().classFromJson(resultStr, InstructModel.class);
                        AlertUtils.dismissDialog();
                        if (getView() == null) {
                            return;
                        }
                        mRefreshView1.stopLoadMore();
                        // An empty page appends nothing and keeps mPage, so the next pull-up asks
                        // for the same page again.
                        if (model != null && model.getData() != null && model.getData().getResultList() != null && !model.getData().getResultList().isEmpty()){
                            mPage++;
                            // mList is the adapter's own list, so the append already changes its
                            // data; setList then triggers the redraw.
                            mList.addAll(model.getData().getResultList());
                            mSingleAdapter.setList(mList);
                        }
                    } else if (getView() != null) {
                        mRefreshView1.stopLoadMore();
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                    AlertUtils.dismissDialog();
                    Toast.makeText(CommunityApplication.getContext(), "网络连接失败", Toast.LENGTH_SHORT).show();
                    if (getView() != null) {
                        mRefreshView1.stopLoadMore();
                    }
                }
            });
        }
    }

    /**
     * Opens the detail screen for the tapped instruction, passing the record at that row of mList
     * under the key "data".
     */
    @OnItemClick(R.id.fragment_team_single_list_view)
    public void onSingleItemClick(AdapterView<?> parent, View view, int position, long id){
        Intent intent = new Intent(mContext, InstructDetailsActivity.class);
        intent.putExtra("data", mList.get(position));
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views and removes the item click listener; callbacks still in
        // flight check getView before touching them.
        unbinder.unbind();
    }

    /**
     * Shows a confirm dialog for the instruction user entry with this id; confirming sends
     * modifyInstruct with that id and an empty second argument and, on an accepted answer, reloads
     * page 1 so the row's read state is redrawn from the server. Cancel only closes the dialog.
     */
    private void sure(final String id){
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_sure, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.mipmap.dialog_background);
        }
        view.findViewById(R.id.dialog_modify_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        view.findViewById(R.id.dialog_modify_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpRequest request = new HttpRequest();
                request.modifyInstruct(id, "", new OkGoHttp.OnNetResultListener() {
                    @Override
                    public void onSuccessful(String resultStr) {
                        // The dialog closes whether or not the server accepts the change; only an
                        // accepted answer triggers the reload.
                        alertDialog.dismiss();
                        if (!GsonUtils.getInstance().checkResponse(resultStr)) {
                            return;
                        }
                        initData();
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        alertDialog.dismiss();
                        Toast.makeText(CommunityApplication.getContext(), "网络连接失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // The size comes from the activity's default display: on a 1080 by 1920 display the dialog
        // becomes 864 wide and 960 tall, the int casts dropping any fraction.
        alertDialog.show();
        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8);    //宽度为屏幕的0.8
        p.height = (int) (d.getHeight() * 0.5);  //高度为屏幕的0.5
        alertDialog.getWindow().setAttributes(p);     //设置生效
    }
}

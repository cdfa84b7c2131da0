/*
 * Main screen holding three tab fragments in one container and switching between them by showing
 * one and hiding the rest. On creation it starts the keep-alive services, the job scheduler and a
 * screen-state listener. It also handles the result of an image pick: the first image is
 * compressed and uploaded, the returned URL is set as the head image on the global user, and
 * modifyInfo sends the change to the server. When the server accepts it, modifyInfo stores the
 * user globally and in the local database and refreshes the mine fragment.
 */
package com.alvoto.goodlifecommunity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.imagepicker.bean.ImageItem;
import com.nanchen.compresshelper.CompressHelper;
import com.alvoto.goodlifecommunity.base.BaseActivity;
import com.alvoto.goodlifecommunity.db.DBTools;
import com.alvoto.goodlifecommunity.home.HomeFragment;
import com.alvoto.goodlifecommunity.http.GsonUtils;
import com.alvoto.goodlifecommunity.http.HttpRequest;
import com.alvoto.goodlifecommunity.http.OkGoHttp;
import com.alvoto.goodlifecommunity.live.CancelNoticeService;
import com.alvoto.goodlifecommunity.live.DaemonService;
import com.alvoto.goodlifecommunity.live.JobSchedulerManager;
import com.alvoto.goodlifecommunity.live.PlayerMusicService;
import com.alvoto.goodlifecommunity.live.ScreenManager;
import com.alvoto.goodlifecommunity.live.ScreenReceiverUtil;
import com.alvoto.goodlifecommunity.mine.MineFragment;
import com.alvoto.goodlifecommunity.model.UserInfo;
import com.alvoto.goodlifecommunity.team.TeamFragment;
import com.alvoto.goodlifecommunity.utils.AlertUtils;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends BaseActivity {

    private HomeFragment mHomeFragment;
    private TeamFragment mTeamFragment;
    private MineFragment mMineFragment;
    /**
     * These tags must stay in the same order as the fragment array in switchFragment, because
     * onCreate uses them to find the restored fragments after the activity is recreated.
     */
    private final String[] FRAGMENT_INDEX = {"HomeFragment", "TeamFragment", "MineFragment"};

    private ScreenManager mScreenManager;
    private UserInfo.DataBean mUserInfo;
    /**
     * Screen off calls mScreenManager.startActivity and screen on calls finishActivity; the
     * manager is created in initLive before this listener is registered, so it is never null here.
     */
    private ScreenReceiverUtil.ScreenStateListener mScreenListener = new ScreenReceiverUtil.ScreenStateListener() {
        @Override
        public void onScreenOn() {
            mScreenManager.finishActivity();
        }

        @Override
        public void onScreenOff() {
            mScreenManager.startActivity();
        }

        @Override
        public void onUserPresent() {

        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // 开启保活机制
        initLive();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the added fragments, so they
        // are looked up by tag instead of being added a second time.
        if(savedInstanceState != null){
            mHomeFragment = (HomeFragment) fragmentManager.findFragmentByTag(FRAGMENT_INDEX[0]);
            mTeamFragment = (TeamFragment) fragmentManager.findFragmentByTag(FRAGMENT_INDEX[1]);
            mMineFragment = (MineFragment) fragmentManager.findFragmentByTag(FRAGMENT_INDEX[2]);
        }
        // If any one of the three is missing, all three are replaced with new instances so that
        // the array in switchFragment holds no nulls.
        if(mHomeFragment == null || mTeamFragment == null || mMineFragment == null){
            mHomeFragment = new HomeFragment();
            mTeamFragment = new TeamFragment();
            mMineFragment = new MineFragment();
        }
        //默认显示主页fragment
        switchFragment(mHomeFragment);
    }

    private void initLive() {
        Intent daemonService = new Intent(MainActivity.this, DaemonService.class);
        startService(daemonService);
        Intent music = new Intent(this, PlayerMusicService.class);
        startService(music);
        startService(new Intent(this, CancelNoticeService.class));
        JobSchedulerManager mJobManager = JobSchedulerManager.getJobSchedulerInstance(this);
        mJobManager.startJobScheduler();
        // Created before the receiver starts listening, because the listener's callbacks use it.
        mScreenManager = new ScreenManager(this);
        new ScreenReceiverUtil(this).startScreenReceiverListener(mScreenListener);
    }

    /**
     * 切换 fragment：首次切换时把三个都加入容器（tag 为 FRAGMENT_INDEX），显示它并隐藏其余
     */
    private void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment[] fragments = {mHomeFragment, mTeamFragment, mMineFragment};
        for (int i = 0; i < fragments.length; i++) {
            // On the first call all three fragments are added, so later switches only hide and
            // show; for example, tapping the team button hides home and mine and shows team.
            if (!fragments[i].isAdded()) {
                transaction.add(R.id.activity_main_container, fragments[i], FRAGMENT_INDEX[i]);
            }
            if (fragments[i] != fragment) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.show(fragment).commit();
    }

    @OnClick({R.id.activity_main_home_btn, R.id.activity_main_mine_btn, R.id.activity_main_team_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_main_home_btn:
                switchFragment(mHomeFragment);
                break;
            case R.id.activity_main_mine_btn:
                switchFragment(mMineFragment);
                break;
            case R.id.activity_main_team_btn:
                switchFragment(mTeamFragment);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with result code 1004 and non-null data is handled; the selected
        // items come back under the "extra_result_items" key, and only the first one's path is
        // used.
        if(resultCode == 1004 && data != null && requestCode == 100){
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            //压缩处理
            File newFile = CompressHelper.getDefault(CommunityApplication.getContext()).compressToFile(new File(images.get(0).path));
            new HttpRequest().uploadFile(newFile, new OkGoHttp.OnNetResultListener() {
                @Override
                public void onSuccessful(String resultStr) {
                    // The upload response is checked first; on success its string payload is taken
                    // as the new head image URL.
                    if(GsonUtils.getInstance().checkResponse(resultStr)){
                        String url = GsonUtils.getInstance().getString(resultStr);
                        // This is the same object held by CommunityApplication, so setting the
                        // head image changes the global user before the server has confirmed the
                        // change.
                        mUserInfo = CommunityApplication.getGlobalUserInfo();
                        mUserInfo.setHeadImg(url);
                        modifyInfo();
                        // Runs right after modifyInfo is started, so the view is redrawn before
                        // the modify request has returned.
                        mMineFragment.initView();
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                    Toast.makeText(MainActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 修改用户信息
     */
    private void modifyInfo(){
        AlertUtils.showProgressDialog(this);
        new HttpRequest().modifyInfo(mUserInfo, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String resultStr) {
                if(GsonUtils.getInstance().checkResponse(resultStr)){
                    AlertUtils.dismissDialog();
                    // Only after the server accepts the change is the user stored globally and
                    // written to the local row that matches its user id.
                    CommunityApplication.updateUserInfo(mUserInfo);
                    // Each DBTools opens its own database handle, so it is closed as soon as the
                    // update is done.
                    DBTools dbTools = new DBTools();
                    dbTools.updateUser(mUserInfo);
                    dbTools.closedb();
                    mMineFragment.onResume();
                }
            }

            @Override
            public void onFailure(String errMsg) {
                AlertUtils.dismissDialog();
                Toast.makeText(MainActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

/*
 * Shows and edits the signed-in user's profile, choosing between a team panel and a personal panel
 * by the user's type each time it renders. initView reads the global user info and fills whichever
 * panel applies; the personal panel also loads the skill grid through initData. Each edit handler
 * writes the new value into the shared mUserInfo object and then calls modifyInfo. modifyInfo
 * posts the whole object to the server and, on an accepted reply, stores it globally and in the
 * local database before rendering again through initView. Logout clears the stored data and hands
 * over to the login screen.
 */
package com.alvoto.goodlifecommunity.mine;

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
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.alvoto.goodlifecommunity.CommunityApplication;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.base.BaseFragment;
import com.alvoto.goodlifecommunity.db.DBTools;
import com.alvoto.goodlifecommunity.http.GsonUtils;
import com.alvoto.goodlifecommunity.http.HttpRequest;
import com.alvoto.goodlifecommunity.http.OkGoHttp;
import com.alvoto.goodlifecommunity.login.LoginActivity;
import com.alvoto.goodlifecommunity.model.SkillModel;
import com.alvoto.goodlifecommunity.model.UserInfo;
import com.alvoto.goodlifecommunity.utils.AlertUtils;
import com.alvoto.goodlifecommunity.utils.GlideImageLoader;
import com.alvoto.goodlifecommunity.utils.StatusBarUtils;
import com.alvoto.goodlifecommunity.utils.StringUtils;
import com.alvoto.goodlifecommunity.widget.ActionSheet;
import com.alvoto.goodlifecommunity.widget.NoScrollGridView;
import com.alvoto.goodlifecommunity.widget.RoundImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的
 */

public class MineFragment extends BaseFragment {
    //标题
    @BindView(R.id.fragment_mine_title)
    TextView mTitle;
    //个人信息
    @BindView(R.id.fragment_mine_single)
    ScrollView mSingle;
    @BindView(R.id.fragment_mine_icon)
    RoundImageView mIcon;
    @BindView(R.id.fragment_mine_name)
    TextView mName;
    @BindView(R.id.fragment_mine_sex)
    TextView mSex;
    @BindView(R.id.fragment_mine_phone)
    TextView mPhone;
    @BindView(R.id.fragment_mine_address)
    TextView mAddress;
    @BindView(R.id.fragment_mine_grid_view)
    NoScrollGridView mGridView;
    //团队信息
    @BindView(R.id.fragment_mine_team)
    ScrollView mTeam;
    @BindView(R.id.fragment_mine_team_icon)
    RoundImageView mTeamIcon;
    @BindView(R.id.fragment_mine_team_name)
    TextView mTeamName;
    @BindView(R.id.fragment_mine_team_phone)
    TextView mTeamPhone;
    @BindView(R.id.fragment_mine_company_remark)
    TextView mCompanyRemark;
    /**
     * Created in onCreateView and kept for the fragment's life; initView attaches it to the grid
     * and initData feeds it, skills first, then the list.
     */
    private SkillAdapter mAdapter;
    Unbinder unbinder;
    /**
     * Reloaded from the application's global user on every initView. The edit handlers change this
     * object in place before modifyInfo sends it, and CommunityApplication.updateUserInfo is
     * called only after an accepted reply.
     */
    private UserInfo.DataBean mUserInfo;
    /**
     * Holds the latest edit dialog so the button listeners built in showModifyDialog can dismiss
     * it; each call replaces it.
     */
    private AlertDialog mAlertDialog;

    /**
     * Sets the status bar style, inflates and binds the layout, prepares the image picker and
     * creates the skill adapter. The adapter must exist here because onViewCreated runs next and
     * initView hands it to the grid.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        StatusBarUtils.StatusBarDarkMode(getActivity(), CommunityApplication.PHONE_TYPE);
        StatusBarUtils.transparencyBar(getActivity());
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_mine, null);
        // The Unbinder is kept for onDestroyView, which clears these bound fields.
        unbinder = ButterKnife.bind(this, view);
        initImagePicker();
        mAdapter = new SkillAdapter(mContext);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rendering waits until the view exists, so the bound fields are set when initView reads
        // them.
        initView();
    }
    

    public void initView() {
        // A save or upload answered after onDestroyView finds the bound views cleared.
        if (getView() == null) {
            return;
        }
        // Reloaded on every call, so after a successful save the screen is drawn from the stored
        // global copy.
        mUserInfo = CommunityApplication.getGlobalUserInfo();
        // Type "1" selects the team panel; any other value selects the personal panel.
        if (mUserInfo.getType().equals("1")) {
            mTitle.setText("网点信息");
            mTeam.setVisibility(View.VISIBLE);
            mSingle.setVisibility(View.GONE);
            mTeamName.setText(mUserInfo.getName());
            mTeamPhone.setText(mUserInfo.getPhone());
            mCompanyRemark.setText(mUserInfo.getRemarks());
            Glide.with(mContext)
                    .load(mUserInfo.getHeadImg())
                    .crossFade()
                    .centerCrop()
                    .error(R.mipmap.default_icon)
                    .into(mTeamIcon);
        } else {
            mTitle.setText("个人信息");
            mTeam.setVisibility(View.GONE);
            mSingle.setVisibility(View.VISIBLE);
            mName.setText(mUserInfo.getName());
            mPhone.setText(mUserInfo.getPhone());
            mSex.setText(mUserInfo.getSex());
            mAddress.setText(mUserInfo.getAddress());
            Glide.with(mContext)
                    .load(mUserInfo.getHeadImg())
                    .crossFade()
                    .centerCrop()
                    .error(R.mipmap.default_icon)
                    .into(mIcon);

            // Only the personal panel has the skill grid, so the adapter and the skill request are
            // set up in this branch alone.
            mGridView.setAdapter(mAdapter);
            mGridView.setFocusable(false);
            mSingle.scrollTo(0, 20);
            // Runs on every initView, including the one after each successful save, so the skill
            // list is fetched again each time.
            initData();
        }
    }


    /**
     * One handler serves every tappable row. The two icon rows share a branch, and the text rows
     * open the edit dialog with a title that later decides which field changes.
     */
    @OnClick({R.id.fragment_mine_icon_layout,
            R.id.fragment_mine_name_layout,
            R.id.fragment_mine_sex_layout,
            R.id.fragment_mine_phone_layout,
            R.id.fragment_mine_address_layout,
            R.id.fragment_mine_team_icon_layout,
            R.id.fragment_mine_team_name_layout,
            R.id.fragment_mine_team_phone_layout,
            R.id.fragment_mine_remark_layout,
            R.id.fragment_mine_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // No break here: the personal icon row falls through to the team icon case, so both
            // open the same picker.
            case R.id.fragment_mine_icon_layout:
                //修改头像
            case R.id.fragment_mine_team_icon_layout:
                //修改公司头像
                Intent imageIntent = new Intent(mContext, ImageGridActivity.class);
                // Started through the host activity with request code 100, so the picked image is
                // delivered to that activity's onActivityResult, not to this fragment.
                getActivity().startActivityForResult(imageIntent, 100);
                break;
            case R.id.fragment_mine_name_layout:
                //修改姓名
                showModifyDialog("修改姓名");
                break;
            case R.id.fragment_mine_team_name_layout:
                //修改名称
                showModifyDialog("修改名称");
                break;
            case R.id.fragment_mine_address_layout:
                //修改地址
                showModifyDialog("修改地址");
                break;
            case R.id.fragment_mine_sex_layout:
                //选择性别
                showChooseSex();
                break;
            case R.id.fragment_mine_remark_layout:
                //修改备注
                showModifyDialog("修改备注");
                break;
            case R.id.fragment_mine_logout:
                logout();
                break;
        }
    }

    private void showChooseSex() {
        // The theme is set on the context before the ActionSheet is built, so the sheet takes that
        // style.
        mContext.setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(mContext);
        menuView.setCancelButtonTitle("取消");
        menuView.addItems("男", "女");
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // Position 0 is the first item added (男); any other position maps to 女.
                if (itemPosition == 0) {
                    mSex.setText("男");
                    mUserInfo.setSex("男");
                } else {
                    mSex.setText("女");
                    mUserInfo.setSex("女");
                }
                // Saves at once, sending the whole user object with the new sex.
                modifyInfo();
            }
        });
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
    }

    /**
     * 修改信息
     *
     * @param title 标题
     */
    private void showModifyDialog(final String title) {
        // The confirm handler switches on the same title text that callers pass, so a title must
        // match one of the four cases exactly. Any other title would close the dialog and save
        // without changing a field.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_modify_name, null);
        builder.setView(view);
        mAlertDialog = builder.create();
        TextView titleTv = view.findViewById(R.id.dialog_modify_title);
        titleTv.setText(title);
        final EditText et = view.findViewById(R.id.dialog_modify_et);
        et.setSingleLine(false);
        view.findViewById(R.id.dialog_modify_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        view.findViewById(R.id.dialog_modify_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input keeps the dialog open and only shows a toast; input made only of
                // spaces passes this check.
                if (!et.getText().toString().isEmpty()) {
                    String text = et.getText().toString();
                    switch (title) {
                        case "修改名称":
                            mTeamName.setText(text);
                            mUserInfo.setName(text);
                            break;
                        case "修改姓名":
                            mName.setText(text);
                            mUserInfo.setName(text);
                            break;
                        case "修改备注":
                            mCompanyRemark.setText(text);
                            mUserInfo.setRemarks(text);
                            break;
                        case "修改地址":
                            mAddress.setText(text);
                            mUserInfo.setAddress(text);
                            break;
                    }
                    // The dialog closes before the request starts; the progress dialog from
                    // modifyInfo then covers the wait.
                    mAlertDialog.dismiss();
                    modifyInfo();
                } else {
                    Toast.makeText(mContext, "请输入", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mAlertDialog.show();
    }

    /**
     * 修改信息
     */
    private void modifyInfo() {
        // Posts mUserInfo as it stands after the caller's change; callers update both the view and
        // the object before calling.
        AlertUtils.showProgressDialog(getActivity());
        HttpRequest request = new HttpRequest();
        request.modifyInfo(mUserInfo, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String resultStr) {
                // Only a reply that checkResponse accepts dismisses the progress dialog and stores
                // the user.
                if (GsonUtils.getInstance().checkResponse(resultStr)) {
                    AlertUtils.dismissDialog();
                    // The global copy is updated first because initView reloads mUserInfo from it.
                    CommunityApplication.updateUserInfo(mUserInfo);
                    DBTools dbTools = new DBTools();
                    // A new DBTools is opened for each save and closed right after the update.
                    dbTools.updateUser(mUserInfo);
                    dbTools.closedb();
                    // Redraws from the stored user; for the personal panel this also fetches the
                    // skill list again.
                    initView();
                }
            }

            @Override
            public void onFailure(String errMsg) {
                // On failure the edits stay in mUserInfo and on screen, but the global and stored
                // user are not updated.
                AlertUtils.dismissDialog();
                Toast.makeText(CommunityApplication.getContext(), "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取技能列表
     */
    private void initData() {
        // Requests all skills, then marks the ones the user has. The user's skills arrive as one
        // string, which StringUtils.convertStrToArray2 splits.
        AlertUtils.showProgressDialog(getActivity());
        HttpRequest request = new HttpRequest();
        request.getSkillList(new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String resultStr) {
                if (GsonUtils.getInstance().checkResponse(resultStr)) {
                    SkillModel skillModel = GsonUtils.getInstance().classFromJson(resultStr, SkillModel.class);
                    AlertUtils.dismissDialog();
                    List<String> list;
                    // A null or empty skill string gives an empty list, so no box starts checked.
                    if (mUserInfo.getSkill() != null && !mUserInfo.getSkill().isEmpty()){
                        list = Arrays.asList(StringUtils.convertStrToArray2(mUserInfo.getSkill()));
                    }else {
                        list = new ArrayList<>();
                    }
                    // setSkill must run before setList, because setList checks each keyword
                    // against this list while it builds the adapter's check map.
                    mAdapter.setSkill(list);
                    mAdapter.setList(skillModel.getData());
                }
            }

            @Override
            public void onFailure(String errMsg) {
                AlertUtils.dismissDialog();
                Toast.makeText(CommunityApplication.getContext(), "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 初始化相册
     */
    private void initImagePicker() {
        // Configures the shared ImagePicker instance that the icon rows' ImageGridActivity uses:
        // one image at a time, camera shown, an 800×800 rectangular crop box, saved as a 1000×1000
        // file.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * 退出登录
     */
    private void logout() {
        // Asks for confirmation in a dialog with a custom background. Confirming deletes the local
        // user data, clears the global user and replaces the host activity with the login screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_logout, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.mipmap.dialog_background);
        }
        //取消
        view.findViewById(R.id.dialog_modify_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        //退出
        view.findViewById(R.id.dialog_modify_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The database is cleaned and closed before LoginActivity starts, so the login
                // screen begins with no stored user.
                DBTools dbTools = new DBTools();
                dbTools.clean();
                dbTools.closedb();
                CommunityApplication.updateUserInfo(null);
                startActivity(new Intent(mContext, LoginActivity.class));
                // Finishing the host activity removes it from the back stack, so back from the
                // login screen does not return here.
                getActivity().finish();
            }
        });
        // The size is applied after show(): width is 0.8 and height 0.5 of the display, so a
        // 1080×1920 screen gives 864×960.
        alertDialog.show();
        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8);    //宽度为屏幕的0.8
        p.height = (int) (d.getHeight() * 0.5);
        alertDialog.getWindow().setAttributes(p);     //设置生效
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every field bound in onCreateView; after this they must not be touched.
        unbinder.unbind();
    }
}

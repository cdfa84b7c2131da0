/*
 * Loads the family members of the elder whose id arrives as the "id" extra, shows them through
 * SonAdapter, and lets the user either edit one member's work place or visit frequency in a
 * one-field dialog, or tick one member and save them as the elder's emergency contact. Place and
 * time edits go through modifyInfo1, which closes the dialog and reloads the list via initData on
 * success. The save button goes through modifyInfo, which finishes with the chosen name and id.
 * mBean is the shared request body, rebuilt before each request, and list holds the last loaded
 * members indexed by adapter position.
 */
package com.alvoto.goodlifecommunity.home.information;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.base.BaseActivity;
import com.alvoto.goodlifecommunity.http.GsonUtils;
import com.alvoto.goodlifecommunity.http.HttpRequest;
import com.alvoto.goodlifecommunity.http.OkGoHttp;
import com.alvoto.goodlifecommunity.model.ElderModel;
import com.alvoto.goodlifecommunity.model.FamilyModel;
import com.alvoto.goodlifecommunity.utils.AlertUtils;

import java.util.List;

/**
 * Lets the user pick one family member as the elder's emergency contact and edit each member's
 * work place and visit frequency. The caller always gets RESULT_OK; "name" is empty unless a save
 * succeeded, and then "id" is the saved contact's userId.
 */
public class CompleteInformationSonActivity extends BaseActivity {
    /**
     * Bound by ButterKnife.bind in onCreate, so it is null before that call.
     */
    @BindView(R.id.activity_complete_information_son_list_view)
    ListView mListView;

    /**
     * Owns the checked-row state that the save button reads through getLastCheckPosition.
     */
    private SonAdapter mAdapter;
    /**
     * Null until the first family-list response arrives. It is the same list object passed to
     * mAdapter.setList, so adapter positions index it directly.
     */
    private List<FamilyModel.FamilyBean> list;
    /**
     * The elder's id from the launching intent; every family-list load and the emergency-contact
     * save use it.
     */
    private String mId;
    private ElderModel.DataBean.ResultListBean mBean;
    /**
     * Holds the most recently shown edit dialog, which modifyInfo1 dismisses after a successful
     * save.
     */
    private AlertDialog mAlertDialog;

    /**
     * mBean exists before onCreate. Each request starts from a fresh one, so a field set by an
     * earlier edit is not sent again with later requests.
     */
    public CompleteInformationSonActivity() {
        mBean = new ElderModel.DataBean.ResultListBean();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyStatusBar(true);
        setContentView(R.layout.activity_complete_information_son);
        // Must follow setContentView, because bound views are looked up in the inflated layout.
        ButterKnife.bind(this);
        mId = getIntent().getStringExtra("id");
        // Puts the elder's id on the bean the constructor created.
        mBean.setId(mId);
        mAdapter = new SonAdapter(this);
        mListView.setAdapter(mAdapter);
        initData();
        mAdapter.setOnClick(new SonAdapter.OnClick() {
            @Override
            public void onPlaceClick(int position) {
                // A fresh bean carrying the tapped member's userId instead of the elder's id, so
                // the edit request names that member.
                mBean = new ElderModel.DataBean.ResultListBean();
                mBean.setId(list.get(position).getUserId());
                showModifyPlaceDialog();
            }

            @Override
            public void onTimeClick(int position) {
                mBean = new ElderModel.DataBean.ResultListBean();
                mBean.setId(list.get(position).getUserId());
                showModifyTimeDialog();
            }
        });
    }


    /**
     * Fetches the members of mId. On success it replaces list and hands it to the adapter, which
     * also clears any checked row. On failure it closes the progress dialog and shows a toast.
     */
    private void initData() {
        new HttpRequest().getFamilyList(mId,
                new OkGoHttp.OnNetResultListener() {
                    @Override
                    public void onSuccessful(String resultStr) {
                        // A response that fails checkResponse is ignored, so the previous list
                        // stays on screen.
                        if (GsonUtils.getInstance().checkResponse(resultStr)) {
                            FamilyModel familyModel = GsonUtils.getInstance().classFromJson(resultStr, FamilyModel.class);
                            list = familyModel.getData();
                            mAdapter.setList(list);

                            // Closes the progress dialog opened by modifyInfo1 when this load is a
                            // reload after an edit.
                            AlertUtils.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        AlertUtils.dismissDialog();
                        Toast.makeText(CompleteInformationSonActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnClick({R.id.activity_complete_information_details_return_iv, R.id.activity_complete_information_son_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_complete_information_details_return_iv:
                // An empty name tells the caller, as onBackPressed does, that no contact was
                // saved.
                setResult(RESULT_OK, new Intent().putExtra("name", ""));
                finish();
                break;
            case R.id.activity_complete_information_son_save:
                // nothing selected yet
                if (mAdapter.getLastCheckPosition() == -1) {
                    break;
                }
                // The elder's own id, not a member's userId from a place or time edit.
                mBean = new ElderModel.DataBean.ResultListBean();
                mBean.setId(mId);
                // Takes the userId of the row that is checked now, read from list at the adapter's
                // checked index.
                mBean.setEmergencyContactId(list.get(mAdapter.getLastCheckPosition()).getUserId());
                modifyInfo();
                break;
            default:
                break;
        }
    }

    /**
     * Sends mBean with the elder id and emergency contact id. On success it returns the checked
     * member's name and the contact id to the caller, then finishes.
     */
    private void modifyInfo() {
        AlertUtils.showProgressDialog(this);
        new HttpRequest().modifyElderInfo(mBean, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String resultStr) {
                if (GsonUtils.getInstance().checkResponse(resultStr)) {
                    AlertUtils.dismissDialog();
                    // The name is read at response time from the row that is checked then.
                    setResult(RESULT_OK, new Intent().putExtra("name", list.get(mAdapter.getLastCheckPosition()).getName())
                            .putExtra("id", mBean.getEmergencyContactId()));
                    finish();
                }
            }

            @Override
            public void onFailure(String errMsg) {
                AlertUtils.dismissDialog();
                Toast.makeText(CompleteInformationSonActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shared by both edit dialogs. On success it closes the progress and edit dialogs and reloads
     * the list. Through setList, the reload also resets the checked row, so a contact must be
     * ticked again after an edit.
     */
    private void modifyInfo1() {
        AlertUtils.showProgressDialog(this);
        new HttpRequest().modifyElderInfo(mBean, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String resultStr) {
                if (GsonUtils.getInstance().checkResponse(resultStr)) {
                    AlertUtils.dismissDialog();
                    mAlertDialog.dismiss();
                    initData();
                }
            }

            @Override
            public void onFailure(String errMsg) {
                AlertUtils.dismissDialog();
                Toast.makeText(CompleteInformationSonActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a dialog from the shared dialog_modify_name layout, titled for the work place. On
     * Sure with non-empty text, it writes workPlace into the member bean prepared by onPlaceClick
     * and saves it. Empty text gives a toast and leaves the dialog open.
     */
    private void showModifyPlaceDialog() {
        //实例化
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_modify_name, null);
        builder.setView(view);
        mAlertDialog = builder.create();
        TextView title = view.findViewById(R.id.dialog_modify_title);
        title.setText("修改工作地点");
        EditText et = view.findViewById(R.id.dialog_modify_et);
        // Keeps the entered value on one line.
        et.setSingleLine(true);
        view.findViewById(R.id.dialog_modify_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        view.findViewById(R.id.dialog_modify_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty string is rejected; text made only of spaces still passes isEmpty.
                if (!et.getText().toString().isEmpty()) {
                    mBean.setWorkPlace(et.getText().toString());
                    modifyInfo1();
                } else {
                    Toast.makeText(CompleteInformationSonActivity.this, "请输入", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mAlertDialog.show();
    }

    /**
     * Same flow as the place dialog, but the text goes to visitingFrequency; the adapter later
     * shows it with a per-month suffix.
     */
    private void showModifyTimeDialog() {
        //实例化
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_modify_name, null);
        builder.setView(view);
        mAlertDialog = builder.create();
        TextView title = view.findViewById(R.id.dialog_modify_title);
        title.setText("修改探望频率");
        EditText et = view.findViewById(R.id.dialog_modify_et);
        et.setSingleLine(true);
        view.findViewById(R.id.dialog_modify_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        view.findViewById(R.id.dialog_modify_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!et.getText().toString().isEmpty()) {
                    mBean.setVisitingFrequency(et.getText().toString());
                    modifyInfo1();
                } else {
                    Toast.makeText(CompleteInformationSonActivity.this, "请输入", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mAlertDialog.show();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        setResult(RESULT_OK, new Intent().putExtra("name", ""));
        super.onBackPressed();
    }
}

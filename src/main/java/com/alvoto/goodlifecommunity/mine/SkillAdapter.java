/*
 * Backs the skill grid with one checkbox per skill from the server list, checked when its keyword
 * is among the user's skills. setSkill must be called before setList, since setList builds
 * mSkillMap, a keyword-to-checked map, from both. Ticking or clearing a box records the change in
 * the map, rebuilds the user's skill string from every checked entry and posts the whole user. An
 * accepted reply stores the user globally and locally and redraws the rows.
 */
package com.alvoto.goodlifecommunity.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvoto.goodlifecommunity.CommunityApplication;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.db.DBTools;
import com.alvoto.goodlifecommunity.http.GsonUtils;
import com.alvoto.goodlifecommunity.http.HttpRequest;
import com.alvoto.goodlifecommunity.http.OkGoHttp;
import com.alvoto.goodlifecommunity.model.SkillModel;
import com.alvoto.goodlifecommunity.model.UserInfo;
import com.alvoto.goodlifecommunity.utils.AlertUtils;
import com.alvoto.goodlifecommunity.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 技能列表适配器
 */

public class SkillAdapter extends BaseAdapter {
    private Context mContext;
    private List<SkillModel.DataBean> mList;
    private List<String> mSkill;
    /**
     * Keys are keywords, so duplicate keywords share one entry. Skills the user has that are not
     * in the list never enter the map, so they are left out of the next saved string.
     */
    private HashMap<String, Boolean> mSkillMap = new HashMap<>();
    public SkillAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Replaces the list without clearing the map, so entries for keywords no longer listed remain
     * and still count in the saved string if they are true.
     */
    public void setList(List<SkillModel.DataBean> list) {
        this.mList = list;
        for (SkillModel.DataBean dataBean : mList) {
            mSkillMap.put(dataBean.getKeyword(), mSkill.contains(dataBean.getKeyword()));
        }
        notifyDataSetChanged();
    }

    public void setSkill(List<String> skill) {
        this.mSkill = skill;
    }

    @Override
    public int getCount() {
        // Until setList runs the list is empty, so no row is drawn and getView never reads mSkill
        // before it is set.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_skill, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final SkillModel.DataBean bean = mList.get(position);
        // A recycled row's old listener is cleared and its checked state set both ways before the
        // row's new listener is attached, so binding a row never sends a save.
        viewHolder.mCheckbox.setOnCheckedChangeListener(null);
        if (mSkill.contains(bean.getKeyword())) {
            viewHolder.mCheckbox.setChecked(true);
        } else {
            viewHolder.mCheckbox.setChecked(false);
        }
        viewHolder.mCheckbox.setText(bean.getKeyword());
        viewHolder.mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener holds this row's bean, so the change is recorded under the right
                // keyword even after the row view is reused.
                mSkillMap.put(bean.getKeyword(),isChecked);
                modifyInfo();
            }
        });
        return convertView;
    }

    /**
     * Filled from the global user on each save and kept so the reply handler stores the same
     * object that was sent.
     */
    private UserInfo.DataBean mUserInfo;

    private void modifyInfo() {
        AlertUtils.showProgressDialog(mContext);
        String string = "";
        // Joins the checked keywords with a comma after each one. For example, {A=true, B=false,
        // C=true} gives "A,C," or "C,A,", since HashMap order is unspecified; with nothing checked
        // the result is "".
        for (Map.Entry<String, Boolean> entry : mSkillMap.entrySet()) {
            if (entry.getValue()) {
                string += entry.getKey() + ",";
            }
        }
        mUserInfo = CommunityApplication.getGlobalUserInfo();
        mUserInfo.setSkill(string);
        // mSkill is replaced before the request returns, so redrawn rows show the new selection
        // even if the save fails.
        mSkill = string.isEmpty() ? new ArrayList<String>() : Arrays.asList(StringUtils.convertStrToArray2(mUserInfo.getSkill()));
        HttpRequest request = new HttpRequest();
        request.modifyInfo(mUserInfo, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String resultStr) {
                if (GsonUtils.getInstance().checkResponse(resultStr)){
                    AlertUtils.dismissDialog();
                    CommunityApplication.updateUserInfo(mUserInfo);
                    DBTools dbTools = new DBTools();
                    dbTools.updateUser(mUserInfo);
                    dbTools.closedb();
                    // Redraws every row from the updated mSkill.
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String errMsg) {
                AlertUtils.dismissDialog();
                Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    class ViewHolder {
        @BindView(R.id.list_view_checkbox)
        CheckBox mCheckbox;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

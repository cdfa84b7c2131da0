/*
 * Shows a list of elder records, one row per entry with a round head image, name, sex and age.
 * setList swaps in the data and redraws. getView reuses recycled rows through a ViewHolder stored
 * in the row's tag, so a row's child views are looked up only when it is first inflated.
 */
package com.alvoto.goodlifecommunity.home.information;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.model.ElderModel;
import com.alvoto.goodlifecommunity.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>功能描述</b>：老人列表，每行头像、姓名、性别、年龄 <br>
 */
public class CompleteInformationAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Starts empty; setList may replace it with null, which getCount reports as zero rows.
     */
    private List<ElderModel.DataBean.ResultListBean> mList;

    public CompleteInformationAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<ElderModel.DataBean.ResultListBean> list) {
        // Keeps the caller's list itself, not a copy, so the caller's later edits show up at the
        // next redraw.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_complete_information, parent, false);
            holder = new ViewHolder(convertView);
            // The holder rides on the row's tag so the else branch can recover it when the
            // ListView hands this row back for reuse.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ElderModel.DataBean.ResultListBean bean = mList.get(position);
        // Shows the default icon when loading the head image fails.
        Glide.with(mContext).load(bean.getHeadImg()).centerCrop().error(R.mipmap.default_icon).into(holder.mIcon);
        holder.mName.setText(bean.getName());
        holder.mSex.setText(bean.getSex());
        // Appends the age suffix, so an age of 80 is shown as 80岁.
        holder.mAge.setText(bean.getAge() + "岁");
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.list_view_complete_information_icon)
        RoundImageView mIcon;
        @BindView(R.id.list_view_complete_information_name)
        TextView mName;
        @BindView(R.id.list_view_complete_information_sex)
        TextView mSex;
        @BindView(R.id.list_view_complete_information_age)
        TextView mAge;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

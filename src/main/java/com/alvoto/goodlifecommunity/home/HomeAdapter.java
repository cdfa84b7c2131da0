/*
 * Adapts a list of SOS instruction records to the rows of the home screen list. setList replaces
 * the held list reference and tells the ListView to redraw. getView reuses recycled row views
 * through a ViewHolder kept in the view's tag, then writes the sender, the address and the
 * formatted creation time into it. The list is not copied, so changes the caller makes to it
 * appear after the next refresh.
 */
package com.alvoto.goodlifecommunity.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.model.InstructModel;
import com.alvoto.goodlifecommunity.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>功能描述</b>：首页最新SOS信号列表 <br>
 */
public class HomeAdapter extends BaseAdapter {

    private Context mContext;
    private List<InstructModel.DataBean.ResultListBean> mList;

    public HomeAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<InstructModel.DataBean.ResultListBean> list) {
        // A null list is accepted: getCount then reports 0, so getView is never asked for a row.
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
        // Ids are just positions, so they change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The first use of a row view binds a new holder and stores it as the tag; recycled views
        // get their holder back from the tag without looking up the child views again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_home, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        InstructModel.DataBean.ResultListBean bean = mList.get(position);
        // String concatenation turns a null sender name into the text null placed before the
        // suffix.
        holder.mTitle.setText(bean.getSendUserName() + "发出SOS信号");
        holder.mAddress.setText(bean.getAddress());
        holder.mTime.setText(TimeUtils.getStrTime(bean.getCreateTime()));
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.list_view_home_title)
        TextView mTitle;
        @BindView(R.id.list_view_home_address)
        TextView mAddress;
        @BindView(R.id.list_view_home_time)
        TextView mTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

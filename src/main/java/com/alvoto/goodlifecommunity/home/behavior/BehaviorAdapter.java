/*
 * Shows behavior records in a ListView, one row per record, with the user name, the server name
 * and the creation time formatted by TimeUtils. setList swaps in the caller's list by reference
 * and notifies the view. getView inflates a row only when no recycled view is offered; otherwise
 * it reuses the ViewHolder stored in the row's tag.
 */
package com.alvoto.goodlifecommunity.home.behavior;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.model.BehaviorModel;
import com.alvoto.goodlifecommunity.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>功能描述</b>：养老行为记录，每行老人、商品或服务、时间 <br>
 */
public class BehaviorAdapter extends BaseAdapter {

    private Context mContext;
    private List<BehaviorModel.DataBeanX.DataBean> mList;

    public BehaviorAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<BehaviorModel.DataBeanX.DataBean> list) {
        // Null is allowed; getCount and getItem then behave as they would for an empty list.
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
        // The position doubles as the id, so ids are not stable across setList calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent but with attachToRoot false gives the row the parent's
            // layout params without adding it, because the ListView attaches rows itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_behavior, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BehaviorModel.DataBeanX.DataBean bean = mList.get(position);
        holder.mName.setText(bean.getUserName());
        holder.mServer.setText(bean.getServerName());
        holder.mTime.setText(TimeUtils.getStrTime(bean.getCreateTime()));
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.list_view_behavior_name)
        TextView mName;
        @BindView(R.id.list_view_behavior_server)
        TextView mServer;
        @BindView(R.id.list_view_behavior_time)
        TextView mTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

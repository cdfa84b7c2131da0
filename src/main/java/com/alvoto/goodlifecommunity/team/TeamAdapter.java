/*
 * Lists team members from the TeamInfo result list, one row per member showing name and phone. A
 * caller fills the adapter through setList, and the ListView then asks for rows through getView.
 * Each row's send button opens NewInstructActivity for that member. Rows are recycled, so each
 * row's views are looked up once and kept in a ViewHolder stored in the view's tag.
 */
package com.alvoto.goodlifecommunity.team;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.model.team.TeamInfo;
import com.alvoto.goodlifecommunity.team.newinstruct.NewInstructActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>功能描述</b>：团队成员列表，每行姓名、电话和“发送指令”按钮 <br>
 */
public class TeamAdapter extends BaseAdapter {

    private Context mContext;
    private List<TeamInfo.DataBean.ResultListBean> mList;

    public TeamAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws the list; null is accepted and shows
     * zero rows.
     */
    public void setList(List<TeamInfo.DataBean.ResultListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so setList(null) gives an empty list rather than a crash
        // here.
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
        // A recycled row already has its ViewHolder in the tag; only a new row is inflated and
        // bound.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_team, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final TeamInfo.DataBean.ResultListBean bean = mList.get(position);
        holder.mName.setText(bean.getName());
        holder.mPhone.setText(bean.getPhone());
        // The listener is set again on every bind because a recycled row would otherwise still
        // open the page for the member it showed before.
        holder.mSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 新指令页面把 "id" 作为接收人 userIds 发送
                Intent intent = new Intent(mContext, NewInstructActivity.class);
                intent.putExtra("id", bean.getId());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds a row's three views, looked up by ButterKnife from the row layout once when the row is
     * inflated.
     */
    class ViewHolder {
        @BindView(R.id.list_view_team_name)
        TextView mName;
        @BindView(R.id.list_view_team_phone)
        TextView mPhone;
        @BindView(R.id.list_view_team_send)
        TextView mSend;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows a list of instruction records in a ListView, one row per record with content, address,
 * send time and a read-state label. The hosting screen passes in its list with setList and a
 * ReadListener with setReadListener; setList keeps the passed list object itself, so the caller's
 * later changes to it show after the next notify. Rows are recycled through a ViewHolder kept in
 * the view's tag, so getView resets every part of the read label in each branch.
 */
package com.alvoto.goodlifecommunity.team;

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

public class SingleAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * May become null through setList(null); getCount then reports 0, so getView is never asked
     * for a row.
     */
    private List<InstructModel.DataBean.ResultListBean> mList;

    private ReadListener mReadListener;

    public SingleAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<InstructModel.DataBean.ResultListBean> list){
        mList = list;
        notifyDataSetChanged();
    }

    public void setReadListener(ReadListener readListener){
        mReadListener = readListener;
    }

    @Override
    public int getCount() {
        return mList == null? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_single, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        InstructModel.DataBean.ResultListBean bean = mList.get(position);
        holder.mContent.setText("内容：" + bean.getContent());
        holder.mAddress.setText("地点：" + bean.getAddress());
        holder.mTime.setText(TimeUtils.getStrTime(bean.getSendTime()));
        // Only the first user entry of a record decides the label.
        if (bean.getTjInstructUserList() != null && !bean.getTjInstructUserList().isEmpty()){
            InstructModel.DataBean.ResultListBean.TjInstructUserListBean instruct = bean.getTjInstructUserList().get(0);
            // State "-1" is the only state that gets the white-on-button style and a listener
            // reporting this row's position; any other state gets the plain accent-coloured label
            // and no click.
            if (instruct.getState().equals("-1")){
                holder.mRead.setText("我已读");
                holder.mRead.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.mRead.setBackground(mContext.getResources().getDrawable(R.drawable.sure_btn));
                holder.mRead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position captured when this row was bound is reported; a recycled
                        // row gets a new listener on its next bind.
                        mReadListener.onRead(position);
                    }
                });
            }else {
                holder.mRead.setText("已读");
                holder.mRead.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                holder.mRead.setBackground(null);
                // a recycled view may still carry the listener of an unread item
                holder.mRead.setOnClickListener(null);
                holder.mRead.setClickable(false);
            }
        } else {
            // No user entry: the row shows no read state, as a fresh row does.
            holder.mRead.setText("");
            holder.mRead.setBackground(null);
            holder.mRead.setOnClickListener(null);
            holder.mRead.setClickable(false);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.list_view_single_time)
        TextView mTime;
        @BindView(R.id.list_view_single_address)
        TextView mAddress;
        @BindView(R.id.list_view_single_content)
        TextView mContent;
        @BindView(R.id.list_view_single_type)
        TextView mRead;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface ReadListener{
        void onRead(int position);
    }
}

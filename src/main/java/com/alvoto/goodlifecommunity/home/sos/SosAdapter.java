/*
 * Turns SOS records into list rows showing sender, address, formatted time and a read label.
 * Recycled row views are reused through a ViewHolder stored in each view's tag. The label comes
 * from each record's first user entry: state "-1" gives a tappable button that reports the row
 * position to the registered ReadListener, any other state gives plain text, and no entry leaves
 * it blank. setList swaps the backing list and redraws.
 */
package com.alvoto.goodlifecommunity.home.sos;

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

public class SosAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Replaced, not copied, by setList; a null list yields zero rows.
     */
    private List<InstructModel.DataBean.ResultListBean> mList;
    private ReadListener mReadListener;

    public SosAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<InstructModel.DataBean.ResultListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setReadListener(ReadListener readListener) {
        mReadListener = readListener;
    }

    @Override
    public int getCount() {
        // Null-tolerant so that setList(null) shows an empty list.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable id, so the position doubles as one.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new view is inflated only when there is none to recycle, and its holder is stored as
        // the tag so later reuses skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_sos, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is set on each call, because a recycled view still shows the previous row's
        // values.
        InstructModel.DataBean.ResultListBean resultListBean = mList.get(position);
        holder.mTitle.setText(resultListBean.getSendUserName() + "发出SOS信号");
        holder.mAddress.setText(resultListBean.getAddress());
        holder.mTime.setText(TimeUtils.getStrTime(resultListBean.getCreateTime()));
        // Only the first user entry decides the read state. Rows without one show no read label.
        if (resultListBean.getTjInstructUserList() != null && !resultListBean.getTjInstructUserList().isEmpty()) {
            if (resultListBean.getTjInstructUserList().get(0).getState().equals("-1")) {
                holder.mRead.setText("我已读");
                holder.mRead.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.mRead.setBackground(mContext.getResources().getDrawable(R.drawable.sure_btn));
                holder.mRead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A listener must be registered before a row in this state is tapped.
                        // position is captured at each bind, so a recycled view reports its
                        // current row.
                        mReadListener.onRead(position);
                    }
                });
            } else {
                holder.mRead.setText("已读");
                holder.mRead.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                holder.mRead.setBackground(null);
                // a recycled row may still carry the listener of an unread item
                holder.mRead.setOnClickListener(null);
            }
        } else {
            // Clears text, background and listener so a recycled row keeps no button from an
            // earlier record.
            holder.mRead.setText("");
            holder.mRead.setBackground(null);
            holder.mRead.setOnClickListener(null);
        }
        return convertView;
    }

    /**
     * Implemented by the activity to act on the position of a tapped unread label.
     */
    interface ReadListener {
        void onRead(int position);
    }

    class ViewHolder {
        @BindView(R.id.list_view_sos_title)
        TextView mTitle;
        @BindView(R.id.list_view_sos_address)
        TextView mAddress;
        @BindView(R.id.list_view_sos_time)
        TextView mTime;
        @BindView(R.id.list_view_sos_read)
        TextView mRead;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

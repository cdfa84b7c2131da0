/*
 * Backs a ListView with at most the first two records of a list, showing each record's name in an
 * inflated row. setList swaps the list and tells the view to redraw.
 */
package com.alvoto.goodlifecommunity.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.model.ElderOrderModel;

import java.util.ArrayList;
import java.util.List;

public class NameAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Starts empty, so getCount is 0 before any data arrives. setList replaces it with the
     * caller's list object.
     */
    private List<ElderOrderModel.DataBean.TjUserListBean> mList;

    public NameAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<ElderOrderModel.DataBean.TjUserListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Caps the count at two: a list of 5 gives 2, a list of 1 gives 1, and a null list gives
        // 0. This means rows past index 1 are never requested.
        return mList == null ? 0 : mList.size() > 2 ? 2 : mList.size();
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
        // Rows are recycled. A row is inflated and its holder stored in the tag only once, and
        // reused views get their holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_filtrate_name, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ElderOrderModel.DataBean.TjUserListBean bean = mList.get(position);
        viewHolder.mName.setText(bean.getName());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.name_adapter_name)
        TextView mName;

        ViewHolder(View view) {
            // Looks up mName inside this row's view, so each holder refers to its own row.
            ButterKnife.bind(this, view);
        }
    }
}

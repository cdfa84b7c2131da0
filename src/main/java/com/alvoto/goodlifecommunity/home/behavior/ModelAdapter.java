/*
 * Lists selectable items by name. setList stores the caller's list by reference and notifies the
 * ListView, and getView reuses recycled row views through a tagged ViewHolder before writing the
 * item's name. getItem returns the bean itself, so a click handler can read it back by position.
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
import com.alvoto.goodlifecommunity.model.AllModel;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>功能描述</b>：可选的商品或服务，每行一个名称 <br>
 */
public class ModelAdapter extends BaseAdapter {

    private Context mContext;
    private List<AllModel.ResultBean.DataBean> mList;

    public ModelAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<AllModel.ResultBean.DataBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never called for it.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_model, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The position is always below getCount, so get stays in range whenever the ListView calls
        // getView.
        holder.mName.setText(mList.get(position).getName());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.list_view_model_name)
        TextView mName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

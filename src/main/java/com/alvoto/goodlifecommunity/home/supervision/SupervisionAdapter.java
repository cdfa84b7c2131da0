/*
 * Feeds a ListView with order rows. setList swaps in a new list and asks the list to redraw,
 * getCount and getItem read that list, and getView fills one row's image, name, orderer and
 * service-type label. Rows are reused: a new row is inflated once with its ViewHolder stored as
 * the view's tag, so later calls fetch the tag and overwrite every field.
 */
package com.alvoto.goodlifecommunity.home.supervision;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.model.OrderModel;

import java.util.ArrayList;
import java.util.List;

public class SupervisionAdapter extends BaseAdapter{

    private List<OrderModel.DataBean.ResultListBean> mList;
    private Context mContext;

    public SupervisionAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    /**
     * The list is held by reference, not copied; passing null makes getCount report 0 rows.
     */
    public void setList(List<OrderModel.DataBean.ResultListBean> list){
        this.mList = list;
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
        // Ids follow position, so the same order gets a different id if its place in the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_supervision,
                    parent,
                    false);
            holder = new ViewHolder(convertView);
            // Storing the holder as the tag lets a recycled convertView skip the id lookups in the
            // else branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderModel.DataBean.ResultListBean bean = mList.get(position);
        holder.mPeople.setText("下单人：" + bean.getUserName());
        holder.mName.setText(bean.getServerName());
        // Glide loads the image asynchronously into the reused ImageView, and shows the default
        // picture if the load fails.
        Glide.with(mContext)
                .load(bean.getImagePath())
                .crossFade()
                .centerCrop()
                .error(R.mipmap.default_picture)
                .into(holder.mIv);
        // Only types "3", "4" and "9" have a label here; any other type clears the recycled text.
        switch (bean.getType()){
            case "3"://上门护理
                holder.mType.setText("服务类型：上门护理");
                break;
            case "4"://上门康复
                holder.mType.setText("服务类型：上门康复");
                break;
            case "9"://家政服务
                holder.mType.setText("服务类型：家政服务");
                break;
            default:
                holder.mType.setText("");
                break;
        }
        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.list_view_supervision_iv)
        ImageView mIv;
        @BindView(R.id.list_view_supervision_name)
        TextView mName;
        @BindView(R.id.list_view_supervision_type)
        TextView mType;
        @BindView(R.id.list_view_supervision_people)
        TextView mPeople;

        /**
         * Binding fills the four annotated fields from the inflated row, and it must finish before
         * getView writes to them.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

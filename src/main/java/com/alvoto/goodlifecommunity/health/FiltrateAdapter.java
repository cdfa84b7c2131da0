/*
 * Group rows are recycled through the ViewHolder kept in the row's tag, but the elder name views
 * inside them are not. Each getView clears the container and builds new views from a fresh
 * NameAdapter. setList replaces the backing list and triggers a redraw. What a tap on an elder
 * does is fixed by the fromBehavior flag passed to the constructor.
 */
package com.alvoto.goodlifecommunity.health;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.model.ElderOrderModel;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>功能描述</b>：老人分组列表，每组一行：组名和 NameAdapter 给出的老人姓名 <br>
 * 点击姓名打开该老人的健康详情；从行为记录进入时（fromBehavior）把老人 id 作为结果返回。
 */
public class FiltrateAdapter extends BaseAdapter {
    private Context mContext;
    private boolean mFromBehavior;
    private List<ElderOrderModel.DataBean> mList;

    /**
     * @param type 分组方式（1 人群，2 体质），两种分组的行相同
     */
    public FiltrateAdapter(Context context, int type, boolean fromBehavior) {
        mContext = context;
        mFromBehavior = fromBehavior;
        mList = new ArrayList<>();
    }

    /**
     * The list is held as given, not copied, and may be null, in which case getCount reports zero
     * rows.
     */
    public void setList(List<ElderOrderModel.DataBean> list) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_filtrate, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ElderOrderModel.DataBean bean = mList.get(position);
        holder.mName.setText(bean.getName());
        // NameAdapter serves here only as a view factory and an index lookup; it is never attached
        // to a list view.
        NameAdapter nameAdapter = new NameAdapter(mContext);
        nameAdapter.setList(bean.getTjUserList());
        // Cleared first because a recycled row still holds the previous group's name views.
        holder.mNames.removeAllViews();
        // A null elder list leaves the container empty; three elders give three name views in list
        // order.
        for (int i = 0; bean.getTjUserList() != null && i < bean.getTjUserList().size(); i++) {
            final ElderOrderModel.DataBean.TjUserListBean elder =
                    (ElderOrderModel.DataBean.TjUserListBean) nameAdapter.getItem(i);
            View nameView = nameAdapter.getView(i, null, holder.mNames);
            nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener captured its own final elder, so the tap reports that elder
                    // rather than the loop's last one.
                    onElderClick(elder);
                }
            });
            holder.mNames.addView(nameView);
        }
        return convertView;
    }

    private void onElderClick(ElderOrderModel.DataBean.TjUserListBean elder) {
        if (mFromBehavior) {
            // This branch needs mContext to be an Activity, as it is cast to set the result and
            // finish.
            Activity activity = (Activity) mContext;
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("id", elder.getId()));
            activity.finish();
        } else {
            Intent intent = new Intent(mContext, HealthDetailsActivity.class);
            // putExtra with a bean compiles only if TjUserListBean is Parcelable or Serializable;
            // the detail screen gets it under "data".
            intent.putExtra("data", elder);
            mContext.startActivity(intent);
        }
    }

    class ViewHolder {
        @BindView(R.id.list_view_filtrate_name)
        TextView mName;
        @BindView(R.id.list_view_filtrate_names)
        LinearLayout mNames;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows report beans as recycled rows. getView inflates a row only when no convertView is given,
 * keeps its ViewHolder in the tag, and rewrites the three texts on every call. setList swaps the
 * backing list and asks the ListView to redraw.
 */
package com.alvoto.goodlifecommunity.health.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.model.health.ReportModel;
import com.alvoto.goodlifecommunity.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>功能描述</b>：报告列表的公共行（时间、来源、内容），四类报告的适配器共用 <br>
 */
public class ReportAdapter extends BaseAdapter {
    private Context mContext;
    private List<ReportModel.DataBean> mList;

    public ReportAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * The list is kept by reference and may be null; getCount then returns zero and no row is
     * drawn.
     */
    public void setList(List<ReportModel.DataBean> list) {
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
            // Inflating with parent but attachToRoot false lets the row take the parent's layout
            // params while the ListView adds the row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_report, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ReportModel.DataBean bean = mList.get(position);
        holder.mTime.setText(TimeUtils.getStrTimeSimple2(bean.getCreateTime()));
        // The label 来源： is prepended here, so a source of 医院 shows as 来源：医院.
        holder.mSource.setText("来源：" + bean.getReportSource());
        holder.mDetail.setText(bean.getReportDetail());
        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind through ReportAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder {
        @BindView(R.id.list_view_report_time)
        TextView mTime;
        @BindView(R.id.list_view_report_source)
        TextView mSource;
        @BindView(R.id.list_view_report_detail)
        TextView mDetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

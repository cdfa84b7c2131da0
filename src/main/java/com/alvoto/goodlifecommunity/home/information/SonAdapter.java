/*
 * Shows family members as rows with name, phone, work place, monthly visit frequency and a
 * checkbox used as a single choice. mBooleans keeps one checked flag per item, parallel to mList,
 * and lastCheckPosition names the checked row, or -1 for none. getView draws every checkbox from
 * those flags. Taps on the place and time texts are passed by position to the OnClick set by the
 * owner.
 */
package com.alvoto.goodlifecommunity.home.information;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.model.FamilyModel;

import java.util.ArrayList;
import java.util.List;

public class SonAdapter extends BaseAdapter {
    private Context mContext;
    private List<FamilyModel.FamilyBean> mList;
    /**
     * After setList it has exactly one flag per item in mList, at the same index.
     */
    private List<BooleanModel> mBooleans = new ArrayList<>();
    /**
     * Stays -1 until a checkbox is first tapped, and goes back to -1 on each setList.
     */
    private int lastCheckPosition = -1;
    private OnClick mOnClick;

    public SonAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<FamilyModel.FamilyBean> list) {
        this.mList = list;
        notifyDataSetChanged();

        // A new list starts with no row checked, one flag per item.
        mBooleans.clear();
        lastCheckPosition = -1;
        for (FamilyModel.FamilyBean bean : list) {
            mBooleans.add(new BooleanModel());
        }
    }

    public void setOnClick(OnClick onClick) {
        mOnClick = onClick;
    }

    public int getLastCheckPosition() {
        return lastCheckPosition;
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
        // The row position doubles as the id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_son, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        FamilyModel.FamilyBean bean = mList.get(position);

        viewHolder.mName.setText("姓名：" + bean.getName());
        viewHolder.mPhone.setText("手机号：" + bean.getPhone());
        viewHolder.mPlace.setText("工作地点：" + bean.getWorkPlace());
        viewHolder.mTime.setText("探望频率：" + bean.getVisitingFrequency() + "次/月");
        // Checked state comes from mBooleans, not from the recycled view, so a reused row never
        // shows another item's tick.
        viewHolder.mCheckBox.setChecked(mBooleans.get(position).isCheck());
        // Listeners are attached again on every bind, because a recycled row would otherwise keep
        // the position of the item it showed before.
        viewHolder.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the previous choice before toggling the tapped one. For example, with row
                // 1 checked, tapping row 3 sets row 1 false and row 3 true, and last becomes 3.
                // Tapping row 3 again clears it, then toggles it back to true. So once any row is
                // tapped, exactly one stays checked until setList.
                if (lastCheckPosition != -1) {
                    mBooleans.get(lastCheckPosition).setCheck(false);
                }
                lastCheckPosition = position;
                ((CheckBox) view).setChecked(!((CheckBox) view).isChecked());
                mBooleans.get(position).setCheck(!mBooleans.get(position).isCheck());
                notifyDataSetChanged();
            }
        });

        viewHolder.mPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClick.onPlaceClick(position);
            }
        });
        viewHolder.mTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClick.onTimeClick(position);
            }
        });

        return convertView;
    }

    /**
     * Stored as the row view's tag, so the five view lookups happen once per inflated row.
     */
    class ViewHolder {
        @BindView(R.id.list_view_son_name)
        TextView mName;
        @BindView(R.id.list_view_son_check_box)
        CheckBox mCheckBox;
        @BindView(R.id.list_view_son_phone)
        TextView mPhone;
        @BindView(R.id.list_view_son_place)
        TextView mPlace;
        @BindView(R.id.list_view_son_time)
        TextView mTime;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One mutable checked flag for a single row.
     */
    class BooleanModel {
        private boolean check = false;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /**
     * The positions index the list last passed to setList.
     */
    interface OnClick {
        void onPlaceClick(int position);

        void onTimeClick(int position);
    }
}

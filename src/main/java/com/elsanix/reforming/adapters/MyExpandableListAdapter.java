/*
 * Shows withdrawal records as the groups of an expandable list, and every group has zero children,
 * so nothing expands. freshData swaps in a new list and notifies the view; getGroupView then fills
 * in the bank name plus the card, the time, and the money formatted by CommonUtil.changeMoney. The
 * child methods return empty values because no group has a child.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.mine.WithDrawRecorderBean;
import com.elsanix.reforming.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Withdrawal records as groups without children: bank and card, time and amount.
 */
public class MyExpandableListAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    /**
     * The list starts empty so that the counts work before the first freshData call, which then
     * keeps the caller's list itself.
     */
    private List<WithDrawRecorderBean> records = new ArrayList<>();

    public MyExpandableListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the whole list rather than appending to it, then asks the view to redraw.
     */
    public void freshData(List<WithDrawRecorderBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return records.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // With no children in any group, the child view, child id and selectable methods only
        // return placeholders.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return records.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Group ids are positions, so they change when the list is replaced; that is why they are
        // reported as not stable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is, and because no holder is cached, the three text
        // fields are looked up again on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_withdraw_record, null);
        }
        WithDrawRecorderBean record = records.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.tv_bank)).setText(record.getBankname() + " " + record.getBankcard());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(record.getAdd_time());
        ((TextView) convertView.findViewById(R.id.tv_money)).setText(CommonUtil.changeMoney(record.getMoney()));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}

/*
 * Supplies WheelViewAdapter rows from a fixed array. Item rows show items[index].toString() and
 * blank rows show empty text. Both use a TextView that is reused when convertView is one;
 * otherwise a new view is built centred, single-line, 16 sp and dark grey. Registered data set
 * observers are kept in a list.
 */
package com.elsanix.reforming.widget.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel adapter over an array: each item is a centred one-line TextView with the item's
 * toString(); empty rows are blank TextViews.
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {

    private Context context;
    private T[] items;
    private List<DataSetObserver> observers = new ArrayList<>();

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView textView = getTextView(convertView);
        textView.setText("");
        return textView;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        TextView textView = getTextView(convertView);
        // index must lie in 0..length-1; WheelView keeps to this by calling getEmptyItem outside
        // that range. A null element throws here.
        textView.setText(items[index].toString());
        return textView;
    }

    private TextView getTextView(View convertView) {
        // A null convertView, which WheelView always passes, fails this check, so a new TextView
        // is built.
        if (convertView instanceof TextView) {
            return (TextView) convertView;
        }
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(0xff333333);
        textView.setSingleLine(true);
        return textView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // List.remove drops only the first equal entry, so an observer registered twice needs two
        // calls to be removed.
        observers.remove(observer);
    }
}

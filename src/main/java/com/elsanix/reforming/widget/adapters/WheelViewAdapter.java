package com.elsanix.reforming.widget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel view adapter interface
 */
public interface WheelViewAdapter {
    /**
     * Gets items count
     *
     * @return the count of wheel items
     */
    int getItemsCount();


    /**
     * Get a View that displays an empty wheel item placed before first or after last one
     *
     * @param convertView the old view to reuse if possible. Note: You should check that the the reusable value is not null,
     *              because it will be null on the first iteration.
     * @param parent      the parent that this view will eventually be attached to
     * @return the wheel item View
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * Get a View that displays the data at the specified position in the data set
     *
     * @param index       the item index
     * @param convertView the old view to reuse if possible. Note: You should check that the the reusable value is not null,
     *              because it will be null on the first iteration.
     * @param parent      the parent that this view will eventually be attached to
     * @return the wheel item View
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * Register an observer that is called when changes happen to the data used by this adapter.
     * Note: Do not use observer when you data set is static
     *
     * @param observer the object that gets notified when the data set changes
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that has previously been registered with this adapter via
     * registerDataSetObserver
     *
     * @param observer the object to unregister
     */
    void unregisterDataSetObserver(DataSetObserver observer);
    
}

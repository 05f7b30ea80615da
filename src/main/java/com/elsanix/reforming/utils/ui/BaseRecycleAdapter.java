/*
 * Keeps the rows in its own list and passes each row to its holder's bindData in onBindViewHolder,
 * so subclasses supply only holder creation. freshData and addAll change the list and then redraw
 * every row.
 */
package com.elsanix.reforming.utils.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Base list adapter: holds the data, creates holders through OnCreateViewHolder and binds each row
 * with its holder's bindData.
 */
public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private Context context;
    /**
     * The rows are copied in by freshData and addAll, so later changes to the caller's list do not
     * show. getData returns this live list itself.
     */
    private List<T> data = new ArrayList<>();

    public BaseRecycleAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    /** Replaces the rows with list. */
    public void freshData(List<T> list) {
        data.clear();
        // A null list empties the adapter instead of throwing.
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Appends list to the rows. */
    public void addAll(List<T> list) {
        if (list != null) {
            data.addAll(list);
        }
        // Refreshes all rows, not only the new ones, even when list is null and nothing changed.
        notifyDataSetChanged();
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return OnCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bindData(getData().get(position));
    }

    @Override
    public int getItemCount() {
        // Counts the adapter's own list, so it matches what onBindViewHolder can index.
        return data.size();
    }
}

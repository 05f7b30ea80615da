/*
 * Shows a fixed row of seven labels, highlighting the one at currPosition, which starts at zero. A
 * tap first reports the row to an optional MyItemClickListener and then records the tapped index
 * and rebinds all rows so the highlight moves. The listener is handed to each holder when the
 * holder is created, so setMyItemClickListener must be called before rows are created for them to
 * report clicks.
 */
package com.elsanix.reforming.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsanix.reforming.R;

public class HViewAdapter extends RecyclerView.Adapter<HViewAdapter.ViewHolder> {

    private String[] data = new String[]{"推荐", "热点", "娱乐", "军事", "科技", "影视", "生活笑料"};
    private MyItemClickListener myItemClickListener = null;
    int currPosition;

    public HViewAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_hview, parent, false);
        return new ViewHolder(v, myItemClickListener);
    }

    /**
     * Only holders created after this call receive the new listener; holders already built keep
     * the one they were given.
     */
    public void setMyItemClickListener(MyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind sets one of the two backgrounds so that recycled views never keep a stale
        // highlight.
        holder.getTextView().setText(data[position]);
        if (currPosition==position) {
            holder.getTextView().setBackgroundResource(R.drawable.ic_custom_hview_bg);
        }else {
            holder.getTextView().setBackgroundResource(R.drawable.ic_custom_hview_bg_empty);
        }
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final View rootView;

        private MyItemClickListener mListener;

        public ViewHolder(View v, MyItemClickListener myItemClickListener) {
            super(v);
            rootView = v;
            mListener = myItemClickListener;
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap still moves the highlight.
                    if (mListener != null) {
                        // The listener is called before currPosition changes, so during the
                        // callback the adapter still holds the previous selection.
                        mListener.onItemClick(v, ViewHolder.this.getPosition());
                    }
                    currPosition=ViewHolder.this.getAdapterPosition();
                    tvName.setBackgroundResource(R.drawable.ic_custom_hview_bg);
                    notifyDataSetChanged();
                }
            });
            tvName = (TextView) v.findViewById(R.id.tvName);
        }

        public TextView getTextView() {
            return tvName;
        }

        public View getRootView() {
            return rootView;
        }
    }

    /**
     * Callback for row taps; postion is the tapped row's index as returned by getPosition.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, int postion);

    }
}

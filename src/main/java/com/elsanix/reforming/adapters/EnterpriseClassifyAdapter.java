/*
 * Shows a fixed row of six category labels and highlights the label whose index equals
 * currPosition, which starts at zero, so the first label is highlighted before any tap. Each
 * holder's click listener and onBindViewHolder share that field. A tap shows the loading dialog
 * held statically by EnterpriseActivity, clears its isDefault flag, stores the tapped index, posts
 * an EnterpriseRedirectEvent and then rebinds every row so only the tapped label keeps the
 * highlight.
 */
package com.elsanix.reforming.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsanix.reforming.R;
import com.elsanix.reforming.ui.home.EnterpriseActivity;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.EnterpriseRedirectEvent;

/**
 * 企业Adapter
 */
public class EnterpriseClassifyAdapter extends RecyclerView.Adapter<EnterpriseClassifyAdapter.ViewHolder> {

    /**
     * The array length is the row count, so adding a label here adds a row with no other change.
     */
    private String[] data = new String[]{"教育", "医疗", "交通", "金融", "地产", "快消品"};
    int currPosition;

    public EnterpriseClassifyAdapter() {
    }

    @Override
    public EnterpriseClassifyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_hview, parent, false);
        return new EnterpriseClassifyAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(EnterpriseClassifyAdapter.ViewHolder holder, int position) {
            // Both backgrounds are set on every bind because a recycled view may still carry the
            // highlight of the row it showed before.
            holder.getTextView().setText(data[position]);
            if (currPosition == position) {
                holder.getTextView().setBackgroundResource(R.drawable.ic_custom_hview_bg);
            } else {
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

        public ViewHolder(View v) {
            super(v);
            rootView = v;
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EnterpriseActivity.loadDialog.show();
                    EnterpriseActivity.isDefault=false; //表名不是点击默认tab
                    // The event carries a one-based index: tapping the third label (adapter
                    // position 2) posts 3.
                    currPosition = ViewHolder.this.getAdapterPosition();
                    EventBusFactory.enterpriseRedirectEvent.post(new EnterpriseRedirectEvent(currPosition+1)); //跳转点击的页面
                    // This highlights the tapped row at once; notifyDataSetChanged then rebinds
                    // all rows, which clears the previously highlighted one.
                    tvName.setBackgroundResource(R.drawable.ic_custom_hview_bg);
                    notifyDataSetChanged();
                }
            });
            // tvName is assigned after the listener is attached, which works because the listener
            // only reads it on a click, after construction has finished.
            tvName = (TextView) v.findViewById(R.id.tvName);
        }

        public TextView getTextView() {
            return tvName;
        }

        public View getRootView() {
            return rootView;
        }
    }
}

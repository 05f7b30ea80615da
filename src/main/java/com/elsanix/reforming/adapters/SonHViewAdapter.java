/*
 * Shows category names from TopClassifyBean.getCate_name, with the row in currPosition drawn on
 * the filled background and the others on the empty one. Click handling lives in the ViewHolder. A
 * tap calls the MySonItemClick listener, stores the tapped position as the selection, and rebinds
 * all rows so the old selection goes back to the empty background.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.home.TopClassifyBean;

import java.util.List;

public class SonHViewAdapter extends RecyclerView.Adapter<SonHViewAdapter.ViewHolder> {

    // 点击事件的回调接口
    public MySonItemClick mySonItemClick = null;
    // 数据源
    private List<TopClassifyBean> data;
    private Context mContext;

    /**
     * Selected index; it starts at 0, so the first category is highlighted before any tap.
     */
    private int currPosition=0;

    public SonHViewAdapter(Context context, List<TopClassifyBean> mData) {
        this.mContext = context;
        data = mData;
    }

    // 设置点击回调接口
    public void setMySonItemClick(MySonItemClick mySonItemClick) {
        this.mySonItemClick = mySonItemClick;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the item root keeps the layout
        // params from its XML.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_son_hview, parent, false);
        // Each holder keeps the listener that was set when it was created, so a listener set later
        // through setMySonItemClick reaches only holders created after that.
        return new ViewHolder(view, mySonItemClick);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.getTextView().setText(data.get(position).getCate_name());

        // Both branches set a background, so a reused holder never keeps the highlight of an
        // earlier row.
        if (currPosition==position){
            holder.getTextView().setBackgroundResource(R.drawable.ic_custom_hview_bg);
        }else {
            holder.getTextView().setBackgroundResource(R.drawable.ic_custom_hview_bg_empty);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    // 回调接口
    public interface MySonItemClick {
        void onSonItemClick(View v, int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final View rootView;
        private final TextView tvName;
        private MySonItemClick mListener;


        public ViewHolder(View v, MySonItemClick mySonItemClick) {
            super(v);
            rootView = v;
            mListener = mySonItemClick;

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called before currPosition changes.
                    if (null != mListener) {
                        mListener.onSonItemClick(v, getPosition());

                    }
                    currPosition=getPosition();
                    tvName.setBackgroundResource(R.drawable.ic_custom_hview_bg);
                    // The rebind is what clears the previous highlight; the direct
                    // setBackgroundResource covers only the tapped row.
                    notifyDataSetChanged();
                }
            });

            // tvName is assigned after the click listener is built; the listener reads it only
            // when clicked, which happens after the constructor has finished.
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

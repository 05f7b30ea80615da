/*
 * Shows the category names of a TopClassifyBean list. The selected index is kept in the private
 * SharedPreferences file "position" under key "currPosition", not only in memory. Every bind reads
 * that value back, so the selection outlives this adapter instance. The selected row gets the
 * highlighted background, and its triangle marker is shown only when the index is not zero. A tap
 * reports the row to an optional MyItemClickListener, writes the new index to preferences and
 * rebinds all rows. While the stored index is nonzero, binding also posts a MarketSetTitleEvent
 * with that category's name.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.home.TopClassifyBean;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.MarketSetTitleEvent;

import java.util.List;

/**
 * 热门推荐Adapter
 */
public class HViewTriangleAdapter extends RecyclerView.Adapter<HViewTriangleAdapter.ViewHolder> {

    private List<TopClassifyBean> data;
    /**
     * Overwritten from preferences on every bind, so the stored value, not this field, decides
     * which row is selected.
     */
    private int currPosition;
    private Context mContext;
    private MyItemClickListener myItemClickListener = null;

    /**
     * The list is held by reference; a null list gives zero rows.
     */
    public HViewTriangleAdapter(List<TopClassifyBean> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    public void setMyItemClickListener(MyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    @Override
    public HViewTriangleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_hview_triangle, parent, false);
        return new HViewTriangleAdapter.ViewHolder(v, myItemClickListener);
    }

    @Override
    public void onBindViewHolder(HViewTriangleAdapter.ViewHolder holder, int position) {
        holder.getTextView().setText(data.get(position).getCate_name());
        // Defaults to 0 when nothing has been saved, so the first row is selected on a fresh
        // install.
        currPosition = mContext.getSharedPreferences("position", Context.MODE_PRIVATE).getInt("currPosition", 0);
        if (currPosition == position) {
            holder.getTextView().setBackgroundResource(R.drawable.ic_custom_hview_bg);
            // Index 0 is highlighted without a triangle. With a stored 0 the first row has the
            // highlight and no marker; with a stored 2 the third row has both.
            if (currPosition != 0) {
                holder.getTriangleView().setVisibility(View.VISIBLE);
            } else {
                holder.getTriangleView().setVisibility(View.GONE);
            }
        } else {
            holder.getTextView().setBackgroundResource(R.drawable.ic_custom_hview_bg_empty);
            holder.getTriangleView().setVisibility(View.GONE);
        }
        // This runs on every bind, so one title event is posted per bound row. For example, five
        // rows bound with a stored index of 2 post five events with the same name.
        if (currPosition != 0) {
            //  设置市场热门推荐标题
            EventBusFactory.marketSetTitleEvent.post(new MarketSetTitleEvent(data.get(currPosition).getCate_name()));
        }


    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final View rootView;
        private final ImageView triangleView;
        private MyItemClickListener mListener;

        public ViewHolder(View v, MyItemClickListener myItemClickListener) {
            super(v);
            rootView = v;
            mListener = myItemClickListener;
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(v, ViewHolder.this.getPosition());
                    }
                    // commit writes synchronously, so the value is already stored when
                    // notifyDataSetChanged triggers the binds that read it back.
                    currPosition = ViewHolder.this.getPosition();
                    SharedPreferences mySharedPreferences = mContext.getSharedPreferences("position", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = mySharedPreferences.edit();
                    editor.remove("currPosition");
                    editor.putInt("currPosition", currPosition);
                    // 加入缓存
                    editor.commit();
                    notifyDataSetChanged();
                }
            });
            tvName = (TextView) v.findViewById(R.id.tvName);
            // Both views must exist in item_custom_hview_triangle because the bind code uses them
            // unconditionally.
            triangleView = (ImageView) v.findViewById(R.id.ivTriangle);
        }

        public TextView getTextView() {
            return tvName;
        }

        public ImageView getTriangleView() {
            return triangleView;
        }

        public View getRootView() {
            return rootView;
        }
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int postion);

    }
}

/*
 * Shows a list of size labels as tappable chips, with one row, the one in currPosition, drawn as
 * selected. A tap in a ViewHolder stores the tapped position and paints that chip red at once. It
 * then calls the optional onSizeItemClick listener and rebinds all rows, so onBindViewHolder draws
 * red for the stored position and gray for the others.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsanix.reforming.R;

import java.util.List;

public class ProductDetailPopSizeAdapter extends RecyclerView.Adapter<ProductDetailPopSizeAdapter.ViewHolder> {
    private List<String> size;
    private Context mContext;
    private onSizeClickListener onSizeClickListener;
    /**
     * Index of the highlighted row; it starts at 0, so the first size shows as selected before any
     * tap.
     */
    private int currPosition=0;

    public ProductDetailPopSizeAdapter(List<String> size, Context mContext) {
        this.size = size;
        this.mContext = mContext;
        // This call reads size.size(), so the constructor needs a non-null list, unlike
        // getItemCount, which maps null to 0.
        Log.e("--",""+size.size());
    }

    public ProductDetailPopSizeAdapter.onSizeClickListener getOnSizeClickListener() {
        return onSizeClickListener;
    }

    public void setOnSizeClickListener(ProductDetailPopSizeAdapter.onSizeClickListener onSizeClickListener) {
        this.onSizeClickListener = onSizeClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the inflater does not apply the layout params of the
        // item layout's root.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_popup_product_detail_choose_size, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Log.e("---",""+size.size());
        holder.getTextView().setText(size.get(position));

        // Every bind sets both background and text color, so a reused holder never keeps a stale
        // red or gray look.
        if (position==currPosition){
            holder.getTextView().setBackgroundResource(R.drawable.ic_popup_product_detail_choose_size_red);
            holder.getTextView().setTextColor(mContext.getResources().getColor(R.color.red));
        }else {
            holder.getTextView().setBackgroundResource(R.drawable.ic_popup_product_detail_choose_size_gray);
            holder.getTextView().setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public int getItemCount() {
        return size == null ? 0 : size.size();
    }

    public interface onSizeClickListener {
        void onSizeItemClick(View v, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public TextView getTextView() {
            return textView;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tvSize);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder's current data position becomes the selection and is also the
                    // position handed to the listener.
                    currPosition=getAdapterPosition();
                    textView.setBackgroundResource(R.drawable.ic_popup_product_detail_choose_size_red);
                    textView.setTextColor(mContext.getResources().getColor(R.color.red));
                    if (onSizeClickListener != null) {
                        onSizeClickListener.onSizeItemClick(textView, currPosition);
                    }

                    // The rebind repaints the previously selected chip gray; the direct paint
                    // above covers only the tapped chip.
                    notifyDataSetChanged();
                }
            });
        }
    }
}

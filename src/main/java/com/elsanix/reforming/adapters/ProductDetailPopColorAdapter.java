/*
 * Shows a list of color names as tappable chips, with one row, the one in currPosition, drawn as
 * selected. A tap in a ViewHolder stores the tapped position and paints that chip red at once. It
 * then tells the optional listener and calls notifyDataSetChanged, so onBindViewHolder repaints
 * every row: red for the stored position, gray for the rest.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsanix.reforming.R;

import java.util.List;

public class ProductDetailPopColorAdapter extends RecyclerView.Adapter<ProductDetailPopColorAdapter.ViewHolder> {
    private List<String> color;
    private Context mContext;
    private onColorItemClickListener onColorItemClickListener;
    /**
     * Index of the highlighted row; it starts at 0, so the first color shows as selected before
     * any tap.
     */
    private int currPosition = 0;

    public ProductDetailPopColorAdapter(List<String> color, Context mContext) {
        this.color = color;
        this.mContext = mContext;
    }

    public onColorItemClickListener getOnColorItemClickListener() {
        return onColorItemClickListener;
    }

    public void setOnColorItemClickListener(onColorItemClickListener onColorItemClickListener) {
        this.onColorItemClickListener = onColorItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the inflater does not apply the layout params of the
        // item layout's root.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product_detail_pop_color, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.getTextView().setText(color.get(position));

        // Both branches set background and text color because a recycled holder keeps the look of
        // the last row it showed.
        if (position == currPosition) {
            holder.getTextView().setBackgroundResource(R.drawable.ic_product_detail_pop_color_red);
            holder.getTextView().setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            holder.getTextView().setBackgroundResource(R.drawable.ic_product_detail_pop_color_gray);
            holder.getTextView().setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public int getItemCount() {
        return color == null ? 0 : color.size();
    }

    public interface onColorItemClickListener {
        void onColorItemClickListener(View v, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvColor;

        public TextView getTextView() {
            return tvColor;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            tvColor = (TextView) itemView.findViewById(R.id.tvColor);
            tvColor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a layout
                    // is pending; in that case no bound position equals currPosition.
                    currPosition = getAdapterPosition();
                    tvColor.setBackgroundResource(R.drawable.ic_product_detail_pop_color_red);
                    tvColor.setTextColor(mContext.getResources().getColor(R.color.red));

                    if (onColorItemClickListener != null) {
                        onColorItemClickListener.onColorItemClickListener(tvColor, currPosition);
                    }
                    // The full rebind is what turns the earlier red chip gray again; the direct
                    // paint above covers only the tapped chip.
                    notifyDataSetChanged();
                }
            });
        }
    }
}

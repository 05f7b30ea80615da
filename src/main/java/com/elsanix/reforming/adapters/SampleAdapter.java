/*
 * Alternates two row layouts by position. getItemViewType maps each position to TYPE_1 or TYPE_2,
 * and OnCreateViewHolder turns that type back into the matching layout and holder.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.SampleViewHolder;
import com.elsanix.reforming.adapters.viewholders.SampleViewHolderB;
import com.elsanix.reforming.beans.response.SampleBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * Sample list with two view types: even rows use SampleViewHolder, odd rows SampleViewHolderB.
 */
public class SampleAdapter extends BaseRecycleAdapter<SampleBean> {

    /**
     * These must stay distinct: OnCreateViewHolder compares only against TYPE_1 and sends every
     * other value to the B layout.
     */
    private final int TYPE_1 = 0;
    private final int TYPE_2 = 1;

    public SampleAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 4 gives 4 % 2 = 0, so TYPE_1; position 5 gives 1, so TYPE_2.
        return position % 2 == 0 ? TYPE_1 : TYPE_2;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_1) {
            View view = View.inflate(getContext(), R.layout.item_sample, null);
            return new SampleViewHolder(view);
        }
        View view = View.inflate(getContext(), R.layout.item_sample_b, null);
        return new SampleViewHolderB(view);
    }
}

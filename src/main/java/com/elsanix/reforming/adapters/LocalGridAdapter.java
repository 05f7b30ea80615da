/*
 * Creates rows for LocalSpecialityFoodBean items from item_local_spec_food, held by a
 * LocalSpecFoodViewHolder; LocalGridFoodAdapter has the same code, layout and holder.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.LocalSpecFoodViewHolder;
import com.elsanix.reforming.beans.response.home.LocalSpecialityFoodBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * Local specialities, shown in a two-column grid.
 */
public class LocalGridAdapter extends BaseRecycleAdapter<LocalSpecialityFoodBean> {

    public LocalGridAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the root's XML width and height are not applied here.
        View view = View.inflate(getContext(), R.layout.item_local_spec_food, null);
        return new LocalSpecFoodViewHolder(view);
    }
}

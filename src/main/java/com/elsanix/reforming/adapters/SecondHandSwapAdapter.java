package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.SecondHandViewHolder;
import com.elsanix.reforming.beans.response.mine.TwoHandsChangedBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * My collected second-hand items; each row slides open a delete menu.
 */
public class SecondHandSwapAdapter extends BaseRecycleAdapter<TwoHandsChangedBean> {

    public SecondHandSwapAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(getContext(), R.layout.item_second_hand, null);
        // Rows start outside edit mode.
        return new SecondHandViewHolder(view, false);
    }
}

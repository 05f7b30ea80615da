package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.JiaZhengServiceViewHolder;
import com.elsanix.reforming.beans.response.mine.JiaZhengServiceBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * My collected housekeeping services; each row slides open a delete menu.
 */
public class HouseKeepingAdapter extends BaseRecycleAdapter<JiaZhengServiceBean> {

    public HouseKeepingAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(getContext(), R.layout.item_house_keeping, null);
        // Rows start outside edit mode.
        return new JiaZhengServiceViewHolder(view, false);
    }
}

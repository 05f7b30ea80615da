package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.CommodityViewHolder;
import com.elsanix.reforming.beans.response.mine.MyCollectBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * My collected goods; each row slides open a delete menu.
 */
public class CommodityAdapter extends BaseRecycleAdapter<MyCollectBean> {

    public CommodityAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(getContext(), R.layout.item_commodity, null);
        // Rows start outside edit mode.
        return new CommodityViewHolder(view, false);
    }
}

/*
 * Creates rows for IncomeDetaileBean items: each new row is inflated from item_income_detail and
 * wrapped in an IncomeDetailViewHolder, with the rest inherited from BaseRecycleAdapter.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.IncomeDetailViewHolder;
import com.elsanix.reforming.beans.response.mine.IncomeDetaileBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * Income records: what, when and how much.
 */
public class IncomeDetailAdapter extends BaseRecycleAdapter<IncomeDetaileBean> {

    public IncomeDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent passed, the layout root's size attributes are not turned into layout
        // params.
        View view = View.inflate(getContext(), R.layout.item_income_detail, null);
        return new IncomeDetailViewHolder(view);
    }
}

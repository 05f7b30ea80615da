/*
 * Adds row creation to BaseRecycleAdapter for Myjifenrecode items: every row comes from
 * item_change_record and is held by a ChangeRecordViewHolder.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.ChangeRecordViewHolder;
import com.elsanix.reforming.beans.response.mine.Myjifenrecode;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * Points exchange records: goods, points price and time.
 */
public class ChangeRecordAdapter extends BaseRecycleAdapter<Myjifenrecode> {

    public ChangeRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing no parent means the inflated root gets no layout params from its XML size
        // attributes.
        View view = View.inflate(getContext(), R.layout.item_change_record, null);
        return new ChangeRecordViewHolder(view);
    }
}

/*
 * Lists SecondKillItemBean goods whose holders each run a timer. Rows come from item_second_kill,
 * and a holder's timer is stopped when the list recycles that holder.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.SecondKillViewHolder;
import com.elsanix.reforming.beans.response.home.SecondKillItemBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * Flash-sale goods with the time left.
 */
public class SecondKillAdapter extends BaseRecycleAdapter<SecondKillItemBean> {

    public SecondKillAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(getContext(), R.layout.item_second_kill, null);
        return new SecondKillViewHolder(view);
    }

    /**
     * Each holder that leaves the screen gets stopTimer before it can be reused for another item.
     */
    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        ((SecondKillViewHolder) holder).stopTimer();
    }
}

/*
 * Creates rows for a recycler list of BankCardBean items by inflating item_choice_bank_card and
 * wrapping each in a ChoiceBankCardViewHolder; all other adapter behaviour is inherited from
 * BaseRecycleAdapter.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.ChoiceBankCardViewHolder;
import com.elsanix.reforming.beans.response.cart.BankCardBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * Bank cards to pay with; tapping one chooses it.
 */
public class ChoicePaymentWayAdapter extends BaseRecycleAdapter<BankCardBean> {

    public ChoicePaymentWayAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated view gets no parent, so its XML root width and height are not applied here.
        View view = View.inflate(getContext(), R.layout.item_choice_bank_card, null);
        return new ChoiceBankCardViewHolder(view);
    }
}

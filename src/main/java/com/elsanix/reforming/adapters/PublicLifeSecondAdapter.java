/*
 * Shows PublicLifeSecondSwapListItemBean entries. The base adapter stores the list, and this
 * subclass wraps each item_public_life_second row in a PublicLifeSecondViewHolder, whose binding
 * gives the row's content area a debounced tap.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.PublicLifeSecondViewHolder;
import com.elsanix.reforming.beans.response.home.PublicLifeSecondSwapListItemBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * Second-hand items: picture, title, price, place and date.
 */
public class PublicLifeSecondAdapter extends BaseRecycleAdapter<PublicLifeSecondSwapListItemBean> {

    public PublicLifeSecondAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // One row kind for every viewType.
        View view = View.inflate(getContext(), R.layout.item_public_life_second, null);
        return new PublicLifeSecondViewHolder(view);
    }
}

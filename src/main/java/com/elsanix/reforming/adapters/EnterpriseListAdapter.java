/*
 * Creates rows for EnterpriseListItemBean items by inflating item_enterprise_list and wrapping
 * each in an EnterpriseListViewHolder; apart from creating rows, the adapter's behaviour is
 * inherited from BaseRecycleAdapter.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.EnterpriseListViewHolder;
import com.elsanix.reforming.beans.response.home.EnterpriseListItemBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * Enterprises of the chosen category: logo, name and views.
 */
public class EnterpriseListAdapter extends BaseRecycleAdapter<EnterpriseListItemBean> {

    public EnterpriseListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the row's XML root size attributes do not become layout params at
        // inflation time.
        View view = View.inflate(getContext(), R.layout.item_enterprise_list, null);
        return new EnterpriseListViewHolder(view);
    }
}

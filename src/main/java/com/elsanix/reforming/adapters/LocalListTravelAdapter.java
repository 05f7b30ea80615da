/*
 * Creates rows for LocalBeautifulSceneryItemBean items: each row is inflated from
 * item_local_travel and wrapped in a LocalTravelViewHolder, with the rest inherited from
 * BaseRecycleAdapter.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.LocalTravelViewHolder;
import com.elsanix.reforming.beans.response.home.LocalBeautifulSceneryItemBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * Local sights: picture, name and description.
 */
public class LocalListTravelAdapter extends BaseRecycleAdapter<LocalBeautifulSceneryItemBean> {

    public LocalListTravelAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // A null root leaves the layout's own root width and height unapplied at inflation.
        View view = View.inflate(getContext(), R.layout.item_local_travel, null);
        return new LocalTravelViewHolder(view);
    }
}

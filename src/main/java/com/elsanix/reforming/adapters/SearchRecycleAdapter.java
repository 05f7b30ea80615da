/*
 * Backs a list of SearchBean rows. The base adapter keeps the data and the binding, and this
 * subclass creates one holder kind, SearchViewHolder over item_search.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.SearchViewHolder;
import com.elsanix.reforming.beans.response.home.SearchBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * Search history; tapping a row searches it again.
 */
public class SearchRecycleAdapter extends BaseRecycleAdapter<SearchBean> {

    public SearchRecycleAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Same layout for every viewType, inflated with no parent.
        View view = View.inflate(getContext(), R.layout.item_search, null);
        return new SearchViewHolder(view);
    }
}

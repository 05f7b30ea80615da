/*
 * Supplies MohuSearchBean rows through BaseRecycleAdapter by creating each row view from
 * item_home_classify and wrapping it in a TabHomeGoodsViewHolder; this class adds no binding of
 * its own.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.TabHomeGoodsViewHolder;
import com.elsanix.reforming.beans.response.home.MohuSearchBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

public class HomeGridAdapter extends BaseRecycleAdapter<MohuSearchBean> {

    public HomeGridAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

        // With a null parent, the inflater applies no layout params from the item layout's root
        // element.
        View view = View.inflate(getContext(), R.layout.item_home_classify, null);
        return new TabHomeGoodsViewHolder(view);
    }
}

package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.MarketRecommendViewHolder;
import com.elsanix.reforming.beans.response.market.RecommendList;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * Best-selling goods of the market tab in a three-column grid. Each row gets the login state, which
 * decides whether its like button collects or opens the login screen.
 */
public class MarketBestSellersAdapter extends BaseRecycleAdapter<RecommendList> {

    private boolean isLogin;

    public MarketBestSellersAdapter(Context context, boolean isLogin) {
        super(context);
        this.isLogin = isLogin;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(getContext(), R.layout.item_market_recommend, null);
        return new MarketRecommendViewHolder(view, isLogin);
    }
}

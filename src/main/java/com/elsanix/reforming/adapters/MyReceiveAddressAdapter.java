/*
 * Creates rows for ReceiveAdddressBean items from item_my_receive_address and hands each
 * MyReceiveAddressViewHolder the session id given at construction. When a holder is recycled, it
 * is told to leave its bus.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.MyReceiveAddressViewHolder;
import com.elsanix.reforming.beans.response.cart.ReceiveAdddressBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * My receiving addresses, with edit, delete and default actions. Each row gets the user's session
 * id.
 */
public class MyReceiveAddressAdapter extends BaseRecycleAdapter<ReceiveAdddressBean> {

    /**
     * This field is set only in the constructor, so a different session needs a new adapter.
     */
    private String sessionid;

    public MyReceiveAddressAdapter(Context context, String sessionid) {
        super(context);
        this.sessionid = sessionid;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(getContext(), R.layout.item_my_receive_address, null);
        return new MyReceiveAddressViewHolder(view, sessionid);
    }

    /**
     * Each holder leaves its bus here before being reused; this override does not call the
     * superclass method.
     */
    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        ((MyReceiveAddressViewHolder) holder).leaveBus();
    }
}

package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.CommodityViewHolder;
import com.elsanix.reforming.beans.response.mine.MyCollectBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * My collected goods; each row slides open a delete menu.
 */
public class CommodityAdapter extends BaseRecycleAdapter<MyCollectBean> {

    private boolean editing;
    private List<String> checkedIds = new ArrayList<>();

    public CommodityAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(getContext(), R.layout.item_commodity, null);
        // Rows start outside edit mode.
        return new CommodityViewHolder(view, !editing);
    }

    /**
     * Edit mode and the ticked ids, which each row takes again when it is bound.
     */
    public void setEditing(boolean editing, List<String> checkedIds) {
        this.editing = editing;
        this.checkedIds = checkedIds;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // isShow is true outside edit mode, where place and time show instead of the checkbox.
        ((CommodityViewHolder) holder).setShow(!editing);
        ((CommodityViewHolder) holder).setChecked(checkedIds.contains(getData().get(position).getId()));
        super.onBindViewHolder(holder, position);
    }
}

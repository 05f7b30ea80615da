/*
 * Shows one search term in a list row and posts it as a SearchEvent when the row is tapped.
 * bindData stores the term for the click handler. It also reads every saved SearchHistoryTable row
 * from the database so that the divider is hidden only at the position equal to the history count.
 * That query runs again on each bind.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.activeandroid.query.Select;
import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.local.SearchHistoryTable;
import com.elsanix.reforming.beans.response.home.SearchBean;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.SearchEvent;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

import java.util.List;

public class SearchViewHolder extends BaseViewHolder<SearchBean> {

    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.ivLine)
    View ivLine;
    @BindView(R.id.llContent)
    LinearLayout llContent;

    /**
     * Starts empty, so a tap before the first bind posts an empty search key.
     */
    private String searchKey = "";

    public SearchViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.llContent)
    public void clickIntent() {
        EventBusFactory.searchEvent.post(new SearchEvent(searchKey));
    }

    @Override
    public void bindData(SearchBean data) {
        int position = getAdapterPosition();
        // 如果最后一条取消显示下划线
        List<SearchHistoryTable> saveSearchHistory = new Select().from(SearchHistoryTable.class).execute();
        // With three saved history rows, only the holder at adapter position 3 hides ivLine, and
        // positions 0 to 2 keep it visible.
        if (position == saveSearchHistory.size()) {
            ivLine.setVisibility(View.GONE);
        } else {
            ivLine.setVisibility(View.VISIBLE);
        }

        searchKey = data.getName();
        tvSearch.setText(data.getName());
    }
}

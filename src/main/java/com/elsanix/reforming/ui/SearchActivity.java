/*
 * Runs the search page: it lists past search keywords stored in the SearchHistoryTable, lets the
 * user pick a category label, and returns the entered keyword to the caller. init loads the table
 * into searchBeanList in reverse order and hands it to the adapter. The same reload runs after a
 * search is saved and after the history is deleted, each time also toggling the clear-history
 * icon. A SearchEvent from the event bus fills the search box, and the bus registration made in
 * onCreate is released in onDestroy. Most clicks, including those inside the category popup, go
 * through the single onClick switch.
 */
package com.elsanix.reforming.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.SearchRecycleAdapter;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.local.SearchHistoryTable;
import com.elsanix.reforming.beans.response.home.SearchBean;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.SearchEvent;
import com.elsanix.reforming.views.PopUpView;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseAppCompatActivity implements View.OnClickListener, TextWatcher {


    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvClassify)
    TextView tvClassify;
    @BindView(R.id.rlChooseClassify)
    RelativeLayout rlChooseClassify;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Rows shown by the adapter; cleared and rebuilt from the table on each reload rather than
     * edited in place.
     */
    private List<SearchBean> searchBeanList;
    private SearchRecycleAdapter searchRecycleAdapter;
    @BindView(R.id.ivClearHistory)
    ImageView ivClearHistory;

    /**
     * Category popup from the latest showPopup call, null before the first one; onClick dismisses
     * it when an option is picked.
     */
    private PopupWindow popupWindow;
    private TextView tvGoods;
    private TextView tvStore;
    private TextView tvEnterprise;
    private Context mContext;
    /**
     * Delete-history confirmation, recreated by each setDelDialog call; its listener reads this
     * field to dismiss it.
     */
    private PopUpView popUpView;

    @OnClick(R.id.rlChooseClassify)
    public void clickShowPopup() {
        showPopup();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        mContext = this;
        setNoTitleBar();
        // Registered after binding so etSearch exists when an event arrives.
        EventBusFactory.searchEvent.register(this);
        init();
    }


    private void init() {
        searchBeanList = new ArrayList<>();
        searchRecycleAdapter = new SearchRecycleAdapter(mContext);
        recycleView.setAdapter(searchRecycleAdapter);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        // Reads every saved row. Reversing below turns rows A, B, C into C, B, A, which puts the
        // last inserted keyword first when the query returns rows in insertion order.
        List<SearchHistoryTable> saveSearchHistory = new Select().from(SearchHistoryTable.class).execute();
        for (int i = 0; i < saveSearchHistory.size(); i++) {
            SearchBean searchBean = new SearchBean();
            searchBean.setName(saveSearchHistory.get(i).searchKey);
            searchBeanList.add(searchBean);
        }
        Collections.reverse(searchBeanList);
        searchRecycleAdapter.freshData(searchBeanList);
        // The clear-history icon is shown only when there is at least one saved keyword.
        if (searchBeanList.size() == 0) {
            ivClearHistory.setVisibility(View.GONE);
        } else {
            ivClearHistory.setVisibility(View.VISIBLE);
        }

        //设置监听
        ivBack.setOnClickListener(this);
        // Changes in the box reach afterTextChanged, which shows the clear icon only for non-empty
        // text.
        etSearch.addTextChangedListener(this);
        ivClear.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ivClearHistory.setOnClickListener(this);

    }

    /*
    * 收到搜索事件后填入搜索关键字
    */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventRedirect(SearchEvent event) {
        // Setting the text also fires the TextWatcher, so the clear icon follows the new keyword.
        etSearch.setText(event.getSearchKey());
    }


    /**
     * 显示popup
     */
    private void showPopup() {
        // Inflates a new view each time, so the option fields always point at the latest popup.
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.view_popup_search_classify, null);
        tvGoods = (TextView) contentView.findViewById(R.id.tvGoods);
        tvStore = (TextView) contentView.findViewById(R.id.tvStore);
        tvEnterprise = (TextView) contentView.findViewById(R.id.tvEnterprise);
        tvGoods.setOnClickListener(this);
        tvStore.setOnClickListener(this);
        tvEnterprise.setOnClickListener(this);
        // The focusable flag lets the popup take focus while it is open.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setContentView(contentView);
        popupWindow.showAsDropDown(rlChooseClassify);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivClear:
                etSearch.setText("");
                break;
            case R.id.tvSearch:
                // Only an empty box is rejected; a keyword made only of spaces passes and is
                // saved.
                if (etSearch.getText().toString().equals("")) {
                    CommonUtil.Toast("请输入要搜索内容");
                } else {
                    searchBeanList.clear();
                    String search = etSearch.getText().toString();
                    // Each search is saved as a new row before the list is rebuilt from the table.
                    SearchHistoryTable searchHistoryTable = new SearchHistoryTable(search);
                    searchHistoryTable.save();
                    List<SearchHistoryTable> saveSearchHistory = new Select().from(SearchHistoryTable.class).execute();
                    for (int i = 0; i < saveSearchHistory.size(); i++) {
                        SearchBean searchBean = new SearchBean();
                        searchBean.setName(saveSearchHistory.get(i).searchKey);
                        searchBeanList.add(searchBean);
                    }

                    if (searchBeanList.size() == 0) {
                        ivClearHistory.setVisibility(View.GONE);
                    } else {
                        ivClearHistory.setVisibility(View.VISIBLE);
                    }
                    Collections.reverse(searchBeanList);
                    searchRecycleAdapter.freshData(searchBeanList);
                    Intent intent = new Intent();
                    intent.putExtra("searchKey", search);
                    // Hands the keyword back under "searchKey" with result code 100 for the
                    // calling screen.
                    setResult(100, intent);
                    // finish only schedules the close, so the keyboard is still hidden by the
                    // lines below.
                    finish();
                    // 隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }
                }
                break;

            // Picking a category only changes the label text and closes the popup; no other state
            // records the choice.
            case R.id.tvGoods:
                tvClassify.setText("商品");
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.tvStore:
                tvClassify.setText("店铺");
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;

            case R.id.tvEnterprise:
                tvClassify.setText("企业");
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;

            case R.id.ivClearHistory:
                setDelDialog(view);
                break;

            default:
                break;
        }

    }

    /**
     * Builds the delete confirmation. Cancel just dismisses it, while Sure removes every history
     * row, rebuilds the list from the now empty table, hides the clear icon and dismisses.
     */
    private void setDelDialog(View view) {
        View.OnClickListener myListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.btCancel) {
                    popUpView.dismiss();
                }

                if (view.getId() == R.id.btSure) {
                    new Delete().from(SearchHistoryTable.class).execute();
                    searchBeanList.clear();
                    List<SearchHistoryTable> saveSearchHistory = new Select().from(SearchHistoryTable.class).execute();
                    for (int i = 0; i < saveSearchHistory.size(); i++) {
                        SearchBean searchBean = new SearchBean();
                        searchBean.setName(saveSearchHistory.get(i).searchKey);
                        searchBeanList.add(searchBean);
                    }
                    Collections.reverse(searchBeanList);
                    if (searchBeanList.size() == 0) {
                        ivClearHistory.setVisibility(View.GONE);
                    } else ivClearHistory.setVisibility(View.VISIBLE);
                    searchRecycleAdapter.freshData(searchBeanList);
                    popUpView.dismiss();
                }
            }
        };
        // The field is set before show, so the listener can dismiss this instance.
        popUpView = new PopUpView(this, R.layout.pop_search_history_delete, myListener);
        popUpView.show(view);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (etSearch.getText().length() > 0) {
            ivClear.setVisibility(View.VISIBLE);
        } else ivClear.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Checked so onDestroy never unregisters a subscriber the bus does not hold.
        if (EventBusFactory.searchEvent.isRegistered(this))
            EventBusFactory.searchEvent.unregister(this);
        super.onDestroy();
    }
}

/*
 * Shows one category's entries as a vertical list with pull-to-refresh and load-more, fetching
 * pages of 10 through PublicLifeApi.jiazhengfuwuList. Each request carries the id from the
 * launching intent, a fixed area string and the current search key. onCreate binds the views, runs
 * init to read the intent extras and wire the listeners, then requests the first page, and every
 * later request also goes through getDataNet. A refresh or a new search resets the layout's page
 * to 1 and replaces the adapter contents, while load-more appends. The search key comes back from
 * SearchActivity through onActivityResult and is kept for all later pages.
 */
package com.elsanix.reforming.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.PublicLifeHouseKeepingDetailAdapter;
import com.elsanix.reforming.apis.home.PublicLifeApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.home.PublicLifeHouseKeepingItemListItemBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.SearchActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseRecycleViewDivider;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublicLifeHouseKeepingDetailActivity extends BaseAppCompatActivity implements View.OnClickListener {
    @BindView(R.id.llLocation)
    LinearLayout llLocation;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.ivExpand)
    ImageView ivExpand;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    private PublicLifeHouseKeepingDetailAdapter detailAdapter;
    /**
     * Alternates between 0 and 1 on each tap of llLocation: at 0 a tap shows the location text and
     * expand icon, and at 1 a tap hides them again.
     */
    private int pressLocationNum = 0;
    /**
     * Read from the "id" extra in init, staying 0 if the extra is absent, and passed unchanged to
     * every request.
     */
    private int id = 0;
    /**
     * area is never reassigned in this class, so every request sends the same area; searchKey
     * starts empty and changes only when a search result comes back.
     */
    private String area = "北京", searchKey = "";
    /**
     * Created once in init and shared by every request path: each path shows it before sending,
     * and both onSuccess and onFail dismiss it.
     */
    private Dialog loadDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_life_house_keeping_detail);
        setNoTitleBar();
        // Binding must come before init, which dereferences the bound views.
        ButterKnife.bind(this);
        init();
        // Runs after init so that id has already been read from the intent; the page is whatever
        // the layout reports before any refresh.
        getDataNet(id, swipeRefreshLayout.getPage(), 10, area, searchKey, true);
    }

    private void init() {
        String title = getIntent().getStringExtra("title");
        id = getIntent().getIntExtra("id", 0);
        tvTitle.setText(title);
        loadDialog = loadingDialog(this);
        loadDialog.show();
        detailAdapter = new PublicLifeHouseKeepingDetailAdapter(this);
        recycleView.setAdapter(detailAdapter);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new BaseRecycleViewDivider(this, LinearLayout.HORIZONTAL,
                1, getResources().getColor(R.color.line1)));
        llLocation.setOnClickListener(this);
        back.setOnClickListener(this);
        rlSearch.setOnClickListener(this);
        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // Runs 200 ms after the gesture through a Handler; the page is set to 1 before it
                // is read, so a refresh always fetches the first page with the current search key.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadDialog != null) {
                            loadDialog.show();
                        }
                        swipeRefreshLayout.setPage(1);
                        getDataNet(id, swipeRefreshLayout.getPage(), 10, area, searchKey, true);
                        // The refresh indicator is cleared as soon as the request is sent rather
                        // than when it completes; the loading dialog covers the wait.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 200);
            }

            @Override
            public void OnMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadDialog != null) {
                            loadDialog.show();
                        }
                        // The page is not changed here: the request uses whatever page
                        // BaseSwipeRefreshLayout currently reports, and passing false makes the
                        // result append.
                        getDataNet(id, swipeRefreshLayout.getPage(), 10, area, searchKey, false);
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 200);
            }
        });
    }


    /**
     * The id parameter shadows the field, and callers pass the field; diqu and title go out as the
     * area and search filter.
     */
    private void getDataNet(int id, int currentPage, int pageSize, String diqu, String title, boolean isRefresh) {
        RetrofitInstance.Instance().create(PublicLifeApi.class)
                .jiazhengfuwuList(id, currentPage, pageSize, diqu, title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<PublicLifeHouseKeepingItemListItemBean>>() {
                    @Override
                    public void onSuccess(List<PublicLifeHouseKeepingItemListItemBean> publicLifeHouseKeepingItemBeen) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                        // A refresh replaces the list, so an empty first page clears it without
                        // any message. A load-more appends and shows a toast on an empty page; for
                        // example, if page 3 returns 0 items, the list stays as it was.
                        if (isRefresh) {
                            detailAdapter.freshData(publicLifeHouseKeepingItemBeen);
                        } else {
                            if (publicLifeHouseKeepingItemBeen.size() == 0) {
                                CommonUtil.Toast("暂无更多数据");
                            }
                            detailAdapter.addAll(publicLifeHouseKeepingItemBeen);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure only the dialog is dismissed; the list, searchKey and the
                        // page all keep their previous values.
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rlSearch) {
            Intent intent = new Intent(PublicLifeHouseKeepingDetailActivity.this, SearchActivity.class);
            // Request code 0 is the one onActivityResult checks.
            startActivityForResult(intent, 0);
        } else if (i == R.id.back) {
            finish();
        } else if (i == R.id.llLocation) {
            if (pressLocationNum == 0) {
                pressLocationNum = 1;
                ivExpand.setVisibility(View.VISIBLE);
                tvLocation.setVisibility(View.VISIBLE);
            } else {
                pressLocationNum = 0;
                ivExpand.setVisibility(View.INVISIBLE);
                tvLocation.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void
    onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 0 with result code 100 starts a new search: the page goes back to 1,
        // searchKey takes the returned "searchKey" extra, and the list is replaced. Any other
        // result code leaves the list and the key as they were.
        switch (requestCode) {
            case 0:
                if (resultCode == 100) {
                    if (loadDialog != null) {
                        loadDialog.show();
                    }
                    swipeRefreshLayout.setPage(1);
                    searchKey = data.getStringExtra("searchKey");
                    getDataNet(id, swipeRefreshLayout.getPage(), 10, area, searchKey, true);
                }
                break;
        }
    }


}

/*
 * Lists all reviews of one product with pull-to-refresh and load-more paging. onCreate binds the
 * views and sets the title. init then reads the goods id from the launching intent, builds the
 * list with a divider and wires the two gestures, and the first page is requested. Both gestures
 * set isFirst and call getCommentListNet, which asks for 10 items at the page the swipe layout
 * currently reports. For a first page, the reply updates the review count header and switches
 * between the normal, empty and error views; later pages are appended to the adapter.
 */
package com.elsanix.reforming.ui.market;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.ProductDetailReviewsAdapter;
import com.elsanix.reforming.apis.market.GoodsDetailApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.market.GoodsCommentBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseRecycleViewDivider;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *
 *  全部评价界面
 *
 */
public class AllEvaluationActivity extends BaseAppCompatActivity {


    @BindView(R.id.rvAllEvaluation)
    RecyclerView rvAllEvaluation;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvReviews)
    TextView tvReviews;
    @BindView(R.id.llNormal)
    LinearLayout llNormal;
    @BindView(R.id.viewEmpty)
    TextView viewEmpty;
    @BindView(R.id.viewError)
    LinearLayout viewError;

    private ProductDetailReviewsAdapter reviewsAdapter;

    /**
     * Read from the intent extra goodsId, and 0 when that extra is absent.
     */
    private int goodsId = 0;//商品id
    /**
     * True means the next response replaces the list, false means it is appended. Each request
     * captures this field when it is made.
     */
    private boolean isFirst = true;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_evaluation);
        setNoTitleBar();
        ButterKnife.bind(this);
        showTitle("全部评价").withBack();
        init();
        // Runs after init, so goodsId, the adapter and the bound views are all set before any
        // reply arrives.
        getCommentListNet();
    }

    private void init() {
        goodsId = getIntent().getIntExtra("goodsId", 0);
        isFirst = true;

        reviewsAdapter = new ProductDetailReviewsAdapter(this);
        rvAllEvaluation.setAdapter(reviewsAdapter);
        rvAllEvaluation.setLayoutManager(new LinearLayoutManager(this));
        rvAllEvaluation.addItemDecoration(new BaseRecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.line1)));

        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // The work is posted with a 20 ms delay. The refresh indicator is turned off right
                // after the request starts, not when the reply comes back.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isFirst = true;
                        // Resetting to page 1 makes a refresh fetch the first page again, whatever
                        // page the layout held before.
                        swipeRefreshLayout.setPage(1);
                        getCommentListNet();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 20);
            }

            @Override
            public void OnMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // false makes the reply append. The page sent is whatever
                        // swipeRefreshLayout.getPage() returns at this moment.
                        isFirst = false;
                        getCommentListNet();
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 20);
            }
        });

    }


    /**
     * 获取评论详情
     */
    private void getCommentListNet() {

        // Copied into a final local so that each reply keeps the mode of its own request, even if
        // a later refresh or load-more changes isFirst before it arrives.
        final boolean first = isFirst;
        RetrofitInstance.Instance().create(GoodsDetailApi.class).pinglunList(goodsId, swipeRefreshLayout.getPage(), 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GoodsCommentBean>() {

                    @Override
                    public void onSuccess(GoodsCommentBean goodsCommentBean) {
                        if (goodsCommentBean != null) {
                            // A null count shows the no-reviews text. Otherwise the count is put
                            // in the header, so a count of 12 gives 用户评论(12).
                            if (goodsCommentBean.getCount() == null) {
                                tvReviews.setText("暂无评论列表");
                            } else {
                                tvReviews.setText("用户评论(" + goodsCommentBean.getCount() + ")");
                            }

                            // A first page with no entries overrides the header with the
                            // no-reviews text, even when a count was given, and shows only the
                            // empty view. Otherwise only the normal layout is visible. The list is
                            // replaced in both cases.
                            if (first) {
                                if (goodsCommentBean.getInfo().size() == 0) {
                                    CommonUtil.Toast("当前暂无评论列表");
                                    tvReviews.setText("暂无评论列表");
                                    viewEmpty.setVisibility(View.VISIBLE);
                                    viewError.setVisibility(View.GONE);
                                    llNormal.setVisibility(View.GONE);
                                } else {
                                    viewEmpty.setVisibility(View.GONE);
                                    viewError.setVisibility(View.GONE);
                                    llNormal.setVisibility(View.VISIBLE);
                                }
                                reviewsAdapter.freshData(goodsCommentBean.getInfo());

                            } else {
                                // An empty later page only adds a no-more-reviews toast; the empty
                                // list is still passed to addAll.
                                if (goodsCommentBean.getInfo().size() == 0) {
                                    CommonUtil.Toast("暂无更多评论");
                                }
                                reviewsAdapter.addAll(goodsCommentBean.getInfo());
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // The header text and views are reset only for a first page. A failed
                        // load-more keeps the list already shown.
                        if (first) {
                            tvReviews.setText("暂无评论列表");
                            llNormal.setVisibility(View.GONE);
                            viewEmpty.setVisibility(View.GONE);
                            viewError.setVisibility(View.VISIBLE);
                        }
                    }

                });
    }
}

/*
 * Shows a two-column grid of goods for one of three list kinds, picked by the "type" intent extra.
 * Types 1 and 2 page through a category by id, and type 3 searches by the "name" keyword. onCreate
 * binds the views, init reads the extras and wires the refresh callbacks, and then the first page
 * loads. Each loader installs its own adapter on a first page, then calls CategoryApi on an io
 * thread and handles the reply on the main thread. It replaces or appends items, toggles viewEmpty
 * and viewError, and dismisses the shared loadDialog. The page number is kept by
 * swipeRefreshLayout and read on every request.
 */
package com.elsanix.reforming.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.ClassifyAllGridAdapter;
import com.elsanix.reforming.adapters.ClassifyBrandGridAdapter;
import com.elsanix.reforming.adapters.ClassifySearchAdapter;
import com.elsanix.reforming.apis.home.CategoryApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.home.SearchClassifyAllGoodsListItemBean;
import com.elsanix.reforming.beans.response.home.SearchClassifyBrandGoodsListItemBean;
import com.elsanix.reforming.beans.response.home.SearchGoodsClissifyByNameBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;
import com.elsanix.reforming.views.recycleViewMargin.MarginMostDecoration;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商品分类
 */
public class ClassifyActivity extends BaseAppCompatActivity {
    /**
     * These fields are package-private so that ClassifyActivity_ViewBinding, in the same package,
     * can assign them and null them again.
     */
    @BindView(R.id.rvClassify)
    RecyclerView rvClassify;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.viewEmpty)
    TextView viewEmpty;
    @BindView(R.id.viewError)
    LinearLayout viewError;

    /**
     * The default of -1 means no category. With it, types 1 and 2 send no request at all.
     */
    private int id = -1;//分类id
    /**
     * Any value other than 1, 2 or 3, including the default 0, makes getDataNet send no request.
     */
    private int type = 0;//分类的类型 1 推荐分类，2 全部分类，3 搜索分类
    /**
     * getStringExtra returns null when the extra is absent, so this "" default is replaced by
     * null. Only the type 3 search reads name.
     */
    private String name = "";

    private ClassifyBrandGridAdapter classifyBrandGridAdapter;
    private ClassifyAllGridAdapter classifyAllGridAdapter;
    private ClassifySearchAdapter classifySearchAdapter;
    /**
     * One dialog is shared by all three loaders. Each shows it before a request, and both
     * onSuccess and onFail dismiss it.
     */
    private Dialog loadDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify);
        // Binding has to follow setContentView, because the lookups search the inflated layout.
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("商品分类").withBack();
        // init must run before the first load, since getDataNet reads id and type and the loaders
        // need the adapters.
        init();
        getDataNet(true);
    }

    //初始化
    private void init() {
        loadDialog = loadingDialog(this);
        id = getIntent().getIntExtra("id", -1);
        type = getIntent().getIntExtra("type", 0);
        name = getIntent().getStringExtra("name");

        classifyBrandGridAdapter = new ClassifyBrandGridAdapter(this);
        classifyAllGridAdapter = new ClassifyAllGridAdapter(this);
        classifySearchAdapter = new ClassifySearchAdapter(this);
        // Two spans per row, so the adapters' items are laid out in pairs.
        rvClassify.setLayoutManager(new GridLayoutManager(this, 2));
        rvClassify.addItemDecoration(new MarginMostDecoration(this));
        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // The reload runs 200 ms later on a Handler created on the main thread, so its
                // Runnable may touch views.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadDialog != null) {
                            loadDialog.show();
                        }
                        // The page is reset before getDataNet reads getPage, so a refresh always
                        // asks for page 1.
                        swipeRefreshLayout.setPage(1);
                        getDataNet(true);
                        // The request is asynchronous, so the spinner stops as soon as the call is
                        // issued; the loading dialog covers the wait.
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
                        // With isFirst false, the current adapter is kept and the results are
                        // appended. The page is not changed here, so the request uses whatever
                        // getPage returns at that moment.
                        getDataNet(false);
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 200);
            }
        });
    }

    //网络获取数据
    private void getDataNet(boolean isFirst) {
        if (loadDialog != null) {
            loadDialog.show();
        }
        // For example, type=2 with id=5 calls getAllNet, and type=1 with id=-1 sends nothing. Type
        // 3 ignores id.
        if (type == 1) {
            if (id != -1) {
                getTypeCommendNet(isFirst);
            }
        } else if (type == 2) {
            if (id != -1) {
                getAllNet(isFirst);
            }
        } else if (type == 3) {
            getSearchNet(isFirst);

        }
    }

    /**
     * 品牌推荐列表
     *
     * @param isFirst true 刷新列表，false 追加下一页
     */
    private void getTypeCommendNet(boolean isFirst) {
        // A first page sets the adapter, so the grid matches the list type being loaded; a later
        // page keeps it and the scroll position. Pages hold 10 items.
        if (isFirst) {
            rvClassify.setAdapter(classifyBrandGridAdapter);
        }
        // Each call builds a CategoryApi from RetrofitInstance and asks for (id, current page,
        // 10). subscribeOn moves the request to the io scheduler, and observeOn brings the
        // callbacks back to the main thread so they can update views.
        RetrofitInstance.Instance().create(CategoryApi.class)
                .pingpaishangpingList(id, swipeRefreshLayout.getPage(), 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<SearchClassifyBrandGoodsListItemBean>>() {
                    @Override
                    public void onSuccess(List<SearchClassifyBrandGoodsListItemBean> list) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                        // isFirst replaces the list; otherwise the page is appended. A first page
                        // shows viewEmpty when empty and hides both views otherwise, while an empty
                        // later page only toasts, since earlier items stay visible.
                        if (isFirst) {
                            if (list.size() == 0) {
                                viewEmpty.setVisibility(View.VISIBLE);
                                viewError.setVisibility(View.GONE);
                            } else {
                                viewEmpty.setVisibility(View.GONE);
                                viewError.setVisibility(View.GONE);
                            }
                            // freshData puts this page in place of the earlier items, so a refresh
                            // does not stack on top of old results.
                            classifyBrandGridAdapter.freshData(list);
                        } else {
                            if (list.size() == 0) {
                                CommonUtil.Toast("暂无更多商品");
                                viewEmpty.setVisibility(View.GONE);
                                viewError.setVisibility(View.GONE);
                            }
                            // An empty list also reaches addAll, which then adds nothing.
                            classifyBrandGridAdapter.addAll(list);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                        // A failure shows viewError on both first and later pages. The items
                        // already in the adapter are not cleared.
                        viewEmpty.setVisibility(View.GONE);
                        viewError.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * 全部商品列表
     *
     * @param isFirst true 刷新列表，false 追加下一页
     */
    private void getAllNet(boolean isFirst) {
        // Follows the same flow as getTypeCommendNet, but with classifyAllGridAdapter and the
        // sortshangpingList endpoint.
        if (isFirst) {
            rvClassify.setAdapter(classifyAllGridAdapter);
        }
        RetrofitInstance.Instance().create(CategoryApi.class)
                .sortshangpingList(id, swipeRefreshLayout.getPage(), 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<SearchClassifyAllGoodsListItemBean>>() {
                    @Override
                    public void onSuccess(List<SearchClassifyAllGoodsListItemBean> list) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                        if (isFirst) {
                            if (list.size() == 0) {
                                viewEmpty.setVisibility(View.VISIBLE);
                                viewError.setVisibility(View.GONE);
                            } else {
                                viewEmpty.setVisibility(View.GONE);
                                viewError.setVisibility(View.GONE);
                            }
                            classifyAllGridAdapter.freshData(list);
                        } else {
                            if (list.size() == 0) {
                                CommonUtil.Toast("暂无更多商品");
                                viewEmpty.setVisibility(View.GONE);
                                viewError.setVisibility(View.GONE);
                            }
                            classifyAllGridAdapter.addAll(list);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                        viewEmpty.setVisibility(View.GONE);
                        viewError.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     *搜索
     * @param isFirst true 刷新列表，false 追加下一页
     */
    private void getSearchNet(boolean isFirst) {
        if (isFirst) {
            rvClassify.setAdapter(classifySearchAdapter);
        }
        // The search sends name in place of id, so it runs even when id is -1, and it passes name
        // as is, including null.
        RetrofitInstance.Instance().create(CategoryApi.class)
                .guanjianzhisearchSortList(name,swipeRefreshLayout.getPage(), 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<SearchGoodsClissifyByNameBean>>() {
                    @Override
                    public void onSuccess(List<SearchGoodsClissifyByNameBean> list) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                        if (isFirst) {
                            if (list.size() == 0) {
                                viewEmpty.setVisibility(View.VISIBLE);
                                viewError.setVisibility(View.GONE);
                            } else {
                                viewEmpty.setVisibility(View.GONE);
                                viewError.setVisibility(View.GONE);
                            }
                            classifySearchAdapter.freshData(list);
                        } else {
                            if (list.size() == 0) {
                                // An empty later page gives a different toast text here than the
                                // two category loaders use.
                                CommonUtil.Toast("当前暂无搜索商品相关内容");
                                viewEmpty.setVisibility(View.GONE);
                                viewError.setVisibility(View.GONE);
                            }
                            classifySearchAdapter.addAll(list);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                        // As in the other loaders, a failure hides viewEmpty so that only the
                        // error view shows.
                        viewEmpty.setVisibility(View.GONE);
                        viewError.setVisibility(View.VISIBLE);
                    }
                });
    }
}

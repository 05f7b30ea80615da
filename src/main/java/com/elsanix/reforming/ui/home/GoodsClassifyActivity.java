/*
 * Shows the goods category screen as two four-column grids: brand recommendations loaded from
 * CategoryApi.brandList and all categories from CategoryApi.sortList. Both requests start together
 * in onCreate and run on IO threads, with results delivered on the main thread. Each request hides
 * its heading when its list is empty or the call fails, and each refreshes its own adapter. Only
 * the sortList callbacks dismiss the loading dialog, on success or failure. Tapping the search bar
 * opens SearchActivity for a result, and a result code of 100 opens ClassifyActivity with type 3
 * and the returned search key.
 */
package com.elsanix.reforming.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.GoodsClassifyAdapter;
import com.elsanix.reforming.adapters.GoodsClassifyAllAdapter;
import com.elsanix.reforming.apis.home.CategoryApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.home.CategoryBrandBean;
import com.elsanix.reforming.beans.response.home.CategoryTypeBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.SearchActivity;
import com.elsanix.reforming.utils.CommonUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsClassifyActivity extends BaseAppCompatActivity implements View.OnClickListener {

    @BindView(R.id.gdClassify)
    RecyclerView gdClassify;
    @BindView(R.id.gdClassify2)
    RecyclerView gdClassify2;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.tvBrandRecommend)
    TextView tvBrandRecommend;
    @BindView(R.id.tvAllClassify)
    TextView tvAllClassify;
    private Dialog loadDialog;
    private GoodsClassifyAdapter goodsClassifyAdapter;
    private GoodsClassifyAllAdapter goodsClassifyAllAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_classify);
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("商品分类").withBack();
        // Only the search bar is registered with this activity as its click listener, which is why
        // onClick handles a single id.
        rlSearch.setOnClickListener(this);
        loadDialog = loadingDialog(this);
        loadDialog.show();
        goodsClassifyAdapter = new GoodsClassifyAdapter(this);
        gdClassify.setAdapter(goodsClassifyAdapter);
        gdClassify.setLayoutManager(new GridLayoutManager(this, 4));
        // The brand callbacks never touch the loading dialog, so the dialog may close before the
        // brands arrive, and it stays up if sortList never answers.
        RetrofitInstance.Instance().create(CategoryApi.class).brandList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<CategoryBrandBean>>() {
                    @Override
                    public void onSuccess(List<CategoryBrandBean> list) {
                        // An empty list hides the heading and shows a toast, but it is still
                        // passed to freshData below.
                        if (list.size() == 0) {
                            tvBrandRecommend.setVisibility(View.GONE);
                            CommonUtil.Toast("暂无品牌推荐");
                        } else {
                            tvBrandRecommend.setVisibility(View.VISIBLE);
                        }
                        goodsClassifyAdapter.freshData(list);
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the adapter is left untouched and only the heading is hidden.
                        tvBrandRecommend.setVisibility(View.GONE);
                    }
                });
        goodsClassifyAllAdapter = new GoodsClassifyAllAdapter(this);
        gdClassify2.setAdapter(goodsClassifyAllAdapter);
        gdClassify2.setLayoutManager(new GridLayoutManager(this, 4));
        RetrofitInstance.Instance().create(CategoryApi.class).sortList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<CategoryTypeBean>>() {
                    @Override
                    public void onSuccess(List<CategoryTypeBean> list) {
                        // Dismissed before the empty check, so the dialog closes on every
                        // successful response.
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                        if(list.size() == 0) {
                            CommonUtil.Toast("暂无全部分类");
                            tvAllClassify.setVisibility(View.GONE);
                        }else {
                            tvAllClassify.setVisibility(View.VISIBLE);
                        }
                        goodsClassifyAllAdapter.freshData(list);
                    }

                    @Override
                    public void onFail(String msg) {
                        if (loadDialog != null) {
                            loadDialog.dismiss();
                        }
                        tvAllClassify.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlSearch:
                Intent intent = new Intent(this, SearchActivity.class);
                // Request code 0 is the one that onActivityResult matches.
                this.startActivityForResult(intent, 0);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                // Any other result code, including a cancelled search, leaves the switch without
                // opening anything.
                if (resultCode == 100) {
                    String searchContext = data.getStringExtra("searchKey");
                    Intent intent = new Intent(this, ClassifyActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("name", searchContext);
                    startActivity(intent);
                    break;
                }
        }
    }
}

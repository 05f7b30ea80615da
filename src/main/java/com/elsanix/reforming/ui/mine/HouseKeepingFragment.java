/*
 * Shows the user's collected items of type "3" in a paged list, with pull-to-refresh, load-more,
 * and deletion by slide menu or by checkbox selection. Every load goes through getDataFromNet,
 * which replaces the adapter data when isFirst was true at call time and appends otherwise.
 * Refresh and both delete paths reset to page 1 with isFirst true before calling it. Three event
 * buses drive the screen: single slide deletes, checkbox changes that fill idList, and bottom-bar
 * visibility. The loading dialog is a static field of MyCollectionActivity; refresh, load-more and
 * multi-delete show it before their request, and every result callback dismisses it.
 */
package com.elsanix.reforming.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.HouseKeepingAdapter;
import com.elsanix.reforming.apis.mine.MyCollectListeApi;
import com.elsanix.reforming.base.BaseFragment;
import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.beans.response.mine.JiaZhengServiceBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.CollectionBottomEvent;
import com.elsanix.reforming.utils.events.ManyCheckBoxDeleteEvent;
import com.elsanix.reforming.utils.events.SlideMenuEvent;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;
import com.elsanix.reforming.views.recycleViewMargin.RecycleViewItemDecoration;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HouseKeepingFragment extends BaseFragment {
    @BindView(R.id.rvHouse)
    RecyclerView rvHouse;
    private View mView;
    private HouseKeepingAdapter keepingAdapter;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.btDelete)
    Button btDelete;
    private boolean isEdit = false;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Collection type sent with refresh and load-more requests; both delete paths send the same
     * value as a literal when they reload.
     */
    private String type = "3";
    @BindView(R.id.llNormal)
    LinearLayout llNormal;
    @BindView(R.id.viewEmpty)
    TextView viewEmpty;
    @BindView(R.id.viewError)
    LinearLayout viewError;
    /**
     * Read by getDataFromNet when a request starts: true makes the response replace the list and
     * drive the empty and error views, false makes it append.
     */
    private boolean isFirst = true;
    /**
     * Ids of checked items in the order they were checked. Checkbox events fill it, noticeChange
     * hands this same instance to the adapter, and a successful multi-delete clears it.
     */
    private List<String> idList;
    /**
     * Taken from the logged-in user in onCreateView and sent with every request; it stays unset
     * when no user is found.
     */
    private String sessionId;
    private int currentPage;
    private Bitmap bmp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_house_keeping, container, false);
        // Binding has to come before init and the event handlers, since both use the bound views.
        ButterKnife.bind(this, mView);
        idList = new ArrayList<>();
//        事件处理
        EventBusFactory.slideMenuEvent.register(this);
        EventBusFactory.manyCheckBoxDeleteEvent.register(this);
        EventBusFactory.collectionBottomEvent.register(this);
//         判读是否登陆
        if (getUser() != null) {
            sessionId = getUser().sessionId;
        } else {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
        }
        // A newly created view always starts with a replacing load of page 1.
        isFirst = true;
        swipeRefreshLayout.setPage(1);
        init();
        return mView;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventRedirectb(CollectionBottomEvent event) {
        if (event.isFlag()) {
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 初始化
     */
    private void init() {

        keepingAdapter = new HouseKeepingAdapter(mView.getContext());
        rvHouse.setLayoutManager(new LinearLayoutManager(mView.getContext()));
        rvHouse.addItemDecoration(new RecycleViewItemDecoration(mView.getContext(), 1));

        rvHouse.setAdapter(keepingAdapter);
        swipeRefreshLayout.setPage(1);
        // Initial load asks for page 1 with ten items, and it replaces the list because
        // onCreateView set isFirst.
        getDataFromNet(sessionId, type, swipeRefreshLayout.getPage(), 10);
        rvHouse.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        // Both callbacks wait 200 ms before sending the request, using a new Handler that posts to
        // the looper of the thread that creates it.
        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (MyCollectionActivity.loadingDialog != null) {
                            MyCollectionActivity.loadingDialog.show();
                        }
                        // isFirst and page 1 make the response replace the whole list; the refresh
                        // spinner is stopped right after sending, not when the reply arrives.
                        isFirst = true;
                        swipeRefreshLayout.setPage(1);
                        getDataFromNet(sessionId, type, swipeRefreshLayout.getPage(), 10);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 200);
            }

            @Override
            public void OnMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (MyCollectionActivity.loadingDialog != null) {
                            MyCollectionActivity.loadingDialog.show();
                        }
                        // With isFirst false the response is appended; the page sent is whatever
                        // BaseSwipeRefreshLayout reports, since nothing in this class sets it
                        // above 1.
                        isFirst = false;
                        getDataFromNet(sessionId, type, swipeRefreshLayout.getPage(), 10);
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 200);

            }
        });

    }

    /**
     * 单纯的事件处理侧滑菜单删除收藏
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventRedirect(SlideMenuEvent event) {
        // Deletes the single item named by the slide-menu event. On success it reloads page 1 to
        // replace the list; a failure only dismisses the dialog and leaves the list as it was.
        RetrofitInstance.Instance().create(MyCollectListeApi.class).myshouchangDel(sessionId, event.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<EmptyBean>>() {
                    @Override
                    public void onSuccess(List<EmptyBean> t) {
                        if (MyCollectionActivity.loadingDialog != null) {
                            MyCollectionActivity.loadingDialog.dismiss();
                        }
                        isFirst = true;
                        swipeRefreshLayout.setPage(1);
                        getDataFromNet(sessionId, "3", swipeRefreshLayout.getPage(), 10);
                    }

                    @Override
                    public void onFail(String msg) {
                        if (MyCollectionActivity.loadingDialog != null) {
                            MyCollectionActivity.loadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 管理处理多选框
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventCheckBoxDelete(ManyCheckBoxDeleteEvent event) {
        // Adds or removes the event's id; List.remove drops only the first matching entry, so an
        // id added twice leaves one copy behind after one uncheck.
        boolean isChecked = event.isChecked();
        String checkedId = event.getId();
        if (isChecked) {
            idList.add(checkedId);
        } else {
            idList.remove(checkedId);
        }

        // The click listener is set again on every checkbox event, replacing the earlier one; it
        // reads idList at click time, so it sends the selection as it stands then.
        btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyCollectionActivity.loadingDialog != null) {
                    MyCollectionActivity.loadingDialog.show();
                }
                // Joins the ids with commas and no trailing comma: ["12", "15", "20"] gives
                // "12,15,20", and a single id gives just that id.
                String ids = "";
                for (int i = 0; i < idList.size(); i++) {
                    if (i == idList.size() - 1) {
                        ids = ids + idList.get(i);
                    } else {
                        ids = ids + idList.get(i) + ",";
                    }
                }
                RetrofitInstance.Instance().create(MyCollectListeApi.class).myshouchangDel(sessionId, ids)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiSubscriber<List<EmptyBean>>() {
                            @Override
                            public void onSuccess(List<EmptyBean> t) {
                                if (MyCollectionActivity.loadingDialog != null) {
                                    MyCollectionActivity.loadingDialog.dismiss();
                                }
                                // Clears the sent selection and reloads page 1 in place of the list.
                                idList.clear();
                                isFirst = true;
                                swipeRefreshLayout.setPage(1);
                                getDataFromNet(sessionId, "3", swipeRefreshLayout.getPage(), 10);
                            }

                            @Override
                            public void onFail(String msg) {
                                if (MyCollectionActivity.loadingDialog != null) {
                                    MyCollectionActivity.loadingDialog.dismiss();
                                }
                            }
                        });

            }
        });
        // Asks the adapter to rebind every row after the selection changes.
        keepingAdapter.notifyDataSetChanged();
    }

    /**
     * @param sessionId
     * @param type      （3：家政）
     * @param page
     * @param pagesize
     */
    private void getDataFromNet(String sessionId, String type, int page, int pagesize) {
        // Snapshot of isFirst taken when the request starts, so a later refresh or load-more that
        // changes the field cannot change how this response is applied.
        final boolean first = isFirst;

        RetrofitInstance.Instance().create(MyCollectListeApi.class).jiazhengserviceList(sessionId, type, page, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<JiaZhengServiceBean>>() {
                    @Override
                    public void onSuccess(List<JiaZhengServiceBean> jiaZhengServiceBeans) {
                        if (MyCollectionActivity.loadingDialog != null) {
                            MyCollectionActivity.loadingDialog.dismiss();
                        }
                        // Only a replacing load chooses between list, empty and error views: an
                        // empty page 1 shows the empty view, while an empty appended page changes
                        // nothing visible.
                        if (first) {
                            if (jiaZhengServiceBeans.size() == 0) {
                                llNormal.setVisibility(View.GONE);
                                viewEmpty.setVisibility(View.VISIBLE);
                                viewError.setVisibility(View.GONE);
                            } else {
                                llNormal.setVisibility(View.VISIBLE);
                                viewEmpty.setVisibility(View.GONE);
                                viewError.setVisibility(View.GONE);
                            }
                            keepingAdapter.freshData(jiaZhengServiceBeans);
                        } else {
                            keepingAdapter.addAll(jiaZhengServiceBeans);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (MyCollectionActivity.loadingDialog != null) {
                            MyCollectionActivity.loadingDialog.dismiss();
                        }
                        // A failed append leaves the list and all three views as they were.
                        if (first) {
                            llNormal.setVisibility(View.GONE);
                            viewEmpty.setVisibility(View.GONE);
                            viewError.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 管理状态
     */
    public void noticeChange(boolean flag) {
        // Passes the same idList instance to the adapter together with the edit flag; true shows
        // the delete bar and false hides it.
        isEdit = flag;
        keepingAdapter.setEditing(flag, idList);
        if (flag) {
            llBottom.setVisibility(View.VISIBLE);
        } else {
            llBottom.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each bus is unregistered only if this fragment is registered on it, so unregister is
        // never called for a bus it did not join.
        if (EventBusFactory.myCollectEvent.isRegistered(this)) {
            EventBusFactory.myCollectEvent.unregister(this);
        }
        if (EventBusFactory.slideMenuEvent.isRegistered(this)) {
            EventBusFactory.slideMenuEvent.unregister(this);
        }
        if (EventBusFactory.collectionBottomEvent.isRegistered(this)) {
            EventBusFactory.collectionBottomEvent.unregister(this);
        }

        if (EventBusFactory.manyCheckBoxDeleteEvent.isRegistered(this)) {
            EventBusFactory.manyCheckBoxDeleteEvent.unregister(this);
        }
    }

}

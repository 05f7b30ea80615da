/*
 * Lists the user's second-hand swap entries in a paged RecyclerView and lets the user delete them,
 * either one at a time through a SlideMenuEvent or several at once by ticking checkboxes and
 * pressing btDelete. Every load goes through getDataFromNet. It reads isFirst to decide whether
 * the response replaces the list and switches between the normal, empty and error views, or is
 * added as a further page. Pull-to-refresh and each successful delete reset the page to 1 and set
 * isFirst before reloading, while load-more clears isFirst. The static loading dialog on
 * MyCollectionActivity is shown before a request and dismissed when it succeeds or fails, and the
 * event-bus subscriptions made in onCreateView are removed in onDestroy.
 */
package com.elsanix.reforming.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.SecondHandSwapAdapter;
import com.elsanix.reforming.apis.mine.MyCollectListeApi;
import com.elsanix.reforming.base.BaseFragment;
import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.beans.response.mine.TwoHandsChangedBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.utils.EventBusFactory;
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

/**
 * 二手置换页面
 */

public class SecondHandSwapFragment extends BaseFragment {


    @BindView(R.id.rvSecond)
    RecyclerView rvSecond;
    private View mView;
    private SecondHandSwapAdapter secondHandSwapAdapter;
    /**
     * Session token of the current user, sent with every list and delete request; it is assigned
     * only in onCreateView.
     */
    String sessionId;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.btDelete)
    Button btDelete;
    @BindView(R.id.swipeRefreshLayout)
    BaseSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.llNormal)
    LinearLayout llNormal;
    @BindView(R.id.viewEmpty)
    TextView viewEmpty;
    @BindView(R.id.viewError)
    LinearLayout viewError;
    private boolean isEdit = false;
    /**
     * True when the next response should replace the list as page 1, false when it should be
     * appended as a further page; getDataFromNet reads it once per request.
     */
    private boolean isFirst = true;
    /**
     * Ids of the rows whose checkboxes are ticked, in the order they were ticked; they are joined
     * with commas for the batch delete and cleared after that delete succeeds.
     */
    private List<String> idList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_second_hand_swap, container, false);
        ButterKnife.bind(this, mView);
        // Each bus registered here is checked and unregistered in onDestroy.
        EventBusFactory.slideMenuEvent.register(this);
        EventBusFactory.manyCheckBoxDeleteEvent.register(this);
        EventBusFactory.collectionBottomEvent.register(this);
        idList = new ArrayList<>();
        // Takes the session from the current user; with no user, LoginActivity is started.
        if (getUser() != null) {
            sessionId = getUser().sessionId;
        } else {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
        }
        // The first load is page 1 and must replace the adapter's contents, so isFirst and the
        // page are reset together before the request.
        isFirst = true;
        swipeRefreshLayout.setPage(1);
        secondHandSwapAdapter = new SecondHandSwapAdapter(mView.getContext());
        rvSecond.setLayoutManager(new LinearLayoutManager(mView.getContext()));
        rvSecond.addItemDecoration(new RecycleViewItemDecoration(mView.getContext(), 1));
        rvSecond.setAdapter(secondHandSwapAdapter);

        // Initial request for page 1 with page size 10; every list call in this fragment passes
        // the same type "2" and size 10.
        getDataFromNet(sessionId, "2", swipeRefreshLayout.getPage(), 10);
        init();
        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // The work runs 200 ms later through a Handler created on the calling thread, and
                // the refresh spinner is stopped as soon as the request is sent, not when it
                // returns.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (MyCollectionActivity.loadingDialog != null) {
                            MyCollectionActivity.loadingDialog.show();
                        }
                        isFirst = true;
                        swipeRefreshLayout.setPage(1);
                        getDataFromNet(sessionId, "2", swipeRefreshLayout.getPage(), 10);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 200);

            }

            @Override
            public void OnMore() {
                // Load-more leaves isFirst false so the response is appended; the page number is
                // whatever swipeRefreshLayout holds, since this fragment itself only ever sets it
                // to 1.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (MyCollectionActivity.loadingDialog != null) {
                            MyCollectionActivity.loadingDialog.show();
                        }
                        isFirst = false;

                        getDataFromNet(sessionId, "2", swipeRefreshLayout.getPage(), 10);
                        swipeRefreshLayout.setLoadMore(false);

                    }
                }, 200);
            }
        });
        return mView;
    }

    /**
     * Deletes the single entry whose id the event carries, then on success reloads from page 1 so
     * the list matches the server; notifyDataSetChanged runs right after subscribing, before the
     * response arrives.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventRedirect(SlideMenuEvent slideMenuEvent) {

        RetrofitInstance.Instance().create(MyCollectListeApi.class)
                .myshouchangDel(sessionId, slideMenuEvent.getId())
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
                        getDataFromNet(sessionId, "2", swipeRefreshLayout.getPage(), 10);

                    }

                    @Override
                    public void onFail(String msg) {
                        if (MyCollectionActivity.loadingDialog != null) {
                            MyCollectionActivity.loadingDialog.dismiss();
                        }
                    }
                });
        secondHandSwapAdapter.notifyDataSetChanged();

    }


    /**
     * Keeps idList in step with each checkbox toggle: ticking adds the id, and unticking removes
     * its first matching entry. The click listener is set again on every event and replaces the
     * previous one; it reads idList only when clicked, so it sends the selection as it stands at
     * that moment.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventCheckBoxDelete(ManyCheckBoxDeleteEvent manyCheckBoxDeleteEvent) {

        boolean checked = manyCheckBoxDeleteEvent.isChecked();
        String id = manyCheckBoxDeleteEvent.getId();
        if (checked) {
            idList.add(id);
        } else {
            idList.remove(id);
        }
        btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyCollectionActivity.loadingDialog != null) {
                    MyCollectionActivity.loadingDialog.show();
                }
                Log.e("idid", "" + idList.size());
                // Joins the ids with commas and no trailing comma, so ["12", "7"] gives "12,7" and
                // a single id gives just that id.
                String ids = "";
                for (int i = 0; i < idList.size(); i++) {
                    if (i == idList.size() - 1) {
                        ids += idList.get(i);
                    } else {
                        ids += idList.get(i) + ",";
                    }
                }
                RetrofitInstance.Instance().create(MyCollectListeApi.class)
                        .myshouchangDel(sessionId, ids)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiSubscriber<List<EmptyBean>>() {
                            @Override
                            public void onSuccess(List<EmptyBean> t) {
                                if (MyCollectionActivity.loadingDialog != null) {
                                    MyCollectionActivity.loadingDialog.dismiss();
                                }
                                // Clearing the selection before reloading stops deleted ids from
                                // being sent again in the next batch.
                                idList.clear();
                                isFirst = true;
                                swipeRefreshLayout.setPage(1);
                                getDataFromNet(sessionId, "2", swipeRefreshLayout.getPage(), 10);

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
        secondHandSwapAdapter.notifyDataSetChanged();
    }


    /**
     * Attaches a scroll listener whose callbacks only call the base class, so scrolling behaves as
     * RecyclerView's default.
     */
    private void init() {


        rvSecond.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * Fetches one page of entries and applies it to the views on the main thread.
     */
    private void getDataFromNet(String session, String type, int curPage, int pageSize) {
        // isFirst is copied now because a refresh or load-more may change the field before this
        // response arrives; the copy decides how this particular response is applied.
        final boolean first = isFirst;
        RetrofitInstance.Instance().create(MyCollectListeApi.class)
                .mytwohandList(session, type, curPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<TwoHandsChangedBean>>() {
                    @Override
                    public void onSuccess(List<TwoHandsChangedBean> t) {
                        if (MyCollectionActivity.loadingDialog != null) {
                            MyCollectionActivity.loadingDialog.dismiss();
                        }
                        // Page 1 replaces the adapter's data and shows the empty or the normal
                        // view depending on whether the list is empty. Later pages are added with
                        // addAll and leave visibility unchanged, so an empty later page changes
                        // nothing on screen.
                        if (first) {
                            if (t.size() == 0) {
                                llNormal.setVisibility(View.GONE);
                                viewEmpty.setVisibility(View.VISIBLE);
                                viewError.setVisibility(View.GONE);
                            } else {
                                llNormal.setVisibility(View.VISIBLE);
                                viewEmpty.setVisibility(View.GONE);
                                viewError.setVisibility(View.GONE);
                            }
                            secondHandSwapAdapter.freshData(t);
                        } else {
                            secondHandSwapAdapter.addAll(t);
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        if (MyCollectionActivity.loadingDialog != null) {
                            MyCollectionActivity.loadingDialog.dismiss();
                        }
                        // A failed first page shows viewError; a failed later page keeps the rows
                        // already shown.
                        if (first) {
                            llNormal.setVisibility(View.GONE);
                            viewEmpty.setVisibility(View.GONE);
                            viewError.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

    /**
     * Switches edit mode: it hands the adapter the same idList that checkbox events fill, and
     * shows the bottom bar holding btDelete only while editing.
     */
    public void noticeChange(boolean isEdit) {
        this.isEdit = isEdit;
        secondHandSwapAdapter.setEditing(isEdit, idList);
        if (isEdit) {
            llBottom.setVisibility(View.VISIBLE);

        } else {
            llBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Unregisters from each bus only if registered, so the myCollectEvent bus, which onCreateView
     * never registers with, is skipped without error.
     */
    @Override
    public void onDestroy() {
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
        super.onDestroy();
    }
}

/*
 * Lists the user's collected items from MyCollectListeApi in a paged pull-to-refresh list and
 * deletes them. One id can be deleted from a SlideMenuEvent, or the checked rows can be deleted as
 * a comma-joined batch through the delete button. Both event types arrive on EventBusFactory buses
 * registered in onCreateView and released in onDestroy. Every successful delete resets isFirst and
 * the page to 1 and reloads, so the rows are replaced rather than appended. The static
 * MyCollectionActivity.loadingDialog is dismissed in every network callback, and noticeChange
 * switches edit mode.
 */
package com.elsanix.reforming.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.elsanix.reforming.adapters.CommodityAdapter;
import com.elsanix.reforming.apis.mine.MyCollectListeApi;
import com.elsanix.reforming.base.BaseFragment;
import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.beans.response.mine.MyCollectBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.ManyCheckBoxDeleteEvent;
import com.elsanix.reforming.utils.events.SlideMenuEvent;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;


public class CommodityFragment extends BaseFragment {

    @BindView(R.id.rvCommodity)
    RecyclerView rvCommodity;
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

    private int currentPage;
    private boolean isEdit = false;
    private CommodityAdapter commodityAdapter;
    /**
     * Ids of rows whose checkbox is ticked. onEventCheckBoxDelete adds and removes them,
     * noticeChange passes the list to the adapter, and it is cleared only after a batch delete
     * succeeds.
     */
    private List<String> idList;
    private String sessionId;
    /**
     * True means the next list response replaces the rows, false means it is appended;
     * getDataFromNet copies it at request time, so set it before calling.
     */
    private boolean isFirst = true;
    private View mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_commodity, container, false);
        ButterKnife.bind(this, mView);
        idList = new ArrayList<>();
        // The fragment registers before any event can arrive; onDestroy checks each bus with
        // isRegistered, so a bus this fragment never joined is skipped.
        EventBusFactory.slideMenuEvent.register(this);
        EventBusFactory.manyCheckBoxDeleteEvent.register(this);
        // sessionId is only assigned when getUser() returns a user; otherwise LoginActivity is
        // started.
        if (getUser() != null) {
            sessionId = getUser().sessionId;
        } else {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
        }

        // Set before the first load so its response replaces the adapter's rows and chooses
        // between the empty view and the normal view.
        isFirst = true;
        swipeRefreshLayout.setPage(1);
        commodityAdapter = new CommodityAdapter(mView.getContext());
        rvCommodity.setLayoutManager(new LinearLayoutManager(mView.getContext()));
        rvCommodity.setAdapter(commodityAdapter);
        // The first request asks for page 1 from the layout with 10 rows, and type "1" is passed
        // through unchanged.
        getDataFromNet(sessionId, "1", swipeRefreshLayout.getPage(), 10);
        // init only attaches a scroll listener whose two callbacks hand off to the superclass.
        init();
        swipeRefreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // The reload runs 200 ms after the pull and the spinner stops once the request is
                // sent; the loading dialog stays up until a callback dismisses it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (MyCollectionActivity.loadingDialog != null) {
                            MyCollectionActivity.loadingDialog.show();
                        }

                        isFirst = true;
                        swipeRefreshLayout.setPage(1);
                        getDataFromNet(sessionId, "1", swipeRefreshLayout.getPage(), 10);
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

                        // Load more asks for whatever page the layout reports and appends the
                        // rows; this code does not advance the page itself.
                        isFirst = false;
                        getDataFromNet(sessionId, "1", swipeRefreshLayout.getPage(), 10);
                        swipeRefreshLayout.setLoadMore(false);
                    }
                }, 200);

            }
        });
        return mView;
    }

    /**
     * Deletes the single item whose id the slide-menu event carries. On success it reloads page 1
     * in place of the list; on failure it only dismisses the dialog and logs.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventRedirect(SlideMenuEvent e) {

        RetrofitInstance.Instance().create(MyCollectListeApi.class).myshouchangDel(sessionId, e.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<EmptyBean>>() {
                    @Override
                    public void onSuccess(List<EmptyBean> t) {
                        if (MyCollectionActivity.loadingDialog != null) {
                            MyCollectionActivity.loadingDialog.dismiss();
                        }
                        Log.e("success", "success");
                        isFirst = true;
                        swipeRefreshLayout.setPage(1);
                        getDataFromNet(sessionId, "1", swipeRefreshLayout.getPage(), 10);
                    }

                    @Override
                    public void onFail(String msg) {
                        if (MyCollectionActivity.loadingDialog != null) {
                            MyCollectionActivity.loadingDialog.dismiss();
                        }
                        Log.e("fail", "fail");
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventCheckBoxDelete(ManyCheckBoxDeleteEvent manyCheckBoxDeleteEvent) {
        // A ticked box adds its id and an unticked one removes the first equal entry, so an id
        // added twice without being unticked keeps one copy.
        boolean isChecked = manyCheckBoxDeleteEvent.isChecked();
        final String checkedId = manyCheckBoxDeleteEvent.getId();
        if (isChecked) {
            idList.add(checkedId);
        } else {
            idList.remove(checkedId);
        }

        // The button's listener is replaced on every checkbox event and reads idList only when
        // clicked, so it sends the selection as it stands at click time.
        btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyCollectionActivity.loadingDialog != null) {
                    MyCollectionActivity.loadingDialog.show();
                }

                // Join the selected ids into a comma-separated list
                String ids = "";
                // For ["3","7"]: i=0 is not last and appends "3,", then i=1 is last and appends
                // "7", giving "3,7".
                for (int i = 0; i < idList.size(); i++) {
                    if (i == idList.size() - 1) {
                        ids += idList.get(i);
                    } else {
                        ids += idList.get(i) + ",";
                    }
                }
                Log.e("ids", ids);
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
                                getDataFromNet(sessionId, "1", swipeRefreshLayout.getPage(), 10);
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
        // Rebinds every row so the views reflect the changed selection.
        commodityAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches one page on the io scheduler and handles the result on the main thread. first is
     * copied from isFirst now, so changing the field later does not affect this response.
     */
    private void getDataFromNet(String sessionId, String type, int page, int pageSize) {
        final boolean first = isFirst;
        RetrofitInstance.Instance().create(MyCollectListeApi.class).myshouchangList(sessionId, type, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<MyCollectBean>>() {
                    @Override
                    public void onSuccess(List<MyCollectBean> t) {
                        if (MyCollectionActivity.loadingDialog != null) {
                            MyCollectionActivity.loadingDialog.dismiss();
                        }
                        if (first) {
                            // Only a first page sets the empty state: no rows shows viewEmpty, any
                            // rows show llNormal. An empty later page appends nothing and leaves
                            // the views as they are.
                            if (t.size() == 0) {
                                llNormal.setVisibility(View.GONE);
                                viewEmpty.setVisibility(View.VISIBLE);
                                viewError.setVisibility(View.GONE);
                            } else {
                                llNormal.setVisibility(View.VISIBLE);
                                viewEmpty.setVisibility(View.GONE);
                                viewError.setVisibility(View.GONE);
                            }
                            commodityAdapter.freshData(t);
                        } else {
                            commodityAdapter.addAll(t);
                        }
                    }

                    // A failed first page hides the list and shows the error view; a failed later
                    // page keeps the rows already shown.
                    @Override
                    public void onFail(String msg) {
                        if (MyCollectionActivity.loadingDialog != null) {
                            MyCollectionActivity.loadingDialog.dismiss();
                        }
                        if (first) {
                            llNormal.setVisibility(View.GONE);
                            viewEmpty.setVisibility(View.GONE);
                            viewError.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void init() {
        rvCommodity.setOnScrollListener(new RecyclerView.OnScrollListener() {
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
     * Enters or leaves edit mode: the adapter receives the flag together with idList, and the
     * bottom bar holding the delete button is visible only while editing.
     */
    public void noticeChange(boolean flag) {
        isEdit = flag;
        commodityAdapter.setEditing(flag, idList);
        if (flag) {
            llBottom.setVisibility(View.VISIBLE);
        } else {
            llBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Unregisters from each bus it is registered on before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        if (EventBusFactory.myCollectEvent.isRegistered(this)) {
            EventBusFactory.myCollectEvent.unregister(this);
        }
        if (EventBusFactory.slideMenuEvent.isRegistered(this)) {
            EventBusFactory.slideMenuEvent.unregister(this);
        }
        if (EventBusFactory.manyCheckBoxDeleteEvent.isRegistered(this)) {
            EventBusFactory.manyCheckBoxDeleteEvent.unregister(this);
        }
        super.onDestroy();
    }
}

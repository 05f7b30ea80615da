/*
 * Builds the account tab screen: it inflates and caches one layout, binds its views through
 * ButterKnife, and shows either a logged-out look or a logged-in look depending on whether
 * getUser() returns a user. When a user exists, the fragment keeps its sessionId and asks
 * MyDataApi.myDetail for profile data on an IO thread, then applies the result on the main thread
 * to the avatar, the nickname and the rlayout_qiandao and rlayout_qiandao_red pair. Every view
 * given this listener routes through the single onClick: with no user each one opens
 * LoginActivity, otherwise the view id picks an activity to start, a QianDaoApi call, or a
 * MainRedirectEvent posted on the main event bus. onViewCreated wires the listeners each time a
 * view is created, while onResume refreshes visibility and profile data each time the tab returns
 * to the foreground.
 */
package com.elsanix.reforming.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.mine.MyDataApi;
import com.elsanix.reforming.apis.mine.QianDaoApi;
import com.elsanix.reforming.base.BaseFragment;
import com.elsanix.reforming.beans.response.mine.MyDataBean;
import com.elsanix.reforming.beans.response.mine.QianDaoBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.ui.mine.EditDataActivity;
import com.elsanix.reforming.ui.mine.HelpCenterActivity;
import com.elsanix.reforming.ui.mine.IncomeDetailActivity;
import com.elsanix.reforming.ui.mine.MyCollectionActivity;
import com.elsanix.reforming.ui.mine.MyOrderActivity;
import com.elsanix.reforming.ui.mine.MyPointsActivity;
import com.elsanix.reforming.ui.mine.MyReceiveAddressActivity;
import com.elsanix.reforming.ui.mine.MyShopActivity;
import com.elsanix.reforming.ui.mine.NewsActivity;
import com.elsanix.reforming.ui.mine.RecommendMineActivity;
import com.elsanix.reforming.ui.mine.SettingActivity;
import com.elsanix.reforming.ui.mine.WithDrawMoneyActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.MainRedirectEvent;
import com.elsanix.reforming.views.CircleImageView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TabMineFragment extends BaseFragment implements View.OnClickListener
{
	@BindView(R.id.rlayout_income_detail)
	RelativeLayout	rlayout_income_detail;			//收益明细
	@BindView(R.id.rlMyCollection)
	RelativeLayout	rlMyCollection;					//我的收藏
	@BindView(R.id.rlayout_mine_withdraw)
	RelativeLayout	rlayout_mine_withdraw;			//我要提现
	@BindView(R.id.rlMyOrder)
	RelativeLayout	rlMyOrder;								//我的订单
	@BindView(R.id.rlMyPoint)
	RelativeLayout	rlMyPoint;								//我的积分
	@BindView(R.id.rlayout_recommend)
	RelativeLayout	rlayout_recommend;				//推荐好友
	@BindView(R.id.rlayout_mine_news)
	RelativeLayout	rlayout_mine_news;				//我的消息
	@BindView(R.id.rlayout_edit)
	RelativeLayout	rlayout_edit;							//编辑资料
	@BindView(R.id.rlayout_mine_shop)
	RelativeLayout	rlayout_mine_shop;				//我的店铺
	@BindView(R.id.rlayout_receive_address)
	RelativeLayout	rlayout_receive_address;	//收货地址
	@BindView(R.id.rlayout_buy_macket)
	RelativeLayout	rlayout_buy_macket;				//逛逛集市
	@BindView(R.id.button_setting)
	Button	button_setting;											//设置
	@BindView(R.id.tv_help)
	TextView	tv_help;							//帮助中心
	@BindView(R.id.rlayout_qiandao)
	RelativeLayout	rlayout_qiandao;				//签到
	@BindView(R.id.rlayout_qiandao_red)
	RelativeLayout	rlayout_qiandao_red;				//已签到
	@BindView(R.id.rlayout_logined)
	RelativeLayout	rlayout_logined;						//布局
	@BindView(R.id.iv_head)
	CircleImageView	iv_head;							//我的头像
	@BindView(R.id.tv_not_login)
	TextView	tv_not_login;					//还没有登录
	@BindView(R.id.rlayout_head)
	RelativeLayout	rlayout_head;					//头布局
	@BindView(R.id.llayout_all)
	LinearLayout	llayout_all;
	@BindView(R.id.tv_icon_title)
	TextView	tv_icon_title;						//昵称
	
	/**
	 * Taken from the inflated view in onCreateView, so it is null until the first view exists;
	 * onClick uses it for the login, income and withdraw intents.
	 */
	private Context mContext;
	private View viewContent; // 缓存Fragment view
	/**
	 * Shared by all click cases; each case overwrites it just before startActivity, so it only
	 * holds the most recent intent.
	 */
	Intent intent;
private boolean	flag	= true;
/**
 * Copied from getUser() in onViewCreated and onResume; onClick passes it to QianDaoApi and checks
 * it for null or empty before opening the income or news screens.
 */
String sessionId;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle b) {
		// Inflates only on the first call; later calls after the view was destroyed return the
		// same cached tree, so visibility set earlier carries over into the new view.
		if (viewContent == null) {
			viewContent = inflater.inflate(R.layout.fragment_tab_mine, container, false);
		}
		// 缓存的viewContentView需要判断是否已经被加过parent，
		// 如果有parent需要从parent删除，要不然会发生这个viewContent已经有parent的错误。
		ViewGroup parent = (ViewGroup) viewContent.getParent();
		if (parent != null) {
			parent.removeView(viewContent);
		}
		mContext = viewContent.getContext();
		// Binding runs on every call, even with a cached view, so the @BindView fields point into
		// viewContent before onViewCreated touches them.
		ButterKnife.bind(this, viewContent);
		return viewContent;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Logged-out look: the login prompt shows and the nickname, profile, edit, help and
		// rlayout_qiandao views are hidden; no request is made because there is no sessionId.
		if(getUser() == null){
			Log.e("1111111", "11111111");
			tv_icon_title.setVisibility(View.GONE);
			rlayout_logined.setVisibility(View.GONE);
			tv_not_login.setVisibility(View.VISIBLE);
			tv_help.setVisibility(View.GONE);
			rlayout_edit.setVisibility(View.GONE);
			rlayout_qiandao.setVisibility(View.GONE);
		}else {
			sessionId = getUser().sessionId;
			tv_help.setVisibility(View.VISIBLE);
			rlayout_edit.setVisibility(View.VISIBLE);
			rlayout_qiandao.setVisibility(View.VISIBLE);
			// Fetches profile data off the main thread and delivers it on the main thread, since
			// onSuccess changes views.
			RetrofitInstance.Instance().create(MyDataApi.class).myDetail(sessionId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new ApiSubscriber<MyDataBean>() {
				@Override
				public void onSuccess(MyDataBean t) {
					// When getIs_sign() returns 1, rlayout_qiandao_red replaces rlayout_qiandao;
					// any other value keeps the visibility set just above, and a failure changes
					// nothing.
					if(t.getIs_sign() == 1){
						rlayout_qiandao_red.setVisibility(View.VISIBLE);
						rlayout_qiandao.setVisibility(View.GONE);
					}
				}
				@Override
				public void onFail(String msg) {
				}
			});
		}
		// Listeners are attached in both states so a tap while logged out still reaches onClick
		// and is sent to LoginActivity; rlayout_qiandao_red, rlayout_head, iv_head and
		// tv_icon_title get none.
		llayout_all.setOnClickListener(this);
		rlayout_income_detail.setOnClickListener(this);
		rlayout_mine_withdraw.setOnClickListener(this);
		rlMyCollection.setOnClickListener(this);
		rlMyOrder.setOnClickListener(this);
		rlMyPoint.setOnClickListener(this);
		rlayout_recommend.setOnClickListener(this);
		rlayout_mine_news.setOnClickListener(this);
		rlayout_edit.setOnClickListener(this);
		rlayout_mine_shop.setOnClickListener(this);
		rlayout_receive_address.setOnClickListener(this);
		rlayout_buy_macket.setOnClickListener(this);
		button_setting.setOnClickListener(this);
		tv_help.setOnClickListener(this);
		rlayout_qiandao.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		// getUser() is read at click time rather than cached, so the current login state decides
		// the route, not the state when the view was built.
		if (getUser() == null) {
			intent = new Intent(mContext, LoginActivity.class);
			startActivity(intent);
		} else {
			switch (id) {
				case R.id.tv_help:
					intent = new Intent(getActivity(), HelpCenterActivity.class);
					startActivity(intent);
					break;
				case R.id.rlayout_edit:
					intent = new Intent(getActivity(), EditDataActivity.class);
					startActivity(intent);
					break;
				case R.id.rlayout_qiandao:
					// Sends sessionId to QianDaoApi; on success with getIs_sign() equal to 1 the
					// two rlayout_qiandao views swap, and on failure the returned message is shown
					// as a toast.
					RetrofitInstance.Instance().create(QianDaoApi.class).qiandao(sessionId)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new ApiSubscriber<QianDaoBean>() {
						@Override
						public void onSuccess(QianDaoBean t) {
							if(t.getIs_sign() == 1){
								rlayout_qiandao_red.setVisibility(View.VISIBLE);
								rlayout_qiandao.setVisibility(View.GONE);
							}
						}
						@Override
						public void onFail(String msg) {
							CommonUtil.Toast(msg);
						}
					});
					break;
				case R.id.rlayout_income_detail:
					// A null or empty sessionId opens LoginActivity instead, even though a user
					// object exists.
					if (sessionId != null && !sessionId.equals(""))
					{
						intent = new Intent(mContext, IncomeDetailActivity.class);
					} else {
						intent = new Intent(mContext, LoginActivity.class);
					}
					startActivity(intent);
					break;
				// Unlike the income and news cases, this one opens its screen without checking
				// sessionId.
				case R.id.rlayout_mine_withdraw:
					intent = new Intent(mContext, WithDrawMoneyActivity.class);
					startActivity(intent);
					break;
				case R.id.rlayout_mine_news:
					if (sessionId != null && !sessionId.equals(""))
					{
						intent = new Intent(getActivity(), NewsActivity.class);
					} else {
						intent = new Intent(getActivity(), LoginActivity.class);
					}
					startActivity(intent);
					break;
				case R.id.rlMyCollection:
					intent = new Intent(getActivity(), MyCollectionActivity.class);
					startActivity(intent);
					break;
				case R.id.rlMyOrder:
					intent = new Intent(getActivity(), MyOrderActivity.class);
					startActivity(intent);
					break;
				case R.id.rlMyPoint:
					intent = new Intent(getActivity(), MyPointsActivity.class);
					startActivity(intent);
					break;
				case R.id.rlayout_buy_macket:
					// Starts no activity; it posts MainRedirectEvent(1) on the shared main event
					// bus and leaves the navigation to whoever subscribes there.
					EventBusFactory.mainEventBus.post(new MainRedirectEvent(1));
					break;
				case R.id.rlayout_receive_address:
					intent = new Intent(getActivity(), MyReceiveAddressActivity.class);
					startActivity(intent);
					break;
				case R.id.rlayout_recommend:
					intent = new Intent(getActivity(), RecommendMineActivity.class);
					startActivity(intent);
					break;
				case R.id.rlayout_mine_shop:
					intent = new Intent(getActivity(), MyShopActivity.class);
					startActivity(intent);
					break;
				case R.id.button_setting:
					intent = new Intent(getActivity(), SettingActivity.class);
					startActivity(intent);
					break;
	
				// Any other id, such as llayout_all, does nothing for a logged-in user.
				default:
					break;
				}
		}
	}

	/**
	 * Runs each time the tab becomes visible again, so it re-reads getUser() and refetches profile
	 * data, keeping the screen in step with changes made in other activities.
	 */
	@Override
	public void onResume() {
		super.onResume();
		// Logged-out branch hides the profile and rlayout_qiandao views again, covering a logout
		// that happened while the tab was in the background.
		if (getUser() == null) {
			tv_help.setVisibility(View.GONE);
			rlayout_edit.setVisibility(View.GONE);
			rlayout_qiandao.setVisibility(View.GONE);
			iv_head.setVisibility(View.INVISIBLE);
			rlayout_edit.setVisibility(View.INVISIBLE);
			rlayout_qiandao_red.setVisibility(View.GONE);
		} else {
			sessionId = getUser().sessionId;
			// Unlike the request in onViewCreated, this callback sets both visibility states,
			// loads the portrait URL into iv_head through ImageLoader and fills in the nickname.
			RetrofitInstance.Instance().create(MyDataApi.class).myDetail(sessionId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new ApiSubscriber<MyDataBean>() {
				@Override
				public void onSuccess(MyDataBean t) {
					if(t.getIs_sign() == 1){
						rlayout_qiandao_red.setVisibility(View.VISIBLE);
						rlayout_qiandao.setVisibility(View.GONE);
					}else{
						rlayout_qiandao_red.setVisibility(View.GONE);
						rlayout_qiandao.setVisibility(View.VISIBLE);
					}
					String portrait = t.getPortrait();
					ImageLoader.getInstance().displayImage(portrait, iv_head, CommonUtil.displayImageOptions);
					tv_icon_title.setText(t.getUser_name());
				}
				@Override
				public void onFail(String msg) {
				}
			});
			// These changes run at once, before the request completes, so the logged-in layout
			// shows with whatever avatar and name were set earlier until onSuccess arrives.
			iv_head.setVisibility(View.VISIBLE);
			tv_icon_title.setVisibility(View.VISIBLE);
			rlayout_logined.setVisibility(View.VISIBLE);
			tv_not_login.setVisibility(View.GONE);
			tv_help.setVisibility(View.VISIBLE);
			rlayout_edit.setVisibility(View.VISIBLE);
		}
	}


}

/*
 * Delivery-address row that shows one ReceiveAdddressBean and handles its edit, delete and
 * set-default taps. Choosing a default goes through the shared myDefaultAddress event bus. The
 * tapped row posts a MyDefaultAddress that carries its own ivChoose and address id, and every
 * registered holder receives it on the main thread. The matching holder calls setDefaultaddress
 * for that id and paints its check red, while each of the others paints its check white. Delete is
 * only posted on receiveAddressEvent with the address id, and edit opens EditAddressActivity
 * filled from the row.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.cart.ReceiveAddressApi;
import com.elsanix.reforming.beans.response.cart.ReceiveAdddressBean;
import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.cart.EditAddressActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.MyDefaultAddress;
import com.elsanix.reforming.utils.events.ReceiveAddressDelete;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的收货地址
 */
public class MyReceiveAddressViewHolder extends BaseViewHolder<ReceiveAdddressBean> implements View.OnClickListener {

	@BindView(R.id.tv_accept_name)
	TextView tv_accept_name;//收货人姓名
	@BindView(R.id.tv_accept_number)
	TextView tv_accept_number;//收货人号码
	@BindView(R.id.tv_receive_address)
	TextView tv_receive_address;//收货人地址
	@BindView(R.id.tv_address_delete)
	TextView tv_address_delete;//删除地址
	@BindView(R.id.ivChoose)
	ImageView ivChoose;//默认
	@BindView(R.id.viewLine1)
	View viewLine1;
	@BindView(R.id.viewLine2)
	View viewLine2;
	@BindView(R.id.tv_edit)
	TextView tv_edit;

	/**
	 * Set once by the constructor, and sent with every setDefaultaddress request this holder
	 * makes.
	 */
	private final String sessionid;
	/**
	 * The bean from the last bindData call; onClick reads it, so edit and delete act on the
	 * address the row shows now.
	 */
	private ReceiveAdddressBean data;

	/**
	 * The row is picked by reference equality on ImageView. This works because each holder owns
	 * its own ivChoose instance, and a posted event carries the instance that was tapped.
	 */
	@Subscribe(threadMode = ThreadMode.MainThread)
	public void onEventCollection(MyDefaultAddress mDefaultAddress) {

		// every registered holder receives the event; only the tapped one sends the request
		if (mDefaultAddress.getImageView() == ivChoose) {
			// The request runs on the io scheduler and delivers its result on the main thread,
			// where the callbacks show a toast for success or failure.
			RetrofitInstance.Instance().create(ReceiveAddressApi.class).setDefaultaddress(sessionid, mDefaultAddress.getAddr_id()).subscribeOn(Schedulers.io()).
					observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<List<EmptyBean>>() {

				@Override
				public void onFail(String msg) {
					CommonUtil.Toast("设置默认地址失败");
				}

				@Override
				public void onSuccess(List<EmptyBean> t) {
					CommonUtil.Toast("设置默认地址成功");
				}
			});
		}

		// The icon changes at once, whatever the request later returns. For example, with three
		// rows registered, tapping the second makes it red and the other two white before any
		// reply arrives.
		if (mDefaultAddress.getImageView() != ivChoose) {
			ivChoose.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.ic_cb_white));
		} else {
			ivChoose.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.ic_cb_red_point));
		}
	}

	public MyReceiveAddressViewHolder(View itemView, String sessionid) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		this.sessionid = sessionid;
		// Each holder joins the default-address events when created; a recycled one leaves them
		// and joins again when it is bound.
		EventBusFactory.myDefaultAddress.register(this);
	}


	/** A row that leaves the list leaves the bus too; bindData puts it back. */
	public void leaveBus() {
		EventBusFactory.myDefaultAddress.unregister(this);
	}

	@Override
	public void bindData(final ReceiveAdddressBean data) {
		// greenrobot EventBus rejects a second registration of the same subscriber, so the holder
		// re-registers only if leaveBus took it off.
		if (!EventBusFactory.myDefaultAddress.isRegistered(this)) {
			EventBusFactory.myDefaultAddress.register(this);
		}
		final int position = getAdapterPosition();
		this.data = data;
		tv_accept_name.setText(data.getConsignee());
		tv_accept_number.setText(data.getPhone_mob());
		tv_receive_address.setText(data.getAddress());
		tv_edit.setOnClickListener(this);
		tv_address_delete.setOnClickListener(this);
		// Only the value 1 marks the default address; any other value shows the white check.
		if (data.getIsdefault() == 1) {
			ivChoose.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.ic_cb_red_point));
		} else {
			ivChoose.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.ic_cb_white));
		}
		// A new listener is set on each bind, so the posted address id always comes from the bean
		// this row currently shows.
		ivChoose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				EventBusFactory.myDefaultAddress.post(new MyDefaultAddress(ivChoose, data.getAddr_id()));
			}
		});
	}

	/**
	 * Only tv_edit and tv_address_delete are given this listener; the check icon has its own
	 * listener set in bindData.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_edit:
				Bundle bundle = new Bundle();
				String addrid = data.getAddr_id();
				// The edit screen receives these four keys: addrid, name, phonenumber and address.
				bundle.putString("addrid", addrid);
				bundle.putString("name", data.getConsignee());
				bundle.putString("phonenumber", data.getPhone_mob());
				bundle.putString("address", data.getAddress());
				Intent intent = new Intent(getContext(), EditAddressActivity.class);
				intent.putExtras(bundle);
				getContext().startActivity(intent);
				break;
			case R.id.tv_address_delete:
				// The address is not deleted here; the address id is only posted for the
				// subscribers of receiveAddressEvent.
				EventBusFactory.receiveAddressEvent.post(new ReceiveAddressDelete(data.getAddr_id()));
				break;
			default:
				break;
		}
	}
}

/*
 * Binds one saved-goods row of the collection list, whose root view is a SlidingMenuView with a
 * delete button that slides out. Each holder listens on the shared myCollectEvent and
 * checkBoxEvent buses only while its row is attached. So opening one row's menu closes the menus
 * of the other attached rows, and a CheckBoxEvent switches every attached row between checkbox
 * mode and place/time mode. bindData applies the stored mode and checked state, then wires three
 * actions: the delete button posts a SlideMenuEvent with the row's id, each checkbox toggle posts
 * a ManyCheckBoxDeleteEvent, and a tap on the content opens ProductDetailActivity.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.mine.MyCollectBean;
import com.elsanix.reforming.ui.market.ProductDetailActivity;
import com.elsanix.reforming.ui.mine.MyCollectionActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.CheckBoxEvent;
import com.elsanix.reforming.utils.events.ManyCheckBoxDeleteEvent;
import com.elsanix.reforming.utils.events.MyCollectEvent;
import com.elsanix.reforming.utils.events.SlideMenuEvent;
import com.elsanix.reforming.utils.ui.BaseViewHolder;
import com.elsanix.reforming.views.SlidingMenuView;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 我的收藏-商品viewholder
 */

public class CommodityViewHolder extends BaseViewHolder<MyCollectBean> {

    @BindView(R.id.tvPlace)
    TextView tvPlace;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvMenu)
    TextView tvMenu;
    @BindView(R.id.ivPicture)
    ImageView ivPicture;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.cbChoose)
    CheckBox cbChoose;


    /**
     * True means place and time are shown and the checkbox hidden; false means checkbox mode. The
     * constructor, setShow and onEventCheckBox write it, and each bindData reads it.
     */
    private boolean isShow;
    /**
     * Checkbox state applied at the next bindData. It defaults to false and only setChecked
     * changes it; ticking the box on screen does not write it back.
     */
    private boolean checked;

    /**
     * Registers on two shared buses while the row is attached, so every holder on screen gets
     * menu-open and checkbox-mode events, not only the one just bound.
     */
    public CommodityViewHolder(View itemView, boolean isShow) {
        super(itemView);
        this.isShow = isShow;
        // Fills the @BindView fields from itemView; bindData and both event handlers use them, so
        // this must run first.
        ButterKnife.bind(this, itemView);
        //注册eventbus
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Registering on attach and unregistering on detach means only rows currently on
                // screen receive bus events, and the bus drops its reference to a row once it
                // leaves.
                EventBusFactory.myCollectEvent.register(CommodityViewHolder.this);
                EventBusFactory.checkBoxEvent.register(CommodityViewHolder.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                EventBusFactory.myCollectEvent.unregister(CommodityViewHolder.this);
                EventBusFactory.checkBoxEvent.unregister(CommodityViewHolder.this);
            }
        });
    }

    /**
     * 接收slidingmenuview的打开事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventCollection(MyCollectEvent event) {
        //如果打开的菜单不是这个，就关闭本菜单
        if (event.getSlidingMenuView() != itemView) {
            ((SlidingMenuView) itemView).closeMenu();
        }
    }

    /**
     * Runs on the main thread because it changes views. isshow() true shows the checkbox and hides
     * place and time; false does the reverse. isShow is stored as the opposite of the event flag,
     * so the next bindData redraws the same mode.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventCheckBox(CheckBoxEvent event) {
        if (event.isshow()) {
            tvPlace.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            cbChoose.setVisibility(View.VISIBLE);
            isShow = false;
        } else {
            cbChoose.setVisibility(View.GONE);
            tvPlace.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            isShow = true;
        }
    }

    /**
     * Runs on every rebind of a reused row, so all listeners are reset for the current data here.
     * The three visibility lines restore the mode from isShow, because a reused view keeps
     * whatever mode it last showed.
     */
    @Override
    public void bindData(final MyCollectBean data) {
        cbChoose.setVisibility(isShow ? View.GONE : View.VISIBLE);
        tvPlace.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvTime.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ((SlidingMenuView) itemView).setSlidingListener(new SlidingMenuView.SlidingListener() {
            @Override
            public void onMenuIsOpen(SlidingMenuView mSlidingMenuView) {
                //发送打开的menu view，其他条目据此关闭菜单
                EventBusFactory.myCollectEvent.post(new MyCollectEvent(mSlidingMenuView));
            }

            @Override
            public void onMove(SlidingMenuView mSlidingMenuView) {

            }
        });
        // Sets the content width to the screen width on every bind, e.g. 1080 px on a
        // 1080-pixel-wide screen, whatever width the layout gave it.
        ViewGroup.LayoutParams lp = rlContent.getLayoutParams();
        lp.width = CommonUtil.getScreenWidth(getContext());
        rlContent.setLayoutParams(lp);
        //删除点击事件
        tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is a static field of MyCollectionActivity and may be null; in that
                // case showing is skipped and the delete event is still posted.
                if (MyCollectionActivity.loadingDialog != null) {
                    MyCollectionActivity.loadingDialog.show();
                }
                // The row only announces the collection record id on slideMenuEvent; it removes
                // nothing itself.
                EventBusFactory.slideMenuEvent.post(new SlideMenuEvent(data.getId()));
                //关闭menu
                ((SlidingMenuView) itemView).closeMenu();
                Log.e("@@", data.getId());
            }
        });
        // Clearing the listener before setChecked stops the programmatic check from posting a
        // ManyCheckBoxDeleteEvent. Without it, a reused row that was ticked for another item would
        // post one for this item.
        cbChoose.setOnCheckedChangeListener(null);
        cbChoose.setChecked(checked);
        cbChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle posts this row's id, with true on tick and false on untick.
                if (isChecked) {
                    EventBusFactory.manyCheckBoxDeleteEvent.post(new ManyCheckBoxDeleteEvent(data.getId(), true));
                } else {
                    EventBusFactory.manyCheckBoxDeleteEvent.post(new ManyCheckBoxDeleteEvent(data.getId(), false));
                }
            }
        });
        tvName.setText(data.getGoods_name());
        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转商品详情
                Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                intent.putExtra("image",data.getDefault_image());
                // parseInt throws NumberFormatException when getGoods_id() is null or not a
                // decimal integer such as "12a"; a value like "42" is sent as 42.
                intent.putExtra("goodsId", Integer.parseInt(data.getGoods_id()));
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Only stores the mode for the next bindData and does not touch any view. True means place and
     * time are shown; false means checkbox mode.
     */
    public void setShow(boolean mShow) {
        isShow = mShow;
    }

    /**
     * Whether the next bind shows the checkbox ticked.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

/*
 * Shows a collected second-hand item in a swipeable row, where itemView must be a SlidingMenuView,
 * and supports a selection mode with a checkbox. While attached to the window, each holder listens
 * on two shared buses. A MyCollectEvent posted when one row's menu opens closes every other row's
 * menu, and a CheckBoxEvent switches all visible rows between normal mode and checkbox mode. The
 * menu button posts a SlideMenuEvent carrying the item id, and checkbox changes post a
 * ManyCheckBoxDeleteEvent. isShow and checked carry the mode and tick state into each later
 * bindData.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.mine.TwoHandsChangedBean;
import com.elsanix.reforming.ui.home.SecondHandSwapDetailActivity;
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

public class SecondHandViewHolder extends BaseViewHolder<TwoHandsChangedBean> {

    /**
     * True means normal mode, with place and time shown and the checkbox hidden. False means
     * selection mode.
     */
    private boolean isShow;
    /**
     * Set only through setChecked. A user tapping the checkbox does not change this field.
     */
    private boolean checked;

    @BindView(R.id.ivPicture)
    ImageView ivPicture;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvBigPrice)
    TextView tvBigPrice;

    @BindView(R.id.tv_small_price)
    TextView tv_small_price;

    @BindView(R.id.tvPlace)
    TextView tvPlace;

    @BindView(R.id.cbChoose)
    CheckBox cbChoose;

    @BindView(R.id.tvTime)
    TextView tvTime;

    @BindView(R.id.rlContent)
    RelativeLayout rlContent;

    @BindView(R.id.tvMenu)
    TextView tvMenu;

    /**
     * isShow sets the starting mode, and later CheckBoxEvents or setShow can change it.
     */
    public SecondHandViewHolder(View itemView, boolean isShow) {
        super(itemView);
        this.isShow = isShow;
        ButterKnife.bind(this, itemView);
        // Every holder joins both buses while attached, so each posted event reaches all holders
        // on screen.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                EventBusFactory.myCollectEvent.register(SecondHandViewHolder.this);
                EventBusFactory.checkBoxEvent.register(SecondHandViewHolder.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                EventBusFactory.myCollectEvent.unregister(SecondHandViewHolder.this);
                EventBusFactory.checkBoxEvent.unregister(SecondHandViewHolder.this);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventCollection(MyCollectEvent event) {
        // Compares by reference, so the row whose menu just opened stays open and every other
        // attached row closes its menu.
        if (event.getSlidingMenuView() != itemView) {
            ((SlidingMenuView) itemView).closeMenu();
        }
    }

    /**
     * Only stores the mode. Visibility changes at the next bindData, not immediately.
     */
    public void setShow(boolean show) {
        isShow = show;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventCheckBox(CheckBoxEvent event) {
        // The event's flag is the inverse of isShow: true shows the checkbox and stores
        // isShow=false, so a rebind after the event keeps the same mode.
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

    @Override
    public void bindData(final TwoHandsChangedBean data) {
        // Sets visibility again on every bind, because a recycled view may still carry the
        // previous row's mode.
        cbChoose.setVisibility(isShow ? View.GONE : View.VISIBLE);
        tvPlace.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvTime.setVisibility(isShow ? View.VISIBLE : View.GONE);

        ((SlidingMenuView) itemView).setSlidingListener(new SlidingMenuView.SlidingListener() {
            @Override
            public void onMenuIsOpen(SlidingMenuView slidingMenuView) {
                EventBusFactory.myCollectEvent.post(new MyCollectEvent(slidingMenuView));
            }

            @Override
            public void onMove(SlidingMenuView slidingMenuView) {

            }
        });
        tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // loadingDialog is a static field on MyCollectionActivity and is shown only when
                // it has been set.
                if (MyCollectionActivity.loadingDialog != null) {
                    MyCollectionActivity.loadingDialog.show();
                }
                // Posts the item's getId() for deletion and then closes this row's menu.
                EventBusFactory.slideMenuEvent.post(new SlideMenuEvent(data.getId()));
                ((SlidingMenuView) itemView).closeMenu();
            }
        });

        ViewGroup.LayoutParams layoutParams = rlContent.getLayoutParams();
        // Forces the content layout to the full screen width on each bind, using the width from
        // CommonUtil.getScreenWidth.
        layoutParams.width = CommonUtil.getScreenWidth(getContext());
        rlContent.setLayoutParams(layoutParams);

        tvName.setText(data.getTitle());
        ImageLoader.getInstance().displayImage(data.getImg(), ivPicture, CommonUtil.displayImageOptions);
        tvPlace.setText(data.getDiqu());

        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), SecondHandSwapDetailActivity.class);
                // The detail screen gets live_id and liveType "2", while the delete and selection
                // events carry getId() instead.
                intent.putExtra("id", data.getLive_id());
                intent.putExtra("liveType", "2");
                getContext().startActivity(intent);
            }
        });

        // 每个CheckBox设置监听
        cbChoose.setOnCheckedChangeListener(null);
        // The listener is cleared just before this, so setChecked cannot fire the previous item's
        // listener and post a stray ManyCheckBoxDeleteEvent for the wrong id when the view is
        // recycled.
        cbChoose.setChecked(checked);
        cbChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // For an item with id 7, ticking posts (7, true) and unticking posts (7, false).
                if (isChecked) {
                    EventBusFactory.manyCheckBoxDeleteEvent.post(new ManyCheckBoxDeleteEvent(data.getId(), true));
                } else {
                    EventBusFactory.manyCheckBoxDeleteEvent.post(new ManyCheckBoxDeleteEvent(data.getId(), false));
                }
            }
        });

    }

    /**
     * Whether the next bind shows the checkbox ticked.
     */
    public void setChecked(boolean checked) {
        // Because user ticks never update this field, a rebind restores whatever value was last
        // set here.
        this.checked = checked;
    }
}

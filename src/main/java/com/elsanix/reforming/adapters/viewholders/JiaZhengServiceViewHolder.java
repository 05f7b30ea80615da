/*
 * Shows one saved service entry. Each row is a SlidingMenuView that can slide open to reveal a
 * menu item. Rows coordinate through shared event buses: opening one row's menu posts a
 * MyCollectEvent so the other rows close theirs, a CheckBoxEvent switches every attached row
 * between selection mode and normal mode, and ticking a row or tapping its menu posts the entry id
 * for deletion. Registration follows attach and detach, so only rows on screen react. bindData and
 * onEventCollection cast itemView to SlidingMenuView without checking it.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.content.Intent;
import android.net.Uri;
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

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.mine.JiaZhengServiceBean;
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

public class JiaZhengServiceViewHolder extends BaseViewHolder<JiaZhengServiceBean> {

    @BindView(R.id.ivPicture)
    ImageView ivPicture;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tv_yuyue_person)
    TextView tv_yuyue_person;
    @BindView(R.id.cbChoose)
    CheckBox cbChoose;
    @BindView(R.id.ivPhone)
    ImageView ivPhone;
    @BindView(R.id.ivPhoneLine)
    ImageView ivPhoneLine;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.tvMenu)
    TextView tvMenu;
    /**
     * Phone number from the last bind; the dial listener reads it at click time, not at bind time.
     */
    private String tele;
    /**
     * Selection-mode flag read by bindData: true shows the checkbox and hides the phone icons.
     * Both bindData and onEventCheckBox flip it after use, so setShow must be called before a bind
     * for the shown state to be predictable.
     */
    private boolean isShow;
    /**
     * Tick state applied to the checkbox on the next bind; it is set only through setChecked.
     */
    private boolean checked;

    public JiaZhengServiceViewHolder(View itemView, boolean isShow) {
        super(itemView);
        this.isShow = isShow;
        ButterKnife.bind(this, itemView);
        // Registering while attached means every holder on screen receives every later
        // MyCollectEvent and CheckBoxEvent.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                EventBusFactory.myCollectEvent.register(JiaZhengServiceViewHolder.this);
                EventBusFactory.checkBoxEvent.register(JiaZhengServiceViewHolder.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Unregistering on detach stops recycled or off-screen holders from reacting to
                // events and from staying referenced by the bus.
                EventBusFactory.myCollectEvent.unregister(JiaZhengServiceViewHolder.this);
                EventBusFactory.checkBoxEvent.unregister(JiaZhengServiceViewHolder.this);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventCollection(MyCollectEvent event) {
        // The event carries the row whose menu just opened. Every other attached row closes its
        // menu, so at most one menu stays open.
        if (event.getSlidingMenuView() != itemView) {
            ((SlidingMenuView) itemView).closeMenu();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventCheckBox(CheckBoxEvent event) {
        // Only the checkbox visibility changes here; the phone icons keep whatever bindData last
        // set. isShow is stored as the opposite of the event's flag.
        if (event.isshow()) {
            cbChoose.setVisibility(View.VISIBLE);
            isShow = false;
        } else {
            cbChoose.setVisibility(View.GONE);
            isShow = true;
        }
    }

    @Override
    public void bindData(final JiaZhengServiceBean data) {
        ((SlidingMenuView) itemView).setSlidingListener(new SlidingMenuView.SlidingListener() {
            @Override
            public void onMenuIsOpen(SlidingMenuView sildingFinishLayout) {
                EventBusFactory.myCollectEvent.post(new MyCollectEvent(sildingFinishLayout));
            }

            @Override
            public void onMove(SlidingMenuView slidingMenuView) {

            }
        });

        tele = data.getTel();

        // Sets the content area to the full screen width, so the content alone fills the visible
        // row.
        ViewGroup.LayoutParams layoutParams = rlContent.getLayoutParams();
        layoutParams.width = CommonUtil.getScreenWidth(getContext());
        rlContent.setLayoutParams(layoutParams);
        tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog is a static field on MyCollectionActivity and may be null, so
                // it is shown only when present. The delete itself is left to whatever handles the
                // SlideMenuEvent carrying this entry's id.
                if (MyCollectionActivity.loadingDialog!=null) {
                    MyCollectionActivity.loadingDialog.show();
                }
                EventBusFactory.slideMenuEvent.post(new SlideMenuEvent(data.getId()));
                ((SlidingMenuView) itemView).closeMenu();
                Log.e("@@", data.getId());
            }
        });

        ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty number shows a toast instead of opening the dialler. ACTION_DIAL only
                // fills in the number and leaves placing the call to the user.
                if (!tele.equals("")) {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + tele);
                    dialIntent.setData(data);
                    getContext().startActivity(dialIntent);
                } else {
                    CommonUtil.Toast("当前暂无手机号码");
                }
            }
        });

        // Removing the listener before setChecked stops the restored tick of a recycled row from
        // posting a ManyCheckBoxDeleteEvent for the entry just bound.
        cbChoose.setOnCheckedChangeListener(null);
        cbChoose.setChecked(checked);
        cbChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // A tick posts the entry id with true and an untick posts it with false.
                if (b) {
                    EventBusFactory.manyCheckBoxDeleteEvent.post(new ManyCheckBoxDeleteEvent(data.getId(),true));
                } else {
                    EventBusFactory.manyCheckBoxDeleteEvent.post(new ManyCheckBoxDeleteEvent(data.getId(),false));
                }
            }
        });


        ImageLoader.getInstance().displayImage(data.getImg(), ivPicture, CommonUtil.displayImageOptions);
        tvName.setText(data.getTitle());
        tvCompanyName.setText(data.getQy_name());
        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with the live id and the type string "3"; this uses
                // getLive_id, while deletion uses getId.
                Intent intent = new Intent(getContext(), SecondHandSwapDetailActivity.class);
                intent.putExtra("id", data.getLive_id());
                intent.putExtra("liveType", "3");
                getContext().startActivity(intent);
            }
        });
        // Example: with isShow true, the row shows the checkbox, hides both phone icons and leaves
        // isShow false. Binding again without setShow(true) then shows the normal row with the
        // phone icons.
        if (isShow) {
            cbChoose.setVisibility(View.VISIBLE);
            ivPhone.setVisibility(View.GONE);
            ivPhoneLine.setVisibility(View.GONE);
            isShow = false;
        } else {
            cbChoose.setVisibility(View.GONE);
            ivPhone.setVisibility(View.VISIBLE);
            ivPhoneLine.setVisibility(View.VISIBLE);
            isShow = true;
        }
    }

    /**
     * Sets the mode for the next bind; see the isShow field for how bindData consumes and flips
     * it.
     */
    public void setShow(boolean show) {
        this.isShow = show;
    }

    /**
     * Whether the next bind shows the checkbox ticked.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

/*
 * Shows one flash-sale item in a list row and counts its remaining time down once a second.
 * bindData copies the item's id, picture and getEnd_time value into fields, fills the views, then
 * starts a java.util.Timer whose task posts a message to a Handler. That Handler lowers the time
 * field and redraws the hour, minute and second boxes. Tapping the row opens
 * SecondKillDetailActivity with the stored id and picture, and stopTimer halts the countdown.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.home.SecondKillItemBean;
import com.elsanix.reforming.ui.home.SecondKillDetailActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class SecondKillViewHolder extends BaseViewHolder<SecondKillItemBean> {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tv_limit)
    TextView tv_limit;
    @BindView(R.id.tvStoreNum)
    TextView tvStoreNum;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;

    /**
     * Seconds left on the countdown. bindData sets it from getEnd_time, and each Handler tick
     * lowers it by one, so both write it.
     */
    private long time;
    private int goodId;

    /**
     * The current binding's Timer, kept so that a rebind or stopTimer can cancel it.
     */
    private Timer timer;

    private String pictureUrl;

    public SecondKillViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);


    }

    @OnClick(R.id.llContent)
    public void onClickIntent() {
        Intent intent = new Intent(getContext(), SecondKillDetailActivity.class);
        // These extras carry the values saved by the latest bindData, so a tap sends the item the
        // row currently shows.
        intent.putExtra("goodId", goodId);
        intent.putExtra("pictureUrl", pictureUrl);
        getContext().startActivity(intent);
    }

    @Override
    public void bindData(SecondKillItemBean data) {
        goodId = data.getGroup_id();
        time = data.getEnd_time();
        pictureUrl = data.getDefault_image();

//   大图片
        ImageLoader.getInstance().displayImage(data.getDefault_image(), imageView, CommonUtil.displayImageOptions);
//        商品名字
        tvName.setText(data.getGoods_name());
//        库存
        tvStoreNum.setText("剩余" + data.getKucun() + "件");
//        钱
        tvMoney.setText(CommonUtil.changeMoney(data.getSpec_price()));


        // The Handler is built on the calling thread, normally the main thread during binding. The
        // Timer's background thread passes each tick here, so the TextViews are changed on that
        // thread.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 5:
                        // The value is lowered before it is drawn. With time 3725, the first tick
                        // leaves 3724, giving hh=1, mm=124/60=2 and ss=124%60=4, shown as 01, 02
                        // and 04.
                        time--;
                        if (time > 0) {
                            long hh = time / 3600;
                            long mm = time % 3600 / 60;
                            long ss = time % 3600 % 60;

                            String hourText = hh + "";
                            String minuteText = mm + "";
                            String secondText = ss + "";

                            // Single digits are padded to two characters, and an hour count of 100
                            // or more keeps all its digits.
                            if (hourText.length() < 2) {
                                hourText = "0" + hourText;
                            }
                            if (minuteText.length() < 2) {
                                minuteText = "0" + minuteText;
                            }
                            if (secondText.length() < 2) {
                                secondText = "0" + secondText;
                            }

                            tv1.setText(hourText);
                            tv2.setText(minuteText);
                            tv3.setText(secondText);
                        } else {

                            // Once time reaches zero or below, the timer is cancelled and each box
                            // shows a single 0.
                            if (timer != null) {
                                timer.cancel();
                            }
                            tv1.setText("0");
                            tv2.setText("0");
                            tv3.setText("0");
                        }

                        break;
                }
            }
        };

        // A recycled holder still has the previous item's timer. If it were not cancelled, both
        // timers would post ticks and time would drop by two each second.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        // The task starts now (the Date argument) and repeats every 1000 ms. run only posts
        // message 5, so no view is touched on the Timer thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = handler.obtainMessage();
                message.what = 5;
                handler.sendMessage(message);
            }
        }, new Date(), 1000);

    }

    /** Stops the countdown of a row that leaves the list; bindData starts it again. */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }
}

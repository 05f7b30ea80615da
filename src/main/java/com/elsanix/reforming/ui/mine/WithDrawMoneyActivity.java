/*
 * Handles withdrawing money to a saved bank card. On creation it loads the one stored
 * BankCardTable row and shows its logo, bank name and number, or a no-card hint. Confirming checks
 * that a card exists and an amount was entered, then opens a bottom dialog with a password field.
 * When that field reports completion, onInputFinish posts the withdrawal with the session, card id
 * and amount. A WithDrawEvent from the event bus reloads the card after a different one is chosen.
 * The WeChat and Alipay rows open their own confirm/cancel dialogs.
 */
package com.elsanix.reforming.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.query.Select;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.mine.WithdrawRecommendApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.local.BankCardTable;
import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.cart.ChoicePaymentWayActivity;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.WithDrawEvent;
import com.elsanix.reforming.views.PwdEditText;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 提现
 */
public class WithDrawMoneyActivity extends BaseAppCompatActivity implements PwdEditText.OnInputFinishListener,View.OnClickListener {


    @BindView(R.id.btn_confirm_output)
    Button btn_confirm_output;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.llayout_weixin)
    LinearLayout llayout_weixin;
    @BindView(R.id.llayout_zhifubao)
    LinearLayout llayout_zhifubao;
    @BindView(R.id.rlayout_select_cards)
    RelativeLayout rlayout_select_cards;
    @BindView(R.id.tv_bankcard)
    TextView tv_bankcard;
    @BindView(R.id.ic_logo)
    ImageView ic_logo;
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.tv_weihao)
    TextView tv_weihao;
    /**
     * Shared by the password dialog and the WeChat and Alipay dialogs. Each one overwrites this
     * field, and dismiss calls act on whichever dialog was created last.
     */
    Dialog dialog;
    private String sessionid;
    private BankCardTable bankCardTable;
    private String logo;
    private String bankName;
    private String bankcardName;
    /**
     * Card id sent with the withdrawal. It comes from the stored card in onCreate and is replaced
     * only by nonzero ids from WithDrawEvent.
     */
    private int id;
    /**
     * Raw text of the amount field, captured on confirm click and later sent unchanged as the
     * withdrawal amount.
     */
    private String money;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdraw_money);
        setNoTitleBar();
        ButterKnife.bind(this);
        showTitle("提现").withBack().withRightText("提现记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WithDrawMoneyActivity.this, MyRecommendRecordeActivity.class));
            }
        });
        // Pan mode moves the window instead of resizing it when the keyboard opens, so the layout
        // keeps its size.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Registration happens before the login check, so onDestroy's unregister always pairs with
        // it, even when the user is sent to login.
        EventBusFactory.withDrawEvent.register(this);
        llayout_weixin.setOnClickListener(this);
        llayout_zhifubao.setOnClickListener(this);
        rlayout_select_cards.setOnClickListener(this);
        if (getUser_2() != null) {
            sessionid = getUser_2().sessionId;
            // executeSingle yields one row or null, so only a single saved card is ever
            // considered.
            bankCardTable = new Select().
                    from(BankCardTable.class).
                    executeSingle();
            // With a card, the three card views are shown and filled. Without one, only the
            // tv_bankcard hint is made visible.
            if (bankCardTable != null) {
                id = bankCardTable.cardId;
                bankcardName = bankCardTable.bankCard;
                bankName = bankCardTable.bankName;
                logo = bankCardTable.logo;
                tv_bank_name.setVisibility(View.VISIBLE);
                ic_logo.setVisibility(View.VISIBLE);
                tv_weihao.setVisibility(View.VISIBLE);
                tv_bank_name.setText(bankName);
                ImageLoader.getInstance().displayImage(logo, ic_logo, CommonUtil.displayImageOptions);
                tv_weihao.setText(bankcardName);
            } else {
                tv_bankcard.setVisibility(View.VISIBLE);
            }
            // The confirm listener is attached only when a user exists, so without a login the
            // button does nothing.
            btn_confirm_output.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    money = et_money.getText().toString();
                    // The card check comes first, then the amount check. The amount is only
                    // checked for being non-empty, so text such as "0" reaches the server.
                    if (bankCardTable!=null){
                        if (money!=null&&!money.equals("")) {
                            dialog = new Dialog(WithDrawMoneyActivity.this);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.layout_popup_bottom);
                            // Stored in the field so the timer task below can reach it.
                            passwordInputView = (PwdEditText) dialog.findViewById(R.id.passwordInputView);
                            passwordInputView.setInputType(InputType.TYPE_CLASS_NUMBER);
                            // 一定需要获取焦点
                            passwordInputView.setFocusable(true);
                            passwordInputView.setFocusableInTouchMode(true);
                            // The field must hold focus before the keyboard can be shown for it.
                            passwordInputView.requestFocus();
                            // Waits 1000 ms for the dialog to appear and then asks the input
                            // method to show the keyboard. Cancelling inside run stops the Timer's
                            // thread after its single run.
                            final Timer timer = new Timer();
                            timer.schedule(new TimerTask() {
                                public void run() {
                                    timer.cancel();
                                    InputMethodManager inputManager = (InputMethodManager) passwordInputView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    inputManager.showSoftInput(passwordInputView, 0);
                                }
                            }, 1000);
                            // When the password is complete, PwdEditText calls back into this
                            // activity's onInputFinish.
                            passwordInputView.setOnInputFinishListener(WithDrawMoneyActivity.this);
                            dialog.show();
                        }else {
                            CommonUtil.Toast("输入的金额不能为空！！");
                        }
                    }else {
                        Toast.makeText(WithDrawMoneyActivity.this, "还没有绑定银行卡", Toast.LENGTH_SHORT).show();
                    }
                }

            });

        } else {
            Intent intent = new Intent(WithDrawMoneyActivity.this, LoginActivity.class);
            startActivity(intent);
        }
    }
    @Override
    protected void onDestroy() {
        EventBusFactory.withDrawEvent.unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because it updates views. An event id of 0 keeps the previous
     * id, while the card details are always reloaded from the table.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventRedirect(WithDrawEvent event) {
        if (event.getId() != 0) {
            id = event.getId();
        }

        bankCardTable = new Select().
                from(BankCardTable.class).
                executeSingle();
        if (bankCardTable != null) {
            bankcardName = bankCardTable.bankCard;
            bankName = bankCardTable.bankName;
            logo = bankCardTable.logo;
            tv_bank_name.setVisibility(View.VISIBLE);
            ic_logo.setVisibility(View.VISIBLE);
            tv_weihao.setVisibility(View.VISIBLE);
            tv_bank_name.setText(bankName);
            ImageLoader.getInstance().displayImage(logo, ic_logo, CommonUtil.displayImageOptions);
            tv_weihao.setText(bankcardName);
            // Unlike onCreate, this hides the no-card hint, which may have been shown before a
            // card was chosen.
            tv_bankcard.setVisibility(View.GONE);
        } else {
            tv_bankcard.setVisibility(View.VISIBLE);
        }

    }

    private PwdEditText passwordInputView;
    @Override
    public void onInputFinish(String password) {
        // This closes the password dialog, because it is the one most recently stored in the
        // shared field, before the request starts.
        dialog.dismiss();
        // The id is sent as text; for example, card id 12 becomes "12" through id+"". The amount
        // is the string captured at confirm time.
        RetrofitInstance.Instance().create(WithdrawRecommendApi.class)
                .tixianShenqing(sessionid,id+"",money)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<List<EmptyBean>>() {
                    @Override
                    public void onSuccess(List<EmptyBean> emptyBeen) {
                        // A new success dialog is built for each success and kept in a local
                        // variable, so it is not reachable through the shared dialog field.
                        Dialog dialoghh = new Dialog(WithDrawMoneyActivity.this);
                        dialoghh.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialoghh.setContentView(R.layout.dialog_tixian_success);
                        dialoghh.show();
                    }

                    @Override
                    public void onFail(String msg) {
                        // makeText is the base activity's helper for showing the server's failure
                        // message.
                        makeText(msg);
                    }
                });
    }
    /**
     * Handles the three rows that onCreate registered with this activity as their click listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlayout_select_cards:
                // Opens the payment-way chooser. This screen's card is refreshed only through
                // WithDrawEvent.
                Intent intent1 = new Intent(WithDrawMoneyActivity.this, ChoicePaymentWayActivity.class);
                startActivity(intent1);
                break;
            case R.id.llayout_weixin:
                // Replaces the shared dialog field, so the cancel button below dismisses this
                // dialog.
                dialog = new Dialog(WithDrawMoneyActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_weixin_tixian);
                Button btn_confirm = (Button) dialog.findViewById(R.id.btn_confirm);
                Button btn_cancle = (Button) dialog.findViewById(R.id.btn_cancle);
                btn_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                btn_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the field at click time. It still points to this dialog unless
                        // another dialog was created in the meantime.
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.llayout_zhifubao:
                dialog = new Dialog(WithDrawMoneyActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_zhifubao_tixian);
                Button btn_zhifubao_confirm = (Button) dialog.findViewById(R.id.btn_zhifubao_confirm);
                Button btn_zhifubao_cancle = (Button) dialog.findViewById(R.id.btn_zhifubao_cancle);
                btn_zhifubao_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                btn_zhifubao_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }
}

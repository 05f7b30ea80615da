/*
 * Shows one bank card's detail screen and lets the user delete that card. The card id is read once
 * from the launching intent and kept in a field. Tapping the title bar's right text opens a
 * confirmation popup. Confirming sends the delete request. Only a successful reply removes the
 * card's local BankCardTable row, shows a toast and closes the screen; a failure only shows a
 * toast.
 */
package com.elsanix.reforming.ui.cart;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;

import com.activeandroid.query.Delete;
import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.cart.BankCardListApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.local.BankCardTable;
import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.views.PopUpView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BankCardDetailsActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private Dialog dialog;
    private PopUpView popUpView;
    /**
     * Card id shared by the delete request and the local row delete; it stays 0 if the intent
     * carried no "cardId" extra.
     */
    private int id = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_details);
        ButterKnife.bind(this);
        setNoTitleBar();
        Intent intent = getIntent();
        // With no extra the default 0 is used, so a later delete would send "0" to the server.
        id = intent.getIntExtra("cardId", 0);
        showTitle("银行卡详情")
                .withBack()
                .withRightText("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tapped title view is passed on so the popup is shown against it.
                        setDelDialog(view);
                    }
                });
    }

    private void deleteCardNet() {
        // The id is sent as a string, for example 42 becomes "42". The request runs on the io
        // scheduler, and the callbacks come back on the main thread so the toast and finish touch
        // the UI safely.
        RetrofitInstance.Instance().create(BankCardListApi.class).deleteBank(id + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        // Only this card's stored row goes, once the server has deleted the card.
                        new Delete().from(BankCardTable.class).where("cardId = ?", id).execute();
                        CommonUtil.Toast("删除银行卡成功");
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        CommonUtil.Toast("删除银行卡失败");
                    }
                });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btSure:
                dialog.dismiss();
                makeText("确定");
                deleteCardNet();
                break;
            case R.id.btCancel:
                makeText("取消");
                dialog.dismiss();
                break;

            default:
                break;
        }
    }

    //删除弹框
    private void setDelDialog(View view) {
        // One listener serves both popup buttons and tells them apart by view id. Only btSure goes
        // on to the network delete, after the popup is dismissed.
        View.OnClickListener myListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.btCancel) {
                    makeText("取消");
                    popUpView.dismiss();
                }
                if (view.getId() == R.id.btSure) {
                    makeText("确定");
                    popUpView.dismiss();
                    deleteCardNet();
                }
            }
        };
        // Each call builds a new popup and overwrites the field, so the listener above always
        // dismisses the most recently shown popup.
        popUpView = new PopUpView(this, R.layout.pop_bank_card_delete, myListener);
        popUpView.show(view);
    }
}

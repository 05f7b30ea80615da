/*
 * Shows one bank card, with its logo, bank name and card number, in a picker list. A tap deletes
 * every stored BankCardTable row, saves this card, and then posts a BankCardChoiceEvent with its
 * id through EventBusFactory. Because of that order, listeners receive the event after the card is
 * stored. A long press opens BankCardDetailsActivity with the card id under "cardId".
 */
package com.elsanix.reforming.adapters.viewholders;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.query.Delete;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.local.BankCardTable;
import com.elsanix.reforming.beans.response.cart.BankCardBean;
import com.elsanix.reforming.ui.cart.BankCardDetailsActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.BankCardChoiceEvent;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * Row of the bank card picker. A tap stores this card locally and announces its id; a long press
 * opens its details.
 */
public class ChoiceBankCardViewHolder extends BaseViewHolder<BankCardBean> {
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tvCardName)
    TextView tvCardName;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.rlBankContent)
    RelativeLayout rlBankContent;

    private int id=0;

    public ChoiceBankCardViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
    /**
     * Copy built in bindData holding only card number, bank name and logo. The id goes into the
     * stored row and leaves through the event.
     */
    private BankCardBean bankCardBean;


    /**
     * Rebuilds bankCardBean and replaces both listeners on every bind, so a recycled row always
     * acts on the card bound to it last.
     */
    @Override
    public void bindData(final BankCardBean data) {
        id=data.getId();
        bankCardBean=new BankCardBean();
        bankCardBean.setBankcard(data.getBankcard());
        bankCardBean.setBankname(data.getBankname());
        bankCardBean.setLogo(data.getLogo());
        ImageLoader.getInstance().displayImage(data.getLogo(), imageView, CommonUtil.displayImageOptions);
        tvCardName.setText(data.getBankname());
        tvNum.setText(data.getBankcard());

        rlBankContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BankCardTable bankCardTable=null;
                // The delete runs before the save, so after a tap this card is the only stored
                // row. The table is emptied even when no copy gets saved.
                new Delete().from(BankCardTable.class).execute();
                if (bankCardBean!=null){
                    bankCardTable=new BankCardTable(bankCardBean);
                    bankCardTable.cardId=data.getId();
                    bankCardTable.save();
                }
                // Posted after the save, whether or not a row was written; the event carries only
                // the card id.
                EventBusFactory.bankCardChoiceEvent.post(new BankCardChoiceEvent(data.getId()));
            }
        });
        rlBankContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getContext().startActivity(new Intent(getContext(), BankCardDetailsActivity.class).putExtra("cardId", data.getId()));
                // Returning true consumes the long press, so the tap listener does not also fire
                // for the same touch.
                return true;
            }
        });

    }
}

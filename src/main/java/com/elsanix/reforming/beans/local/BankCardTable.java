package com.elsanix.reforming.beans.local;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elsanix.reforming.beans.response.cart.BankCardBean;

/**
 * 本地银行卡
 */
@Table(name = "BankCardTable")
public class BankCardTable extends Model {
    @Column(name = "logo")
    public String logo;
    @Column(name = "bankName")
    public String bankName;
    @Column(name = "bankCard")
    public String bankCard;
    @Column(name = "cardId")
    public int cardId;


    /**
     * ActiveAndroid needs this no-argument constructor to build rows read from the database.
     */
    public BankCardTable() {
    }

    /**
     * Copies only logo, bank name and card number. The card's id is set by the caller; the other
     * BankCardBean fields are not stored locally.
     */
    public BankCardTable(BankCardBean bankCardBean) {
        logo = bankCardBean.getLogo();
        bankName = bankCardBean.getBankname();
        bankCard = bankCardBean.getBankcard();
    }
}

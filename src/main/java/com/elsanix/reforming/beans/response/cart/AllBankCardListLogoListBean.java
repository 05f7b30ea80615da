/*
 * Wrapper around a list of AllBankCardListLogoBean; the getter hands back the stored list itself,
 * which is null until the setter runs.
 */
package com.elsanix.reforming.beans.response.cart;

import java.util.List;

/**
 * 银行列表
 */

public class AllBankCardListLogoListBean {
    private List<AllBankCardListLogoBean> allBankCardListLogoBeanList;

    public List<AllBankCardListLogoBean> getAllBankCardListLogoBeanList() {
        return allBankCardListLogoBeanList;
    }

    public void setAllBankCardListLogoBeanList(List<AllBankCardListLogoBean> allBankCardListLogoBeanList) {
        this.allBankCardListLogoBeanList = allBankCardListLogoBeanList;
    }
}

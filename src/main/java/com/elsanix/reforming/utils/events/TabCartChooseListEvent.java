/*
 * Event pairing a cart item bean with a boolean isAdd flag. Both are set at construction, and
 * subscribers read the flag together with the item to decide how to handle that item.
 */
package com.elsanix.reforming.utils.events;

import com.elsanix.reforming.beans.response.cart.ShopCartListShopProCartItemBean;

public class TabCartChooseListEvent {
    private ShopCartListShopProCartItemBean cartItemBean;

    public TabCartChooseListEvent(ShopCartListShopProCartItemBean cartItemBean, boolean isAdd) {
        this.cartItemBean = cartItemBean;
        this.isAdd = isAdd;
    }

    public ShopCartListShopProCartItemBean getCartItemBean() {
        return cartItemBean;
    }

    public void setCartItemBean(ShopCartListShopProCartItemBean cartItemBean) {
        this.cartItemBean = cartItemBean;
    }

    private boolean isAdd;

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}

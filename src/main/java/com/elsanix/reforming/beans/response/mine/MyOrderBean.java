package com.elsanix.reforming.beans.response.mine;

import java.util.List;

/**
 * One order in my order list: its number, id and status, and its goods lines.
 */
public class MyOrderBean {
    /**
     * Public because the order row reads it directly as well as through the getter.
     */
    public OrderInfoBean orderInfo;
    private List<GoodsInfoBean> goodsInfo;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public List<GoodsInfoBean> getGoodsInfo() {
        return goodsInfo;
    }

    /**
     * Order number, id and status (0 void, 2 unpaid, 3 not shipped, 4 to receive, 5 to review).
     */
    public static class OrderInfoBean {
        private String orderno;
        private int status;
        private String orderid;

        public String getOrderno() {
            return orderno;
        }

        public int getStatus() {
            return status;
        }

        public String getOrderid() {
            return orderid;
        }
    }

    /**
     * One goods line of the order.
     */
    public static class GoodsInfoBean {
        private int goods_id;
        private String goods_image;
        private String goods_name;
        private double price;
        private int quantity;

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public double getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }
    }
}

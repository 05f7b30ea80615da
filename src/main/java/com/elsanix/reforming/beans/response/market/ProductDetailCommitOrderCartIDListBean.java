package com.elsanix.reforming.beans.response.market;

/**
 * Answer to the goods-detail order submit (nothing reads its fields).
 */
public class ProductDetailCommitOrderCartIDListBean {
}

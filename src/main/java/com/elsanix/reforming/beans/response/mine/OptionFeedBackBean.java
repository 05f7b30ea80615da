package com.elsanix.reforming.beans.response.mine;

/**
 * 类描述：意见反馈
 **/

public class OptionFeedBackBean {
}

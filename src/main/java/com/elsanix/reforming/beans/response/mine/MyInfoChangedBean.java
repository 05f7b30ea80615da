package com.elsanix.reforming.beans.response.mine;

/**
 * 类描述：修改个人基本信息
 **/

public class MyInfoChangedBean {
}

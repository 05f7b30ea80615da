package com.elsanix.reforming.beans.response.home;

/**
 * 类描述：无结果
 **/

public class EmptyBean {
    //代表无结果
}

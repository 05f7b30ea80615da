/*
 * ActiveAndroid table holding only a session id, built from either a login or a register response.
 */
package com.elsanix.reforming.beans.local;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.elsanix.reforming.beans.response.home.LoginBean;
import com.elsanix.reforming.beans.response.home.RegisterBean;

/**
 * User表
 */
@Table(name = "UserTable")
public class UserTable extends Model {

    @Column(name = "SessionId")
    public String sessionId;

    /**
     * ActiveAndroid needs this no-argument constructor to build rows when loading them.
     */
    public UserTable() {
    }

    /**
     * Copies only getSessionid(); nothing else from the response is stored.
     */
    public UserTable(LoginBean loginBean) {
        sessionId = loginBean.getSessionid();
    }

    public UserTable(RegisterBean registerBean) {
        sessionId = registerBean.getSessionid();
    }
}

package com.elsanix.reforming.beans.local;

import com.activeandroid.Model;

/**
 * 数据库配置表
 */
public class ConfigsTable extends Model {
    /**
     * tag
     */
    public String tag;
    /**
     * type
     */
    public int type;
    /**
     * str1
     */
    public String str1;
    /**
     * str2
     */
    public String str2;
    /**
     * int1
     */
    public int int1;
    /**
     * int2
     */
    public int int2;
}

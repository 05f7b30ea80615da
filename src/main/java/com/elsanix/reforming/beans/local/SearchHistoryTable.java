/*
 * ActiveAndroid table holding one search string per row in the searchKey column.
 */
package com.elsanix.reforming.beans.local;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * 本地搜索历史
 */
@Table(name = "SearchHistoryTable")
public class SearchHistoryTable extends Model {
    @Column(name = "searchKey")
    public String searchKey;

    /**
     * ActiveAndroid needs this no-argument constructor to build rows when loading them.
     */
    public SearchHistoryTable() {
    }

    public SearchHistoryTable(String searchKey) {
        this.searchKey = searchKey;
    }
}

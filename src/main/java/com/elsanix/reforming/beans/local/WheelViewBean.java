/*
 * Item model for a wheel picker: a display name, an int id and an optional attached object, all
 * mutable through setters.
 */
package com.elsanix.reforming.beans.local;

/**
 * WheelView的Model
 */
public class WheelViewBean {

    /**
     * Set to -1 by the name-only constructor, so -1 marks an item that has no id of its own.
     */
    private int id;
    private String name;
    /**
     * Any object carried with the item; it stays null unless the three-argument constructor or
     * setBindItem sets it.
     */
    private Object bindItem;

    /**
     * 构造函数
     *
     * @param name 名称
     */
    public WheelViewBean(String name) {
        // With no id given, -1 is used, e.g. new WheelViewBean("x").getId() returns -1.
        this.id = -1;
        this.name = name;
        this.bindItem = null;
    }

    /**
     * 构造函数
     *
     * @param id   id
     * @param name 名称
     */
    public WheelViewBean(int id, String name) {
        this.id = id;
        this.name = name;
        this.bindItem = null;
    }

    /**
     * 构造函数
     *
     * @param id       ID
     * @param name     名称
     * @param bindItem 附属在一起的实体
     */
    public WheelViewBean(int id, String name, Object bindItem) {
        this.id = id;
        this.name = name;
        this.bindItem = bindItem;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getBindItem() {
        return bindItem;
    }

    public void setBindItem(Object bindItem) {
        this.bindItem = bindItem;
    }
}

package com.elsanix.reforming.utils.cityPicker.model;

/**
 * A city of the city list: its Chinese name and its pinyin (lower case, no tones).
 */
public class City {
    private String name;
    private String pinyin;

    public City(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }
}

/*
 * Holds one goods from a store home and can be written to a Parcel and rebuilt from one.
 * writeToParcel and the Parcel constructor use the same field order: goods_id, default_image,
 * goods_name, then price.
 */
package com.elsanix.reforming.beans.response.market;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One goods featured on a store home; Parcelable so the list can travel in fragment arguments.
 */
public class ShopGoodsBean implements Parcelable {
    private int goods_id;
    private String default_image;
    private String goods_name;
    private double price;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one order without
     * the other shifts every later field.
     */
    protected ShopGoodsBean(Parcel in) {
        goods_id = in.readInt();
        default_image = in.readString();
        goods_name = in.readString();
        price = in.readDouble();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild single instances and arrays of this
     * type from a Parcel.
     */
    public static final Creator<ShopGoodsBean> CREATOR = new Creator<ShopGoodsBean>() {
        @Override
        public ShopGoodsBean createFromParcel(Parcel in) {
            return new ShopGoodsBean(in);
        }

        @Override
        public ShopGoodsBean[] newArray(int size) {
            return new ShopGoodsBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(goods_id);
        dest.writeString(default_image);
        dest.writeString(goods_name);
        dest.writeDouble(price);
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getDefault_image() {
        return default_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public double getPrice() {
        return price;
    }
}

/*
 * Event pairing the clicked default-address ImageView with its address id, so subscribers can tell
 * which entry was chosen and update the other icons.
 */
package com.elsanix.reforming.utils.events;

import android.widget.ImageView;

public class MyDefaultAddress {
    private ImageView imageView;

    public MyDefaultAddress(ImageView imageView, String addr_id) {
        this.imageView = imageView;
        this.addr_id = addr_id;
    }

    public String getAddr_id() {
        return addr_id;
    }

    public void setAddr_id(String addr_id) {
        this.addr_id = addr_id;
    }

    private String addr_id;

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }
}

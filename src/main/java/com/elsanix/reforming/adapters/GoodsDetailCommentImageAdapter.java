/*
 * Feeds an AdapterView one image per string in the list and passes each string to the Universal
 * Image Loader with CommonUtil's shared display options. A cell is inflated only once, and its
 * ImageView is cached in a Holder stored as the view's tag, so recycled cells skip the lookup.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.CommonUtil;

import java.util.List;

/**
 * Grid of the pictures attached to one review.
 */
public class GoodsDetailCommentImageAdapter extends BaseAdapter {
    /**
     * Image URIs in display order; the caller's list is kept as passed rather than copied.
     */
    private List<String> img;
    private Context mContext;

    public GoodsDetailCommentImageAdapter(List<String> img, Context mContext) {
        this.img = img;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells instead of failing.
        return img == null ? 0 : img.size();
    }

    @Override
    public Object getItem(int position) {
        return img.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow the list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A cell is inflated only when there is no recycled view; its Holder goes into the tag so
        // that later reuse reads it back.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_detail_comment_image, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Every call loads the image again, because a recycled cell may still show another
        // position's picture.
        ImageLoader.getInstance().displayImage(img.get(position), holder.imageView, CommonUtil.displayImageOptions);
        return convertView;
    }

    class Holder {
        ImageView imageView;
    }
}

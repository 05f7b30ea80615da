/*
 * Shows a list of City objects in which each row is either a letter header or a city name. The
 * constructor takes the first pinyin letter of every city into sections. A row becomes a header
 * when its letter differs from the previous row's letter. Letters form single groups only if the
 * incoming list is already ordered by pinyin. The header row takes the place of the first city of
 * its letter, so that city is shown as the letter only.
 */
package com.elsanix.reforming.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.cityPicker.model.City;
import com.elsanix.reforming.utils.cityPicker.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *
 * 城市列表adapter
 */
public class LocationEpListAdapter extends RecyclerView.Adapter<LocationEpListAdapter.TextViewHolder> {

    private static final int ITEM_VIEW_TYPE_HEADER = 0;
    private static final int ITEM_VIEW_TYPE_ITEM = 1;
    List<City> mAllCities = new ArrayList<>();
    private String[] sections;//放置存在的首字母
    /**
     * put overwrites earlier entries, so each letter maps to the last index with that letter. For
     * letters A, A, B the map holds A→1 and B→2.
     */
    private HashMap<String,Integer> letterIndexes;//字母和下标的映射

    public LocationEpListAdapter(List<City> citys) {
        mAllCities = citys;
        // One slot per city, so sections[position] is the letter of the row at that position.
        sections = new String[mAllCities.size()];
        letterIndexes = new HashMap<>();
        for (int i = 0; i < mAllCities.size(); i++) {
            //当前汉语拼音首字母
            String currentLetter = PinyinUtils.getFirstLetter(mAllCities.get(i).getPinyin());
            letterIndexes.put(currentLetter,i);
            sections[i] = currentLetter;

        }
    }

    /**
     * The first city of each letter is a header.
     */
    public boolean isHeader(int position) {
        // Position 0 is always a header, and the index-1 lookup only runs for later positions. For
        // letters A, A, B, positions 0 and 2 are headers and position 1 is an item.
        if (position == 0 || !sections[position].equals(sections[position - 1])) {
            return true;
        }
        return false;
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Both layouts must contain a view with id tvName, because TextViewHolder looks it up for
        // either type.
        if (viewType == ITEM_VIEW_TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location_epname, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location_city, parent, false);
        }
        return new TextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TextViewHolder holder, int position) {
        // The letter is recomputed from the city's pinyin rather than read from sections; both
        // yield the same value.
        String currentLetter = PinyinUtils.getFirstLetter(mAllCities.get(position).getPinyin());
        if(isHeader(position)){
            holder.textView.setText(currentLetter);
        }else{
            holder.textView.setText(mAllCities.get(position).getName());

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type and the bind branch both come from isHeader, so each holder always
        // receives the layout its text expects.
        if (isHeader(position)) {
            return ITEM_VIEW_TYPE_HEADER;
        } else {
            return ITEM_VIEW_TYPE_ITEM;
        }

    }

    @Override
    public int getItemCount() {
        return mAllCities.size()>0?mAllCities.size():0;
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public TextViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tvName);
        }
    }
}

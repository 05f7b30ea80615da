/*
 * Lists seventeen fixed city names for selection. Tapping a row does three things with that city's
 * name: it posts a cityLocationEvent, stores the name through CommonUtil.saveData under
 * "cityLocationText"/"cityLocation", and shows a success toast. The names are added in the
 * constructor and never change afterwards.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.cityLocationEvent;

import java.util.ArrayList;
import java.util.List;

public class HotCityAdapter extends BaseAdapter {
    private List<String> hotcity;
    private Context context;

    public HotCityAdapter(Context conText) {
        hotcity = new ArrayList<>();
        context = conText;
        hotcity.add("北京");
        hotcity.add("天津");
        hotcity.add("上海");
        hotcity.add("广州");
        hotcity.add("杭州");
        hotcity.add("贵阳");
        hotcity.add("辽宁");
        hotcity.add("沈阳市");
        hotcity.add("哈尔滨");
        hotcity.add("安阳");
        hotcity.add("湖南");
        hotcity.add("湖北");
        hotcity.add("贵州");
        hotcity.add("海南");
        hotcity.add("青岛");
        hotcity.add("石家庄");
        hotcity.add("安庆");
    }

    @Override
    public int getCount() {
        // The list always has seventeen entries here, so this returns the size.
        return hotcity.size() > 0 ? hotcity.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // No item object or stable id is exposed; a row's city is reached only through the click
        // handler set in getView.
        return null;
    }

    @Override
    public long getItemId(final int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A supplied convertView is reused as is; a new row is inflated only when none is given.
        if (view == null) {
            view = View.inflate(context, R.layout.activity_item_citydingwei, null);
        }
        TextView tv = (TextView) view.findViewById(R.id.textss);
        if (hotcity != null && hotcity.size() > 0) {
            tv.setText(hotcity.get(i));
        }
        // A new listener is attached on every call, so a recycled view reports the city at its
        // current index i rather than the row it first showed.
        view.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // 把城市放入缓存
                EventBusFactory.cityLocationEvent.post(new cityLocationEvent(hotcity.get(i)));
                CommonUtil.saveData("cityLocationText","cityLocation",hotcity.get(i));
                CommonUtil.Toast("设置成功！");
            }
        });
        return view;
    }
}

package com.elsanix.reforming.browse;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.elsanix.reforming.R;
import com.elsanix.reforming.ui.SearchActivity;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The steps the browse tests share: reading a goods grid, texts, and a search.
 */
class BrowseSteps {

    /** The goods names of a grid (every goods bean of these grids has getGoods_name). */
    static List<String> names(RecyclerView rv) throws Exception {
        List<String> names = new ArrayList<>();
        if (rv.getAdapter() != null) {
            for (Object bean : ((BaseRecycleAdapter<?>) rv.getAdapter()).getData()) {
                names.add((String) bean.getClass().getMethod("getGoods_name").invoke(bean));
            }
        }
        return names;
    }

    /** Opens the search screen of the request, searches the key and returns the finished screen. */
    static SearchActivity search(Intent request, String key) {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, request).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText(key);
        search.findViewById(R.id.tvSearch).performClick();
        return search;
    }

    /** Hands a finished search's result to the caller that asked for it with the request. */
    static void giveResult(Activity caller, Intent request, SearchActivity search) {
        shadowOf(caller).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }
}

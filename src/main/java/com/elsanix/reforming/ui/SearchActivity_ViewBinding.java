/*
 * Connects SearchActivity's annotated fields to views in the given source and undoes it on unbind.
 * Every field is looked up as required. Only rlChooseClassify gets a debouncing click listener,
 * which calls clickShowPopup; the other clickable views are wired by the activity's own init. The
 * view kept in rlChooseClassifyView lets unbind detach that listener.
 */
package com.elsanix.reforming.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
    protected T target;

    private View rlChooseClassifyView;

    public SearchActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.etSearch = finder.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        // One lookup serves both the field and the click method, and the description names both
        // for the error raised if the view is missing.
        View view = finder.findRequiredView(source, R.id.rlChooseClassify, "field 'rlChooseClassify' and method 'clickShowPopup'");
        target.rlChooseClassify = finder.castView(view, R.id.rlChooseClassify, "field 'rlChooseClassify'", RelativeLayout.class);
        rlChooseClassifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickShowPopup();
            }
        });
        target.tvClassify = finder.findRequiredViewAsType(source, R.id.tvClassify, "field 'tvClassify'", TextView.class);
        target.ivBack = finder.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.ivClear = finder.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
        target.tvSearch = finder.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        target.recycleView = finder.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.ivClearHistory = finder.findRequiredViewAsType(source, R.id.ivClearHistory, "field 'ivClearHistory'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since the first clears target at its end.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.etSearch = null;
        target.rlChooseClassify = null;
        target.tvClassify = null;
        target.ivBack = null;
        target.ivClear = null;
        target.tvSearch = null;
        target.recycleView = null;
        target.ivClearHistory = null;

        // Only this listener was set by the binding, so it is the only one removed here; the
        // listeners set in init stay attached.
        rlChooseClassifyView.setOnClickListener(null);
        rlChooseClassifyView = null;

        this.target = null;
    }
}

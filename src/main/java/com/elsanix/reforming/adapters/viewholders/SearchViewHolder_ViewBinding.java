/*
 * Binds the search row's text view, divider and content layout from a source view, and sends
 * clicks on the content layout to target.clickIntent through a debouncing listener. unbind nulls
 * the three fields, removes the listener and clears the target. A second call to unbind throws.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class SearchViewHolder_ViewBinding<T extends SearchViewHolder> implements Unbinder {
    protected T target;

    private View llContentView;

    public SearchViewHolder_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.tvSearch = finder.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        target.ivLine = finder.findRequiredView(source, R.id.ivLine, "field 'ivLine'");
        View view = finder.findRequiredView(source, R.id.llContent, "field 'llContent' and method 'clickIntent'");
        target.llContent = finder.castView(view, R.id.llContent, "field 'llContent'", LinearLayout.class);
        // Kept separately because unbind must still reach this view to remove its listener after
        // target.llContent is nulled.
        llContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickIntent();
            }
        });

    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvSearch = null;
        target.ivLine = null;
        target.llContent = null;


        // Removing the listener stops a click after unbind from posting a SearchEvent through a
        // cleared holder.
        llContentView.setOnClickListener(null);
        llContentView = null;


        this.target = null;
    }
}

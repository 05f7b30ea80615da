/*
 * Looks up the holder's image, two text views, right-hand divider and content layout inside a
 * source view, stores them on the target, and routes clicks on the content layout to
 * target.onContentClick through a debouncing listener. unbind reverses the work by clearing those
 * fields and detaching the listener, and it may run only once per binding.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class PublicLifeHouseKeepingViewHolder_ViewBinding<T extends PublicLifeHouseKeepingViewHolder> implements Unbinder {
    protected T target;

    private View llContentView;

    public PublicLifeHouseKeepingViewHolder_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvDescribe = finder.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
        target.viewRightLine = finder.findRequiredView(source, R.id.viewRightLine, "field 'viewRightLine'");
        // The quoted description names both the field and the click method, so a missing llContent
        // is reported with both.
        View view = finder.findRequiredView(source, R.id.llContent, "field 'llContent' and method 'onContentClick'");
        target.llContent = finder.castView(view, R.id.llContent, "field 'llContent'", LinearLayout.class);
        // Keeps the raw view so unbind can remove the listener after target.llContent has been
        // nulled.
        llContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContentClick();
            }
        });

    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageView = null;
        target.tvName = null;
        target.tvDescribe = null;
        target.viewRightLine = null;
        target.llContent = null;


        // Detaching the listener stops a late click from calling onContentClick on a holder that
        // has been unbound.
        llContentView.setOnClickListener(null);
        llContentView = null;


        this.target = null;
    }
}

/*
 * Assigns the holder's two text views from the source view through required Finder lookups, and
 * unbind later sets both back to null. Unbind may be called only once.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class RecommendMineViewHolder_ViewBinding<T extends RecommendMineViewHolder> implements Unbinder {
    protected T target;



    public RecommendMineViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.tv_company_name = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
        target.tv_ruzhu_time = finder.findRequiredViewAsType(source, R.id.tv_ruzhu_time, "field 'tv_ruzhu_time'", TextView.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        // Once this.target is nulled at the end of unbind, any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_company_name = null;
        target.tv_ruzhu_time = null;


        this.target = null;
    }
}

/*
 * Assigns the holder's nine views from the source view through required, typed Finder lookups, and
 * unbind sets all of them back to null. No click listeners are attached here, because
 * SecondHandViewHolder sets its own listeners in bindData. Unbind may be called only once.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class SecondHandViewHolder_ViewBinding<T extends SecondHandViewHolder> implements Unbinder {
    protected T target;

    public SecondHandViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.ivPicture = finder.findRequiredViewAsType(source, R.id.ivPicture, "field 'ivPicture'", ImageView.class);
        target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvBigPrice = finder.findRequiredViewAsType(source, R.id.tvBigPrice, "field 'tvBigPrice'", TextView.class);
        target.tv_small_price = finder.findRequiredViewAsType(source, R.id.tv_small_price, "field 'tv_small_price'", TextView.class);
        target.tvPlace = finder.findRequiredViewAsType(source, R.id.tvPlace, "field 'tvPlace'", TextView.class);
        target.cbChoose = finder.findRequiredViewAsType(source, R.id.cbChoose, "field 'cbChoose'", CheckBox.class);
        target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.rlContent = finder.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
        target.tvMenu = finder.findRequiredViewAsType(source, R.id.tvMenu, "field 'tvMenu'", TextView.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        // After the first unbind this.target is null, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivPicture = null;
        target.tvName = null;
        target.tvBigPrice = null;
        target.tv_small_price = null;
        target.tvPlace = null;
        target.cbChoose = null;
        target.tvTime = null;
        target.rlContent = null;
        target.tvMenu = null;

        // Clearing target here is what makes the null check above reject a second unbind.
        this.target = null;
    }
}

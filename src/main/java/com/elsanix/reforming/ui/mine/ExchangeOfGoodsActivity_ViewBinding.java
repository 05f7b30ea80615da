/*
 * Holds the view lookups behind ExchangeOfGoodsActivity's @BindView fields. The constructor
 * resolves each id in source and stores the view in the matching field, and unbind() clears them
 * all again.
 */
package com.elsanix.reforming.ui.mine;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.elsanix.reforming.R;

public class ExchangeOfGoodsActivity_ViewBinding<T extends ExchangeOfGoodsActivity> implements Unbinder {
    protected T target;

    /**
     * findRequiredViewAsType throws, naming the field, when an id is missing from source or its
     * view is not of the given class, so every id here must exist in the activity's layout.
     */
    public ExchangeOfGoodsActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
        target.tvPageNumber = finder.findRequiredViewAsType(source, R.id.tvPageNumber, "field 'tvPageNumber'", TextView.class);
        target.btRedeemNow = finder.findRequiredViewAsType(source, R.id.btRedeemNow, "field 'btRedeemNow'", Button.class);
        target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.tvGoodsName=finder.findRequiredViewAsType(source,R.id.tvGoodsName,"field 'tvGoodsName'",TextView.class);
        target.tv_content=finder.findRequiredViewAsType(source,R.id.tv_content,"field 'tv_content'",TextView.class);
        target.tvPointNum=finder.findRequiredViewAsType(source,R.id.tvPointNum,"field 'tvPointNum'",TextView.class);
        target.tv_kucun=finder.findRequiredViewAsType(source,R.id.tv_kucun,"field 'tv_kucun'",TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind() throws, because target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls each bound field so the activity no longer holds the views.
        target.convenientBanner = null;
        target.tvPageNumber = null;
        target.btRedeemNow = null;
        target.scrollView = null;
        target.tvGoodsName=null;
        target.tv_content=null;
        target.tvPointNum=null;
        target.tv_kucun=null;

        this.target = null;
    }
}

/*
 * Connects SampleActivity's annotated fields and click handlers to views in the given source, and
 * undoes it on unbind. The constructor looks up each view by id and stores it in the activity. It
 * also keeps the two clickable views so unbind can remove their listeners. Clicks on btPopup go to
 * takePhoto with the clicked view, and clicks on btUpload go to uploadPhoto, both through
 * debouncing listeners.
 */
package com.elsanix.reforming.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

public class SampleActivity_ViewBinding<T extends SampleActivity> implements Unbinder {
    protected T target;

    private View btPopupView;
    private View btUploadView;

    public SampleActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.recyclerView = finder.findRequiredViewAsType(source, R.id.rcList, "field 'recyclerView'", RecyclerView.class);
        // One lookup serves both the field and the click handler, and the description string names
        // both for the error raised if the view is missing.
        View view = finder.findRequiredView(source, R.id.btPopup, "field 'btPopup' and method 'takePhoto'");
        target.btPopup = finder.castView(view, R.id.btPopup, "field 'btPopup'", Button.class);
        btPopupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.takePhoto(p0);
            }
        });
        target.photoImage = finder.findRequiredViewAsType(source, R.id.photoImage, "field 'photoImage'", ImageView.class);
        target.sampleRecycleView = finder.findRequiredViewAsType(source, R.id.sampleRecycleView, "field 'sampleRecycleView'", RecyclerView.class);
        target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);


        // btUpload has no field in the activity, so only this binding keeps a reference to it.
        view = finder.findRequiredView(source, R.id.btUpload, "method 'uploadPhoto'");
        btUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadPhoto();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is cleared at the end of the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.recyclerView = null;
        target.btPopup = null;
        target.photoImage = null;
        target.sampleRecycleView = null;
        target.swipeRefreshLayout = null;

        // Listeners are removed so the views no longer call back into the activity.
        btPopupView.setOnClickListener(null);
        btPopupView = null;

        btUploadView.setOnClickListener(null);
        btUploadView = null;

        this.target = null;
    }
}

package com.elsanix.reforming.views;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.elsanix.reforming.R;

/**
 * Full-screen popup that slides in from the bottom with the given layout. The click listener is
 * set on the layout's root and on every view in it that has an id, so the caller tells the clicks
 * apart by id (a tap on the root, id rootView, is a tap outside the panel).
 */
public class PopUpView {

    private Activity activity;
    private View contentView;
    private PopupWindow popupWindow;

    public PopUpView(Activity activity, int layoutRes, View.OnClickListener listener) {
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(layoutRes, null);
        contentView.setOnClickListener(listener);
        setListener(contentView, listener);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A background lets the back key and outside touches close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.anim_bootom_in_out);
    }

    private void setListener(View view, View.OnClickListener listener) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // AdapterViews refuse a click listener; their rows come from their adapters.
            if (child.getId() != View.NO_ID && !(child instanceof AdapterView)) {
                child.setOnClickListener(listener);
            }
            setListener(child, listener);
        }
    }

    /**
     * Shows the popup at the bottom of the activity's window. The anchor is not used for placing,
     * since callers may pass a view that lives inside the popup itself.
     */
    public void show(View anchor) {
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public View getInsideViewById(int id) {
        return contentView.findViewById(id);
    }
}

/*
 * Connects PublishActivity's view fields to the views in its layout. The constructor runs at bind
 * time and looks up each view by id, assigning it to the matching field. unbind sets the same
 * fields back to null. The target is held between the two calls and cleared at the end, so each
 * binding supports a single unbind.
 */
package com.elsanix.reforming.ui.home;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

/**
 * The type bound lets this binding serve PublishActivity subclasses, which inherit the same
 * fields.
 */
public class PublishActivity_ViewBinding<T extends PublishActivity> implements Unbinder {
  /**
   * Becomes null after unbind; that null value is what marks the binding as already cleared.
   */
  protected T target;

  public PublishActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a view that is missing or of another type stops binding with an
    // error whose message uses the quoted field description. Every field in PublishActivity marked
    // with @BindView has a line here.
    target.llayout_open_lisence = finder.findRequiredViewAsType(source, R.id.llayout_open_lisence, "field 'llayout_open_lisence'", LinearLayout.class);
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.iv1 = finder.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = finder.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = finder.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = finder.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.iv5 = finder.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.iv6 = finder.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
    target.newOld = finder.findRequiredViewAsType(source, R.id.newOld, "field 'newOld'", RelativeLayout.class);
    target.spprovince = finder.findRequiredViewAsType(source, R.id.spprovince, "field 'spprovince'", Spinner.class);
    target.textProvince = finder.findRequiredViewAsType(source, R.id.textProvince, "field 'textProvince'", TextView.class);
    target.spcity = finder.findRequiredViewAsType(source, R.id.spcity, "field 'spcity'", Spinner.class);
    target.textCity = finder.findRequiredViewAsType(source, R.id.textCity, "field 'textCity'", TextView.class);
    target.sparea = finder.findRequiredViewAsType(source, R.id.sparea, "field 'sparea'", Spinner.class);
    target.textArea = finder.findRequiredViewAsType(source, R.id.textArea, "field 'textArea'", TextView.class);
    target.newOldInfo = finder.findRequiredViewAsType(source, R.id.newOldInfo, "field 'newOldInfo'", TextView.class);
    target.detailInfo = finder.findRequiredViewAsType(source, R.id.detailInfo, "field 'detailInfo'", EditText.class);
    target.publishBt = finder.findRequiredViewAsType(source, R.id.publishBt, "field 'publishBt'", Button.class);
    target.titlename = finder.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", EditText.class);
    target.priceINFO = finder.findRequiredViewAsType(source, R.id.priceINFO, "field 'priceINFO'", EditText.class);
    target.nameINFO = finder.findRequiredViewAsType(source, R.id.nameINFO, "field 'nameINFO'", EditText.class);
    target.telINFO = finder.findRequiredViewAsType(source, R.id.telINFO, "field 'telINFO'", EditText.class);
    target.detailInfoCounts = finder.findRequiredViewAsType(source, R.id.detailInfoCounts, "field 'detailInfoCounts'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than silently clearing fields that may belong to a later
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to the views so they can be released with
    // the layout. Any activity code that runs afterwards and touches these fields will see null.
    target.llayout_open_lisence = null;
    target.image = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.newOld = null;
    target.spprovince = null;
    target.textProvince = null;
    target.spcity = null;
    target.textCity = null;
    target.sparea = null;
    target.textArea = null;
    target.newOldInfo = null;
    target.detailInfo = null;
    target.publishBt = null;
    target.titlename = null;
    target.priceINFO = null;
    target.nameINFO = null;
    target.telINFO = null;
    target.detailInfoCounts = null;

    // Clearing the binding's own reference arms the check above.
    this.target = null;
  }
}

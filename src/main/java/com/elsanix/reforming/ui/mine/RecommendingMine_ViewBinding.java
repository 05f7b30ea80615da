/*
 * Fills and clears the @BindView fields of a RecommendingMine. The constructor looks up each view
 * by its id in the given source and stores it on the target. unbind sets the same fields back to
 * null and drops the target, so it can run only once.
 */
package com.elsanix.reforming.ui.mine;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

/**
 * The type parameter lets one binding serve RecommendingMine or a subclass; target is held from
 * construction until unbind.
 */
public class RecommendingMine_ViewBinding<T extends RecommendingMine> implements Unbinder {
  protected T target;

  /**
   * Each findRequiredViewAsType call resolves one id against source through the Finder and casts
   * the view to the given class. The quoted field text is used in ButterKnife's error message. All
   * 24 views are required, so binding fails if the layout lacks any of these ids.
   */
  public RecommendingMine_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.llayout_open_lisence = finder.findRequiredViewAsType(source, R.id.llayout_open_lisence, "field 'llayout_open_lisence'", LinearLayout.class);
    target.llayout_open_identity = finder.findRequiredViewAsType(source, R.id.llayout_open_identity, "field 'llayout_open_identity'", LinearLayout.class);
    target.iv1 = finder.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = finder.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = finder.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = finder.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.iv5 = finder.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.iv6 = finder.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
    target.identity_iv1 = finder.findRequiredViewAsType(source, R.id.identity_iv1, "field 'identity_iv1'", ImageView.class);
    target.identity_iv2 = finder.findRequiredViewAsType(source, R.id.identity_iv2, "field 'identity_iv2'", ImageView.class);
    target.identity_iv3 = finder.findRequiredViewAsType(source, R.id.identity_iv3, "field 'identity_iv3'", ImageView.class);
    target.identity_iv4 = finder.findRequiredViewAsType(source, R.id.identity_iv4, "field 'identity_iv4'", ImageView.class);
    target.identity_iv5 = finder.findRequiredViewAsType(source, R.id.identity_iv5, "field 'identity_iv5'", ImageView.class);
    target.identity_iv6 = finder.findRequiredViewAsType(source, R.id.identity_iv6, "field 'identity_iv6'", ImageView.class);
    target.btn_confirm = finder.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    target.et_shop_name = finder.findRequiredViewAsType(source, R.id.et_shop_name, "field 'et_shop_name'", EditText.class);
    target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_jingying_project = finder.findRequiredViewAsType(source, R.id.et_jingying_project, "field 'et_jingying_project'", EditText.class);
    target.spprovince = finder.findRequiredViewAsType(source, R.id.spprovince, "field 'spprovince'", Spinner.class);
    target.textProvince = finder.findRequiredViewAsType(source, R.id.textProvince, "field 'textProvince'", TextView.class);
    target.spcity = finder.findRequiredViewAsType(source, R.id.spcity, "field 'spcity'", Spinner.class);
    target.textCity = finder.findRequiredViewAsType(source, R.id.textCity, "field 'textCity'", TextView.class);
    target.sparea = finder.findRequiredViewAsType(source, R.id.sparea, "field 'sparea'", Spinner.class);
    target.textArea = finder.findRequiredViewAsType(source, R.id.textArea, "field 'textArea'", TextView.class);
  }

  /**
   * target is read into a local and this.target is cleared last, so a second call finds null and
   * throws IllegalStateException instead of touching the activity again.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to its views; the list mirrors the
    // constructor, so every field it set is cleared here.
    target.llayout_open_lisence = null;
    target.llayout_open_identity = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.identity_iv1 = null;
    target.identity_iv2 = null;
    target.identity_iv3 = null;
    target.identity_iv4 = null;
    target.identity_iv5 = null;
    target.identity_iv6 = null;
    target.btn_confirm = null;
    target.et_shop_name = null;
    target.et_phone = null;
    target.et_jingying_project = null;
    target.spprovince = null;
    target.textProvince = null;
    target.spcity = null;
    target.textCity = null;
    target.sparea = null;
    target.textArea = null;

    this.target = null;
  }
}

/*
 * Looks up the nine views a service row declares and stores them in the holder. It fails at once
 * if any id is absent or has the wrong type. No listeners are attached here because the holder
 * sets its own click and check listeners in bindData, so unbind only nulls each field and the
 * target, and throws if called again.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class JiaZhengServiceViewHolder_ViewBinding<T extends JiaZhengServiceViewHolder> implements Unbinder {
  protected T target;

  public JiaZhengServiceViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws when the view is missing, and the quoted text names the field in the
    // error message.
    target.ivPicture = finder.findRequiredViewAsType(source, R.id.ivPicture, "field 'ivPicture'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tv_yuyue_person = finder.findRequiredViewAsType(source, R.id.tv_yuyue_person, "field 'tv_yuyue_person'", TextView.class);
    target.cbChoose = finder.findRequiredViewAsType(source, R.id.cbChoose, "field 'cbChoose'", CheckBox.class);
    target.ivPhone = finder.findRequiredViewAsType(source, R.id.ivPhone, "field 'ivPhone'", ImageView.class);
    target.ivPhoneLine = finder.findRequiredViewAsType(source, R.id.ivPhoneLine, "field 'ivPhoneLine'", ImageView.class);
    target.rlContent = finder.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    target.tvMenu = finder.findRequiredViewAsType(source, R.id.tvMenu, "field 'tvMenu'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPicture = null;
    target.tvName = null;
    target.tvCompanyName = null;
    target.tv_yuyue_person = null;
    target.cbChoose = null;
    target.ivPhone = null;
    target.ivPhoneLine = null;
    target.rlContent = null;
    target.tvMenu = null;

    this.target = null;
  }
}

/*
 * Fills and clears the @BindView fields of a TabMineFragment: the constructor looks up each view
 * id in the source through the Finder and casts it to the field's type, and unbind sets the same
 * fields back to null. One instance serves exactly one binding; once unbind has run, its target is
 * cleared and a second unbind throws.
 */
package com.elsanix.reforming.ui;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.views.CircleImageView;

public class TabMineFragment_ViewBinding<T extends TabMineFragment> implements Unbinder {
  /**
   * Held until unbind so the fields can be cleared; null afterwards marks this binding as used up.
   */
  protected T target;

  public TabMineFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent from source or its view has another type;
    // the quoted string names the field in that error, so a layout missing any of these twenty-one
    // ids cannot be bound.
    target.rlayout_income_detail = finder.findRequiredViewAsType(source, R.id.rlayout_income_detail, "field 'rlayout_income_detail'", RelativeLayout.class);
    target.rlMyCollection = finder.findRequiredViewAsType(source, R.id.rlMyCollection, "field 'rlMyCollection'", RelativeLayout.class);
    target.rlayout_mine_withdraw = finder.findRequiredViewAsType(source, R.id.rlayout_mine_withdraw, "field 'rlayout_mine_withdraw'", RelativeLayout.class);
    target.rlMyOrder = finder.findRequiredViewAsType(source, R.id.rlMyOrder, "field 'rlMyOrder'", RelativeLayout.class);
    target.rlMyPoint = finder.findRequiredViewAsType(source, R.id.rlMyPoint, "field 'rlMyPoint'", RelativeLayout.class);
    target.rlayout_recommend = finder.findRequiredViewAsType(source, R.id.rlayout_recommend, "field 'rlayout_recommend'", RelativeLayout.class);
    target.rlayout_mine_news = finder.findRequiredViewAsType(source, R.id.rlayout_mine_news, "field 'rlayout_mine_news'", RelativeLayout.class);
    target.rlayout_edit = finder.findRequiredViewAsType(source, R.id.rlayout_edit, "field 'rlayout_edit'", RelativeLayout.class);
    target.rlayout_mine_shop = finder.findRequiredViewAsType(source, R.id.rlayout_mine_shop, "field 'rlayout_mine_shop'", RelativeLayout.class);
    target.rlayout_receive_address = finder.findRequiredViewAsType(source, R.id.rlayout_receive_address, "field 'rlayout_receive_address'", RelativeLayout.class);
    target.rlayout_buy_macket = finder.findRequiredViewAsType(source, R.id.rlayout_buy_macket, "field 'rlayout_buy_macket'", RelativeLayout.class);
    target.button_setting = finder.findRequiredViewAsType(source, R.id.button_setting, "field 'button_setting'", Button.class);
    target.tv_help = finder.findRequiredViewAsType(source, R.id.tv_help, "field 'tv_help'", TextView.class);
    target.rlayout_qiandao = finder.findRequiredViewAsType(source, R.id.rlayout_qiandao, "field 'rlayout_qiandao'", RelativeLayout.class);
    target.rlayout_qiandao_red = finder.findRequiredViewAsType(source, R.id.rlayout_qiandao_red, "field 'rlayout_qiandao_red'", RelativeLayout.class);
    target.rlayout_logined = finder.findRequiredViewAsType(source, R.id.rlayout_logined, "field 'rlayout_logined'", RelativeLayout.class);
    target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_not_login = finder.findRequiredViewAsType(source, R.id.tv_not_login, "field 'tv_not_login'", TextView.class);
    target.rlayout_head = finder.findRequiredViewAsType(source, R.id.rlayout_head, "field 'rlayout_head'", RelativeLayout.class);
    target.llayout_all = finder.findRequiredViewAsType(source, R.id.llayout_all, "field 'llayout_all'", LinearLayout.class);
    target.tv_icon_title = finder.findRequiredViewAsType(source, R.id.tv_icon_title, "field 'tv_icon_title'", TextView.class);
  }

  /**
   * Clears every field set by the constructor, then drops the target; calling it a second time
   * throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlayout_income_detail = null;
    target.rlMyCollection = null;
    target.rlayout_mine_withdraw = null;
    target.rlMyOrder = null;
    target.rlMyPoint = null;
    target.rlayout_recommend = null;
    target.rlayout_mine_news = null;
    target.rlayout_edit = null;
    target.rlayout_mine_shop = null;
    target.rlayout_receive_address = null;
    target.rlayout_buy_macket = null;
    target.button_setting = null;
    target.tv_help = null;
    target.rlayout_qiandao = null;
    target.rlayout_qiandao_red = null;
    target.rlayout_logined = null;
    target.iv_head = null;
    target.tv_not_login = null;
    target.rlayout_head = null;
    target.llayout_all = null;
    target.tv_icon_title = null;

    // Clearing target last makes a repeated unbind stop at the check above rather than run again
    // silently.
    this.target = null;
  }
}

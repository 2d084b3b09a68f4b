/*
 * Binds AccountManagerActivity's CustomTopBar and three TextViews, qqBind, wbBind and wxBind, by
 * id, and releases all four on unbind.
 */
package com.elrivio.no9.view.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;
import com.elrivio.no9.view.weight.CustomTopBar;

public class AccountManagerActivity_ViewBinding implements Unbinder {
  private AccountManagerActivity target;

  public AccountManagerActivity_ViewBinding(AccountManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountManagerActivity_ViewBinding(AccountManagerActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.account_manager_top_bar, "field 'topBar'", CustomTopBar.class);
    target.qqBind = Utils.findRequiredViewAsType(source, R.id.bind_qq, "field 'qqBind'", TextView.class);
    target.wbBind = Utils.findRequiredViewAsType(source, R.id.bind_wb, "field 'wbBind'", TextView.class);
    target.wxBind = Utils.findRequiredViewAsType(source, R.id.bind_wechat, "field 'wxBind'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before this.target is cleared, so the fields can still be
    // nulled after the binding marks itself released.
    AccountManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.qqBind = null;
    target.wbBind = null;
    target.wxBind = null;
  }
}

/*
 * Butter Knife binding for FuckSelfActivity. It binds the top bar and the commit_forget_btn view,
 * and routes that button's clicks through a debouncing listener to 执行注销. unbind nulls both fields
 * and detaches the click listener, and a second unbind throws. Each required lookup fails at once
 * when its id is missing.
 */
package com.elrivio.no9.view.activity.fuck;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivio.no9.R;
import com.elrivio.no9.view.weight.CustomTopBar;

public class FuckSelfActivity_ViewBinding implements Unbinder {
  private FuckSelfActivity target;

  /**
   * Held apart from the activity's field, so unbind can still detach the listener after that field
   * has been set to null.
   */
  private View commitForgetBtnView;

  public FuckSelfActivity_ViewBinding(FuckSelfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FuckSelfActivity_ViewBinding(final FuckSelfActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.reset_password, "field 'topBar'", CustomTopBar.class);
    view = Utils.findRequiredView(source, R.id.commit_forget_btn, "field 'commit_forget_btn' and method '执行注销'");
    target.commit_forget_btn = view;
    commitForgetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.执行注销();
      }
    });
  }

  @Override
  public void unbind() {
    FuckSelfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.commit_forget_btn = null;

    commitForgetBtnView.setOnClickListener(null);
    commitForgetBtnView = null;
  }
}

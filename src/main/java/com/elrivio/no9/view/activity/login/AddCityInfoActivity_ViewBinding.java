/*
 * Binds AddCityInfoActivity's four TextViews (picker button, step title, next button, nick name)
 * by id and sets all four back to null on unbind. The one-argument constructor searches the
 * activity window's decor view, and the other searches a given root view.
 */
package com.elrivio.no9.view.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;

public class AddCityInfoActivity_ViewBinding implements Unbinder {
  private AddCityInfoActivity target;

  public AddCityInfoActivity_ViewBinding(AddCityInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id is cast to TextView to match its field.
   */
  public AddCityInfoActivity_ViewBinding(AddCityInfoActivity target, View source) {
    this.target = target;

    target.chooseCityBtn = Utils.findRequiredViewAsType(source, R.id.choose_city, "field 'chooseCityBtn'", TextView.class);
    target.chooseNameTv = Utils.findRequiredViewAsType(source, R.id.choose_name, "field 'chooseNameTv'", TextView.class);
    target.toNextPage = Utils.findRequiredViewAsType(source, R.id.to_next, "field 'toNextPage'", TextView.class);
    target.currentNickName = Utils.findRequiredViewAsType(source, R.id.current_nick_name, "field 'currentNickName'", TextView.class);
  }

  @Override
  public void unbind() {
    AddCityInfoActivity target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseCityBtn = null;
    target.chooseNameTv = null;
    target.toNextPage = null;
    target.currentNickName = null;
  }
}

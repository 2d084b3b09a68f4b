/*
 * Binds AddCategoryInfoActivity's next button, nick name text and category RecyclerView by id,
 * casting each to its field's type, and sets all three back to null on unbind. The one-argument
 * constructor searches the activity window's decor view.
 */
package com.elrivio.no9.view.activity.login;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;

public class AddCategoryInfoActivity_ViewBinding implements Unbinder {
  private AddCategoryInfoActivity target;

  public AddCategoryInfoActivity_ViewBinding(AddCategoryInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Uses the given root view to look up all three views.
   */
  public AddCategoryInfoActivity_ViewBinding(AddCategoryInfoActivity target, View source) {
    this.target = target;

    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    target.currentName = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'currentName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.category_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddCategoryInfoActivity target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextBtn = null;
    target.currentName = null;
    target.recyclerView = null;
  }
}

package com.elrivio.no9.view.activity.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;

/**
 * Binds CategoryEditActivity's view fields by id, then clears them on unbind.
 */
public class CategoryEditActivity_ViewBinding implements Unbinder {
  private CategoryEditActivity target;

  @UiThread
  public CategoryEditActivity_ViewBinding(CategoryEditActivity target) {
    // Views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryEditActivity_ViewBinding(CategoryEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the expected type,
    // so layout changes fail here.
    target.categoryList = Utils.findRequiredViewAsType(source, R.id.category_edit_list, "field 'categoryList'", RecyclerView.class);
    target.categoryRecommendList = Utils.findRequiredViewAsType(source, R.id.category_recommend_list, "field 'categoryRecommendList'", RecyclerView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", TextView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    CategoryEditActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryList = null;
    target.categoryRecommendList = null;
    target.saveBtn = null;
    target.closeBtn = null;
  }
}

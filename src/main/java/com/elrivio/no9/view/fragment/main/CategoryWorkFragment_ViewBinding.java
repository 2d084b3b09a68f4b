/*
 * Looks up the list and the type button by id in the given view, casting each to its type, and
 * stores them in the fragment; unbind nulls those fields and forgets the fragment.
 */
package com.elrivio.no9.view.fragment.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;

public class CategoryWorkFragment_ViewBinding implements Unbinder {
  private CategoryWorkFragment target;

  public CategoryWorkFragment_ViewBinding(CategoryWorkFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.category_work_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.chooseTypeBtn = Utils.findRequiredViewAsType(source, R.id.choose_type_btn, "field 'chooseTypeBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryWorkFragment target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.chooseTypeBtn = null;
  }
}

/*
 * Looks up SearchActivity's search EditText, cancel TextView and clear-content ImageView by id and
 * stores them in its fields. Unbind nulls them so the activity keeps no view references after
 * release.
 */
package com.elrivio.no9.view.activity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the tree or the view has another class; the
    // quoted text names the field in that error.
    target.editText = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'editText'", EditText.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'cancelBtn'", TextView.class);
    target.clearContentBtn = Utils.findRequiredViewAsType(source, R.id.del_btn, "field 'clearContentBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.cancelBtn = null;
    target.clearContentBtn = null;
  }
}

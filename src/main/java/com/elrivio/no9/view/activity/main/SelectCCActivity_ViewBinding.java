/*
 * Binds the five view fields of SelectCCActivity to their layout ids with ButterKnife, and sets
 * them back to null on unbind.
 */
package com.elrivio.no9.view.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;

public class SelectCCActivity_ViewBinding implements Unbinder {
  private SelectCCActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  public SelectCCActivity_ViewBinding(SelectCCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCCActivity_ViewBinding(SelectCCActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type, and names
    // the field in the message.
    target.workName = Utils.findRequiredViewAsType(source, R.id.work_name, "field 'workName'", TextView.class);
    target.typeName = Utils.findRequiredViewAsType(source, R.id.type, "field 'typeName'", TextView.class);
    target.releaseDate = Utils.findRequiredViewAsType(source, R.id.release_date, "field 'releaseDate'", TextView.class);
    target.ccImage = Utils.findRequiredViewAsType(source, R.id.cc_img, "field 'ccImage'", ImageView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'close'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectCCActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workName = null;
    target.typeName = null;
    target.releaseDate = null;
    target.ccImage = null;
    target.close = null;
  }
}

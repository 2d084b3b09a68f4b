/*
 * Connects FillWorkInfoActivity to its layout with ButterKnife: the constructors look up eleven
 * views by resource id and store them in the activity's fields, and unbind sets those same fields
 * back to null. Binding must happen after the activity's content view is set, because each lookup
 * searches the view tree under the given root. Each binding object can be unbound only once.
 */
package com.elrivio.no9.view.activity.release;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;
import com.elrivio.no9.view.weight.CustomTopBar;

public class FillWorkInfoActivity_ViewBinding implements Unbinder {
  private FillWorkInfoActivity target;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole activity window.
   */
  public FillWorkInfoActivity_ViewBinding(FillWorkInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FillWorkInfoActivity_ViewBinding(FillWorkInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that quotes the given field description if the id is missing
    // or the view has a different type, so a layout without any one of these ids stops binding
    // here.
    target.workTitleEdit = Utils.findRequiredViewAsType(source, R.id.work_title, "field 'workTitleEdit'", EditText.class);
    target.releaseBtn = Utils.findRequiredViewAsType(source, R.id.release_btn, "field 'releaseBtn'", TextView.class);
    target.chooseMode = Utils.findRequiredViewAsType(source, R.id.choose_model_tv, "field 'chooseMode'", TextView.class);
    target.chooseCategory = Utils.findRequiredViewAsType(source, R.id.choose_category_tv, "field 'chooseCategory'", TextView.class);
    target.copyType = Utils.findRequiredViewAsType(source, R.id.work_copyright_tv, "field 'copyType'", TextView.class);
    target.styleBtn = Utils.findRequiredViewAsType(source, R.id.style_edit, "field 'styleBtn'", TextView.class);
    target.colorBtn = Utils.findRequiredViewAsType(source, R.id.choose_color_tv, "field 'colorBtn'", TextView.class);
    target.chooseJob = Utils.findRequiredViewAsType(source, R.id.choose_job, "field 'chooseJob'", TextView.class);
    target.occupationEdit = Utils.findRequiredViewAsType(source, R.id.choose_occupation_edit, "field 'occupationEdit'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.work_tag, "field 'tag'", EditText.class);
    target.customTopBar = Utils.findRequiredViewAsType(source, R.id.work_info_top_bar, "field 'customTopBar'", CustomTopBar.class);
  }

  @Override
  public void unbind() {
    FillWorkInfoActivity target = this.target;
    // Because target is cleared right after this check, a second unbind call on the same object
    // throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workTitleEdit = null;
    target.releaseBtn = null;
    target.chooseMode = null;
    target.chooseCategory = null;
    target.copyType = null;
    target.styleBtn = null;
    target.colorBtn = null;
    target.chooseJob = null;
    target.occupationEdit = null;
    target.tag = null;
    target.customTopBar = null;
  }
}

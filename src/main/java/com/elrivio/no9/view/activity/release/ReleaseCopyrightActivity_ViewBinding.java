/*
 * Points ReleaseCopyrightActivity's five bound fields at the views with matching ids and sets them
 * back to null on unbind. Lookups start from the window decor view unless a source view is given.
 * A missing id, or a view of another type, makes findRequiredViewAsType throw with the field named
 * in its message. After unbind the fields are null, so the activity's view code must not run
 * later.
 */
package com.elrivio.no9.view.activity.release;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;
import com.elrivio.no9.view.weight.CustomTopBar;

public class ReleaseCopyrightActivity_ViewBinding implements Unbinder {
  private ReleaseCopyrightActivity target;

  @UiThread
  public ReleaseCopyrightActivity_ViewBinding(ReleaseCopyrightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseCopyrightActivity_ViewBinding(ReleaseCopyrightActivity target, View source) {
    this.target = target;

    target.seriesName = Utils.findRequiredViewAsType(source, R.id.series_name_edit, "field 'seriesName'", EditText.class);
    target.peopleName = Utils.findRequiredViewAsType(source, R.id.copyright_user_people, "field 'peopleName'", TextView.class);
    target.createBtn = Utils.findRequiredViewAsType(source, R.id.create_btn, "field 'createBtn'", TextView.class);
    target.chooseImageBtn = Utils.findRequiredViewAsType(source, R.id.image_bg_btn, "field 'chooseImageBtn'", ImageView.class);
    target.customTopBar = Utils.findRequiredViewAsType(source, R.id.release_copyright_top_bar, "field 'customTopBar'", CustomTopBar.class);
  }

  @Override
  public void unbind() {
    ReleaseCopyrightActivity target = this.target;
    // Unbind works only once; a second call throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seriesName = null;
    target.peopleName = null;
    target.createBtn = null;
    target.chooseImageBtn = null;
    target.customTopBar = null;
  }
}

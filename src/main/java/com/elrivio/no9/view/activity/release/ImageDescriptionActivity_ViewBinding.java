/*
 * Binds ImageDescriptionActivity's list, commit button and top bar to their layout ids with
 * ButterKnife, and unbind nulls those three fields again so the activity no longer holds the
 * views.
 */
package com.elrivio.no9.view.activity.release;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;
import com.elrivio.no9.view.weight.CustomTopBar;

public class ImageDescriptionActivity_ViewBinding implements Unbinder {
  private ImageDescriptionActivity target;

  public ImageDescriptionActivity_ViewBinding(ImageDescriptionActivity target) {
    // The one-argument form searches from the window's decor view, so the content view must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public ImageDescriptionActivity_ViewBinding(ImageDescriptionActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.description_list, "field 'recyclerView'", RecyclerView.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.upload_btn, "field 'commitBtn'", TextView.class);
    target.customTopBar = Utils.findRequiredViewAsType(source, R.id.description_top_bar, "field 'customTopBar'", CustomTopBar.class);
  }

  @Override
  public void unbind() {
    ImageDescriptionActivity target = this.target;
    // A second unbind on the same object throws here, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.commitBtn = null;
    target.customTopBar = null;
  }
}

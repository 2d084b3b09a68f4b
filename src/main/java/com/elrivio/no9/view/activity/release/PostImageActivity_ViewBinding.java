/*
 * Points PostImageActivity's four bound fields at the views with matching ids, and sets them back
 * to null on unbind. The one-argument constructor searches the whole window decor view, so the
 * layout must already be set. findRequiredViewAsType throws if an id is missing or its view has
 * another type, naming the field in its message.
 */
package com.elrivio.no9.view.activity.release;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;
import com.elrivio.no9.view.weight.CustomTopBar;

public class PostImageActivity_ViewBinding implements Unbinder {
  private PostImageActivity target;

  @UiThread
  public PostImageActivity_ViewBinding(PostImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostImageActivity_ViewBinding(PostImageActivity target, View source) {
    this.target = target;

    target.rcvImg = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'rcvImg'", RecyclerView.class);
    target.delAreaTv = Utils.findRequiredViewAsType(source, R.id.del_area_tv, "field 'delAreaTv'", TextView.class);
    target.customTopBar = Utils.findRequiredViewAsType(source, R.id.upload_image_top_bar, "field 'customTopBar'", CustomTopBar.class);
    target.uploadBtn = Utils.findRequiredViewAsType(source, R.id.upload_btn, "field 'uploadBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    PostImageActivity target = this.target;
    // Unbind works only once; a second call throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvImg = null;
    target.delAreaTv = null;
    target.customTopBar = null;
    target.uploadBtn = null;
  }
}

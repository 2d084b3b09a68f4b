/*
 * Finds the three views of AddJobInfoActivity by id and stores them in its fields, then clears
 * them again in unbind. The one-argument constructor searches the activity window's decor view, so
 * it needs the content view to be set first.
 */
package com.elrivio.no9.view.activity.login;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;

public class AddJobInfoActivity_ViewBinding implements Unbinder {
  private AddJobInfoActivity target;

  @UiThread
  public AddJobInfoActivity_ViewBinding(AddJobInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddJobInfoActivity_ViewBinding(AddJobInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing from the layout or the
    // view has another type.
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    target.currentName = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'currentName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.job_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddJobInfoActivity target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextBtn = null;
    target.currentName = null;
    target.recyclerView = null;
  }
}

/*
 * Butter Knife binding that looks up the top bar, the points, level and count text views and the
 * list by id in the source view, and stores them in the activity's fields. A missing view or a
 * wrong type makes the lookup throw during construction. unbind nulls every field and may run only
 * once.
 */
package com.elrivio.no9.view.activity.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;
import com.elrivio.no9.view.weight.CustomTopBar;

public class InspirationValueActivity_ViewBinding implements Unbinder {
  private InspirationValueActivity target;

  public InspirationValueActivity_ViewBinding(InspirationValueActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public InspirationValueActivity_ViewBinding(InspirationValueActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.value_top_bar, "field 'topBar'", CustomTopBar.class);
    target.pointView = Utils.findRequiredViewAsType(source, R.id.point_num, "field 'pointView'", TextView.class);
    target.levelNum = Utils.findRequiredViewAsType(source, R.id.level_num, "field 'levelNum'", TextView.class);
    target.levelName = Utils.findRequiredViewAsType(source, R.id.level_name, "field 'levelName'", TextView.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.total_count, "field 'totalCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.inspiration_value_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InspirationValueActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.pointView = null;
    target.levelNum = null;
    target.levelName = null;
    target.totalCount = null;
    target.recyclerView = null;
  }
}

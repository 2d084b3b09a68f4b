/*
 * Binds MsgMainActivity's list and top bar fields to the views with matching ids and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType fails if a view is missing or has another type.
 */
package com.elrivio.no9.view.activity.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MsgMainActivity_ViewBinding implements Unbinder {
  private MsgMainActivity target;

  @UiThread
  public MsgMainActivity_ViewBinding(MsgMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgMainActivity_ViewBinding(MsgMainActivity target, View source) {
    this.target = target;

    target.swipe_msg_list = Utils.findRequiredViewAsType(source, R.id.swipe_msg_list, "field 'swipe_msg_list'", SwipeMenuRecyclerView.class);
    target.customTopBar = Utils.findRequiredViewAsType(source, R.id.msg_top_bar, "field 'customTopBar'", CustomTopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgMainActivity target = this.target;
    // unbind may run only once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe_msg_list = null;
    target.customTopBar = null;
  }
}

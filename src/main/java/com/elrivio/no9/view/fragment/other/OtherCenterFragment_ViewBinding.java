/*
 * Binds OtherCenterFragment's listView to the layout's recycler view when constructed and clears
 * it on unbind; each binding can be unbound only once.
 */
package com.elrivio.no9.view.fragment.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;

public class OtherCenterFragment_ViewBinding implements Unbinder {
  private OtherCenterFragment target;

  public OtherCenterFragment_ViewBinding(OtherCenterFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'listView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherCenterFragment target = this.target;
    // target is nulled before the field is cleared, so any later unbind call fails here instead of
    // clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}

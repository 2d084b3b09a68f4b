/*
 * Binds OtherInfoFragment's recyclerView to the layout's recycler view when constructed, and
 * clears it on unbind so the fragment drops the view.
 */
package com.elrivio.no9.view.fragment.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;

public class OtherInfoFragment_ViewBinding implements Unbinder {
  private OtherInfoFragment target;

  public OtherInfoFragment_ViewBinding(OtherInfoFragment target, View source) {
    this.target = target;

    // Fails at once with the field named if the view is missing or of another type, rather than
    // leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

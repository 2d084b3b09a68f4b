package com.elrivio.no9.view.fragment.release;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;

public class CopyrightAlbumFragment_ViewBinding implements Unbinder {
  private CopyrightAlbumFragment target;

  @UiThread
  public CopyrightAlbumFragment_ViewBinding(CopyrightAlbumFragment target, View source) {
    this.target = target;

    target.copyrightSeriesList = Utils.findRequiredViewAsType(source, R.id.copyright_series_list, "field 'copyrightSeriesList'", RecyclerView.class);
    target.imageDetailList = Utils.findRequiredViewAsType(source, R.id.copyright_image_list, "field 'imageDetailList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CopyrightAlbumFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.copyrightSeriesList = null;
    target.imageDetailList = null;
  }
}

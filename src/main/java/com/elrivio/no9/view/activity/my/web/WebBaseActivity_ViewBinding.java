/*
 * Assigns WebBaseActivity's topBar and content from views found by id, under the decor view or
 * under a given root, and sets both back to null on unbind. A second unbind throws
 * IllegalStateException because target is already cleared.
 */
package com.elrivio.no9.view.activity.my.web;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;
import com.elrivio.no9.view.weight.CustomTopBar;

public class WebBaseActivity_ViewBinding implements Unbinder {
  private WebBaseActivity target;

  @UiThread
  public WebBaseActivity_ViewBinding(WebBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebBaseActivity_ViewBinding(WebBaseActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.about_top_bar, "field 'topBar'", CustomTopBar.class);
    // The layout must hold a WebView with id content, or this throws.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WebView.class);
  }

  @Override
  public void unbind() {
    WebBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.content = null;
  }
}

/*
 * Looks up the nine FeedBackActivity view fields by id under a root view and assigns them, then
 * clears them again on unbind. Each lookup is required, so a layout missing any of these ids, or
 * holding a different view type, fails while the binding is constructed.
 */
package com.elrivio.no9.view.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;
import com.elrivio.no9.view.weight.CustomTopBar;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // The window's decor view serves as the root for all lookups, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    target.feedbackBtn = Utils.findRequiredViewAsType(source, R.id.commit_feedback, "field 'feedbackBtn'", TextView.class);
    target.yjjyBtn = Utils.findRequiredViewAsType(source, R.id.yjjy_btn, "field 'yjjyBtn'", TextView.class);
    target.bugBtn = Utils.findRequiredViewAsType(source, R.id.bug_btn, "field 'bugBtn'", TextView.class);
    target.tsjbbtn = Utils.findRequiredViewAsType(source, R.id.tsjb_btn, "field 'tsjbbtn'", TextView.class);
    target.znqzBtn = Utils.findRequiredViewAsType(source, R.id.znqz_btn, "field 'znqzBtn'", TextView.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", EditText.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_input_edit, "field 'phoneNumber'", EditText.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.intro_edit, "field 'contentEdit'", EditText.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.feed_back_top_bar, "field 'topBar'", CustomTopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // Unbinding works only once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackBtn = null;
    target.yjjyBtn = null;
    target.bugBtn = null;
    target.tsjbbtn = null;
    target.znqzBtn = null;
    target.emailEdit = null;
    target.phoneNumber = null;
    target.contentEdit = null;
    target.topBar = null;
  }
}

/*
 * Butter Knife binding for CommentActivity. The constructor finds five views in the source view
 * and assigns them to the activity's fields, and unbind clears them again. Each required lookup
 * fails at once, naming the field, when its id is missing from the layout. The one-argument
 * constructor searches the window's decor view.
 */
package com.elrivio.no9.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  public CommentActivity_ViewBinding(CommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(CommentActivity target, View source) {
    this.target = target;

    // The header views are not bound here; CommentActivity finds them itself in initComment.
    target.hfNum = Utils.findRequiredViewAsType(source, R.id.hf_num, "field 'hfNum'", TextView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'recyclerView'", RecyclerView.class);
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", EditText.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.send_code_btn, "field 'sendBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hfNum = null;
    target.closeBtn = null;
    target.recyclerView = null;
    target.commentEdit = null;
    target.sendBtn = null;
  }
}

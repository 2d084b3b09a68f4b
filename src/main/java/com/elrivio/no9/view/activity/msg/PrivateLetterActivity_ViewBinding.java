/*
 * Binds the six chat-screen views (top bar, chat list, send button, text box, emoji grid and emoji
 * button) to PrivateLetterActivity's fields by id, and sets them back to null on unbind. The
 * one-argument constructor looks them up in the window's decor view, so the activity's content
 * view must already be set. findRequiredViewAsType fails on a view that is missing or has the
 * wrong type.
 */
package com.elrivio.no9.view.activity.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;
import com.elrivio.no9.view.weight.CustomTopBar;

public class PrivateLetterActivity_ViewBinding implements Unbinder {
  private PrivateLetterActivity target;

  @UiThread
  public PrivateLetterActivity_ViewBinding(PrivateLetterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateLetterActivity_ViewBinding(PrivateLetterActivity target, View source) {
    // target is kept so that unbind can reach the same fields later.
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.private_letter_top_bar, "field 'topBar'", CustomTopBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.chat_recycler, "field 'recyclerView'", RecyclerView.class);
    target.sendMsgBtn = Utils.findRequiredViewAsType(source, R.id.send_msg, "field 'sendMsgBtn'", TextView.class);
    target.msgEdit = Utils.findRequiredViewAsType(source, R.id.msg_edit, "field 'msgEdit'", EditText.class);
    target.recyclerViewEmoji = Utils.findRequiredViewAsType(source, R.id.emoji_list, "field 'recyclerViewEmoji'", RecyclerView.class);
    target.emojiOpenBtn = Utils.findRequiredViewAsType(source, R.id.open_emoji, "field 'emojiOpenBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateLetterActivity target = this.target;
    // A second unbind finds target null and throws, so each binding is cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.recyclerView = null;
    target.sendMsgBtn = null;
    target.msgEdit = null;
    target.recyclerViewEmoji = null;
    target.emojiOpenBtn = null;
  }
}

/*
 * Connects the work detail screen's view fields to views in a layout, then clears them. The
 * constructor looks up fifteen ids in a source view and casts each view to its field's widget
 * type. unbind nulls those same fields and drops the target, so a binding can be released only
 * once, and the fields stay null afterwards.
 */
package com.elrivio.no9.view.activity.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;

public class MyWorkDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind reads null here as a sign that it has already
   * run.
   */
  private MyWorkDetailActivity target;

  /**
   * Searches the activity window's decor view, so the activity's content view must already be set
   * when this constructor runs.
   */
  public MyWorkDetailActivity_ViewBinding(MyWorkDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: Utils.findRequiredViewAsType fails if the id is absent under source
   * or the view is not of the given class. The quoted field description is used in that failure
   * message.
   */
  public MyWorkDetailActivity_ViewBinding(MyWorkDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_work_detail_list, "field 'recyclerView'", RecyclerView.class);
    target.userImageHead = Utils.findRequiredViewAsType(source, R.id.user_head_image, "field 'userImageHead'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userJob = Utils.findRequiredViewAsType(source, R.id.user_job, "field 'userJob'", TextView.class);
    target.backbtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backbtn'", ImageView.class);
    target.attentionbtn = Utils.findRequiredViewAsType(source, R.id.attention_btn, "field 'attentionbtn'", TextView.class);
    target.likeBtn = Utils.findRequiredViewAsType(source, R.id.like_btn, "field 'likeBtn'", TextView.class);
    target.collectBtn = Utils.findRequiredViewAsType(source, R.id.collect_btn, "field 'collectBtn'", ImageView.class);
    target.myMoreBtn = Utils.findRequiredViewAsType(source, R.id.my_more, "field 'myMoreBtn'", ImageView.class);
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", EditText.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", ImageView.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    target.suspendLayout = Utils.findRequiredViewAsType(source, R.id.bottom_suspend_layout, "field 'suspendLayout'", RelativeLayout.class);
    target.commentBtn = Utils.findRequiredViewAsType(source, R.id.comment_btn, "field 'commentBtn'", ImageView.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNum'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local variable before clearing the member, so the fields below can
    // still be nulled through it.
    MyWorkDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the member before the fields makes any second unbind call throw instead of running
    // again.
    this.target = null;

    // Nulls every bound view so the activity no longer holds them after unbinding. Any later read
    // of these fields returns null.
    target.recyclerView = null;
    target.userImageHead = null;
    target.userName = null;
    target.userJob = null;
    target.backbtn = null;
    target.attentionbtn = null;
    target.likeBtn = null;
    target.collectBtn = null;
    target.myMoreBtn = null;
    target.commentEdit = null;
    target.shareBtn = null;
    target.editLayout = null;
    target.suspendLayout = null;
    target.commentBtn = null;
    target.commentNum = null;
  }
}

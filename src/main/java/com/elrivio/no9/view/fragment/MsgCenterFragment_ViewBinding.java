package com.elrivio.no9.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;

public class MsgCenterFragment_ViewBinding implements Unbinder {
  private MsgCenterFragment target;

  @UiThread
  public MsgCenterFragment_ViewBinding(MsgCenterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or is not a TextView. A
    // layout change therefore fails at bind time rather than at first use.
    target.toMyMsgBtn = Utils.findRequiredViewAsType(source, R.id.to_my_msg, "field 'toMyMsgBtn'", TextView.class);
    target.toGfMsg = Utils.findRequiredViewAsType(source, R.id.to_gf_msg, "field 'toGfMsg'", TextView.class);
    target.toComment = Utils.findRequiredViewAsType(source, R.id.to_comment, "field 'toComment'", TextView.class);
    target.toCollection = Utils.findRequiredViewAsType(source, R.id.to_collection, "field 'toCollection'", TextView.class);
    target.toAttention = Utils.findRequiredViewAsType(source, R.id.to_attention, "field 'toAttention'", TextView.class);
    target.toLike = Utils.findRequiredViewAsType(source, R.id.to_like_remind, "field 'toLike'", TextView.class);
    target.sxPoint = Utils.findRequiredViewAsType(source, R.id.sx_notion_point, "field 'sxPoint'", TextView.class);
    target.ggPoint = Utils.findRequiredViewAsType(source, R.id.gg_notion_point, "field 'ggPoint'", TextView.class);
    target.gzPoint = Utils.findRequiredViewAsType(source, R.id.gz_notion_point, "field 'gzPoint'", TextView.class);
    target.plPoint = Utils.findRequiredViewAsType(source, R.id.pl_notion_point, "field 'plPoint'", TextView.class);
    target.dzPoint = Utils.findRequiredViewAsType(source, R.id.dz_notion_point, "field 'dzPoint'", TextView.class);
    target.scPoint = Utils.findRequiredViewAsType(source, R.id.sc_notion_point, "field 'scPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgCenterFragment target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view references are dropped, so the fragment must not touch these fields after
    // unbinding.
    target.toMyMsgBtn = null;
    target.toGfMsg = null;
    target.toComment = null;
    target.toCollection = null;
    target.toAttention = null;
    target.toLike = null;
    target.sxPoint = null;
    target.ggPoint = null;
    target.gzPoint = null;
    target.plPoint = null;
    target.dzPoint = null;
    target.scPoint = null;
  }
}

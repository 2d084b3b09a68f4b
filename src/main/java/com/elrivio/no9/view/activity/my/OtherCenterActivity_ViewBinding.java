/*
 * Binds the fourteen views of OtherCenterActivity's layout to the activity's fields and clears
 * them again. The constructor looks each view up by id under a root view and casts it to the
 * field's type. unbind nulls the same fields so the activity stops holding its views, and it works
 * only once per binding object.
 */
package com.elrivio.no9.view.activity.my;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;

public class OtherCenterActivity_ViewBinding implements Unbinder {
    private OtherCenterActivity target;

    /**
     * Uses the window's decor view as the search root, so ids are found anywhere in the activity
     * window; the content view must already be set when this runs.
     */
    public OtherCenterActivity_ViewBinding(OtherCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OtherCenterActivity_ViewBinding(OtherCenterActivity target, View source) {
        this.target = target;

        // The quoted field name goes into the error thrown when the id is missing or the view has
        // another type, so a layout mismatch fails here rather than later as a null field.
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head_image, "field 'userHead'", ImageView.class);
        target.vBtn = Utils.findRequiredViewAsType(source, R.id.v_btn, "field 'vBtn'", ImageView.class);
        target.inspirationValue = Utils.findRequiredViewAsType(source, R.id.inspiration_value, "field 'inspirationValue'", TextView.class);
        target.fansNum = Utils.findRequiredViewAsType(source, R.id.fans_num, "field 'fansNum'", TextView.class);
        target.hotNum = Utils.findRequiredViewAsType(source, R.id.hot_num, "field 'hotNum'", TextView.class);
        target.releaseNum = Utils.findRequiredViewAsType(source, R.id.release_num, "field 'releaseNum'", TextView.class);
        target.bgImage = Utils.findRequiredViewAsType(source, R.id.background_img, "field 'bgImage'", ImageView.class);
        target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
        target.toSixin = Utils.findRequiredViewAsType(source, R.id.to_sixin, "field 'toSixin'", TextView.class);
        target.attentionBtn = Utils.findRequiredViewAsType(source, R.id.attention_btn, "field 'attentionBtn'", TextView.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
        // The pager and tab strip are bound like the rest; they must carry these exact ids in the
        // layout or construction throws.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling this.target before clearing makes a second unbind throw
        // instead of quietly doing nothing.
        OtherCenterActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any code that runs later must not
        // touch them.
        target.userName = null;
        target.userHead = null;
        target.vBtn = null;
        target.inspirationValue = null;
        target.fansNum = null;
        target.hotNum = null;
        target.releaseNum = null;
        target.bgImage = null;
        target.userAddress = null;
        target.toSixin = null;
        target.attentionBtn = null;
        target.backBtn = null;
        target.viewPager = null;
        target.tabLayout = null;
    }
}

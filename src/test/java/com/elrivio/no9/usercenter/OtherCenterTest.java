/*
 * Checks another user's page as OtherCenterActivity shows it: the profile header, badge, works and
 * shared-works tabs, profile tab, follow toggle and private-letter link. It also covers a missing
 * user and a logged-out visitor. open builds the activity with only the user_id extra, and
 * pageView waits until a pager page has its view before a test searches it. The main case is USER2
 * viewing USER1, and the follow change is read back from the server.
 */
package com.elrivio.no9.usercenter;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.login.LoginActivity;
import com.elrivio.no9.view.activity.msg.PrivateLetterActivity;
import com.elrivio.no9.view.activity.my.MyWorkDetailActivity;
import com.elrivio.no9.view.activity.my.OtherCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OtherCenterTest extends UserCenterBase {

    /** OtherCenterActivity as OtherCenterActivity.openOtherCenterActivity starts it. */
    static OtherCenterActivity open(int userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherCenterActivity.class).putExtra("user_id", userId);
        return Robolectric.buildActivity(OtherCenterActivity.class, intent).setup().get();
    }

    /** The view of the pager's page at position, once it exists. */
    static View pageView(OtherCenterActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Both calls go through getItem, so this only succeeds while getItem returns a fragment
        // that already has its view. A null adapter means the pager is not set up yet.
        waitUntil(() -> pager.getAdapter() != null && ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView() != null);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    @Test
    public void otherUsersPageShowsInfoWorksProfileFollowAndLetter() throws Exception {
        loggedInAs(USER2);
        OtherCenterActivity page = open(USER1);
        TextView name = page.findViewById(R.id.user_name);
        waitUntil(() -> name.getText().toString().equals("青柠设计"));
        assertEquals("福建福州.平面设计师", ((TextView) page.findViewById(R.id.user_address)).getText().toString());
        ImageView v = page.findViewById(R.id.v_btn);
        assertEquals(View.VISIBLE, v.getVisibility());
        // The badge is checked by the resource id its drawable was created from, which the shadow
        // keeps.
        assertEquals(R.mipmap.msg_orange_v, shadowOf(v.getDrawable()).getCreatedFromResId());

        // The first page lists USER1's type 1 work only; its type 2 work belongs on the second
        // page.
        RecyclerView original = pageView(page, 0).findViewById(R.id.recycler);
        waitUntil(() -> original.getAdapter().getItemCount() > 0);
        assertTrue(shown(original), shown(original).contains("夏日音乐节海报"));
        assertFalse(shown(original).contains("城市字体实验"));
        original.getChildAt(0).findViewById(R.id.image_url).performClick();
        assertEquals(MyWorkDetailActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // The TabLayout's first child is the strip holding one view per tab, so its children are
        // tapped in tab order.
        ViewGroup strip = (ViewGroup) ((TabLayout) page.findViewById(R.id.tabs)).getChildAt(0);
        strip.getChildAt(1).performClick();
        RecyclerView shared = pageView(page, 1).findViewById(R.id.recycler);
        waitUntil(() -> shared.getAdapter().getItemCount() > 0);
        assertTrue(shown(shared), shown(shared).contains("城市字体实验"));
        strip.getChildAt(2).performClick();
        assertTrue(shown(pageView(page, 2)).contains("喜欢用色块讲故事"));

        TextView follow = page.findViewById(R.id.attention_btn);
        // The seed has USER2 already following USER1, so the button starts as 已关注. One tap
        // unfollows, and the server then reports isfollow false for user 1 as seen by user 2.
        assertEquals("已关注", follow.getText().toString());
        follow.performClick();
        waitUntil(() -> follow.getText().toString().equals("关注"));
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertFalse(profile(1, 2).get("isfollow").getAsBoolean());

        page.findViewById(R.id.to_sixin).performClick();
        Intent letter = shadowOf(page).getNextStartedActivity();
        assertEquals(PrivateLetterActivity.class.getName(), letter.getComponent().getClassName());
        // The letter screen gets the loaded profile's id and name.
        assertEquals(USER1, letter.getIntExtra("userId", 0));
        assertEquals("青柠设计", letter.getStringExtra("sendName"));
    }

    @Test
    public void letterWaitsForTheProfile() {
        loggedInAs(USER2);
        // User 999 does not exist, so no profile loads, and the letter button must then start
        // nothing.
        OtherCenterActivity page = open(999);
        waitUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        page.findViewById(R.id.to_sixin).performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void loggedOutVisitorSeesThePageButFollowSendsToLogin() {
        // No loggedInAs call is made, so the visitor is logged out. The page still loads, but
        // follow leads to LoginActivity with 请先登录.
        OtherCenterActivity page = open(USER1);
        TextView name = page.findViewById(R.id.user_name);
        waitUntil(() -> name.getText().toString().equals("青柠设计"));
        page.findViewById(R.id.attention_btn).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}

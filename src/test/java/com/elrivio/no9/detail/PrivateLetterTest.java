/*
 * Private letters: opening a conversation from the letters list, sending plain text and emoji, and
 * the refusals for an empty letter or nobody logged in. conversationOfUser1 walks user 1 from the
 * home screen to the one seeded letter from user 2 and returns the conversation once that letter
 * is shown. The sending tests then check both the screen and, through the api or by logging in as
 * user 2, what the other side receives.
 */
package com.elrivio.no9.detail;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.elrivio.no9.AppTest;
import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.elrivio.no9.view.activity.msg.MsgMainActivity;
import com.elrivio.no9.view.activity.msg.PrivateLetterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.elrivio.no9.detail.MessageCentreTest.openList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Private letters. */
public class PrivateLetterTest extends AppTest {

    @Test
    public void aLetterRowOpensTheConversationAndASentLetterReachesTheOtherUser() throws Exception {
        PrivateLetterActivity chat = conversationOfUser1();
        RecyclerView bubbles = chat.findViewById(R.id.chat_recycler);
        // The screen names the other user, and the seeded letter is the only bubble.
        assertTrue(shown(chat.getWindow().getDecorView()), shown(chat.getWindow().getDecorView()).contains("山月插画"));
        assertTrue(shown(bubbles), shown(bubbles).contains("你好，想请教一下海报的排版思路"));

        type(chat, R.id.msg_edit, "先定网格再排字");
        chat.findViewById(R.id.send_msg).performClick();
        waitUntil(() -> bubbles.getAdapter().getItemCount() == 2);
        assertTrue(shown(bubbles), shown(bubbles).contains("先定网格再排字"));
        // Sending clears the input box.
        assertEquals("", text(chat, R.id.msg_edit));

        // Logging in as user 2 and opening type 1 shows the letter from user 2's side.
        loggedInAs(USER2);
        MsgMainActivity letters = openList(1, "我的私信");
        RecyclerView rows = letters.findViewById(R.id.swipe_msg_list);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(shown(rows), shown(rows).startsWith("青柠设计|"));
        assertTrue(shown(rows), shown(rows).contains("|先定网格再排字|"));
        // The red point marks the letter as unread for user 2.
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.red_point).getVisibility());
    }

    @Test
    public void theEmojiGridInsertsAnEmojiThatTheLetterShowsAsAPicture() throws Exception {
        PrivateLetterActivity chat = conversationOfUser1();
        RecyclerView grid = chat.findViewById(R.id.emoji_list);
        chat.findViewById(R.id.open_emoji).performClick();
        assertEquals(View.VISIBLE, grid.getVisibility());
        // The grid fills asynchronously after it is shown, so the wait lasts until it has a child.
        waitUntil(() -> grid.getChildCount() > 0);
        TextView edit = chat.findViewById(R.id.msg_edit);
        edit.setText("好的");
        // The first emoji is inserted after the existing text as a bracketed code.
        grid.getChildAt(0).performClick();
        assertEquals("好的[emn_geili_thumb]", edit.getText().toString());

        chat.findViewById(R.id.send_msg).performClick();
        RecyclerView bubbles = chat.findViewById(R.id.chat_recycler);
        waitUntil(() -> bubbles.getAdapter().getItemCount() == 2);
        TextView sent = row(bubbles, 1).findViewById(R.id.chat_text);
        // The sent bubble shows that code as exactly one ImageSpan instead of its text.
        assertEquals(1, ((Spanned) sent.getText()).getSpans(0, sent.length(), ImageSpan.class).length);
        // The service keeps the code as text in the letter it stores for user 2.
        assertTrue(api("center_getmessagelist", "uid", "2", "type", "1").toString().contains("好的[emn_geili_thumb]"));
    }

    @Test
    public void anEmptyOrRefusedLetterIsNotSent() throws Exception {
        Intent fromSearch = new Intent(RuntimeEnvironment.getApplication(), PrivateLetterActivity.class)
                .putExtra("userId", 2).putExtra("sendName", "山月插画"); // as a search result's letter button opens it
        PrivateLetterActivity chat = Robolectric.buildActivity(PrivateLetterActivity.class, fromSearch).setup().get();
        // With nothing typed, sending is refused locally.
        chat.findViewById(R.id.send_msg).performClick();
        assertEquals("不能发送空消息", ShadowToast.getTextOfLatestToast());

        type(chat, R.id.msg_edit, "在吗"); // nobody logged in
        chat.findViewById(R.id.send_msg).performClick();
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // Neither the screen nor the service gains a letter: no bubble, and user 2 has 0 unread
        // letters.
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.chat_recycler)).getAdapter().getItemCount());
        assertEquals(0, api("common_getunreadmsgnum", "uid", "2").getAsJsonObject("data").get("letter").getAsInt());
    }

    /** User 1 starts the app, opens the messages tab, its letters and the letter from user 2. */
    private PrivateLetterActivity conversationOfUser1() {
        loggedInAs(USER1);
        MainActivity main = home();
        tab(main, 3);
        // The letters badge shows once the unread counts have loaded; the entry is tapped only
        // after that.
        waitUntil(() -> main.findViewById(R.id.sx_notion_point).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.to_my_msg).performClick();
        MsgMainActivity letters = next(main, MsgMainActivity.class);
        RecyclerView rows = letters.findViewById(R.id.swipe_msg_list);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        row(rows, 0).performClick();
        PrivateLetterActivity chat = next(letters, PrivateLetterActivity.class);
        RecyclerView bubbles = chat.findViewById(R.id.chat_recycler);
        // The conversation is returned only when the seeded letter is its one bubble.
        waitUntil(() -> bubbles.getAdapter().getItemCount() == 1);
        return chat;
    }
}

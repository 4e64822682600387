/*
 * Robolectric tests for the chat flow: the ProfileChatActivity form, its gallery pick, the
 * shortened counts it keeps in static fields and preferences, and the ChatActivity screen that
 * reads them. open builds the form, and start fills and submits it, returning the intent the form
 * launched. A test then builds ChatActivity from that intent. ChatActivity reads the form's static
 * fields, so start must run in the same test before the chat screen is built.
 */
package com.vellalor.fakeinstagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ChatTest extends AppTest {

    /**
     * setup drives the activity through create, start and resume, so its views and click handlers
     * are ready.
     */
    static ProfileChatActivity open() {
        return Robolectric.buildActivity(ProfileChatActivity.class).setup().get();
    }

    /** Fills the chat profile form, taps start and returns what it started. */
    static Intent start(Activity a, String followers, String posts, boolean verified) {
        ((EditText) a.findViewById(R.id.edtName)).setText("Ann Lee");
        ((EditText) a.findViewById(R.id.edtUserName)).setText("annlee");
        ((EditText) a.findViewById(R.id.edFollower)).setText(followers);
        ((EditText) a.findViewById(R.id.edtPost)).setText(posts);
        ((CheckBox) a.findViewById(R.id.terms_cb)).setChecked(verified);
        // The start button is reached as the last child of the layout that holds the verified
        // checkbox, so reordering that layout breaks this lookup.
        LinearLayout form = (LinearLayout) a.findViewById(R.id.terms_cb).getParent();
        form.getChildAt(form.getChildCount() - 1).performClick();
        // Returns null when the tap started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void galleryPickSetsChatPhoto() throws Exception {
        ProfileChatActivity a = open();
        // pick builds the uri from the tapped view's id, so this checks that the form kept exactly
        // the uri the gallery returned.
        assertEquals(pick(a, a.findViewById(R.id.imgProfilChat), Activity.RESULT_OK), ProfileChatActivity.UriChat);
        assertTrue(showsPicture((ImageView) a.findViewById(R.id.imgProfilChat)));
    }

    @Test
    public void startChatShortensAndStoresCountsThenOpensChat() {
        ProfileChatActivity a = open();
        // The assertions pin the formatting: 2500000 followers become 2.5M, and 1234 posts become
        // 1,234.
        Intent next = start(a, "2500000", "1234", true);
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2.5M", ProfileChatActivity.follower);
        assertEquals("1,234", ProfileChatActivity.postchat);
        assertEquals("1", ProfileChatActivity.verif);
        // Each value lives in a preference file named after its own key.
        assertEquals("2.5M", stored("txtFollower", "txtFollower"));
        assertEquals("1,234", stored("txtPost", "txtPost"));

        // Non-numeric followers and empty posts are expected to fall back to 20.5K and 20.
        start(a, "many", "", false);
        assertEquals("20.5K", ProfileChatActivity.follower);
        assertEquals("20", ProfileChatActivity.postchat);
        assertEquals("0", ProfileChatActivity.verif);
        // The stored follower count keeps the earlier 2.5M, so the fallback is not written to
        // preferences.
        assertEquals("2.5M", stored("txtFollower", "txtFollower"));
    }

    static TextView part(View message, int id) {
        return message.findViewById(id);
    }

    @Test
    public void chatShowsProfileAndAddsMessagesOnChosenSide() throws Exception {
        ProfileChatActivity form = open();
        pick(form, form.findViewById(R.id.imgProfilChat), Activity.RESULT_OK);
        // The earlier pick set UriChat, which lets the chat header load the picked photo.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, start(form, "20500", "7", true)).setup().get();
        assertTrue(showsPicture((ImageView) chat.findViewById(R.id.imgChatProfile)));
        assertEquals("Ann Lee", text(chat, R.id.txtChatName));
        assertEquals("annlee", text(chat, R.id.txtChatUsername));
        // Uses startsWith because the chat screen appends " followers" to the count.
        assertTrue(text(chat, R.id.txtChatFollower).startsWith("20.5K"));
        assertTrue(text(chat, R.id.txtChatPost).startsWith("7"));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.imgVerif2).getVisibility());

        EditText input = chat.findViewById(R.id.chat_input_view);
        LinearLayout list = chat.findViewById(R.id.chat_list_view);
        View send = chat.findViewById(R.id.chat_button_send);
        // Three sends: hello on the starting side, then hi back after the side switch, then empty
        // text that should be dropped.
        input.setText("hello");
        send.performClick();
        chat.findViewById(R.id.sideSwitchButton).performClick();
        input.setText("hi back");
        send.performClick();
        input.setText("");
        send.performClick();

        // Two rows, not three, because the empty send adds nothing.
        assertEquals(2, list.getChildCount());
        assertEquals("hello", part(list.getChildAt(0), R.id.textview_message).getText().toString());
        // Masking with Gravity.END checks the horizontal edge whatever vertical gravity the row
        // also sets. The first message, sent from the starting side, sits at the end edge.
        assertEquals(Gravity.END, ((LinearLayout) list.getChildAt(0)).getGravity() & Gravity.END);
        assertEquals("hi back", part(list.getChildAt(1), R.id.textview_message).getText().toString());
        assertEquals(Gravity.START, ((LinearLayout) list.getChildAt(1)).getGravity() & Gravity.START);
        // The time label uses the HH:mm pattern, for example 09:05.
        assertTrue(part(list.getChildAt(1), R.id.textview_time).getText().toString().matches("\\d\\d:\\d\\d"));
    }
}

/*
 * Builds a mock chat screen. onCreate copies the profile that ProfileChatActivity left in its
 * static fields into the header once, so those fields must be set before this screen starts, and
 * later changes to them are not shown. send appends each non-blank message to the list, choosing
 * its layout from side, while switchSide only changes the layout that later sends use; messages
 * already added keep theirs.
 */
package com.vellalor.fakeinstagram;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
import com.vellalor.fakeinstagram.model.MessageSender;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Mock chat with the profile that ProfileChatActivity left in its static fields. Sent text is
 * added as a message on the current side, which the switch button flips.
 */
public class ChatActivity extends AppCompatActivity {
    LinearLayout chatList;
    EditText chatInput;
    /**
     * Starts as SELF, so messages use the self layout until switchSide is first tapped.
     */
    MessageSender side = MessageSender.SELF;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        // With no picked photo nothing is loaded, and the layout's own image stays.
        if (ProfileChatActivity.UriChat != null) {
            Picasso.get().load(ProfileChatActivity.UriChat).into((CircleImageView) findViewById(R.id.imgChatProfile));
        }
        ((TextView) findViewById(R.id.txtChatName)).setText(ProfileChatActivity.namechat);
        ((TextView) findViewById(R.id.txtChatUsername)).setText(ProfileChatActivity.username);
        ((TextView) findViewById(R.id.txtChatFollower)).setText(ProfileChatActivity.follower + " followers");
        ((TextView) findViewById(R.id.txtChatPost)).setText(ProfileChatActivity.postchat + " posts");
        ImageView imgVerif = (ImageView) findViewById(R.id.imgVerif2);
        // Putting the constant first hides the badge when verif is null instead of throwing.
        imgVerif.setVisibility("1".equals(ProfileChatActivity.verif) ? View.VISIBLE : View.GONE);

        chatList = (LinearLayout) findViewById(R.id.chat_list_view);
        chatInput = (EditText) findViewById(R.id.chat_input_view);
    }

    /**
     * Adds the typed text as a message on the current side, with the time it was sent.
     */
    public void send(View v) {
        String text = chatInput.getText().toString();
        // Whitespace-only text is ignored and left in the field.
        if (text.trim().isEmpty()) {
            return;
        }
        // Passing attachToRoot false lets the list supply the layout params, while the view is
        // added only by the addView call below.
        View item = getLayoutInflater().inflate(side == MessageSender.SELF ? R.layout.chat_item_self : R.layout.chat_item_other, chatList, false);
        ((TextView) item.findViewById(R.id.textview_message)).setText(text);
        ((TextView) item.findViewById(R.id.textview_time)).setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
        chatList.addView(item);
        // Clearing the field keeps a second tap from sending the same text again.
        chatInput.setText("");
    }

    public void switchSide(View v) {
        side = side.invert();
    }
}

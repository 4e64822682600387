/*
 * Robolectric tests for PostActivity, the post editor. They cover the default description template
 * with a bold username, the heart toggle, gallery picks, the date picker, the edit dialog, and
 * saving the post as a PNG, both when opened from the menu and into a folder that cannot be
 * written. The description is always compared with the current name followed by TEMPLATE. Save
 * tests set MenuActivity.dir themselves because the PNG goes into that static folder.
 */
package com.vellalor.fakeinstagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PostActivityTest extends AppTest {
    /**
     * Starts with a space, so name + TEMPLATE reads as the name followed by the text.
     */
    static final String TEMPLATE = " Your description here! Click to edit #Hashtag1 #Hashtag2 with @sampleuser";

    /**
     * visible() gives the views measured sizes, which the PNG height check and the tour need.
     */
    static PostActivity open() {
        return Robolectric.buildActivity(PostActivity.class).setup().visible().get();
    }

    /** Taps the Save button beside Edit. */
    static void save(Activity a) {
        ((ViewGroup) a.findViewById(R.id.btEdit).getParent()).getChildAt(1).performClick();
    }

    /**
     * Requires the text to be exactly name + TEMPLATE, with the first StyleSpan bold and spanning
     * 0 to name.length(). For example, username gives a span from 0 to 8.
     */
    static void assertBoldPrefix(String name, EditText description) {
        Spanned shown = (Spanned) description.getText();
        assertEquals(name + TEMPLATE, shown.toString());
        // Only the first StyleSpan is checked; any others are ignored.
        StyleSpan bold = shown.getSpans(0, shown.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals(0, shown.getSpanStart(bold));
        assertEquals(name.length(), shown.getSpanEnd(bold));
    }

    /**
     * Returns the resource id the heart background was built from, which tells lov2 (red) from
     * love (gray).
     */
    static int heart(Activity a) {
        return shadowOf(a.findViewById(R.id.imgFav).getBackground()).getCreatedFromResId();
    }

    @Test
    public void opensWithTemplateAndRedHeart() {
        PostActivity a = open();
        assertEquals("username", text(a, R.id.txtName));
        assertBoldPrefix("username", (EditText) a.findViewById(R.id.txtDesPost));
        assertEquals(R.drawable.lov2, heart(a));
        // The tag mirrors the drawable, so it starts as red.
        assertEquals("red", a.findViewById(R.id.imgFav).getTag());
    }

    @Test
    public void heartTapsSwapDrawableAndTag() {
        PostActivity a = open();
        View fav = a.findViewById(R.id.imgFav);
        // Each tap swaps the drawable and the tag together. Two taps return to red.
        fav.performClick();
        assertEquals(R.drawable.love, heart(a));
        assertEquals("gray", fav.getTag());
        fav.performClick();
        assertEquals(R.drawable.lov2, heart(a));
        assertEquals("red", fav.getTag());
    }

    @Test
    public void galleryPicksLoadIntoProfileAndPostImage() throws Exception {
        PostActivity a = open();
        // The profile photo and the post image are picked separately, each from its own view.
        pick(a, a.findViewById(R.id.imgProfil), Activity.RESULT_OK);
        assertTrue(showsPicture((ImageView) a.findViewById(R.id.imgProfil)));
        pick(a, a.findViewById(R.id.img), Activity.RESULT_OK);
        assertTrue(showsPicture((ImageView) a.findViewById(R.id.img)));
    }

    @Test
    public void datePickerSetsMonthAndDay() {
        PostActivity a = open();
        a.findViewById(R.id.txtDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is 0-based, so 2 is March. The label shows the month name and the day
        // without the year.
        picker.updateDate(2024, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("March 5", text(a, R.id.txtDate));
    }

    /**
     * Opens the edit dialog from btEdit, fills the name, likes, comments and badge, then submits.
     */
    static void submitPost(Activity a, String name, String likes, String comments, boolean verified) {
        a.findViewById(R.id.btEdit).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edtUserName)).setText(name);
        ((EditText) d.findViewById(R.id.edtLike)).setText(likes);
        ((EditText) d.findViewById(R.id.edtComments)).setText(comments);
        ((CheckBox) d.findViewById(R.id.terms_cb)).setChecked(verified);
        d.findViewById(R.id.submit_button).performClick();
    }

    @Test
    public void editDialogSetsCountsBadgeAndResetsDescription() {
        PostActivity a = open();
        ((EditText) a.findViewById(R.id.txtDesPost)).setText("typed over");
        // Likes 12345 are expected to show as 12,345 Likes, and 321 comments as View all 321
        // comments. The typed description is replaced by the template under the new name.
        submitPost(a, "ann", "12345", "321", true);
        assertEquals("ann", text(a, R.id.txtName));
        assertEquals("12,345 Likes", text(a, R.id.txtLikes));
        assertEquals("View all 321 comments", text(a, R.id.txtComment));
        assertEquals(View.VISIBLE, a.findViewById(R.id.imgVerif).getVisibility());
        assertBoldPrefix("ann", (EditText) a.findViewById(R.id.txtDesPost));

        // Non-numeric likes and empty comments are expected to fall back to 1234 and 14,567. The
        // likes fallback has no thousands separator.
        submitPost(a, "ann", "many", "", false);
        assertEquals("1234 Likes", text(a, R.id.txtLikes));
        assertEquals("View all 14,567 comments", text(a, R.id.txtComment));
        assertEquals(View.GONE, a.findViewById(R.id.imgVerif).getVisibility());
    }

    @Test
    public void saveFromMenuRecoloursTagsWritesPngAndOpensIt() {
        // Clearing dir lets the parent-folder check below show that the menu set it.
        MenuActivity.dir = null;
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // Child 2 of the menu is the Post entry, after the title and Profile.
        menuEntries(menu).getChildAt(2).performClick();
        // The editor is built from the intent the menu started, to test the real path from the
        // menu.
        PostActivity a = Robolectric.buildActivity(PostActivity.class, shadowOf(menu).getNextStartedActivity()).setup().visible().get();
        EditText description = a.findViewById(R.id.txtDesPost);
        description.setText("username #sun @ann");
        View post = a.findViewById(R.id.layScreenx);
        save(a);

        Spanned shown = (Spanned) description.getText();
        ClickableSpan[] tags = shown.getSpans(0, shown.length(), ClickableSpan.class);
        // Saving colours both #sun and @ann, and the second span covers @ann.
        assertEquals(2, tags.length);
        assertEquals("@ann", shown.subSequence(shown.getSpanStart(tags[1]), shown.getSpanEnd(tags[1])).toString());

        // Advancing the main looper by 3 seconds lets the save run before the file is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        File saved = MenuActivity.fileSave;
        assertEquals(MenuActivity.dir, saved.getParentFile());
        // The PNG height equals layScreenx's height, which shows that this view is what gets
        // captured.
        assertEquals(post.getHeight(), BitmapFactory.decodeFile(saved.getPath()).getHeight());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void saveIntoUnwritableFolderToastsFailureAndOpensNothing() throws Exception {
        PostActivity a = open();
        // A plain file blocks folder creation, because no directory can be made beneath it.
        File blocker = new File(a.getCacheDir(), "plain-file");
        blocker.createNewFile();
        // Two failing folders are tried: a path under that file, and null. Each must show the
        // Failed Saved toast and start no activity.
        for (File folder : new File[] {new File(blocker, "Pictures"), null}) {
            MenuActivity.dir = folder;
            save(a);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals("Failed Saved", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(a).getNextStartedActivity());
        }
    }

    @Test
    public void saveOnReopenedScreenKeepsItsTemplate() {
        ((EditText) open().findViewById(R.id.txtDesPost)).setText("username #old");
        // A second instance must not take the first instance's edited description.
        PostActivity a = open();
        save(a);
        // Saving keeps the default template text with its bold username.
        assertBoldPrefix("username", (EditText) a.findViewById(R.id.txtDesPost));
    }

    @Test
    public void saveClampsBoldUsernameToShorterDescription() {
        PostActivity a = open();
        EditText description = a.findViewById(R.id.txtDesPost);
        // The description us is shorter than the name username, so the bold span must stop at 2
        // instead of running past the text.
        description.setText("us");
        save(a);
        Spanned shown = (Spanned) description.getText();
        assertEquals(2, shown.getSpanEnd(shown.getSpans(0, 2, StyleSpan.class)[0]));
    }

    @Test
    public void tourWalksFiveStepsOnFirstLaunchOnly() {
        PostActivity a = open();
        // Five guide steps are expected, the open5 counter then reads 1, and a fresh screen shows
        // no guide.
        assertEquals(5, walkTour(a));
        assertEquals(1, a.getSharedPreferences("open5", 0).getInt("open5", 0));
        assertNull(guide(open()));
    }
}

/*
 * Robolectric tests for MainActivity, the profile editor. They cover restoring saved fields and
 * pictures from SharedPreferences, gallery picks, the edit dialog with shortened counts, caption
 * tag colouring, saving the profile as a PNG, the first-launch tour, the storage permission loop
 * and exit. Every string preference is written to a file named after its own key, which both store
 * and AppTest.stored assume. Tests that check saving or permissions set the static
 * MenuActivity.dir themselves when they need a known folder.
 */
package com.vellalor.fakeinstagram;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {
    /**
     * SLOTS and SLOT_PREFS are parallel arrays: index i pairs a grid image with the preference
     * name that keeps its picture path, from img01 to img09.
     */
    static final int[] SLOTS = {R.id.img, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6, R.id.img7, R.id.img8, R.id.img9};
    static final String[] SLOT_PREFS = {"img01", "img02", "img03", "img04", "img05", "img06", "img07", "img08", "img09"};

    /**
     * visible() attaches the window, so views get measured sizes for the PNG size checks and the
     * tour can add its guide to the decor view.
     */
    static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    /**
     * Writes value under a key equal to the file name, the layout MainActivity reads back.
     */
    static void store(String name, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences(name, 0).edit().putString(name, value).commit();
    }

    /**
     * Returns null when the view shows no BitmapDrawable.
     */
    static Bitmap shownBitmap(Activity a, int id) {
        Drawable d = ((ImageView) a.findViewById(id)).getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    @Test
    public void savedProfileComesBackOnLaunch() {
        // Seeds every preference the screen restores before it is created, so onCreate can read
        // them.
        store("txtNameAccount", "Ann Lee");
        store("txtUsernameAccount", "annlee");
        store("txtFollowing", "14.5K");
        store("txtFollower", "12.3M");
        store("txtPost", "2,500");
        store("edtAccount", "Coding #java @robolectric");
        // The verified badge is kept as a boolean, not a string.
        RuntimeEnvironment.getApplication().getSharedPreferences("imgVerifPostAccount", 0).edit()
                .putBoolean("imgVerifPostAccount", true).commit();
        // The profile photo path uses the key profile in SettingsProfile, unlike the
        // one-key-per-file pattern.
        RuntimeEnvironment.getApplication().getSharedPreferences("SettingsProfile", 0).edit()
                .putString("profile", picture.getPath()).commit();
        for (String slot : SLOT_PREFS) {
            store(slot, picture.getPath());
        }
        MainActivity a = open();
        assertEquals("Ann Lee", text(a, R.id.txtName));
        assertEquals("annlee", text(a, R.id.txtUsername));
        assertEquals("14.5K", text(a, R.id.txtFollowing));
        assertEquals("12.3M", text(a, R.id.txtFollower));
        assertEquals("2,500", text(a, R.id.txtPost));
        assertEquals("Coding #java @robolectric", text(a, R.id.edtAccount));
        assertEquals(View.VISIBLE, a.findViewById(R.id.imgVerif).getVisibility());
        // A width of PICTURE_WIDTH, 7, shows that the stored picture was loaded rather than a
        // default image.
        assertEquals(PICTURE_WIDTH, shownBitmap(a, R.id.imgProfil).getWidth());
        assertEquals(PICTURE_WIDTH, shownBitmap(a, R.id.imgProfil2).getWidth());
        for (int slot : SLOTS) {
            assertEquals(PICTURE_WIDTH, shownBitmap(a, slot).getWidth());
        }
        // With the file gone the stored paths point nowhere, and a fresh screen is expected to
        // fall back to the avatar drawable.
        picture.delete();
        assertEquals(R.drawable.avatar, shadowOf(((ImageView) open().findViewById(R.id.imgProfil)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void galleryPickShowsProfilePhotoAndStoresItsPath() throws Exception {
        MainActivity a = open();
        pick(a, a.findViewById(R.id.imgProfil), Activity.RESULT_OK);
        assertTrue(showsPicture((ImageView) a.findViewById(R.id.imgProfil)));
        assertTrue(showsPicture((ImageView) a.findViewById(R.id.imgProfil2)));
        // The path comes from the DATA column of the fake gallery's row.
        assertEquals(picture.getPath(), stored("SettingsProfile", "profile"));

        // A null DATA value makes the gallery row carry no path. The test expects the earlier
        // stored path to be gone afterwards.
        pickedPath = null;
        pick(a, a.findViewById(R.id.imgProfil), Activity.RESULT_OK);
        assertNull(stored("SettingsProfile", "profile"));
    }

    @Test
    public void galleryPickFillsEachGridSlotAndCancelChangesNothing() throws Exception {
        MainActivity a = open();
        Drawable before = ((ImageView) a.findViewById(R.id.img)).getDrawable();
        // A cancelled pick must leave the very same drawable instance and store nothing.
        pick(a, a.findViewById(R.id.img), Activity.RESULT_CANCELED);
        assertSame(before, ((ImageView) a.findViewById(R.id.img)).getDrawable());
        assertNull(stored("img01", "img01"));
        for (int i = 0; i < SLOTS.length; i++) {
            pick(a, a.findViewById(SLOTS[i]), Activity.RESULT_OK);
            // Passing the preference name as the message identifies the failing slot.
            assertTrue(SLOT_PREFS[i], showsPicture((ImageView) a.findViewById(SLOTS[i])));
            assertEquals(picture.getPath(), stored(SLOT_PREFS[i], SLOT_PREFS[i]));
        }
    }

    /**
     * Opens the edit dialog from cdProfil, fills every field and submits. The dialog must close on
     * submit.
     */
    static void submitProfile(Activity a, String following, String follower, String posts, boolean verified) {
        assertTrue(a.findViewById(R.id.cdProfil).performClick());
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edtName)).setText("Ann Lee");
        ((EditText) d.findViewById(R.id.edtUserName)).setText("annlee");
        ((EditText) d.findViewById(R.id.edtFollowing)).setText(following);
        ((EditText) d.findViewById(R.id.edFollower)).setText(follower);
        ((EditText) d.findViewById(R.id.edtPost)).setText(posts);
        ((CheckBox) d.findViewById(R.id.terms_cb)).setChecked(verified);
        d.findViewById(R.id.submit_button).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void editDialogSavesShortenedCountsAndBadge() {
        MainActivity a = open();
        // The assertions pin the formatting: 12345678 following become 12.3M, 14500 followers
        // become 14.5K, and 2500 posts become 2,500.
        submitProfile(a, "12345678", "14500", "2500", true);
        assertEquals("Ann Lee", text(a, R.id.txtName));
        assertEquals("annlee", stored("txtUsernameAccount", "txtUsernameAccount"));
        assertEquals("12.3M", text(a, R.id.txtFollowing));
        assertEquals("14.5K", stored("txtFollower", "txtFollower"));
        assertEquals("2,500", text(a, R.id.txtPost));
        assertEquals(View.VISIBLE, a.findViewById(R.id.imgVerif).getVisibility());

        // With non-numeric followers the follower text is blank after trimming, and the stored
        // value matches what is shown. Zero posts show as empty text.
        submitProfile(a, "7", "lots", "0", false);
        assertEquals("7", text(a, R.id.txtFollowing));
        assertEquals("", text(a, R.id.txtFollower).trim());
        assertEquals(text(a, R.id.txtFollower), stored("txtFollower", "txtFollower"));
        assertEquals("", text(a, R.id.txtPost));
        assertEquals(View.GONE, a.findViewById(R.id.imgVerif).getVisibility());
    }

    /**
     * Sets the caption, taps the save control and returns the text under each ClickableSpan, which
     * is how coloured tags and mentions appear.
     */
    static String[] colouredTags(MainActivity a, String caption) {
        EditText field = a.findViewById(R.id.edtAccount);
        field.setText(caption);
        // Tapping imgShoot both colours the caption and stores it.
        a.findViewById(R.id.imgShoot).performClick();
        Spanned shown = (Spanned) field.getText();
        ClickableSpan[] tags = shown.getSpans(0, shown.length(), ClickableSpan.class);
        String[] words = new String[tags.length];
        for (int i = 0; i < tags.length; i++) {
            words[i] = shown.subSequence(shown.getSpanStart(tags[i]), shown.getSpanEnd(tags[i])).toString();
        }
        return words;
    }

    @Test
    public void saveColoursTagsAndMentionsInCaption() {
        MainActivity a = open();
        assertArrayEquals(new String[] {"#sun", "@ann"}, colouredTags(a, "Hi #sun and @ann"));
        assertEquals("Hi #sun and @ann", stored("edtAccount", "edtAccount"));
    }

    @Test
    public void tagColouringRules() {
        MainActivity a = open();
        // The assertions pin these rules: in #a#b c only #b is coloured, a lone # colours nothing,
        // and a tab does not end a tag, so #x and foo form one span.
        assertArrayEquals(new String[] {"#b"}, colouredTags(a, "#a#b c"));
        assertArrayEquals(new String[0], colouredTags(a, "x #"));
        assertArrayEquals(new String[] {"#x\tfoo"}, colouredTags(a, "#x\tfoo bar"));
    }

    @Test
    public void saveWritesPngIntoFolderAndOpensIt() {
        MainActivity a = open();
        View profile = a.findViewById(R.id.laySAve);
        a.findViewById(R.id.imgShoot).performClick();
        // Advancing the main looper by 3 seconds lets posted or delayed save work run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        File saved = MenuActivity.fileSave;
        // The PNG must land directly in the folder held in MenuActivity.dir.
        assertEquals(MenuActivity.dir, saved.getParentFile());
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // The image matches laySAve's measured size, which shows that this view is what gets
        // captured.
        assertEquals(profile.getWidth(), png.getWidth());
        assertEquals(profile.getHeight(), png.getHeight());
        // The toast shows the file name without its .png extension, followed by a fixed suffix.
        assertEquals(saved.getName().replace(".png", "") + " Saved in pictures folder", ShadowToast.getTextOfLatestToast());
        // The first broadcast asks the media scanner to index the saved file's uri.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), next.getComponent().getClassName());
        // ImageActivity built from that intent must show the same PNG, read through
        // MenuActivity.fileSave.
        ImageActivity shown = Robolectric.buildActivity(ImageActivity.class, next).setup().get();
        assertEquals(png.getWidth(), shownBitmap(shown, R.id.imagSaved).getWidth());
    }

    @Test
    public void tourWalksFiveStepsOnFirstLaunchOnly() {
        MainActivity a = open();
        // Tapping dismisses each guide in turn, and five are expected. The open4 counter then
        // reads 1, and a second launch shows no guide.
        assertEquals(5, walkTour(a));
        assertEquals(1, a.getSharedPreferences("open4", Context.MODE_PRIVATE).getInt("open4", 0));
        assertNull(guide(open()));
    }

    /** Answers the storage permission dialog that the activity opened, as Android does. */
    static void answerPermission(Activity a, int result) {
        // Robolectric models the permission dialog as an activity started for result with
        // ACTION_REQUEST_PERMISSIONS. The answer's extras become the onRequestPermissionsResult
        // call.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.getAction());
        // The result code stays RESULT_OK; the grant or denial is carried in the results extra.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result}));
    }

    @Test
    public void storagePermissionIsAskedAgainOnDenialAndSetsFolderOnGrant() {
        MainActivity a = open();
        // Clearing dir lets the test see whether a later answer sets it.
        MenuActivity.dir = null;
        a.checkWriteData();
        answerPermission(a, PackageManager.PERMISSION_DENIED);
        // Without a rationale flag, a denial is not followed by another request.
        assertNull(shadowOf(a).getNextStartedActivityForResult());

        a.checkWriteData();
        // With the rationale flag set, the denial below triggers a new request, which the next
        // answerPermission call consumes.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        answerPermission(a, PackageManager.PERMISSION_DENIED);
        assertNull(MenuActivity.dir);

        // Deleting the Pictures folder forces the grant path to create it again.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.delete();
        // The grant is also recorded on the app, because checkWriteData checks the permission
        // again before setting the folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answerPermission(a, PackageManager.PERMISSION_GRANTED);
        assertEquals(pictures, MenuActivity.dir);
        assertTrue(MenuActivity.dir.isDirectory());
        // Once granted, no further request is made.
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }

    @Test
    public void exitFinishesButBackKeyDoesNot() {
        MainActivity a = open();
        // A full back press is sent, and the screen must stay open.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(a.isFinishing());
        ((ViewGroup) a.findViewById(R.id.imgShoot).getParent()).getChildAt(0).performClick();
        // The first sibling of imgShoot is the exit control, and tapping it finishes the activity.
        assertTrue(a.isFinishing());
    }
}

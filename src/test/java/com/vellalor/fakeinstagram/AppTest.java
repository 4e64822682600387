package com.vellalor.fakeinstagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

/** What the tests share: Picasso started as Android would, and the gallery app played by a provider. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final int PICTURE_WIDTH = 7;
    static File picture;
    /** The DATA value of the gallery's picked row. */
    static String pickedPath;

    @Before
    public void startApp() throws Exception {
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        Robolectric.setupContentProvider(PicassoProvider.class);
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(PICTURE_WIDTH, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickedPath = picture.getPath();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String stored(String file, String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, 0).getString(key, null);
    }

    /** The launcher menu's views: its title, then the Profile, Post and Chat entries. */
    static ViewGroup menuEntries(Activity menu) {
        return (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The gallery app: each picked row names the picture file, and opening the uri gives it. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String sel, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA});
            c.addRow(new Object[] {pickedPath});
            return c;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Taps the view, then answers the gallery pick that it started; returns the picked uri. */
    static Uri pick(Activity a, View tapped, int resultCode) {
        assertTrue(tapped.performClick());
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, started.getAction());
        Uri uri = Uri.parse("content://media/external/images/media/" + tapped.getId());
        shadowOf(a).receiveResult(started, resultCode, new Intent().setData(uri));
        return uri;
    }

    /** Whether Picasso has put the picked picture into the view, letting its threads and clock run a while. */
    static boolean showsPicture(ImageView v) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (v.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) v.getDrawable()).getBitmap().getWidth() == PICTURE_WIDTH) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /** The guide that the tour shows now, or null. */
    static GuideView guide(Activity a) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof GuideView) {
                return (GuideView) decor.getChildAt(i);
            }
        }
        return null;
    }

    /** Dismisses each step of the tour with a tap; returns how many steps it showed. */
    static int walkTour(Activity a) {
        int steps = 0;
        for (GuideView g = guide(a); g != null; g = guide(a)) {
            g.performClick();
            steps++;
        }
        return steps;
    }
}

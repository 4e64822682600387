/*
 * Builds an editable profile mock-up screen with a profile picture, name, username, three
 * counters, a verified badge, a bio text and nine post images, and restores each of them in
 * onCreate from its own SharedPreferences file. Image slots flow from an openImage method to the
 * gallery picker to onActivityResult, which shows the picked URI with Picasso and stores the file
 * path that onCreate later decodes. showCustomDialogAccount edits the texts and formats the
 * counts. SaveFrameAccount waits three seconds, then writes the laySave layout as a PNG into
 * MenuActivity.dir, which onCreate, checkWriteData or onRequestPermissionsResult set up depending
 * on API level and storage permission. A first-run guide steps through five views and keeps its
 * progress under "open4".
 */
package com.vellalor.fakeinstagram;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.vellalor.alienads.AlienNotif;
import com.vellalor.fakeinstagram.cofigs.SettingsAlien;
import com.vellalor.fakeinstagram.cofigs.Utils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * Views are looked up once in onCreate and reused by the click handlers, the dialog and the result
 * callback. The static fields (getPost and the imageFile set) keep their values for the life of
 * the process, so they survive a recreation of the activity while the instance fields do not.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Bio text field; every change is saved under "edtAccount" and copied into getPost by the
     * watcher added in onCreate.
     */
    EditText edtAccount;
    /**
     * The nine post slots: img01 is bound to R.id.img and the others to R.id.img2 through
     * R.id.img9, each paired with its own request code and preferences file.
     */
    ImageView img01, img02, img03, img04, img05, img06, img07, img08, img09;
    /**
     * Number of finished guide tours read from "open4"; the tour is shown only while this is 0.
     */
    int openapp;
    private GuideView mGuideView;
    /**
     * One builder is reused across all guide steps: each step changes its target and text, then a
     * fresh GuideView is built from it and stored in mGuideView.
     */
    private GuideView.Builder builder;
    /**
     * Latest bio text from the watcher; it stays null until the field's text changes in this
     * process, and SaveFrameAccount only restyles tags when it is non-null.
     */
    public static String getPost;

    /**
     * Opens the gallery picker limited to image types; the request code tells onActivityResult
     * which slot receives the picked picture, and this one feeds both profile circles.
     */
    public void openImage(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, CODE_PROFILE);
    }

    /**
     * Same as openImage, but for post slot 1; openImage2 through openImage9 follow the same
     * pattern, and each code maps to exactly one of img02 to img09.
     */
    public void openImage1(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, CODE_IMAGE1);
    }

    public void openImage2(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, CODE_IMAGE2);
    }

    public void openImage3(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, CODE_IMAGE3);
    }

    public void openImage4(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, CODE_IMAGE4);
    }

    public void openImage5(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, CODE_IMAGE5);
    }

    public void openImage6(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, CODE_IMAGE6);
    }

    public void openImage7(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, CODE_IMAGE7);
    }

    public void openImage8(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, CODE_IMAGE8);
    }

    /**
     * The ninth slot uses 9998 because 9999 already belongs to slot 8; the codes must stay
     * distinct since onActivityResult picks the first branch whose code matches.
     */
    public void openImage9(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, CODE_IMAGE9);
    }

    /**
     * Request code for the storage permission asked in checkWriteData and matched again in
     * onRequestPermissionsResult.
     */
    static final private int REQUEST = 1411;
    int CODE_PROFILE = 1111, CODE_IMAGE1 = 2222, CODE_IMAGE2 = 3333, CODE_IMAGE3 = 4444,
            CODE_IMAGE4 = 5555, CODE_IMAGE5 = 6666, CODE_IMAGE6 = 7777, CODE_IMAGE7 = 8888,
            CODE_IMAGE8 = 9999, CODE_IMAGE9 = 9998;

    /**
     * File of the last picked or restored picture per slot. onCreate passes the current value as
     * the default for the stored path, so on first use the default is the text "null", while after
     * a recreation in the same process it is the previous File's path.
     */
    public static File imageFile, imageFile01, imageFile02, imageFile03, imageFile04, imageFile05,
            imageFile06, imageFile07, imageFile08, imageFile09;

    /**
     * Both circles always receive the same picture, in onCreate and in the profile branch of
     * onActivityResult.
     */
    CircleImageView imgProfil, imgProfil2;
    ImageView imgShoot, imgVerif;
    TextView txtPost, txtFollower, txtFollowing, txtUsername, txtName;
    CardView cdProfil;
    /**
     * The layout that SaveFrameAccount captures into the PNG file.
     */
    RelativeLayout laySave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The id is spelled laySAve in the layout and must match it exactly.
        laySave = (RelativeLayout) findViewById(R.id.laySAve);
        imgShoot = (ImageView) findViewById(R.id.imgShoot);

        img01 = (ImageView) findViewById(R.id.img);
        // Each slot has its own preferences file whose single key has the same name; mode 0 is
        // MODE_PRIVATE. If the stored path is missing or no longer points to a file, the exists
        // check fails and the image from the layout stays.
        SharedPreferences Settingsimg01 = getSharedPreferences("img01", 0);
        String editorimg01 = Settingsimg01.getString("img01", String.valueOf(imageFile01));
        imageFile01 = new File(editorimg01);
        if (imageFile01.exists()) {
            // The file is decoded at full size on the main thread, once per slot at every start.
            Bitmap imageBitmap = BitmapFactory.decodeFile(imageFile01.getAbsolutePath());
            img01.setImageBitmap(imageBitmap);
        }


        img02 = (ImageView) findViewById(R.id.img2);
        SharedPreferences Settingsimg02 = getSharedPreferences("img02", 0);
        String editorimg02 = Settingsimg02.getString("img02", String.valueOf(imageFile02));
        imageFile02 = new File(editorimg02);
        if (imageFile02.exists()) {
            Bitmap imageBitmap = BitmapFactory.decodeFile(imageFile02.getAbsolutePath());
            img02.setImageBitmap(imageBitmap);
        }

        img03 = (ImageView) findViewById(R.id.img3);
        SharedPreferences Settingsimg03 = getSharedPreferences("img03", 0);
        String editorimg03 = Settingsimg03.getString("img03", String.valueOf(imageFile03));
        imageFile03 = new File(editorimg03);
        if (imageFile03.exists()) {
            Bitmap imageBitmap = BitmapFactory.decodeFile(imageFile03.getAbsolutePath());
            img03.setImageBitmap(imageBitmap);
        }

        img04 = (ImageView) findViewById(R.id.img4);
        SharedPreferences Settingsimg04 = getSharedPreferences("img04", 0);
        String editorimg04 = Settingsimg04.getString("img04", String.valueOf(imageFile04));
        imageFile04 = new File(editorimg04);
        if (imageFile04.exists()) {
            Bitmap imageBitmap = BitmapFactory.decodeFile(imageFile04.getAbsolutePath());
            img04.setImageBitmap(imageBitmap);
        }

        img05 = (ImageView) findViewById(R.id.img5);
        SharedPreferences Settingsimg05 = getSharedPreferences("img05", 0);
        String editorimg05 = Settingsimg05.getString("img05", String.valueOf(imageFile05));
        imageFile05 = new File(editorimg05);
        if (imageFile05.exists()) {
            Bitmap imageBitmap = BitmapFactory.decodeFile(imageFile05.getAbsolutePath());
            img05.setImageBitmap(imageBitmap);
        }

        img06 = (ImageView) findViewById(R.id.img6);
        SharedPreferences Settingsimg06 = getSharedPreferences("img06", 0);
        String editorimg06 = Settingsimg06.getString("img06", String.valueOf(imageFile06));
        imageFile06 = new File(editorimg06);
        if (imageFile06.exists()) {
            Bitmap imageBitmap = BitmapFactory.decodeFile(imageFile06.getAbsolutePath());
            img06.setImageBitmap(imageBitmap);
        }

        img07 = (ImageView) findViewById(R.id.img7);
        SharedPreferences Settingsimg07 = getSharedPreferences("img07", 0);
        String editorimg07 = Settingsimg07.getString("img07", String.valueOf(imageFile07));
        imageFile07 = new File(editorimg07);
        if (imageFile07.exists()) {
            Bitmap imageBitmap = BitmapFactory.decodeFile(imageFile07.getAbsolutePath());
            img07.setImageBitmap(imageBitmap);
        }

        img08 = (ImageView) findViewById(R.id.img8);
        SharedPreferences Settingsimg08 = getSharedPreferences("img08", 0);
        String editorimg08 = Settingsimg08.getString("img08", String.valueOf(imageFile08));
        imageFile08 = new File(editorimg08);
        if (imageFile08.exists()) {
            Bitmap imageBitmap = BitmapFactory.decodeFile(imageFile08.getAbsolutePath());
            img08.setImageBitmap(imageBitmap);
        }

        img09 = (ImageView) findViewById(R.id.img9);
        SharedPreferences Settingsimg09 = getSharedPreferences("img09", 0);
        String editorimg09 = Settingsimg09.getString("img09", String.valueOf(imageFile09));
        imageFile09 = new File(editorimg09);
        if (imageFile09.exists()) {
            Bitmap imageBitmap = BitmapFactory.decodeFile(imageFile09.getAbsolutePath());
            img09.setImageBitmap(imageBitmap);
        }

        // Each counter restores the formatted text saved by the dialog, not a number, so it is
        // shown exactly as it was stored; "10", "12M" and "14K" appear only before the first save.
        txtPost = (TextView) findViewById(R.id.txtPost);
        SharedPreferences edtPostAccount = getSharedPreferences("txtPost", 0);
        String editoredtxtPost = edtPostAccount.getString("txtPost", "10");
        txtPost.setText(editoredtxtPost);

        txtFollower = (TextView) findViewById(R.id.txtFollower);
        SharedPreferences SettingstxtFollower = getSharedPreferences("txtFollower", 0);
        String editoredtxtFollower = SettingstxtFollower.getString("txtFollower", "12M");
        txtFollower.setText(editoredtxtFollower);

        txtFollowing = (TextView) findViewById(R.id.txtFollowing);
        SharedPreferences SettingstxtFollowing = getSharedPreferences("txtFollowing", 0);
        String editoredtxtFollowing = SettingstxtFollowing.getString("txtFollowing", "14K");
        txtFollowing.setText(editoredtxtFollowing);

        // Username and name restore the dialog's saved strings, with "Username" and "Your Name"
        // until something has been saved.
        txtUsername = (TextView) findViewById(R.id.txtUsername);
        SharedPreferences SettingstxtUsernameAccount = getSharedPreferences("txtUsernameAccount", 0);
        String editoredtxtUsernameAccount = SettingstxtUsernameAccount.getString("txtUsernameAccount", "Username");
        txtUsername.setText(editoredtxtUsernameAccount);

        SharedPreferences SettingstxtNameAccount = getSharedPreferences("txtNameAccount", 0);
        String editoredtxtNameAccount = SettingstxtNameAccount.getString("txtNameAccount", "Your Name");
        txtName = (TextView) findViewById(R.id.txtName);
        txtName.setText(editoredtxtNameAccount);

        imgVerif = (ImageView) findViewById(R.id.imgVerif);
        // The badge is hidden unless the dialog has stored true for it.
        SharedPreferences SettingsimgVerifPostAccount = getSharedPreferences("imgVerifPostAccount", 0);
        boolean editoredimgVerifPostAccount = SettingsimgVerifPostAccount.getBoolean("imgVerifPostAccount", false);
        if (!editoredimgVerifPostAccount) {
            imgVerif.setVisibility(View.GONE);
        } else {
            imgVerif.setVisibility(View.VISIBLE);
        }

        // The profile path lives under the key "profile" in the "SettingsProfile" file, unlike the
        // slots whose key matches the file name.
        SharedPreferences SettingsProfile = getSharedPreferences("SettingsProfile", 0);
        String editorProfile = SettingsProfile.getString("profile", String.valueOf(imageFile));
        imgProfil = (CircleImageView) findViewById(R.id.imgProfil);
        imgProfil2 = (CircleImageView) findViewById(R.id.imgProfil2);
        imageFile = new File(editorProfile);
        if (imageFile.exists()) {
            Bitmap imageBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            imgProfil.setImageBitmap(imageBitmap);
            imgProfil2.setImageBitmap(imageBitmap);
        }

        edtAccount = (EditText) findViewById(R.id.edtAccount);
        SharedPreferences SettingsedtAccount = getSharedPreferences("edtAccount", 0);
        // The text is restored before the watcher is added, so this restore neither saves again
        // nor sets getPost.
        edtAccount.setText(SettingsedtAccount.getString("edtAccount", ""));
        edtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text is written on every change; apply() writes
                // asynchronously, so typing is not blocked by disk writes.
                getPost = s.toString();
                SharedPreferences SettingsName = getSharedPreferences("edtAccount", 0);
                SharedPreferences.Editor editorName = SettingsName.edit();
                editorName.putString("edtAccount", edtAccount.getText().toString());
                editorName.apply();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // On API 33 and later the save folder is set without asking for write permission, and
        // AlienNotif.LoadOneSignal runs with SettingsAlien.ONE_SIGNAL_API_KEY. Below 33 the folder
        // depends on the permission flow in checkWriteData, and AlienNotif is not called from
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                MenuActivity.dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/");
            } else {
                MenuActivity.dir = new File(Environment.getExternalStorageDirectory() + "/");
            }
            // mkdirs also creates missing parent folders; if it fails, the problem shows only when
            // SaveFrameAccount tries to write.
            if (!MenuActivity.dir.exists()) {
                MenuActivity.dir.mkdirs();
            }
            AlienNotif.LoadOneSignal(SettingsAlien.ONE_SIGNAL_API_KEY);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            checkWriteData();
        }

        cdProfil = (CardView) findViewById(R.id.cdProfil);

        // The field's current value, 0 for a new activity, is the default, so the tour starts
        // whenever nothing has been stored yet.
        SharedPreferences SettingsOpen4 = this.getSharedPreferences("open4", Context.MODE_PRIVATE);
        openapp = SettingsOpen4.getInt("open4", openapp);
        if (openapp == 0) {

            // The tour visits imgProfil, then cdProfil, edtAccount, img01 and finally imgShoot.
            // Each dismissal is routed by the id of the dismissed view, the builder is pointed at
            // the next view with its text, and a new guide is built and shown at the end of
            // onDismiss.
            builder = new GuideView.Builder(this)
                    .setContentText("Change photo profile")
                    .setGravity(Gravity.center)
                    .setDismissType(DismissType.anywhere)
                    .setTargetView(imgProfil)
                    .setGuideListener(new GuideListener() {
                        @Override
                        public void onDismiss(View view) {
                            switch (view.getId()) {
                                case R.id.imgProfil:
                                    builder.setTargetView(cdProfil).build();
                                    builder.setContentText("Edit your name, username, follower, following and post");
                                    break;
                                case R.id.cdProfil:
                                    builder.setTargetView(edtAccount).build();
                                    builder.setContentText("Edit description, hashtags and links");
                                    break;
                                case R.id.edtAccount:
                                    builder.setTargetView(img01).build();
                                    builder.setContentText("Add image to posts");
                                    break;
                                case R.id.img:
                                    builder.setTargetView(imgShoot).build();
                                    builder.setContentText("Screenshot image to gallery");
                                    break;
                                // Finishing the last step turns openapp from 0 into 1 and stores
                                // it, then returns before building another guide, so later
                                // launches skip the tour. Leaving the app before this step keeps
                                // "open4" at 0, and the tour restarts on the next launch.
                                case R.id.imgShoot:
                                    openapp++;
                                    SharedPreferences SettingsOpen4 = getSharedPreferences("open4", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = SettingsOpen4.edit();
                                    editor.putInt("open4", openapp);
                                    editor.apply();
                                    return;
                            }
                            // Reached for the first four steps only, after the builder has its new
                            // target and text.
                            mGuideView = builder.build();
                            mGuideView.show();
                        }
                    });
            mGuideView = builder.build();
            mGuideView.show();
            // Called after mGuideView is set, so the focus listener never sees a null guide; it is
            // registered only when the tour runs.
            updatingForDynamicLocationViews();
        } else {
            // Only the in-memory field changes here; the stored "open4" value stays as it was.
            openapp = openapp + 1;
        }
    }

    /**
     * Moves the current guide whenever imgProfil gains or loses focus, so the highlight follows
     * the view if the layout shifts.
     */
    private void updatingForDynamicLocationViews() {
        imgProfil.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mGuideView.updateGuideViewLocation();
            }
        });
    }

    /**
     * Without the permission, a request is sent and the folder is set later in
     * onRequestPermissionsResult; with it, the folder is set at once, using the public Pictures
     * folder on API 30 and later and the storage root on older versions.
     */
    void checkWriteData() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                MenuActivity.dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/");
            } else {
                MenuActivity.dir = new File(Environment.getExternalStorageDirectory() + "/");
            }
            if (!MenuActivity.dir.exists()) {
                MenuActivity.dir.mkdirs();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Each branch needs RESULT_OK and non-null data, so a cancelled pick leaves the slot, its
        // File field and its stored path unchanged.
        if (requestCode == CODE_PROFILE
                && resultCode == Activity.RESULT_OK
                && data != null) {

            Uri selectedImageUri = data.getData();
            // The file path comes from the DATA column. It is stored because onCreate rebuilds
            // each image from that path, while the picture shown now is loaded from the content
            // URI. An item with no DATA value or column is shown, and its slot's path is removed.
            String[] projection = {MediaStore.MediaColumns.DATA};

            Cursor cursor = getContentResolver()
                    .query(selectedImageUri, projection, null, null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(projection[0]);
            String picturePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
            cursor.close();
            // String.valueOf turns a null path into the text "null", so the File field is never
            // null after a pick.
            imageFile = new File(String.valueOf(picturePath));
            // Picasso loads the content URI asynchronously, so the picture can appear shortly
            // after this callback returns.
            Picasso.get().load(selectedImageUri).into(imgProfil);
            Picasso.get().load(selectedImageUri).into(imgProfil2);
            SharedPreferences SettingsProfile = getSharedPreferences("SettingsProfile", 0);
            SharedPreferences.Editor editorName = SettingsProfile.edit();
            editorName.putString("profile", picturePath);
            editorName.apply();

        } else if (requestCode == CODE_IMAGE1
                && resultCode == Activity.RESULT_OK
                && data != null) {

            // Same flow as the profile branch, for slot 1: the path goes into imageFile01 and is
            // saved under "img01", where onCreate reads it back.
            Uri selectedImageUri = data.getData();
            String[] projection = {MediaStore.MediaColumns.DATA};

            Cursor cursor = getContentResolver()
                    .query(selectedImageUri, projection, null, null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(projection[0]);
            String picturePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
            cursor.close();
            imageFile01 = new File(String.valueOf(picturePath));
            Picasso.get().load(selectedImageUri).into(img01);
            SharedPreferences SettingsProfile = getSharedPreferences("img01", 0);
            SharedPreferences.Editor editorName = SettingsProfile.edit();
            editorName.putString("img01", picturePath);
            editorName.apply();

        } else if (requestCode == CODE_IMAGE2
                && resultCode == Activity.RESULT_OK
                && data != null) {

            // Slot 2 works the same way, with "img02" as both the file name and the key.
            Uri selectedImageUri = data.getData();
            String[] projection = {MediaStore.MediaColumns.DATA};

            Cursor cursor = getContentResolver()
                    .query(selectedImageUri, projection, null, null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(projection[0]);
            String picturePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
            cursor.close();
            imageFile02 = new File(String.valueOf(picturePath));
            Picasso.get().load(selectedImageUri).into(img02);
            SharedPreferences SettingsProfile = getSharedPreferences("img02", 0);
            SharedPreferences.Editor editorName = SettingsProfile.edit();
            editorName.putString("img02", picturePath);
            editorName.apply();

        } else if (requestCode == CODE_IMAGE3
                && resultCode == Activity.RESULT_OK
                && data != null) {

            Uri selectedImageUri = data.getData();
            String[] projection = {MediaStore.MediaColumns.DATA};

            Cursor cursor = getContentResolver()
                    .query(selectedImageUri, projection, null, null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(projection[0]);
            String picturePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
            cursor.close();
            imageFile03 = new File(String.valueOf(picturePath));
            Picasso.get().load(selectedImageUri).into(img03);
            SharedPreferences SettingsProfile = getSharedPreferences("img03", 0);
            SharedPreferences.Editor editorName = SettingsProfile.edit();
            editorName.putString("img03", picturePath);
            editorName.apply();

        } else if (requestCode == CODE_IMAGE4
                && resultCode == Activity.RESULT_OK
                && data != null) {

            Uri selectedImageUri = data.getData();
            String[] projection = {MediaStore.MediaColumns.DATA};

            Cursor cursor = getContentResolver()
                    .query(selectedImageUri, projection, null, null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(projection[0]);
            String picturePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
            cursor.close();
            imageFile04 = new File(String.valueOf(picturePath));
            Picasso.get().load(selectedImageUri).into(img04);
            SharedPreferences SettingsProfile = getSharedPreferences("img04", 0);
            SharedPreferences.Editor editorName = SettingsProfile.edit();
            editorName.putString("img04", picturePath);
            editorName.apply();

        } else if (requestCode == CODE_IMAGE5
                && resultCode == Activity.RESULT_OK
                && data != null) {

            // Slot 5 works the same way; each branch touches only its own File field, view and
            // preferences file.
            Uri selectedImageUri = data.getData();
            String[] projection = {MediaStore.MediaColumns.DATA};

            Cursor cursor = getContentResolver()
                    .query(selectedImageUri, projection, null, null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(projection[0]);
            String picturePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
            cursor.close();
            imageFile05 = new File(String.valueOf(picturePath));
            Picasso.get().load(selectedImageUri).into(img05);
            SharedPreferences SettingsProfile = getSharedPreferences("img05", 0);
            SharedPreferences.Editor editorName = SettingsProfile.edit();
            editorName.putString("img05", picturePath);
            editorName.apply();

        } else if (requestCode == CODE_IMAGE6
                && resultCode == Activity.RESULT_OK
                && data != null) {

            Uri selectedImageUri = data.getData();
            String[] projection = {MediaStore.MediaColumns.DATA};

            Cursor cursor = getContentResolver()
                    .query(selectedImageUri, projection, null, null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(projection[0]);
            String picturePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
            cursor.close();
            imageFile06 = new File(String.valueOf(picturePath));
            Picasso.get().load(selectedImageUri).into(img06);
            SharedPreferences SettingsProfile = getSharedPreferences("img06", 0);
            SharedPreferences.Editor editorName = SettingsProfile.edit();
            editorName.putString("img06", picturePath);
            editorName.apply();

        } else if (requestCode == CODE_IMAGE7
                && resultCode == Activity.RESULT_OK
                && data != null) {

            Uri selectedImageUri = data.getData();
            String[] projection = {MediaStore.MediaColumns.DATA};

            Cursor cursor = getContentResolver()
                    .query(selectedImageUri, projection, null, null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(projection[0]);
            String picturePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
            cursor.close();
            imageFile07 = new File(String.valueOf(picturePath));
            Picasso.get().load(selectedImageUri).into(img07);
            SharedPreferences SettingsProfile = getSharedPreferences("img07", 0);
            SharedPreferences.Editor editorName = SettingsProfile.edit();
            editorName.putString("img07", picturePath);
            editorName.apply();

        } else if (requestCode == CODE_IMAGE8
                && resultCode == Activity.RESULT_OK
                && data != null) {

            Uri selectedImageUri = data.getData();
            String[] projection = {MediaStore.MediaColumns.DATA};

            Cursor cursor = getContentResolver()
                    .query(selectedImageUri, projection, null, null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(projection[0]);
            String picturePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
            cursor.close();
            imageFile08 = new File(String.valueOf(picturePath));
            Picasso.get().load(selectedImageUri).into(img08);
            SharedPreferences SettingsProfile = getSharedPreferences("img08", 0);
            SharedPreferences.Editor editorName = SettingsProfile.edit();
            editorName.putString("img08", picturePath);
            editorName.apply();

        } else if (requestCode == CODE_IMAGE9
                && resultCode == Activity.RESULT_OK
                && data != null) {

            // Slot 9, reached through CODE_IMAGE9 (9998).
            Uri selectedImageUri = data.getData();
            String[] projection = {MediaStore.MediaColumns.DATA};

            Cursor cursor = getContentResolver()
                    .query(selectedImageUri, projection, null, null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(projection[0]);
            String picturePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
            cursor.close();
            imageFile09 = new File(String.valueOf(picturePath));
            Picasso.get().load(selectedImageUri).into(img09);
            SharedPreferences SettingsProfile = getSharedPreferences("img09", 0);
            SharedPreferences.Editor editorName = SettingsProfile.edit();
            editorName.putString("img09", picturePath);
            editorName.apply();

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Same folder choice as in checkWriteData, made once the permission has been
                    // granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        MenuActivity.dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/");
                    } else {
                        MenuActivity.dir = new File(Environment.getExternalStorageDirectory() + "/");
                    }
                    if (!MenuActivity.dir.exists()) {
                        MenuActivity.dir.mkdirs();
                    }

                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // A denial that Android would still show the dialog for goes back to
                    // checkWriteData, which asks again; after "don't ask again" it is not asked.
                    // The folder stays unset until permission is granted.
                    checkWriteData();
                }
            }
        }
    }

    /**
     * Colors every word that starts with '#' or '@' in pTagString and puts the result into
     * pTextView. For "hi #cat", start becomes 3 at the '#', and at i = 6, the last character, i is
     * raised to 7, so the span covers [3, 7), which is "#cat".
     */
    private void setTags(TextView pTextView, String pTagString) {
        SpannableString string = new SpannableString(pTagString);
        int start = -1;
        for (int i = 0; i < pTagString.length(); i++) {
            // A later '#' or '@' resets start, so in "#a#b" only "#b", span [2, 4), is colored.
            if (pTagString.charAt(i) == '#' || pTagString.charAt(i) == '@') {
                start = i;
            } else if (pTagString.charAt(i) == ' '
                    || (i == pTagString.length() - 1 && start != -1)) {
                if (start != -1) {
                    if (i == pTagString.length() - 1) {
                        // Raising i makes the exclusive end include the last character; the loop's
                        // own increment then ends the loop. A lone '#' as the last character sets
                        // start but never gets a span.
                        i++; // case for if hash is last word and there is no
                        // space after word
                    }

                    // The click handler is empty, so the span only colors the text with the fixed
                    // color and removes the underline.
                    string.setSpan(new ClickableSpan() {

                        @Override
                        public void onClick(View widget) {
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(Color.parseColor("#33b5e5"));
                            ds.setUnderlineText(false);
                        }

                    }, start, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }

                // Clearing start after every space keeps the gap between words from opening an
                // empty span.
                start = -1;
            }

        }

        // LinkMovementMethod lets the clickable spans receive taps inside the text view.
        pTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // Setting text on edtAccount fires its watcher, which rewrites getPost and "edtAccount"
        // with the same plain text; the colors are not stored.
        pTextView.setText(string);
    }

    /**
     * Opens the edit dialog with the current name and the username minus any '@'; the three
     * counter fields are not filled from the shown values here. Submit applies every field and
     * then closes the dialog.
     */
    public void showCustomDialogAccount(View v) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.insta_edit_profile);

        final EditText nameEt = (EditText) dialog.findViewById(R.id.edtName);
        nameEt.setText(txtName.getText().toString());
        final EditText usernameEt = (EditText) dialog.findViewById(R.id.edtUserName);
        usernameEt.setText(txtUsername.getText().toString().replace("@", ""));

        final EditText followingEt = (EditText) dialog.findViewById(R.id.edtFollowing);

        final EditText followerEt = (EditText) dialog.findViewById(R.id.edFollower);

        final EditText posEt = (EditText) dialog.findViewById(R.id.edtPost);

        final CheckBox termsCb = (CheckBox) dialog.findViewById(R.id.terms_cb);

        Button submitButton = (Button) dialog.findViewById(R.id.submit_button);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and username are shown and saved as typed, with no checks, so an empty
                // entry is stored as empty text.
                String name = nameEt.getText().toString();
                txtName.setText(name);
                SharedPreferences SettingstxtNameAccount = getSharedPreferences("txtNameAccount", 0);
                SharedPreferences.Editor editortxtNameAccount = SettingstxtNameAccount.edit();
                editortxtNameAccount.putString("txtNameAccount", name);
                editortxtNameAccount.apply();

                String username = usernameEt.getText().toString();
                txtUsername.setText(username);
                SharedPreferences SettingstxtUsernameAccount = getSharedPreferences("txtUsernameAccount", 0);
                SharedPreferences.Editor editortxtUsernameAccount = SettingstxtUsernameAccount.edit();
                editortxtUsernameAccount.putString("txtUsernameAccount", username);
                editortxtUsernameAccount.apply();

                // Counts use "#,###.#" with the default locale's symbols: one million or more is
                // shown in millions with an "M", 10,000 or more in thousands with a "K", 1 to
                // 9,999 in full, and anything below 1 as an empty string.
                try {
                    NumberFormat formatter = new DecimalFormat("#,###.#");
                    // parseInt throws on empty text, non-digits or values beyond int range; the
                    // catch then shows and stores four spaces instead of a count.
                    final float countFollowing = Integer.parseInt(followingEt.getText().toString());
                    String datFollowing = "";


                    // Example: 12,345,678 divided by 1,000,000 is 12.345678, which the pattern
                    // rounds to "12.3M".
                    if (countFollowing >= 1000000) {
                        float following = countFollowing / 1000000;
                        datFollowing = formatter.format(following) + "M";
                    } else {
                        // Example: 45,600 gives 45.6 and "45.6K"; 999,999 gives 999.999, which
                        // rounds to "1,000K" because it stays in this branch.
                        if (countFollowing >= 10000) {
                            float following = countFollowing / 1000;
                            datFollowing = formatter.format(following) + "K";
                        } else {
                            // Example: 1,234 prints as "1,234" with the locale's grouping
                            // character; 9,999 is still shown in full.
                            if (countFollowing >= 1000) {
                                datFollowing = formatter.format(Integer.parseInt(followingEt.getText().toString()));
                            } else {
                                // Zero and negative counts leave datFollowing empty, so the
                                // counter becomes blank and the blank is stored.
                                if (countFollowing >= 1) {
                                    datFollowing = formatter.format(Integer.parseInt(followingEt.getText().toString()));
                                }
                            }
                        }
                    }

                    txtFollowing.setText(datFollowing);
                    SharedPreferences SettingstxtFollowing = getSharedPreferences("txtFollowing", 0);
                    SharedPreferences.Editor editortxtFollowing = SettingstxtFollowing.edit();
                    editortxtFollowing.putString("txtFollowing", datFollowing);
                    editortxtFollowing.apply();

                } catch (Exception e) {
                    // The four spaces are saved too, so the blank counter is restored on the next
                    // start.
                    txtFollowing.setText("    ");
                    getSharedPreferences("txtFollowing", 0).edit().putString("txtFollowing", "    ").apply();
                    e.printStackTrace();
                }

                // Followers use exactly the same thresholds and fallback as following.
                try {
                    NumberFormat formatter = new DecimalFormat("#,###.#");
                    final float countFollower = Integer.parseInt(followerEt.getText().toString());
                    String datFollower = "";

                    if (countFollower >= 1000000) {
                        float follower = countFollower / 1000000;
                        datFollower = formatter.format(follower) + "M";
                    } else {
                        if (countFollower >= 10000) {
                            float follower = countFollower / 1000;
                            datFollower = formatter.format(follower) + "K";
                        } else {
                            if (countFollower >= 1000) {
                                datFollower = formatter.format(Integer.parseInt(followerEt.getText().toString()));
                            } else {
                                if (countFollower >= 1) {
                                    datFollower = formatter.format(Integer.parseInt(followerEt.getText().toString()));
                                }
                            }
                        }
                    }
                    txtFollower.setText(datFollower);
                    SharedPreferences SettingstxtFollower = getSharedPreferences("txtFollower", 0);
                    SharedPreferences.Editor editortxtFollower = SettingstxtFollower.edit();
                    editortxtFollower.putString("txtFollower", datFollower);
                    editortxtFollower.apply();
                } catch (Exception e) {
                    txtFollower.setText("    ");
                    getSharedPreferences("txtFollower", 0).edit().putString("txtFollower", "    ").apply();
                    e.printStackTrace();
                }

                // Posts use the same thresholds and fallback as well; each of the three blocks
                // fails on its own without affecting the others.
                try {
                    NumberFormat formatter = new DecimalFormat("#,###.#");
                    final float countPost = Integer.parseInt(posEt.getText().toString());
                    String datPost = "";

                    if (countPost >= 1000000) {
                        float post = countPost / 1000000;
                        datPost = formatter.format(post) + "M";
                    } else {
                        if (countPost >= 10000) {
                            float post = countPost / 1000;
                            datPost = formatter.format(post) + "K";
                        } else {
                            if (countPost >= 1000) {
                                datPost = formatter.format(Integer.parseInt(posEt.getText().toString()));
                            } else {
                                if (countPost >= 1) {
                                    datPost = formatter.format(Integer.parseInt(posEt.getText().toString()));
                                }
                            }
                        }
                    }

                    txtPost.setText(datPost);
                    SharedPreferences SettingstxtPost = getSharedPreferences("txtPost", 0);
                    SharedPreferences.Editor editortxtPost = SettingstxtPost.edit();
                    editortxtPost.putString("txtPost", datPost);
                    editortxtPost.apply();
                } catch (Exception e) {
                    txtPost.setText("    ");
                    getSharedPreferences("txtPost", 0).edit().putString("txtPost", "    ").apply();
                    e.printStackTrace();
                }

                // The checkbox sets the badge visibility and stores the same flag under
                // "imgVerifPostAccount", which onCreate reads back.
                Boolean hasAccepted = termsCb.isChecked();
                if (!hasAccepted) {
                    imgVerif.setVisibility(View.GONE);
                } else {
                    imgVerif.setVisibility(View.VISIBLE);
                }
                SharedPreferences SettingsimgVerifPostAccount = getSharedPreferences("imgVerifPostAccount", 0);
                SharedPreferences.Editor editorimgVerifPostAccount = SettingsimgVerifPostAccount.edit();
                editorimgVerifPostAccount.putBoolean("imgVerifPostAccount", hasAccepted);
                editorimgVerifPostAccount.apply();

                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Back presses are ignored; the screen is left through KELUAR.
     */
    @Override
    public void onBackPressed() {
    }

    public void SaveFrameAccount(View v) {
        // Tags are restyled only after the bio has been edited in this process; any exception is
        // rethrown unchecked and is not handled in this method.
        if (getPost != null) {

            try {
                setTags(edtAccount, getPost);
                // After setText the cursor would sit at the start, so it is moved to the end of
                // the text.
                edtAccount.setSelection(edtAccount.getText().toString().length());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

        }

        // The progress dialog stays up for the whole wait and is dismissed on both the success and
        // the failure path.
        final ProgressDialog pd = new ProgressDialog(MainActivity.this);
        pd.setMessage("Saving images...");
        pd.show();

        // The timer runs 3000 ms; its 1000 ms ticks do nothing, and the capture happens in
        // onFinish on the main thread.
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // With the drawing cache on, getDrawingCache returns laySave as currently drawn;
                // the cache stays enabled after the save.
                laySave.setDrawingCacheEnabled(true);

                // The pattern yields a 14-digit name. Two saves within the same second get the
                // same name, and the second overwrites the first because FileOutputStream
                // truncates the file.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                String now = formatter.format(new Date());
                // create bitmap screen capture
                Bitmap bitmap = laySave.getDrawingCache();

                try {
                    // Called again here because the folder may have been removed since it was
                    // first created. Without storage permission the folder is unset, and the save
                    // fails.
                    MenuActivity.dir.mkdirs();
                    // The target file is kept in MenuActivity.fileSave and also passed to
                    // refreshGallery below.
                    MenuActivity.fileSave = new File(MenuActivity.dir, now + ".png");
                    String p = MenuActivity.fileSave.getAbsolutePath();
                    Log.i("Path of saved image.", p);
                    System.err.print("Path of saved image." + p);

                    try (FileOutputStream out = new FileOutputStream(MenuActivity.fileSave)) {
                        // PNG is lossless, so the quality value has no effect on it; a null bitmap
                        // throws here and ends in the failure toast.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.flush();
                        Toast.makeText(getApplicationContext(), now + " Saved in pictures folder", Toast.LENGTH_SHORT).show();
                        Intent open = new Intent(MainActivity.this, ImageActivity.class);
                        startActivity(open);
                        Utils.ShowInterstitialAds(MainActivity.this, 0);
                        // The stream is closed after the toast, the ImageActivity start, the ad
                        // call and the gallery broadcast, also when one of them throws. An
                        // exception from any of them lands in the catch below.
                        refreshGallery(MenuActivity.fileSave);
                        pd.dismiss();
                    }
                } catch (Exception e) {
                    // Any failure, including an unset folder or a null capture, ends here with the
                    // dialog closed and a short toast.
                    pd.dismiss();
                    Toast.makeText(getApplicationContext(), "Failed Saved", Toast.LENGTH_SHORT).show();
                    Log.e("Exception", e.toString());
                }
            }
        }.start();

    }

    /**
     * Asks the media scanner to index the saved file passed in, so the gallery shows it.
     */
    public void refreshGallery(File f) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * Closes the screen first, then calls the interstitial helper with SettingsAlien.INTERVAL,
     * where SaveFrameAccount passes 0.
     */
    public void KELUAR(View v){
        finish();
        Utils.ShowInterstitialAds(this, SettingsAlien.INTERVAL);
    }

}

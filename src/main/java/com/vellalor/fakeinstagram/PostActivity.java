/*
 * Builds an editable mock social-media post screen and saves a snapshot of it as a PNG. onCreate
 * wires the views and fills the description with a template whose leading username is bold. On the
 * first run it also chains a guided tour across five views and stores a counter in the "open5"
 * preferences once the last step is dismissed. The edit dialog, date picker and gallery picks
 * change the shown username, counts, badge, date and images, and typing into the description
 * records the text in getPost. SaveFrame re-styles that text with coloured hashtags and mentions,
 * waits three seconds behind a progress dialog, then writes layScreen to a time-stamped file in
 * MenuActivity.dir.
 */
package com.vellalor.fakeinstagram;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.vellalor.fakeinstagram.cofigs.SettingsAlien;
import com.vellalor.fakeinstagram.cofigs.Utils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class PostActivity extends AppCompatActivity {
    TextView txtLikes,txtComment,txtDate;
    ImageView img,img01;
    CircleImageView imgProfil;
    EditText txtDescription;
    TextView txtUsername;
    ImageView imgVerif;
    /**
     * Holds the month name chosen by the most recent date pick; it is only read when building the
     * date label.
     */
    String month;
    SpannableString str;
    /**
     * boldText is the username prefix that gets the bold span, and setTags also uses its length as
     * the bold range; normalText is the template tail that follows it.
     */
    String boldText;
    String normalText;
    Button btEdit;
    /**
     * Tour counter loaded from the "open5" preferences; 0 means the guided tour has not been
     * completed yet.
     */
    int openapp;
    LinearLayout layScreen;
    private GuideView mGuideView;
    private GuideView.Builder builder;
    /**
     * The two request codes tell onActivityResult which view a gallery pick should fill.
     */
    int CODE_PROFILE = 1111;
    int CODE_IMAGE1 = 2222;
    /**
     * getPost holds the full description text from the last edit on this screen. It stays null
     * until the user types, and SaveFrame re-styles the description only when it is set.
     */
    public static File imageFile,imageFile01;
    public String getPost;

    /**
     * Starts a gallery pick whose result comes back to onActivityResult under CODE_PROFILE and
     * fills the round profile photo.
     */
    public void openImage(View view) {
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            galleryIntent.setType("image/*");
            startActivityForResult(
                    galleryIntent, CODE_PROFILE);

    }

    /**
     * Same gallery pick as openImage, but the result is tagged CODE_IMAGE1 and goes into the post
     * image img01.
     */
    public void openImage1(View view) {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        startActivityForResult(
                galleryIntent, CODE_IMAGE1);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick (result not OK) or a null intent leaves both images unchanged; Picasso
        // loads the picked URI asynchronously into the matching view.
        if (requestCode == CODE_PROFILE && resultCode == RESULT_OK && null != data) {
            Uri selectedImageUri = data.getData();
            Picasso.get().load(selectedImageUri).into(imgProfil);
        }else  if (requestCode == CODE_IMAGE1 && resultCode == RESULT_OK && null != data){
            Uri selectedImageUri = data.getData();
            Picasso.get().load(selectedImageUri).into(img01);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        RelativeLayout layAdsbanner=(RelativeLayout)findViewById(R.id.layAds);
        // The banner style follows a config switch: "1" shows the native banner, and any other
        // value shows the collapsible one.
        if(SettingsAlien.SWITCH_BANNER_COLLAPSE.equals("1")){
            Utils.ShowBannerNatives(PostActivity.this,layAdsbanner);
        }else{
            Utils.ShowBannerCollapse(PostActivity.this,layAdsbanner);
        }


        txtUsername = ((TextView) findViewById(R.id.txtName));
        txtUsername.setText("username");
        txtDescription = (EditText) findViewById(R.id.txtDesPost);
        txtLikes = (TextView) findViewById(R.id.txtLikes);
        txtComment = (TextView) findViewById(R.id.txtComment);

        // boldText is read from the label just set to "username", so the bold span covers
        // characters 0 to 8 of the template.
        boldText = txtUsername.getText().toString();
        normalText = " Your description here! Click to edit #Hashtag1 #Hashtag2 with @sampleuser";
        str = new SpannableString(boldText + normalText);
        str.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, boldText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtDescription.setText(str);

        layScreen = (LinearLayout) findViewById(R.id.layScreenx);

        //save description post
        txtDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getPost =(s.toString());

            }
            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        imgVerif = ((ImageView) findViewById(R.id.imgVerif));
        imgProfil = ((CircleImageView) findViewById(R.id.imgProfil));
        img01 = (ImageView) findViewById(R.id.img);
        btEdit = (Button) findViewById(R.id.btEdit);

        final ImageView imgFav = ((ImageView) findViewById(R.id.imgFav));
        // The tag is set to "gray" and the toggle runs at once, so the heart starts on lov2 with
        // tag "red".
        imgFav.setTag("gray");
        String tag = (String)imgFav.getTag();
        if(tag.equalsIgnoreCase("gray")){
            imgFav.setBackground(getResources().getDrawable(R.drawable.lov2));
            imgFav.setTag("red");
        }else{
            imgFav.setBackground(getResources().getDrawable(R.drawable.love));
            imgFav.setTag("gray");
        }

        // Each tap flips between lov2 with tag "red" and love with tag "gray"; the tag string is
        // the only record of the current state.
        imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tag = (String)imgFav.getTag();
                if(tag.equalsIgnoreCase("gray")){
                    imgFav.setBackground(getResources().getDrawable(R.drawable.lov2));
                    imgFav.setTag("red");
                }else{
                    imgFav.setBackground(getResources().getDrawable(R.drawable.love));
                    imgFav.setTag("gray");
                }
            }
        });


        txtDate = ((TextView) findViewById(R.id.txtDate));
        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDate(view);
            }
        });

        // The default passed is the field openapp, which is 0 before anything is stored, so a
        // first launch reads 0.
        SharedPreferences SettingsOpen5 = getSharedPreferences("open5", Context.MODE_PRIVATE);
        openapp = SettingsOpen5.getInt("open5", openapp);
        // The tour only runs while the stored counter is 0; the else branch raises openapp in
        // memory only and never writes it back.
        if (openapp == 0){
            builder = new GuideView.Builder(this)
                    .setContentText("Change photo profile")
                    .setGravity(Gravity.center)
                    .setDismissType(DismissType.anywhere)
                    .setTargetView(imgProfil)
                    .setGuideListener(new GuideListener() {
                        @Override
                        public void onDismiss(View view) {
                            // Each dismissal picks the next step from the dismissed view's ID, in
                            // the order profile photo, edit button, description, post image, date.
                            // Dismissing the date step saves the counter and returns without
                            // showing another step.
                            switch (view.getId()) {
                                case R.id.imgProfil:
                                    // The view built inside each case is not kept; the one shown
                                    // after the switch is built once both the new target and the
                                    // new text are set.
                                    builder.setTargetView(btEdit).build();
                                    builder.setContentText("Edit username, likes and comments");
                                    break;

                                case R.id.btEdit:
                                    builder.setTargetView(txtDescription).build();
                                    builder.setContentText("Edit description, hashtags and links");
                                    break;

                                case R.id.txtDesPost:
                                    builder.setTargetView(img01).build();
                                    builder.setContentText("Add image to posts");
                                    break;
                                case R.id.img:
                                    builder.setTargetView(txtDate).build();
                                    builder.setContentText("Change post date");
                                    break;
                                case R.id.txtDate:
                                    // The counter goes from 0 to 1 and is persisted, so later
                                    // launches skip the tour.
                                    openapp ++;
                                    SharedPreferences SettingsOpen5 = getSharedPreferences("open5", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = SettingsOpen5.edit();
                                    editor.putInt("open5", openapp);
                                    editor.apply();
                                    return;
                            }

                            mGuideView = builder.build();
                            mGuideView.show();

                        }
                    });


            mGuideView = builder.build();
            mGuideView.show();

            // Registered only when the tour runs, so the guide can follow imgProfil if its
            // position changes.
            updatingForDynamicLocationViews();
        }else{
            openapp++;


        }

    }

    /**
     * Re-positions the current guide view whenever imgProfil gains or loses focus; mGuideView must
     * already be built, which onCreate ensures before calling this.
     */
    private void updatingForDynamicLocationViews() {
        imgProfil.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mGuideView.updateGuideViewLocation();
            }
        });
    }

    private int mYear, mMonth, mDay;
    /**
     * Opens a date picker preset to today and writes the chosen month name and day to txtDate; the
     * chosen year is ignored.
     */
    public void getDate(View view) {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // monthOfYear is 0-based, hence the +1; for example, picking monthOfYear 2
                        // and day 5 shows "March 5".
                        if( (monthOfYear + 1) == 1) {
                            month = "January";
                        } else if ( (monthOfYear + 1) == 2){
                            month = "February";
                        }else if ( (monthOfYear + 1) == 3){
                            month = "March";
                        }else if ( (monthOfYear + 1) == 4){
                            month = "April";
                        }else if ( (monthOfYear + 1) == 5){
                            month = "May";
                        }else if ( (monthOfYear + 1) == 6){
                            month = "June";
                        }else if ( (monthOfYear + 1) == 7){
                            month = "July";
                        }else if ( (monthOfYear + 1) == 8){
                            month = "August";
                        }else if ( (monthOfYear + 1) == 9){
                            month = "September";
                        }else if ( (monthOfYear + 1) == 10){
                            month = "October";
                        }else if ( (monthOfYear + 1) == 11){
                            month = "November";
                        }else if ( (monthOfYear + 1) == 12){
                            month = "December";
                        }

                        txtDate.setText(month+" " + dayOfMonth);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Rebuilds pTagString as a spannable: the first boldText.length() characters are bold, and
     * every word starting with # or @ is coloured, ending at the next space or at the end of the
     * text. The result replaces the view's text and enables link-style touch handling.
     */
    private void setTags(TextView pTextView, String pTagString) {
        SpannableString string = new SpannableString(pTagString);

        // Math.min keeps the bold range inside shorter text; for example, with an 8-character
        // username and the text "abc", only 0 to 3 is bolded.
        string.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, Math.min(boldText.length(), pTagString.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int start = -1;
        int i;
        for (i = 0; i < pTagString.length(); i++) {
            // Each # or @ starts, or restarts, a tag, so in "#a#b " only "#b" is coloured, because
            // the second marker moves start forward.
            if (pTagString.charAt(i) == '#' || pTagString.charAt(i)=='@'){
                start= i;
            } else if (pTagString.charAt(i) == ' '
                    || (i == pTagString.length() - 1 && start != -1)) {
                if (start != -1) {
                    // When the tag ends at the last character, the span end is pushed past it. For
                    // example, in "bob #Tag", start is 4 and i reaches 7, becomes 8, and the span
                    // 4 to 8 covers "#Tag". A lone # or @ as the final character only sets start
                    // and gets no span.
                    if (i == pTagString.length() - 1) {
                        i++; // case for if hash is last word and there is no
                        // space after word
                    }

                    // onClick is empty, so tags are styled like links but do nothing when tapped;
                    // updateDrawState gives them the blue colour with no underline.
                    string.setSpan(new ClickableSpan() {

                        @Override
                        public void onClick(View widget) {
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // link color
                            ds.setColor(Color.parseColor("#33b5e5"));
                            ds.setUnderlineText(false);
                        }
                    }, start, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Resetting start means a later space cannot close the same tag twice.
                    start = -1;
                }
            }
        }

        // LinkMovementMethod is what lets the ClickableSpans receive touches inside the view.
        pTextView.setMovementMethod(LinkMovementMethod.getInstance());
        pTextView.setText(string);
    }

    /**
     * Shows a dialog for the username, like and comment counts and the verified badge. Submitting
     * applies all of them at once and closes the dialog, and cancelling leaves the post unchanged.
     */
    public void showCustomDialogPost(View view) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.insta_edit_post);
        final EditText usernameEt = (EditText) dialog.findViewById(R.id.edtUserName);
        final EditText edtLike = (EditText) dialog.findViewById(R.id.edtLike);
        final EditText edtComment = (EditText) dialog.findViewById(R.id.edtComments);

        final CheckBox termsCb = dialog.findViewById(R.id.terms_cb);

        Button submitButton = (Button) dialog.findViewById(R.id.submit_button);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = usernameEt.getText().toString();
                txtUsername.setText(name);
                boldText = name;
                // Submitting resets the description to the template under the new username,
                // replacing any text that was typed. The TextWatcher then overwrites getPost with
                // this template.
                normalText = " Your description here! Click to edit #Hashtag1 #Hashtag2 with @sampleuser";
                str = new SpannableString(boldText + normalText);
                str.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, boldText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtDescription.setText(str);

                try {
                    // "#,###.#" groups thousands, so 1234567 becomes "1,234,567". Empty text, a
                    // non-number or a value beyond int range throws, and the label falls back to
                    // "1234 Likes".
                    NumberFormat formatter = new DecimalFormat("#,###.#");
                    String datLikes = formatter.format(Integer.parseInt(edtLike.getText().toString()));
                    txtLikes.setText(datLikes + " Likes");

                }catch (Exception e){
                    txtLikes.setText("1234" + " Likes");
                    e.printStackTrace();
                }

                try {
                    NumberFormat formatter = new DecimalFormat("#,###.#");
                    // Same parsing as the likes, with "View all 14,567 comments" as the fallback
                    // for empty or non-numeric input.
                    String datComments = formatter.format(Integer.parseInt(edtComment.getText().toString()));
                    txtComment.setText("View all " + datComments + " comments");

                }catch (Exception e){
                    txtComment.setText("View all " + "14,567" + " comments");
                    e.printStackTrace();
                }

                // The checkbox alone decides the badge: checked shows imgVerif, unchecked removes
                // it from the layout.
                Boolean hasAccepted =  termsCb.isChecked();
                if(hasAccepted==false){
                    imgVerif.setVisibility(View.GONE);
                }else{
                   imgVerif.setVisibility(View.VISIBLE);
                }

                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Applies tag styling to the description, then after a 3-second progress dialog captures
     * layScreen as a PNG. It opens ImageActivity, shows an interstitial and asks the media scanner
     * to index the file.
     */
    public void SaveFrame(View view)  {

        // A null getPost means the description was never edited, so the template keeps just its
        // bold username and gets no tag colours.
        if(getPost != null){
            try {
                setTags(txtDescription,getPost);
                // setText in setTags puts the cursor at the start, so it is moved back to the end
                // of the text.
                txtDescription.setSelection(txtDescription.getText().toString().length());
            }catch (Exception e){
                // A styling failure is rethrown unchecked, which ends the save before the progress
                // dialog appears.
                throw new RuntimeException(e);
            }


        }
        final ProgressDialog pd = new ProgressDialog(PostActivity.this);
        pd.setMessage("Saving images...");
        pd.show();
        // The capture runs only in onFinish after 3000 ms; onTick is empty, so the 1000 ms
        // interval has no visible effect.
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                // Enabling the drawing cache makes getDrawingCache return a bitmap of layScreen as
                // it is currently drawn.
                layScreen.setDrawingCacheEnabled(true);
                // The name has 14 digits from year to second, so two saves within the same second
                // use the same file name and the later one replaces the earlier.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                String now = sdf.format(new Date());
                Bitmap bitmap = layScreen.getDrawingCache();
                try {
                    // mkdirs creates the folder if it is missing; it is unset without storage
                    // permission, and the save fails. MenuActivity.fileSave is left pointing at
                    // the new file.
                    MenuActivity.dir.mkdirs();
                    MenuActivity.fileSave = new File(MenuActivity.dir, now + ".png");
                    String path = MenuActivity.fileSave.getAbsolutePath();
                    Log.i("Path of saved image.", path);
                    System.err.print("Path of saved image." + path);
                    // try-with-resources closes the stream even when compress or the later steps
                    // throw; PNG is lossless, so the quality value 100 does not change the output.
                    try (FileOutputStream out = new FileOutputStream(MenuActivity.fileSave)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.flush();
                        Toast.makeText(getApplicationContext(), now + " Saved in pictures folder", Toast.LENGTH_SHORT).show();
                        // ImageActivity and the interstitial are started only after the bitmap has
                        // been written and flushed.
                        Intent open = new Intent(PostActivity.this, ImageActivity.class);
                        startActivity(open);
                        Utils.ShowInterstitialAds(PostActivity.this,0);

                        // The scan broadcast lets gallery apps list the new file.
                        refreshGallery(MenuActivity.fileSave);
                        pd.dismiss();
                    }

                } catch (Exception e) {
                    // Any failure in creating the folder, opening the stream or writing the image
                    // lands here, closes the progress dialog and reports "Failed Saved".
                    pd.dismiss();
                    Toast.makeText(getApplicationContext(), "Failed Saved", Toast.LENGTH_SHORT).show();
                    Log.e("Exception", e.toString());
                }
            }
        }.start();

    }

    public void refreshGallery(File f) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }



}

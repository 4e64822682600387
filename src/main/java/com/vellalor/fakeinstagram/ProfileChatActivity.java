/*
 * Collects a chat profile (display name, username, verified flag, follower and post counts, and a
 * gallery photo) into public static fields, then opens ChatActivity. STARTCHAT reads the inputs
 * and turns each count into a short label: M for millions, K from ten thousand, grouped digits
 * below that. It saves each label in its own SharedPreferences file and falls back to fixed labels
 * when a count is not a whole number.
 */
package com.vellalor.fakeinstagram;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.vellalor.fakeinstagram.cofigs.SettingsAlien;
import com.vellalor.fakeinstagram.cofigs.Utils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class ProfileChatActivity extends AppCompatActivity {
    CircleImageView imgProfil;
    EditText nameEt, usernameEt, followerEt, posEt;
    CheckBox termsCb;
    int CODE_PROFILE = 1111;
    /**
     * These fields are static, so they keep the last submitted values beyond this activity
     * instance; verif is "1" or "0", and follower and postchat hold formatted labels.
     */
    public static Uri UriChat;
    public static Boolean hasAccepted;
    public static String verif,username,namechat,follower,postchat;
    public static File imageFile;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_chat);
        imgProfil = (CircleImageView) findViewById(R.id.imgProfilChat);

        nameEt = (EditText) findViewById(R.id.edtName);
        usernameEt = (EditText) findViewById(R.id.edtUserName);
        followerEt = (EditText) findViewById(R.id.edFollower);
        posEt = (EditText) findViewById(R.id.edtPost);
        termsCb = (CheckBox) findViewById(R.id.terms_cb);




        RelativeLayout layAdsbanner=(RelativeLayout)findViewById(R.id.layAds);
        if(SettingsAlien.SWITCH_BANNER_COLLAPSE.equals("1")){
            Utils.ShowBannerNatives(ProfileChatActivity.this,layAdsbanner);
        }else{
            Utils.ShowBannerCollapse(ProfileChatActivity.this,layAdsbanner);
        }

    }

    /**
     * Reads every input, formats the two counts and then starts ChatActivity. The counts are
     * handled in separate try blocks, so a bad follower count does not stop the post count from
     * being processed.
     */
    public void STARTCHAT(View v) {

            namechat = nameEt.getText().toString();
            username = usernameEt.getText().toString();

            hasAccepted =  termsCb.isChecked();
            // The verified flag becomes the string "1" when the box is checked and "0" otherwise.
            if(hasAccepted==false){
                verif = "0";
            }else{
                verif = "1";
            }

        try {
            NumberFormat formatter = new DecimalFormat("#,###.#"); String datLikes;
            // Examples: 2500000 becomes "2.5M", 1234567 becomes "1.2M", 20500 becomes "20.5K",
            // 9999 becomes "9,999", 5 becomes "5", and 0 or a negative number becomes "". Empty or
            // non-numeric text throws, follower becomes "20.5K", and the preferences are left
            // untouched.
            float countLikes = Integer.parseInt(followerEt.getText().toString());
            if (countLikes>=1000000) {
                float likes = countLikes / 1000000;
                datLikes = formatter.format(likes) + "M";
                follower = datLikes;
            }else
            if (countLikes>=10000) {
                float likes = countLikes / 1000;
                datLikes = formatter.format(likes) + "K";
                follower = datLikes;
            }else
            if (countLikes>=1000) {
                datLikes = formatter.format(Integer.parseInt(followerEt.getText().toString()));
                follower = datLikes;
            }else
            if (countLikes>=1) {
                datLikes = formatter.format(Integer.parseInt(followerEt.getText().toString()));
                follower = datLikes;
            }else{
                datLikes ="";
                follower = datLikes;
            }

            // The label, including an empty one for counts below 1, is stored under key
            // "txtFollower" in the preferences file of the same name.
            SharedPreferences SettingstxtFollower= getSharedPreferences("txtFollower", 0);
            SharedPreferences.Editor editortxtFollower=SettingstxtFollower.edit();
            editortxtFollower.putString("txtFollower",datLikes);
            editortxtFollower.apply();

        }catch (Exception e){
            follower = "20.5K";
            e.printStackTrace();
        }


        try {
            NumberFormat formatter = new DecimalFormat("#,###.#"); String datLikes;
            // The post count follows the same thresholds as the follower count; the fallback is
            // "20", and the label is stored under "txtPost".
            float countLikes = Integer.parseInt(posEt.getText().toString());
            if (countLikes>=1000000) {
                float likes = countLikes / 1000000;
                datLikes = formatter.format(likes) + "M";
                postchat = datLikes;
            }else
            if (countLikes>=10000) {
                float likes = countLikes / 1000;
                datLikes = formatter.format(likes) + "K";
                postchat = datLikes;
            }else
            if (countLikes>=1000) {
                datLikes = formatter.format(Integer.parseInt(posEt.getText().toString()));
                postchat = datLikes;
            }else
            if (countLikes>=1) {
                datLikes = formatter.format(Integer.parseInt(posEt.getText().toString()));
                postchat = datLikes;
            }else{
                datLikes ="";
                postchat = datLikes;
            }

            SharedPreferences SettingstxtPost= getSharedPreferences("txtPost", 0);
            SharedPreferences.Editor editortxtPost=SettingstxtPost.edit();
            editortxtPost.putString("txtPost",datLikes);
            editortxtPost.apply();

        }catch (Exception e){
            postchat = "20";
            e.printStackTrace();
        }

        // ChatActivity starts after both counts have been set, whether from the input or from a
        // fallback.
        Intent open = new Intent(this, ChatActivity.class);
        startActivity(open);

    }

    /**
     * Starts a gallery pick; the result is handled in onActivityResult under CODE_PROFILE.
     */
    public void openImage(View view) {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        startActivityForResult(
                galleryIntent, CODE_PROFILE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with data replaces UriChat, so a cancelled pick keeps the earlier
        // URI and preview.
        if (requestCode == CODE_PROFILE && resultCode == RESULT_OK && null != data) {
            UriChat = data.getData();
            Picasso.get().load(UriChat).into(imgProfil);

        }

    }
}

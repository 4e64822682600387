package com.vellalor.fakeinstagram;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;

/**
 * Launcher menu leading to the three editors. Holds the save folder and the last saved file for
 * all of them, and sets the folder as MainActivity does, so any editor can save first.
 */
public class MenuActivity extends AppCompatActivity {
    public static File dir, fileSave;
    static final private int REQUEST = 1411;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        checkWriteData();
    }

    /**
     * From API 33 on, or once write permission is granted, sets and creates the folder; below 33
     * without the permission it asks for it.
     */
    void checkWriteData() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/");
        } else {
            dir = new File(Environment.getExternalStorageDirectory() + "/");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * A grant sets the folder; a denial asks again, as MainActivity does, unless Android would no
     * longer show the dialog ("don't ask again").
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST && (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            checkWriteData();
        }
    }

    public void openProfile(View v) {
        startActivity(new Intent(this, MainActivity.class));
    }

    public void openPost(View v) {
        startActivity(new Intent(this, PostActivity.class));
    }

    public void openChat(View v) {
        startActivity(new Intent(this, ProfileChatActivity.class));
    }
}

/*
 * Decodes the file in MenuActivity.fileSave once, in onCreate, so a save must have set that field
 * before this screen starts.
 */
package com.vellalor.fakeinstagram;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the PNG that the last save wrote to MenuActivity.fileSave.
 */
public class ImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        ImageView imagSaved = (ImageView) findViewById(R.id.imagSaved);
        // decodeFile returns null for a missing or unreadable file, which leaves the view blank.
        imagSaved.setImageBitmap(BitmapFactory.decodeFile(MenuActivity.fileSave.getAbsolutePath()));
    }
}

/*
 * Stand-in for the file picker's image screen: lists the image files in the device's Pictures
 * folder; the one tapped is returned as "ResultPickImage" (a list of one ImageFile).
 */
package com.vincent.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.vincent.filepicker.filter.entity.ImageFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This stub lists only files directly inside the public Pictures folder and ignores extras such as
 * a maximum count. The library's screen lists the MediaStore's images and allows several picks.
 */
public class ImagePickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] found = folder.listFiles((dir, name) -> name.toLowerCase().matches(".*\\.(jpe?g|png|webp)"));
        List<File> images = found == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(found));
        List<String> names = new ArrayList<>();
        for (File image : images) names.add(image.getName());
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<ImageFile> picked = new ArrayList<>();
            picked.add(new ImageFile(images.get(position).getPath()));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickImage", picked));
            finish();
        });
        setContentView(list);
    }
}

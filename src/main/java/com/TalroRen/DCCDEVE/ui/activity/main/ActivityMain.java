package com.TalroRen.DCCDEVE.ui.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.TalroRen.DCCDEVE.R;
import com.TalroRen.DCCDEVE.ui.activity.main.fragment.home_v1.FragmentHomeV1;

import data.Preferences;

import model.Post;

/** The app's start: holds the screens, home first; the others open on the back stack. */
public final class ActivityMain extends AppCompatActivity {
    public Preferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new Preferences(this);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new FragmentHomeV1()).commit();
        }
    }

    public final void open(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).addToBackStack(null)
                .commit();
    }

    /** A post selected on any screen: remembered among the downloads, its link handed to the system. */
    public final void openPost(Post post) {
        preferences.addDownload(post);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(post.url)));
    }

    /** On the home screen, a back press asks to rate the app until "rating_success" is stored. */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0 || preferences.getBoolean("rating_success")) {
            super.onBackPressed();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.rate_question)
                .setPositiveButton(R.string.rate, (dialog, which) -> new RatingSuccessHandler(this).invoke())
                .setNegativeButton(R.string.exit, (dialog, which) -> finish())
                .show();
    }
}

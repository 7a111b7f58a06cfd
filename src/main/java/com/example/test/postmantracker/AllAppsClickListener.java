package com.example.test.postmantracker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import postman.tracker.R;

class AllAppsClickListener implements View.OnClickListener {

    final Menu menu;
    AllAppsClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(final View view) {
        Toast.makeText(menu, R.string.all_aps, Toast.LENGTH_SHORT).show();

        // Opens a store search through the market scheme. If no app handles that scheme,
        // the options screen stays as it is.
        String url = "market://search?q=pub:Sample+Studio";
        Intent search_apps_intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            menu.startActivity(search_apps_intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}

/*
 * Offers the invitation text from the Menu activity's resources to any app that takes plain text,
 * through the system chooser, and opens it with no transition animation.
 */
package com.example.test.postmantracker;

import android.content.Intent;
import android.view.View;

import postman.tracker.R;

class InvitesClickListener implements View.OnClickListener {

    final Menu menu;
    InvitesClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(final View view) {

        // Приглашение друга: текст приглашения через стандартное окно "Поделиться"
        Intent invite_intent = new Intent(Intent.ACTION_SEND);
        invite_intent.setType("text/plain");
        invite_intent.putExtra(Intent.EXTRA_TEXT, menu.getString(R.string.invite_message));
        // The chooser wraps the send intent so the user picks an app each time; MenuTest unpacks
        // it from EXTRA_INTENT.
        menu.startActivity(Intent.createChooser(invite_intent, "Invite:"));

        // Далее переход между Активити не анимируем !!!
        menu.overridePendingTransition(0, 0);
    }
}

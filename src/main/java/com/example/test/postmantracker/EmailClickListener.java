/*
 * Opens a chooser for sending a message to the developer, with subject and body filled in, then
 * shows a short notice.
 */
package com.example.test.postmantracker;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import postman.tracker.R;

class EmailClickListener implements View.OnClickListener {

    final Menu menu;
    EmailClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(final View view) {

        // Письмо разработчику
        Intent email_intent = new Intent(Intent.ACTION_SEND);
        email_intent.setType("text/html");
        email_intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"developer@mail.example"});
        email_intent.putExtra(Intent.EXTRA_SUBJECT, "PosTmaN TraCkeR");
        email_intent.putExtra(Intent.EXTRA_TEXT, menu.getString(R.string.email_message));

        // Вызов (создаем диалоговое окно) стандартного почтового клиента
        email_intent.setType("vnd.android.cursor.dir/email");
        // setType replaces the earlier type, so the later value is the one the chooser matches
        // apps against.
        menu.startActivity(Intent.createChooser(email_intent, "Email:"));

        // The chooser lets the user pick a mail app each time instead of using a remembered
        // default.
        Toast.makeText(menu, R.string.email_selected, Toast.LENGTH_SHORT).show();

        // Далее переход между Активити не анимируем !!!
        menu.overridePendingTransition(0, 0);
    }
}

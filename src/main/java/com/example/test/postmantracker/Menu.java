package com.example.test.postmantracker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import postman.tracker.R;

/**
 * Options screen opened over the main screen; each button gets a listener that holds this
 * activity.
 */
public class Menu extends Activity {

    /**
     * Kept as a field so the listeners can pass it to AlertDialog.Builder.
     */
    final Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is set, or the platform throws, so
        // setContentView comes last.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);

        // Добавляем кнопку *"О программе"* и включаем для нее режим обработки нажатий
        final Button buttonAbout = (Button) findViewById(R.id.about);
        // MULTIPLY with a fully transparent color zeroes the alpha, so the button background
        // disappears and only its content shows.
        buttonAbout.getBackground().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY);
        buttonAbout.setOnClickListener(new AboutClickListener(this));


        // Добавляем кнопку приглашений и включаем для нее режим обработки нажатий
        final Button buttonInvites = (Button) findViewById(R.id.invites);
        // Opaque black keeps the background's alpha but zeroes its color channels, so only this
        // button is drawn black.
        buttonInvites.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        buttonInvites.setOnClickListener(new InvitesClickListener(this));

        // Добавляем кнопку *"Другие приложения"* и включаем для нее режим обработки нажатий
        final Button buttonAllApps = (Button) findViewById(R.id.allapps);
        buttonAllApps.getBackground().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY);
        buttonAllApps.setOnClickListener(new AllAppsClickListener(this));

        // Добавляем кнопку *"Email"* и включаем для нее режим обработки нажатий
        final Button buttonEmail = (Button) findViewById(R.id.email);
        buttonEmail.getBackground().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY);
        buttonEmail.setOnClickListener(new EmailClickListener(this));

        // Добавляем кнопку *"Выход"* и включаем для нее режим обработки нажатий
        final Button buttonExit = (Button) findViewById(R.id.exit);
        buttonExit.getBackground().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY);
        buttonExit.setOnClickListener(new ExitClickListener(this));
    }

    // Клавиша *Menu* закрывает это окно без анимации перехода
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {

            case KeyEvent.KEYCODE_MENU:

                finish();

                // Called right after finish() so the exit has no animation.
                overridePendingTransition(0, 0);
                // Returning true consumes the key so super does not handle it as well.
                return true;

        }

        return super.onKeyDown(keyCode, event);
    }
}

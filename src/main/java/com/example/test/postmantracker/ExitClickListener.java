/*
 * Asks the user to confirm leaving the app from the options screen; Yes goes to
 * ExitConfirmListener and No to ExitCancelListener, each holding this listener to reach the
 * screen.
 */
package com.example.test.postmantracker;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Button;

import postman.tracker.R;

class ExitClickListener implements View.OnClickListener {

    final Menu menu;
    ExitClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(final View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(menu.context, R.style.PopUpTheme);
        builder.setCancelable(true)
                .setTitle(R.string.vihod)
                .setMessage(R.string.exit_app)
                .setCancelable(true)
                .setPositiveButton(R.string.yes, new ExitConfirmListener(this))
                .setNegativeButton(R.string.no, new ExitCancelListener(this));
        AlertDialog alert = builder.create();
        alert.show();
        // Tapping outside or pressing Back gives the same outcome as No: the dialog closes and
        // nothing else happens.
        alert.setCanceledOnTouchOutside(true);
        alert.setCancelable(true);

        // Настронка кнопки No
        Button noButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        // Buttons exist only after show(), so both are tinted here; a MULTIPLY filter with a
        // transparent color makes their backgrounds invisible.
        noButton.getBackground().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY);
        // Настронка кнопки Yes
        Button yesButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        yesButton.getBackground().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY);

        // Далее переход между Активити не анимируем !!!
        menu.overridePendingTransition(0, 0);

    }
}

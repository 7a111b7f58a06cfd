/*
 * Shows the about dialog from the options screen when its button is tapped, themed with the pop-up
 * style and built on the screen's context.
 */
package com.example.test.postmantracker;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Button;

import postman.tracker.R;

class AboutClickListener implements View.OnClickListener {

    final Menu menu;
    AboutClickListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(final View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(menu.context, R.style.PopUpTheme);
        builder.setTitle(R.string.title);
        // Tapping outside the dialog or pressing Back also closes it, because the dialog is
        // cancelable.
        builder.setMessage(R.string.about_dialog)
                .setCancelable(true)
                .setPositiveButton(R.string.ok, new AboutDismissListener(this));
        AlertDialog alert = builder.create();
        alert.show();

        // Настронка кнопки OK
        Button okButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        // The OK button exists only after show(), so it is fetched and its background tinted
        // transparent afterwards.
        okButton.getBackground().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY);

        // Далее переход между Активити не анимируем !!!
        menu.overridePendingTransition(0, 0);

    }
}

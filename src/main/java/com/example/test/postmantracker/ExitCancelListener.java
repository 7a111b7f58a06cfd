/*
 * Handles No in the exit dialog: the dialog is cancelled and both screens stay as they are.
 */
package com.example.test.postmantracker;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener {

    final ExitClickListener exitListener;
    ExitCancelListener(ExitClickListener exitListener){
        this.exitListener = exitListener;
    }


    @Override
    public void onClick(final DialogInterface dialog, int id) {
        dialog.cancel();
    }
}

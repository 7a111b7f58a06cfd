/*
 * Closes the first-run about dialog that the main screen shows, when its OK button is pressed.
 */
package com.example.test.postmantracker;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    final MyActivity activity;
    DialogDismissListener(MyActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(final DialogInterface dialog, int id) {
        dialog.cancel();
    }
}

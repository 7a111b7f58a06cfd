/*
 * Closes the about dialog when its OK button is pressed; cancel() dismisses it and fires any
 * cancel listener.
 */
package com.example.test.postmantracker;

import android.content.DialogInterface;

class AboutDismissListener implements DialogInterface.OnClickListener {

    final AboutClickListener aboutListener;
    AboutDismissListener(AboutClickListener aboutListener){
        this.aboutListener = aboutListener;
    }


    @Override
    public void onClick(final DialogInterface dialog, int id) {
        dialog.cancel();
    }
}

/*
 * On Yes, sends the whole task to the background and finishes the options screen, so the app
 * leaves the foreground.
 */
package com.example.test.postmantracker;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {

    final ExitClickListener exitListener;
    ExitConfirmListener(ExitClickListener exitListener){
        this.exitListener = exitListener;
    }


    @Override
    public void onClick(final DialogInterface dialog, int id) {
        exitListener.menu.moveTaskToBack(true);
        exitListener.menu.finish();
    }
}

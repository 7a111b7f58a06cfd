/*
 * Empties the tracking field, stores the empty value so the field starts blank on the next launch,
 * then hides the soft keyboard.
 */
package com.example.test.postmantracker;

import android.view.View;
import android.widget.EditText;

class ClearClickListener implements View.OnClickListener {

    final MyActivity activity;
    final EditText text;
    ClearClickListener(MyActivity activity, EditText text){
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(final View view) {
        text.setText("");
        activity.saveText(text);

        /** Скрываем клавиатуру*/
        activity.hideKeyboard();
    }
}

package com.example.test.postmantracker;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Menu button on the main screen. It opens the options screen, then saves the field and hides the
 * keyboard.
 */
class MenuButtonListener implements View.OnClickListener {

    final MyActivity activity;
    final Button button;
    final EditText text;
    MenuButtonListener(MyActivity activity, Button button, EditText text){
        this.activity = activity;
        this.button = button;
        this.text = text;
    }


    @Override
    public void onClick(final View view) {

        // Делаем шрифт жирным при нажатии на кнопку
        button.setTypeface(null, Typeface.BOLD);

        // Открываем по клику кнопки Menu экран Menu
        Intent myIntent = new Intent(activity, Menu.class);
        // startActivity returns at once, so the save and the keyboard hide still run on the main
        // screen.
        activity.startActivity(myIntent);

        // Сохраняем в preferences данные поля
        activity.saveText(text);

        /** Скрываем клавиатуру*/
        activity.hideKeyboard();
    }
}

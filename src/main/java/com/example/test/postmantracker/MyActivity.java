package com.example.test.postmantracker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;

import postman.tracker.R;

/**
 * Main screen with a tracking-number field, one button per carrier, a shared WebView for the
 * result, and a banner.
 */
public class MyActivity extends android.support.v7.a.e {


    final Context context = this;
    /**
     * Activity-private preferences that hold only the first-run flag; the typed number is kept in
     * the default preferences instead.
     */
    SharedPreferences preferences;
    // === AD BANNER ========================================================
    private AdView adView;
    // ======================================================================

    // === METHODS ==========================================================

    // Метод сохранения значения EditText в настройки
    void saveText(EditText editText) {
        // Stores the field under "some_key" in the default preferences; onCreate reads the same
        // key to restore it.
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("some_key", editText.getText().toString());
        // commit() writes synchronously, so the value is on disk before the caller goes on.
        editor.commit();
    }

    // Создаем метод для сообщения "Пожалуйста, введите номер отслеживания"
    final void showEnterNumberToast (){
        Toast.makeText(getApplicationContext(), R.string.enter_track_num, Toast.LENGTH_LONG).show();
    }

    // Создаем метод скрывающий клавиатуру
    final void hideKeyboard (){
        InputMethodManager inputMethodManager = (InputMethodManager)  getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
        inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    // ======================================================================

    // Кнопка BACK
    @Override
    public void onBackPressed() {
        // Sends the whole task to the background instead of finishing, so the screen and its typed
        // number survive Back.
        moveTaskToBack(true);
        overridePendingTransition(0, 0);
    }

    // ======================================================================

    // === INITIALIZATION ===================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        a(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        // Access the Preferences
        preferences = getPreferences(MODE_PRIVATE);
        // Check if the app has run before
        if (preferences.getBoolean("firstRun", true)) {
            // Run first time code
            // Record the fact that the app has been started at least once
            SharedPreferences.Editor editor = preferences.edit();
            // The flag is cleared before the dialog appears, so the about dialog shows only once
            // even if the app closes while it is open.
            editor.putBoolean("firstRun", false);
            editor.commit();

            // Во время запуска программы выводим алерт диалог с надписью "О программе"(только при первом запуске)
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.PopUpTheme);
            builder.setTitle(R.string.title);
            builder.setMessage(R.string.about_dialog)
                    .setCancelable(true)
                    .setPositiveButton(R.string.ok, new DialogDismissListener(this));
            AlertDialog alert = builder.create();
            alert.show();

            // Настронка кнопки OK в появляющимся при первом запуске окошке *О программе*
            Button okButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            // getButton returns the button only after show(); the transparent filter then removes
            // its background.
            okButton.getBackground().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.MULTIPLY);

            // Далее переход между Активити не анимируем !!!
            overridePendingTransition(0, 0);
        }

        // The dialog has its own window, so setting the layout after showing it does not cover it.
        setContentView(R.layout.activity_my);

        // === SAVE USER INPUT DATA =========================================

        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The default "" means a first launch starts with an empty field.
        String userInput = prefs.getString("some_key", "");

        // Настраиваем цвет WebView
        WebView webView = (WebView)findViewById(R.id.webview1);
        webView.setBackgroundColor(Color.BLACK);

        // Настраиваем INPUT_EditText
        final EditText editText2 = (EditText)findViewById(R.id.textInput);
        if(userInput != null){
            editText2.setText(userInput);
        }

        // === DEFINITION BUTTONS IDs =======================================

        // Добавляем кнопку *Интернет-трекер Почты России* и включаем для нее режим обработки нажатий
        final Button button = (Button) findViewById(R.id.mapButton);
        // Добавляем кнопку *Cainiao* и включаем для нее режим обработки нажатий
        final Button button0 = (Button) findViewById(R.id.mapButton0);
        // Добавляем кнопку *DHL* и включаем для нее режим обработки нажатий
        final Button button2 = (Button) findViewById(R.id.mapButton2);
        // Добавляем кнопку *Fedex* и включаем для нее режим обработки нажатий
        final Button button3 = (Button) findViewById(R.id.mapButton3);
        // Добавляем кнопку *Pony Express* и включаем для нее режим обработки нажатий
        final Button button4 = (Button) findViewById(R.id.mapButton4);
        // Добавляем кнопку *Ups* и включаем для нее режим обработки нажатий
        final Button button5 = (Button) findViewById(R.id.mapButton5);
        // Добавляем кнопку *Storm* и включаем для нее режим обработки нажатий
        final Button button6 = (Button) findViewById(R.id.mapButton6);
        // Добавляем кнопку *Menu* и включаем для нее режим обработки нажатий
        final Button button7 = (Button) findViewById(R.id.menu);
        // Добавляем кнопку *очистки введённого поля* и включаем для нее режим обработки нажатий
        final Button button8 = (Button) findViewById(R.id.clear);

        // === SET EVENT CLICK LISTENERS FOR ALL BUTTONS ====================

        // Тут начинаем обрабатывать нажатие на иконки WebTracking соответствующий службам
        button0.setOnClickListener(new CainiaoTrackListener(this, button0, editText2));
        // All carrier listeners share one EditText and one WebView, so each lookup replaces the
        // previous page.
        button.setOnClickListener(new PochtaTrackListener(this,button, editText2));
        button2.setOnClickListener(new DhlTrackListener(this, button2, editText2));
        button3.setOnClickListener(new FedexTrackListener(this, button3, editText2));
        button4.setOnClickListener(new PonyExpressTrackListener(this, button4, editText2));
        button5.setOnClickListener(new UpsTrackListener(this, button5, editText2));
        button6.setOnClickListener(new StormTrackListener(this, button6, editText2));
        button7.setOnClickListener(new MenuButtonListener(this, button7, editText2));
        // Clearing also saves the empty value, so the next launch starts empty.
        button8.setOnClickListener(new ClearClickListener(this,editText2));

        // ======================================================================
        // === AD BANNER ========================================================
        adView = (AdView)findViewById(R.id.ad_view);

        d_2 adRequest = new com.google.android.gms.ads.f()
    .b(d_2.a)
    .a();

        adView.a(adRequest);

        // ======================================================================
    }

    // === MENU EVENT ONBUTTONKEYDOWN =======================================
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        switch (keyCode)
        {
            // The Menu key opens the options screen, and the same key closes it there.
            case KeyEvent.KEYCODE_MENU: {

                // === BUTTON FOR OPENING MY "OPTIONS MENU" WINDOW ==============

                Intent myIntent = new Intent(MyActivity.this, Menu.class);
                MyActivity.this.startActivity(myIntent);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                // Далее переход между Активити не анимируем !!!
                overridePendingTransition(0, 0);
                // Consuming the key keeps super from acting on it.
                return true;

            }
        }

        return super.onKeyDown(keyCode, event);
    }
}

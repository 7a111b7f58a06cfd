package com.example.test.postmantracker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import postman.tracker.R;

/**
 * Handler for one carrier button. It checks connectivity, then loads that carrier's tracking page
 * for the typed number into the shared WebView.
 */
class PonyExpressTrackListener implements View.OnClickListener {

     final MyActivity activity;
     final Button button;
     final EditText text;
    PonyExpressTrackListener(MyActivity activity, Button button, EditText text){
        this.activity = activity;
        this.button = button;
        this.text = text;
    }

    @Override
    public void onClick(final View view) {

        ConnectivityManager cm =
                (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo() returns null when no network is up, so the null test must come
        // first.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();

        // Online path only: the button turns bold, and this listener never clears the bold.
        if (isConnected == true) {

            // Делаем шрифт жирным при нажатии на кнопку
            button.setTypeface(null, Typeface.BOLD);

            // Регистрируем WebView
            WebView webView = (WebView)activity.findViewById(R.id.webview1);
            // Меняем цвет фона WebView
            webView.setBackgroundColor(Color.BLACK);


            // Задаём условие для кнопки в случае если ничего не введено в поле
            String trackingValue2 = text.getText().toString();
            // matches("") is true only for the empty string; input of only spaces still goes on to
            // the page load.
            if (trackingValue2.matches("")) {

                activity.showEnterNumberToast();

            } else {

                // Настраиваем WebBrowser
                webView.getSettings().setJavaScriptEnabled(true);
                // The client is set before loading so the page's links stay in this WebView. The
                // number is appended as typed, without encoding: "AB123" gives trace_ids=AB123.
                webView.setWebViewClient(new TrackingWebViewClient(activity));

                // Организуем связку текстового ввода с переходом на сайт отслеживания по адресу службы "Pony Express"
                webView.loadUrl("http://www.ponyexpress.ru/support/servisy-samoobsluzhivaniya/track/?_&trace_ids=" + trackingValue2);

                // Сохраняем в preferences данные поля
                activity.saveText(text);

                // Выводим сообщение о том что трек номер был введён
                Toast.makeText(activity, "You have enter \nTracking \u2116:" + text.getText().toString(), Toast.LENGTH_LONG).show();

                /** Скрываем клавиатуру*/
                activity.hideKeyboard();

            }

        }
        else{

            // Загружаем окно "No Connection"
            String url = "file:///android_asset/NoConnection.html";
            // Регистрируем WebView
            WebView noConnectionWebView = (WebView)activity.findViewById(R.id.webview1);
            // When offline, the bundled asset page replaces whatever was shown. The field is not
            // saved and the button is not bolded.
            noConnectionWebView.loadUrl(url);

            // Выводим Toast сообщение о том что подключение не установлено !!!
            final Toast toastNoConnection = Toast.makeText(activity.getApplicationContext(), "No connection have been detected. \nPlease, check your Wi-Fi or 3G !!!!", Toast.LENGTH_LONG);
            toastNoConnection.show();

        }

    }
}

package com.example.test.postmantracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import postman.tracker.R;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static MyActivity launch() {
        return Robolectric.buildActivity(MyActivity.class).setup().get();
    }

    static ShadowWebView webView(MyActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview1));
    }

    @Test
    public void startRestoresTheSavedNumber() {
        assertEquals("", ((EditText) launch().findViewById(R.id.textInput)).getText().toString());
        prefs().edit().putString("some_key", "RA123456789CN").commit();

        MyActivity activity = launch();

        assertEquals("RA123456789CN", ((EditText) activity.findViewById(R.id.textInput)).getText().toString());
        assertEquals(0xFF000000, webView(activity).getBackgroundColor());
        assertTrue(activity.findViewById(R.id.ad_view).isShown());
    }

    @Test
    public void aboutDialogShowsOnTheFirstLaunchOnly() {
        launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.title), shadowOf(dialog).getTitle());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.about_dialog), shadowOf(dialog).getMessage());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        launch();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}

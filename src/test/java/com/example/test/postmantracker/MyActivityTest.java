/*
 * Drives MyActivity through Robolectric. Each test launches a fresh activity, may type a tracking
 * number with focus set and the soft keyboard up, clicks a button, and then checks the shadows of
 * the web view, toast and input method manager, and the default shared preferences. The number is
 * stored under some_key. Launches read it back and carrier or menu clicks write it, so tests check
 * it both before and after the click. The first launch also shows the about dialog.
 */
package com.example.test.postmantracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import postman.tracker.R;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {

    /**
     * The button order matches the URL order in eachCarrierLoadsItsPageWithTheNumber index by
     * index, so a new carrier must be added to both.
     */
    static final int[] CARRIERS = {R.id.mapButton, R.id.mapButton0, R.id.mapButton2,
            R.id.mapButton3, R.id.mapButton4, R.id.mapButton5, R.id.mapButton6};

    static SharedPreferences prefs() {
        // Robolectric gives each test a fresh application, so these preferences start empty in
        // every test but persist across launches within one test.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static MyActivity launch() {
        // setup() runs create, start, post-create and resume and makes the window visible, so
        // onCreate has already read the preferences.
        return Robolectric.buildActivity(MyActivity.class).setup().get();
    }

    /** Types the number as the user would: the field has focus and the keyboard is up. */
    static EditText type(MyActivity activity, String number) {
        EditText field = activity.findViewById(R.id.textInput);
        field.setText(number);
        // Focus and a visible keyboard are set first, so a later keyboardShown check of false
        // proves the click hid the keyboard, not that it was never shown.
        shadowOf(activity).setCurrentFocus(field);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(field, 0);
        return field;
    }

    static boolean keyboardShown(MyActivity activity) {
        return shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible();
    }

    static ShadowWebView webView(MyActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview1));
    }

    @Test
    public void startRestoresTheSavedNumber() {
        // A first launch with nothing saved leaves the field empty, and commit() writes
        // synchronously, so the second launch reads the stored number.
        assertEquals("", ((EditText) launch().findViewById(R.id.textInput)).getText().toString());
        prefs().edit().putString("some_key", "RA123456789CN").commit();

        MyActivity activity = launch();

        assertEquals("RA123456789CN", ((EditText) activity.findViewById(R.id.textInput)).getText().toString());
        // Opaque black in ARGB, so the web view's background must have been set explicitly.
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
        // Only the first launch's dialog is among those shown, so something kept from the first
        // launch stops the second from showing it again.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void eachCarrierLoadsItsPageWithTheNumber() {
        MyActivity activity = launch();
        String[] urls = {
                "https://www.pochta.ru/tracking#",
                "http://global.cainiao.com/detail.htm?mailNoList=",
                "http://www.dhl.com/en/express/tracking.html?AWB=",
                "https://www.fedex.com/apps/fedextrack/?action=track&trackingnumber=",
                "http://www.ponyexpress.ru/support/servisy-samoobsluzhivaniya/track/?_&trace_ids=",
                "https://wwwapps.ups.com/WebTracking/track?type=submit&value=Track&trackNums=",
                "https://storm.ipc.be/storm/pages/public/v3_itemtracking#"};
        for (int i = 0; i < CARRIERS.length; i++) {
            // Each carrier gets a different number, for example AB3 for the fourth button, so a
            // URL or saved value left from the previous loop turn cannot pass.
            String number = "AB" + i;
            type(activity, number);
            Button button = activity.findViewById(CARRIERS[i]);

            button.performClick();

            // The page URL is the carrier prefix with the typed number appended unchanged, for
            // example the first prefix followed by AB0.
            assertEquals(urls[i] + number, webView(activity).getLastLoadedUrl());
            assertTrue(webView(activity).getWebViewClient() instanceof TrackingWebViewClient);
            assertEquals(Typeface.BOLD, button.getTypeface().getStyle());
            assertEquals(number, prefs().getString("some_key", null));
            // The toast text is compared exactly, including the line break and the numero sign
            // U+2116.
            assertEquals("You have enter \nTracking \u2116:" + number, ShadowToast.getTextOfLatestToast());
            assertFalse(keyboardShown(activity));
        }
    }

    @Test
    public void emptyFieldAsksForANumberAndLoadsNothing() {
        MyActivity activity = launch();
        for (int id : CARRIERS) {
            // Reset before each click so that a toast from the previous carrier cannot satisfy the
            // check.
            ShadowToast.reset();
            type(activity, "");
            activity.findViewById(id).performClick();

            assertEquals(activity.getString(R.string.enter_track_num), ShadowToast.getTextOfLatestToast());
            // Null means the web view never loaded anything, not even the offline page.
            assertNull(webView(activity).getLastLoadedUrl());
        }
    }

    @Test
    public void offlineShowsTheNoConnectionPageAndSavesNothing() throws Exception {
        MyActivity activity = launch();
        // A null active network makes the activity see no connection.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int id : CARRIERS) {
            ShadowToast.reset();
            type(activity, "AB123");
            activity.findViewById(id).performClick();

            assertEquals("file:///android_asset/NoConnection.html", webView(activity).getLastLoadedUrl());
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No connection"));
            // The default is the empty string, so this fails if the typed AB123 was saved while
            // offline.
            assertEquals("", prefs().getString("some_key", ""));
        }
        // Opening the asset throws if NoConnection.html is not packaged, which fails the test.
        activity.getAssets().open("NoConnection.html").close();
    }

    @Test
    public void clearEmptiesAndSavesTheField() {
        MyActivity activity = launch();
        EditText field = type(activity, "AB123");
        // Seeded with the same number, so the check below shows that clearing overwrote a stored
        // value rather than there never having been one.
        prefs().edit().putString("some_key", "AB123").commit();

        activity.findViewById(R.id.clear).performClick();

        assertEquals("", field.getText().toString());
        assertEquals("", prefs().getString("some_key", null));
        assertFalse(keyboardShown(activity));
    }

    @Test
    public void menuButtonAndMenuKeyOpenTheOptionsScreen() {
        MyActivity activity = launch();
        type(activity, "AB123");
        Button menu = activity.findViewById(R.id.menu);

        menu.performClick();

        // getNextStartedActivity removes the start it returns, so the check after the key press
        // sees only the start that the key caused.
        assertEquals(Menu.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Typeface.BOLD, menu.getTypeface().getStyle());
        assertEquals("AB123", prefs().getString("some_key", null));
        assertFalse(keyboardShown(activity));

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        assertEquals(Menu.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backSendsTheTaskToTheBackground() {
        MyActivity activity = launch();

        // Back leaves the activity alive in the background instead of finishing it, as the two
        // checks show.
        activity.onBackPressed();

        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
    }
}

/*
 * Checks each button of the Menu options screen under Robolectric by clicking a view by id and
 * then reading what the shadows recorded: the latest alert dialog, the next started intent or the
 * latest toast. The helpers keep the order a test needs. They click before reading the dialog, and
 * they idle the main looper after a dialog button is pressed so that posted dismissals run.
 */
package com.example.test.postmantracker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import postman.tracker.R;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * JUnit makes a new test object for every test, so each test gets its own Menu, already taken
     * to the resumed state.
     */
    final Menu menu = Robolectric.buildActivity(Menu.class).setup().get();

    AlertDialog click(int id) {
        menu.findViewById(id).performClick();
        // This returns whatever dialog was shown last, which may be an older one, or null if the
        // click showed none.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Dialog buttons post their dismissal to the main looper, so without idling, isShowing
        // would still be true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent inside the chooser that the options screen started. */
    Intent shared() {
        // Each call consumes one recorded start, so call it once for each click that started
        // something.
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in this extra, and checking its action makes a
        // wrong intent fail here rather than later.
        Intent intent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        return intent;
    }

    @Test
    public void aboutShowsTheAboutDialog() {
        AlertDialog dialog = click(R.id.about);

        assertTrue(dialog.isShowing());
        assertEquals(menu.getString(R.string.title), shadowOf(dialog).getTitle());
        assertEquals(menu.getString(R.string.about_dialog), shadowOf(dialog).getMessage());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void invitesShareTheInvitation() {
        click(R.id.invites);

        Intent intent = shared();
        assertEquals("text/plain", intent.getType());
        assertEquals(menu.getString(R.string.invite_message), intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void otherAppsOpenTheStoreSearch() {
        click(R.id.allapps);

        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Only the prefix is fixed, and the publisher part after it is not checked.
        assertTrue(intent.getDataString().startsWith("market://search?q=pub:"));
        assertEquals(menu.getString(R.string.all_aps), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherAppsWithoutAStoreKeepTheOptionsScreen() {
        // With activity checking on, starting an intent that no activity matches throws
        // ActivityNotFoundException, as on a device with no store app. The test passes only if the
        // click deals with that and leaves the screen open.
        shadowOf(menu.getApplication()).checkActivities(true);
        click(R.id.allapps);

        assertFalse(menu.isFinishing());
    }

    @Test
    public void emailWritesToTheDeveloper() {
        click(R.id.email);

        Intent intent = shared();
        assertArrayEquals(new String[]{"developer@mail.example"}, intent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("PosTmaN TraCkeR", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(menu.getString(R.string.email_message), intent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(menu.getString(R.string.email_selected), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitAsksFirstAndYesClosesTheOptionsScreen() {
        AlertDialog dialog = click(R.id.exit);
        assertEquals(menu.getString(R.string.exit_app), shadowOf(dialog).getMessage());
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        // A fresh click shows a new dialog, and its positive button both moves the task to the
        // back and finishes the screen.
        press(click(R.id.exit), DialogInterface.BUTTON_POSITIVE);
        assertTrue(shadowOf(menu).isTaskMovedToBack());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void menuKeyClosesTheOptionsScreen() {
        // onKeyDown returning true means Menu consumed the key instead of passing it on.
        assertTrue(menu.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        assertTrue(menu.isFinishing());
    }
}

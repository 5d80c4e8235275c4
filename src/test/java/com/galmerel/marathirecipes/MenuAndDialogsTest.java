/*
 * Checks the home menu, the help screen's actions, the exit dialog's three buttons and the update
 * dialog that served values bring up at launch. Most checks read the intent a tap started from the
 * activity's shadow. shownDialog idles the main looper first, skips the loading ProgressDialog and
 * fails if two other dialogs show at once. Update tests call browserOnly so that only the web
 * store page can open.
 */
package com.galmerel.marathirecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.firebase.remoteconfig.f;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MenuAndDialogsTest {
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.galmerel.marathirecipes";
    private static final String SHARE_TEXT = "Take a look at Marathi Recipes Offline Android Application at " + STORE_PAGE;

    @After
    public void serveNothing() {
        // An empty map after every test, so values one test serves do not reach the next test's
        // launch.
        f.f().serve(Collections.emptyMap());
    }

    /** The dialogs shown, apart from the loading dialog. */
    private static AlertDialog shownDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // isShowing drops dialogs that were shown and then dismissed, which the shown list
            // still holds.
            if (!(dialog instanceof ProgressDialog) && dialog.isShowing()) {
                assertNull("one dialog at a time", shown);
                shown = (AlertDialog) dialog;
            }
        }
        // null when nothing but the loading dialog shows.
        return shown;
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling after the click lets the work the button posts, such as starting a screen or
        // finishing, run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** No store app: only a browser opens the web store page. */
    private static void browserOnly() {
        // With activity checking on, starting an intent that nothing resolves throws, so a market
        // link cannot open and only the web page registered below can.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
    }

    private static ContactUs openHelp() {
        MainActivity home = Screens.launchHome();
        shadowOf(home).clickMenuItem(R.id.action_settings);
        return Screens.open(ContactUs.class, shadowOf(home).getNextStartedActivity());
    }

    private static Intent click(ContactUs help, int id) {
        help.findViewById(id).performClick();
        // null when the tap started nothing.
        return shadowOf(help).getNextStartedActivity();
    }

    @Test
    public void homeMenuSharesTheAppAndOpensHelp() {
        MainActivity home = Screens.launchHome();
        shadowOf(home).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(SHARE_TEXT, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Help & Support", openHelp().getActionBar().getTitle());
    }

    @Test
    public void helpScreenActions() {
        ContactUs help = openHelp();
        assertEquals("Version 1.0", ((TextView) help.findViewById(R.id.textView12)).getText().toString());
        // The email intent comes wrapped in a chooser, so it is read from EXTRA_INTENT.
        Intent email = click(help, R.id.llContact_us).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals("Marathi Recipe Feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));
        // Rate opens the market link directly, not through a chooser.
        assertEquals("market://details?id=com.galmerel.marathirecipes", click(help, R.id.llRateApp).getDataString());
        Intent share = click(help, R.id.llShareApp).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(SHARE_TEXT, share.getStringExtra(Intent.EXTRA_TEXT));
        help.findViewById(R.id.llPrivacyPolicy).performClick();
        // The privacy policy opens in a dialog that holds a web view, and that dialog is the
        // latest one.
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.webview);
        assertEquals("https://policy.example/privacy", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void privacyPolicyWithoutNetworkShowsAToast() {
        ContactUs help = openHelp();
        ConnectivityManager connectivity = (ConnectivityManager) help.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // With no active network the tap must show a toast, and the progress dialog it opened must
        // remain the latest dialog, so no web view dialog follows it.
        help.findViewById(R.id.llPrivacyPolicy).performClick();
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void backOpensTheExitDialog() {
        MainActivity home = Screens.launchHome();
        // Back on home opens the exit dialog instead of closing at once.
        home.onBackPressed();
        AlertDialog exit = shownDialog();
        String question = home.getString(R.string.logout_msg);
        assertEquals(question, shadowOf(exit).getTitle().toString());
        assertEquals(question, shadowOf(exit).getMessage().toString());
        press(exit, DialogInterface.BUTTON_POSITIVE);
        // Yes opens the market page of another app and closes home.
        assertEquals("market://details?id=com.galmerel.marathinonvejrecipe", shadowOf(home).getNextStartedActivity().getDataString());
        assertTrue(home.isFinishing());

        MainActivity again = Screens.launchHome();
        again.onBackPressed();
        // No closes home without starting anything.
        press(shownDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void backAfterSaveAndCloseClosesAtOnce() {
        MainActivity home = Screens.launchHome();
        home.onBackPressed();
        // Don't ask again closes home and keeps that choice for later launches.
        press(shownDialog(), DialogInterface.BUTTON_NEUTRAL);
        assertTrue(home.isFinishing());
        // Clears the list of shown dialogs so the first exit dialog is not counted again.
        ShadowDialog.reset();
        MainActivity next = Screens.launchHome();
        next.onBackPressed();
        // The second back shows no dialog and closes at once.
        assertNull(shownDialog());
        assertTrue(next.isFinishing());
    }

    @Test
    public void forcedUpdateShowsADialogThatCannotBeDismissed() {
        // Version code 2 is above the installed one; noUpdateDialogForTheSameVersionOrNoValues
        // shows that 1 brings up no dialog.
        f.f().serve(Map.of("ForceAppUpdate", "true", "App_VersionCode", "2"));
        browserOnly();
        MainActivity home = Screens.launchHome();
        AlertDialog update = shownDialog();
        assertEquals("New version available", shadowOf(update).getTitle().toString());
        // A forced update cannot be dismissed by back or by a touch outside.
        assertFalse(shadowOf(update).isCancelable());
        press(update, DialogInterface.BUTTON_POSITIVE);
        // With no store app, the button falls back to the web store page.
        assertEquals(STORE_PAGE, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void normalUpdateShowsOncePerRun() {
        f.f().serve(Map.of("NormalAppUpdate", "true", "App_VersionCode", "2"));
        browserOnly();
        MainActivity home = Screens.launchHome();
        // A normal update can be dismissed.
        assertTrue(shadowOf(shownDialog()).isCancelable());
        press(shownDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(STORE_PAGE, shadowOf(home).getNextStartedActivity().getDataString());
        Screens.launchHome();
        // A second launch in the same run shows no update dialog.
        assertNull(shownDialog());
    }

    @Test
    public void noUpdateDialogForTheSameVersionOrNoValues() {
        Screens.launchHome();
        assertNull(shownDialog());
        f.f().serve(Map.of("ForceAppUpdate", "true", "App_VersionCode", "1"));
        Screens.launchHome();
        // A forced update whose version code is 1, the installed one, shows nothing either.
        assertNull(shownDialog());
    }
}

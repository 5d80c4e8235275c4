/*
 * Shows a help screen with four tappable rows and sends each tap to an outside action: a feedback
 * email, the store listing, a shared text link, or the privacy policy in a dialog. onCreate finds
 * the four rows and registers the activity itself as their one click listener, so onClick branches
 * on the tapped view's id. It also fills a version label from the package info. The privacy row
 * checks isNetworkAvailable first and shows a toast when that check fails.
 */
package com.galmerel.marathirecipes;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.c_2;

import com.galmerel.marathirecipes.util.ActivityUtils;

public class ContactUs extends c_2 implements View.OnClickListener {
    LinearLayout contactLayout;
    LinearLayout privacyLayout;
    LinearLayout rateLayout;
    LinearLayout shareLayout;

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the home item is handled here. Every other id goes to the superclass, so any items
        // it handles keep working.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        // Called after finish() so the slide-right animation replaces the default exit transition.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        return true;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // The four rows registered in onCreate all arrive here; an unmatched id reaches default
        // and does nothing.
        switch (view.getId()) {
            case R.id.llContact_us :
                // ACTION_SENDTO with a mailto URI limits the handlers to apps that accept mailto,
                // and the subject is filled in ahead of time.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@contact.example", null)).putExtra(Intent.EXTRA_SUBJECT, "Marathi Recipe Feedback");
                // A null title leaves the chooser with the system's default heading.
                intent = Intent.createChooser(emailIntent, null);
                startActivity(intent);
                return;
            case R.id.llRateApp :
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.galmerel.marathirecipes")));
                return;
            case R.id.llShareApp :
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "Take a look at Marathi Recipes Offline Android Application at https://play.google.com/store/apps/details?id=com.galmerel.marathirecipes");
                // The chooser lists every app that accepts ACTION_SEND with text/plain.
                startActivity(Intent.createChooser(intent, "Choose Sender"));
                return;
            case R.id.llPrivacyPolicy :
                // When this returns false, control drops to the toast below and no dialog is
                // built.
                if (isNetworkAvailable()) {
                    Dialog dialog = new Dialog(this);
                    dialog.setContentView(R.layout.custom_dialog_privacy);
                    dialog.setTitle("Privacy Policy");
                    // The WebView comes from the dialog's own layout, so it is looked up on the
                    // dialog and not on the activity.
                    WebView webView = dialog.findViewById(R.id.webview);
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.loadUrl("https://policy.example/privacy");
                    dialog.show();
                    // The window is sized after show(): full width, with height fitted to the
                    // content.
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    return;
                }
                Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            default :
                return;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.contact_us);
        z().q(new ColorDrawable(getResources().getColor(R.color.red)));
        z().s(true);
        z().u("Help & Support");
        this.contactLayout = findViewById(R.id.llContact_us);
        this.shareLayout = findViewById(R.id.llShareApp);
        this.rateLayout = findViewById(R.id.llRateApp);
        this.privacyLayout = findViewById(R.id.llPrivacyPolicy);
        // Uses the versionName of this app's own package. If the package lookup throws
        // NameNotFoundException, the app name string is shown instead.
        TextView textView = findViewById(R.id.textView12);
        try {
            textView.setText("Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            textView.setText("" + getResources().getString(R.string.app_name));
        }
        this.contactLayout.setOnClickListener(this);
        this.shareLayout.setOnClickListener(this);
        this.rateLayout.setOnClickListener(this);
        this.privacyLayout.setOnClickListener(this);
        // Runs after the four listeners are attached.
        ActivityUtils.setUpActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private boolean isNetworkAvailable() {
        // Any non-null result from getActiveNetworkInfo counts as available; the connection is not
        // tested further.
        return ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }
}

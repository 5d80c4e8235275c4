/*
 * Runs the home screen: a two-column grid of recipe sections, a banner ad, an update prompt and an
 * exit flow. setupViews starts LoadSectionsTask, whose background step fills the shared items list
 * through loadSections. Its post step builds SectionAdapter over that same list and registers this
 * activity, so onSectionClick reaches openSection with a position that indexes items. onCreate
 * fetches remote config after the views are set up, and checkAppVersion runs from the fetch
 * callback. onBackPressed leaves directly when the other recipe package is installed or a saved
 * name exists in SAVE_APP; otherwise it shows a confirm dialog.
 */
package com.galmerel.marathirecipes;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.b_2;
import androidx.appcompat.app.c_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.e_2;
import com.google.firebase.remoteconfig.f;
import com.google.firebase.remoteconfig.k;
import com.galmerel.marathirecipes.adapter.SectionAdapter;
import com.galmerel.marathirecipes.listener.MainActionListener;
import com.galmerel.marathirecipes.model.Section;
import com.galmerel.marathirecipes.util.ActivityUtils;
import com.galmerel.marathirecipes.util.ConfirmDialogFragment;
import com.galmerel.marathirecipes.util.MarathiRecipeApplication;

import d.a.b.b.h.d_2;
import d.a.b.b.h.i;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends c_2
        implements AdapterView.OnItemClickListener, View.OnClickListener, MainActionListener, ConfirmDialogFragment.ConfirmDialogListener {
    /**
     * Holds the loaded Section objects. It is filled on the task's worker thread and is read by
     * SectionAdapter and openSection only after onPostExecute has bound the adapter.
     */
    private List<Object> items = new ArrayList<>();
    ArrayList<Section> sections;
    public ProgressDialog loadingDialog;
    SectionAdapter sectionAdapter;
    MarathiRecipeApplication application;
    private RecyclerView recyclerView;
    public ProgressDialog progressDialog;

    SharedPreferences.Editor prefsEditor;
    private f remoteConfig;

    /**
     * Builds up to 16 sections from the random_keyName and random_imgs arrays, numbering them 1 to
     * 16. Any exception ends loading early and keeps what is already in items; for example, if
     * random_imgs held 10 entries, index 10 throws and 10 sections remain. Sections are appended
     * to items, not to the returned list, so the returned list stays empty.
     */
    private ArrayList<Section> loadSections() {
        ArrayList<Section> list = new ArrayList<>();
        int i = 0;
        while (i < 16) {
            try {
                // Both arrays are read again on each pass, and a section needs an entry at index i
                // in each of them.
                String[] keyString = getResources().getStringArray(R.array.random_keyName);
                String[] imageString = getResources().getStringArray(R.array.random_imgs);
                Section section = new Section(keyString[i], imageString[i], i + 1);
                items.add(section);
                i++;
            } catch (Exception e) {
                return list;
            }
        }
        return list;
    }

    /**
     * Returns true when the package manager has info for the name and false on
     * NameNotFoundException; onBackPressed uses it to decide whether to skip the exit dialog.
     */
    private boolean isPackageInstalled(String packagename) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Runs after the remote config fetch completes. A forced update wins over a normal one, and
     * only a remote version code newer than the installed one triggers the dialog. The normal
     * dialog appears only while the application has not recorded it as shown.
     */
    private void checkAppVersion() {
        // Code for application to update starts here
        int localVersion;
        try {
            // versionCode of the installed build, compared below with the remote App_VersionCode.
            localVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;

            boolean checkForce = remoteConfig.e("ForceAppUpdate");
            if (checkForce) {
                // Only a strictly newer remote code prompts: local 12 against remote 13 shows the
                // dialog, while local 13 against 13 does not.
                if (localVersion < remoteConfig.h("App_VersionCode")) {
                    showForceUpdateDialog(true);
                }
            } else {
                boolean checkNormal = remoteConfig.e("NormalAppUpdate");
                if (checkNormal) {
                    if (localVersion < remoteConfig.h("App_VersionCode")) {
                        // The flag is set inside showUpdateDialog when the dialog is built, so
                        // later checks skip the normal prompt while the application still reports
                        // it.
                        if (!application.isUpdateDialogShown()) {
                            showUpdateDialog(true);
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The callback ignores its task argument and calls checkAppVersion whenever it runs, so the
     * version check reads whatever values remoteConfig holds at that point.
     */
    private void fetchRemoteConfig() {
        remoteConfig.d()
                .b(this, new d_2<Boolean>() {
                    @Override
                    public void a(i<Boolean> task) {
                        checkAppVersion();
                    }
                });
    }

    /**
     * Configures the grid, starts section loading, opens the SAVE_APP editor used by saveAndClose,
     * and colours the title. The wait dialog from LoadSectionsTask appears during this call,
     * because execute runs onPreExecute on this thread before returning.
     */
    private void setupViews() {
        recyclerView = findViewById(R.id.dashboard_recyclerview);
        recyclerView.setOnClickListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        z().q(new ColorDrawable(getResources().getColor(R.color.red)));

        new LoadSectionsTask().execute();
        // This is the same preferences file that onBackPressed reads, so a name written by
        // saveAndClose suppresses the exit dialog on later back presses.
        prefsEditor = getSharedPreferences("SAVE_APP", MODE_PRIVATE).edit();

        z().u("मराठी रेसिपी");
        getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // Looks up the platform's action_bar_title view id. A result of 0 means there is no such
        // id, and a found id may still have no view in this layout, hence both checks.
        int resId = Resources.getSystem().getIdentifier("action_bar_title", "id", "android");
        if (resId > 0) {
            TextView actionBarTitle = findViewById(resId);
            if (actionBarTitle != null) {
                actionBarTitle.setTextColor(Color.RED);
            }
        }
        ActivityUtils.setUpActivity(this);

        GridLayoutManager gridlayout = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridlayout);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Its loading....");
        progressDialog.setTitle("मराठी रेसिपी");
    }

    /*
        START Admob Banner Ads
    */
    AdView adView;

    /**
     * The ad view starts GONE and only adListener's N override makes it visible, so the banner
     * takes no space until that callback runs.
     */
    @SuppressLint("MissingPermission")
    private void setupBannerAd() {
        adView = findViewById(R.id.adView);
        adView.setVisibility(View.GONE);
        final e_2 adRequest = new e_2.a().d();
        adView.b(adRequest);
        // adListener is set by a field initializer, so it already exists when onCreate reaches
        // this call.
        adView.setAdListener(adListener);
    }
    /* END Admob Banner Ads */

    com.google.android.gms.ads.c_2 adListener = new com.google.android.gms.ads.c_2() {
        @Override
        public void N() {
            super.N();
            try {
                // An error while showing the view is logged with an empty tag instead of being
                // thrown.
                adView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                Log.e("", "Exception Found::>>>" + e.toString());
            }
        }
    };

    @Override
    public void onClick(View v) {

    }

    /**
     * Shows a non-cancelable wait dialog, fills items off the main thread, then dismisses the
     * dialog and binds SectionAdapter. The adapter and its click listener exist only after this,
     * so section taps cannot arrive before items is ready.
     */
    class LoadSectionsTask extends AsyncTask<String, Void, String> {
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog = ProgressDialog.show(MainActivity.this, "", "Please wait", true);
            loadingDialog.setCancelable(false);
        }

        protected String doInBackground(String... params) {
            sections = loadSections();
            return "";
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            loadingDialog.dismiss();
            // SectionAdapter reads items, the same list instance filled in doInBackground, for
            // both its rows and its count.
            sectionAdapter = new SectionAdapter(MainActivity.this, R.layout.section_list_item, sections, items);
            recyclerView.setAdapter(sectionAdapter);
            sectionAdapter.setClickListener(MainActivity.this);
        }
    }

    /**
     * index is the adapter position, so it indexes items directly. PASS_POS is zero-based while
     * the Section's own number is one higher; for example, the third tile sends PASS_POS 2 for
     * section number 3.
     */
    private void openSection(int index) {
        Intent intent = new Intent(this, KeyDetails.class);
        Section section = (Section) items.get(index);
        intent.putExtra("PASS_POS", index);
        intent.putExtra("PASS_KEY", section.getTitle());
        startActivity(intent);
    }

    /**
     * The same logout_msg string is passed as both messages. This activity is the listener, so the
     * dialog's choices come back to its callbacks.
     */
    private void showExitDialog() {
        ConfirmDialogFragment cdf = new ConfirmDialogFragment();
        cdf.setListener(this);
        cdf.setMessages(getResources().getString(R.string.logout_msg), getResources().getString(R.string.logout_msg));
        cdf.v1(r(), "");
    }

    /**
     * Cannot be cancelled and has no negative button. Tapping Update opens the store, or the web
     * store page when no store app handles the market URI, and shows the dialog again for the
     * return. The force parameter is ignored.
     */
    public void showForceUpdateDialog(boolean force) {
        b_2.a alertDialog = new b_2.a(this);
        alertDialog.l("New version available");
        alertDialog.d(false);
        alertDialog.g("There is a new version available for download! Kindly update the app to use the new feature.");
        alertDialog.j("Update", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.galmerel.marathirecipes"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.galmerel.marathirecipes")));
                }
                dialog.dismiss();
                showForceUpdateDialog(true);
            }
        });

        b_2 alert = alertDialog.a();
        alert.show();
    }

    /**
     * Optional counterpart to showForceUpdateDialog. Update opens the store page with the same web
     * fallback but does not reopen the dialog, and No thanks runs an empty handler. The force
     * parameter is not read.
     */
    public void showUpdateDialog(boolean force) {
        b_2.a alertDialog = new b_2.a(this);
        alertDialog.l("New version available");
        alertDialog.d(true);
        alertDialog.g("There is a new version available for download! Do you want to update to latest version?");
        alertDialog.j("Update", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.galmerel.marathirecipes"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.galmerel.marathirecipes")));
                }
            }
        });

        alertDialog.h("No thanks", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // The dialog is marked as shown when it is built, before any choice, so declining and
        // updating both stop checkAppVersion from showing it again while the application keeps the
        // flag.
        application.setUpdateDialogShown(true);

        b_2 alert = alertDialog.a();
        alert.show();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onSectionClick(int position, View v) {
        openSection(position);
    }

    /**
     * Opens the store page for the other recipe package, falling back to the web page when no app
     * handles the market URI, then finishes this activity.
     */
    @Override
    public void openNonVegApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.galmerel.marathinonvejrecipe")));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.galmerel.marathinonvejrecipe")));
        }
        finish();
    }

    @Override
    public void closeApp() {
        finish();
    }

    /**
     * commit writes synchronously before finish, so the SAVE_APP name is already stored when
     * onBackPressed checks it later.
     */
    @Override
    public void saveAndClose() {
        prefsEditor.putString("name", "SAVEDATA");
        prefsEditor.commit();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back behaves normally when either condition holds: the non-veg package is installed, or
        // a name saved by saveAndClose exists in SAVE_APP. With neither, the exit dialog replaces
        // the default back action.
        if (isPackageInstalled("com.galmerel.marathinonvejrecipe") || getSharedPreferences("SAVE_APP", MODE_PRIVATE).getString("name", null) != null) {
            super.onBackPressed();
        } else {
            showExitDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViews calls findViewById on the inflated layout, so it must follow setContentView.
        setContentView(R.layout.activity_main);
        setupViews();
        // Assigned before fetchRemoteConfig so that checkAppVersion can read the update-shown flag
        // when the callback runs.
        this.application = (MarathiRecipeApplication) getApplication();
        // One try covers both ads and remote config. An exception in setupBannerAd also skips the
        // remote config setup and fetch, and any exception is dropped without logging.
        try {
            setupBannerAd();
            remoteConfig = f.f();
            remoteConfig.o(new k.b_2().d(0L).c());
            fetchRemoteConfig();
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            startActivity(new Intent(this, ContactUs.class));
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            return true;
        } else if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Take a look at Marathi Recipes Offline Android Application at https://play.google.com/store/apps/details?id=com.galmerel.marathirecipes");
            startActivity(Intent.createChooser(sharingIntent, "Choose Sender"));
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    protected void onPause() {
        super.onPause();
    }


    protected void onResume() {
        super.onResume();
    }
}

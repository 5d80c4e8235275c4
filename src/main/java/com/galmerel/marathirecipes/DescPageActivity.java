/*
 * Shows one recipe: its name, ingredients, procedure and header image, all read from intent
 * extras. KeyDetails fills KEY_NAME, KEY_ING, KEY_PROC, KEY_IMAGE and KEY_POS. onCreate requests
 * the action-bar overlay, builds the content through DefaultLayoutBuilder, then calls
 * setUpActionBar, which fills the views and wires the share icon. Ad objects are created last. The
 * banner stays hidden until the listener's N callback reveals it. Back, up and share may call
 * methods on interstitialAd, and back and up do so only for positions divisible by 3.
 */
package com.galmerel.marathirecipes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.k;
import com.galmerel.marathirecipes.layout.DefaultLayoutBuilder;
import com.galmerel.marathirecipes.util.ActivityUtils;

import com.squareup.picasso.Picasso;

public class DescPageActivity extends Activity implements View.OnClickListener {
    /**
     * When N is called, this listener reveals the banner. Any exception is swallowed, so the
     * banner simply stays hidden.
     */
    c_2 adListener = new c_2() {
        @Override
        public void N() {
            super.N();
            try {
                DescPageActivity.this.adView.setVisibility(View.VISIBLE);
            } catch (Exception unused) {
            }
        }
    };
    AdView adView;
    k interstitialAd;
    String ingredients;
    private TextView ingredientsView;
    private ImageView headerImage;
    String imageUri;
    /**
     * Stays 0 when KEY_POS is missing, and 0 % 3 is 0, so that case passes the every-third check.
     */
    int position = 0;
    String procedure;
    private TextView procedureView;
    private ProgressDialog progressDialog;
    String recipeName;

    @Override
    public void onClick(View view) {
        // The id is read and then discarded, so clicks routed here have no effect.
        view.getId();
    }

    private void setUpActionBar() {
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setIcon(android.R.color.transparent);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        // The custom bar view is inflated with no parent and then set as the action bar's custom
        // view, which shows KEY_NAME as the title.
        View actionBarView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_actionbar, null);
        TextView textView = actionBarView.findViewById(R.id.txtActionTitle);
        textView.setText("" + getIntent().getStringExtra("KEY_NAME"));
        ImageView imageView = actionBarView.findViewById(R.id.imageView4);
        getActionBar().setCustomView(actionBarView);
        getActionBar().setIcon(android.R.color.transparent);
        this.recipeName = getIntent().getStringExtra("KEY_NAME");
        // These views belong to the content set in onCreate, so this method must run after
        // setContentView.
        this.headerImage = findViewById(R.id.image_header);
        this.ingredientsView = findViewById(R.id.txtIng);
        this.procedureView = findViewById(R.id.txtProc);
        this.position = getIntent().getIntExtra("KEY_POS", 0);
        this.ingredients = getIntent().getStringExtra("KEY_ING");
        this.procedure = getIntent().getStringExtra("KEY_PROC");
        // Concatenating with "" turns a missing extra into the text "null".
        this.ingredientsView.setText("" + this.ingredients);
        this.procedureView.setText("" + this.procedure);
        // The fixed 300 is later overwritten by ActivityUtils.getImageHeight, so the final height
        // comes from that call.
        this.headerImage.getLayoutParams().height = 300;
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Please wait..");
        // KEY_IMAGE holds a drawable name such as "cc5". getIdentifier maps it to a resource id,
        // or to 0 when no drawable has that name. The id is then put into an android.resource URI
        // that Picasso can load.
        this.imageUri = Uri.parse("android.resource://com.galmerel.marathirecipes/" + getResources().getIdentifier(getIntent().getStringExtra("KEY_IMAGE"), "drawable", getPackageName())).toString();
        // The placeholder drawable shows until Picasso finishes loading into headerImage.
        Picasso.with(this).load(this.imageUri).placeholder(R.drawable.placeholder).into(this.headerImage);
        this.headerImage.getLayoutParams().height = ActivityUtils.getImageHeight(this);
        ActivityUtils.setUpActivity(this);
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    // The shared text is the name, a blank line, the ingredients label and the
                    // ingredients, another blank line, then the procedure label and the procedure.
                    String shareText = DescPageActivity.this.recipeName + "\n\n" + DescPageActivity.this.getResources().getString(R.string.ing) + "\n" + DescPageActivity.this.ingredients + "\n\n" + DescPageActivity.this.getResources().getString(R.string.proc) + "\n" + DescPageActivity.this.procedure;
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "");
                    intent.putExtra(Intent.EXTRA_TEXT, shareText);
                    DescPageActivity.this.startActivity(Intent.createChooser(intent, "Choose Sender"));
                    // The chooser is started before interstitialAd is touched. Any exception,
                    // including one from a null interstitialAd when ad setup in onCreate failed,
                    // is caught and ignored.
                    if (DescPageActivity.this.interstitialAd.b()) {
                        DescPageActivity.this.interstitialAd.i();
                    }
                } catch (Exception unused) {
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        // Only positions 0, 3, 6 and so on reach the interstitialAd calls; position 4 gives 1 and
        // skips them. The && stops b() being called for the other positions.
        if (this.position % 3 == 0 && this.interstitialAd.b()) {
            this.interstitialAd.i();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        // Uses the same every-third rule as back, but here finish() runs first.
        if (this.position % 3 == 0 && this.interstitialAd.b()) {
            this.interstitialAd.i();
        }
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The window feature is requested before super.onCreate and before any content is set,
        // because requestFeature throws once content has been added.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(bundle);
        // Layout failures are swallowed, so setUpActionBar still runs afterwards.
        try {
            DefaultLayoutBuilder defaultLayoutBuilder = new DefaultLayoutBuilder();
            defaultLayoutBuilder.setHeaderDrawable(R.drawable.index);
            defaultLayoutBuilder.setHeaderLayout(R.layout.header);
            defaultLayoutBuilder.setContentLayout(R.layout.activity_scrollview);
            setContentView(defaultLayoutBuilder.createView(this));
            defaultLayoutBuilder.attach(this);
        } catch (Exception ignored) {
        }
        setUpActionBar();
        try {
            // Created inside a try, so a failure can leave interstitialAd or adView null for the
            // code that uses them later.
            this.interstitialAd = new k(this);
            this.interstitialAd.f(getResources().getString(R.string.interstitial_ad_unit_id));
            this.interstitialAd.c(new e_2.a().d());
            this.adView = findViewById(R.id.adView);
            // The banner stays hidden while its ad request runs; adListener decides when it
            // becomes visible.
            this.adView.setVisibility(View.GONE);
            this.adView.b(new e_2.a().d());
            this.adView.setAdListener(this.adListener);
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_details, menu);
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check covers the case where construction in onCreate failed.
        if (this.interstitialAd != null) {
            this.interstitialAd.d(null);
        }
    }
}

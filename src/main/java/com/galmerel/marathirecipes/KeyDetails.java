/*
 * Lists the recipes of one category and opens DescPageActivity for the recipe that is tapped.
 * initialize reads PASS_POS and PASS_KEY, opens the database through DatabaseHelper, and loads
 * rows whose type_id equals position + 1. It then passes that list and position to KeyAdapter,
 * with this activity set as its click listener. Text columns go through TextConverter.convert
 * before display. onCreate loads the banner adView after initialize; the banner stays hidden until
 * the listener's N callback and is paused and resumed with the activity.
 */
package com.galmerel.marathirecipes;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.c_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.e_2;
import com.galmerel.marathirecipes.adapter.KeyAdapter;
import com.galmerel.marathirecipes.database.DatabaseHelper;
import com.galmerel.marathirecipes.listener.MainActionListener;
import com.galmerel.marathirecipes.model.KeyItem;
import com.galmerel.marathirecipes.text.TextConverter;
import com.galmerel.marathirecipes.util.ActivityUtils;

import java.util.ArrayList;

public class KeyDetails extends c_2
        implements AdapterView.OnItemClickListener, View.OnClickListener, MainActionListener {
    AdView adView = null;
    KeyAdapter adapter;
    com.google.android.gms.ads.c_2 adListener = new com.google.android.gms.ads.c_2() {

        @Override
        public void N() {
            super.N();
            try {
                KeyDetails.this.adView.setVisibility(View.VISIBLE);
            } catch (Exception ignored) {
            }
        }
    };
    KeyItem currentRecipe;
    private SQLiteDatabase database;
    // Drawable name prefixes, one per category position
    String[] imageNames = {"aa", "bb", "cc", "dd", "ee", "ff", "gg", "hh", "ii", "jj", "kk", "ll", "mm", "nn", "oo", "pp", "qq", "rr"};
    /**
     * Shown as the title and not used to query recipes.
     */
    private String key;
    private int position;
    ArrayList<KeyItem> recipes;
    private RecyclerView recyclerView;

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
    }

    /**
     * The list is replaced before the query, so the adapter receives a list even if the query
     * fails. Exceptions are swallowed, so a failure leaves recipes empty or partly filled.
     */
    private void loadRecipes(String typeId) {
        this.recipes = new ArrayList<>();
        this.database.beginTransaction();
        try {
            // The filter is built by concatenation; typeId "3" gives type_id=3.
            Cursor query = this.database.query("Main_recepi", new String[]{"name", "ing", "desc ", "type_id"}, "type_id=" + typeId, null, null, null, null);
            // On an empty result, isAfterLast is true after moveToFirst, so the loop body never
            // runs.
            query.moveToFirst();
            if (!query.isAfterLast()) {
                do {
                    // currentRecipe is a shared field, reassigned for each row; after the loop it
                    // holds the last row.
                    this.currentRecipe = new KeyItem();
                    this.currentRecipe.setName(TextConverter.convert(query.getString(0)));
                    this.currentRecipe.setIngredients(TextConverter.convert(query.getString(1)));
                    this.currentRecipe.setProcedure(TextConverter.convert(query.getString(2)));
                    // typeId is stored raw, without TextConverter.
                    this.currentRecipe.setTypeId(query.getString(3));
                    this.recipes.add(this.currentRecipe);
                } while (query.moveToNext());
            }
            query.close();
        } catch (Exception ignored) {
        } finally {
            // Runs in finally, so the transaction is closed even when the query throws.
            this.database.endTransaction();
        }
    }

    private void initialize() {
        this.database = new DatabaseHelper(this).getDatabase();
        z().q(new ColorDrawable(getResources().getColor(R.color.red)));
        z().s(true);
        this.position = getIntent().getIntExtra("PASS_POS", 0);
        this.key = getIntent().getStringExtra("PASS_KEY");
        this.recyclerView = findViewById(R.id.key_recyclerview);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        z().u("" + this.key);
        try {
            // Java adds left to right, so the int sum comes first and then the string: position 0
            // gives "1", and position 2 gives "3".
            loadRecipes(this.position + 1 + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Gets the list built by loadRecipes and the category position.
        this.adapter = new KeyAdapter(this, R.layout.key_list_item, this.recipes, this.position);
        this.adapter.setClickListener(this);
        this.recyclerView.setAdapter(this.adapter);
        ActivityUtils.setUpActivity(this);
    }

    @Override
    public void onRecipeClick(int i, View view) {
        // The drawable name joins the category prefix to the 1-based row. Position 2 with row i =
        // 4 gives "cc" + 5 = "cc5". position must be in 0–17, the range of imageNames.
        String res = this.imageNames[this.position] + (i + 1);
        Intent intent = new Intent(getBaseContext(), DescPageActivity.class);
        intent.putExtra("KEY_NAME", this.recipes.get(i).getName());
        intent.putExtra("KEY_ING", this.recipes.get(i).getIngredients());
        intent.putExtra("KEY_PROC", this.recipes.get(i).getProcedure());
        intent.putExtra("KEY_IMAGE", res);
        // KEY_POS is this list's row index, which DescPageActivity uses for its every-third check.
        intent.putExtra("KEY_POS", i);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.keydetails);
        initialize();
        try {
            this.adView = findViewById(R.id.adView);
            this.adView.setVisibility(View.GONE);
            this.adView.b(new e_2.a().d());
            this.adView.setAdListener(this.adListener);
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // The settings item is consumed with no action.
        if (id == R.id.action_settings) {
            return true;
        }
        if (id != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner along with the activity. onResume resumes it.
        this.adView.c();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.adView.d();
    }
}

/*
 * Walks the app from its home grid to a category's list and on to a recipe page, checking names,
 * images, the share text, the placeholder and up navigation. openCategory and openRecipe click a
 * view, take the intent that screen just started and build the next screen from it, so each test
 * follows a user's path. Images arrive asynchronously, so image checks poll through assertShows.
 */
package com.galmerel.marathirecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmerel.marathirecipes.database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BrowsingTest {
    private static int imageOf(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /**
     * Picasso decodes on its own threads and hands each image to the main thread after a short
     * delay, so this lets the main looper run until the view shows the drawable, for a few seconds
     * at most.
     */
    private static void assertShows(int drawable, View view) throws InterruptedException {
        // Gives up after five seconds of wall time; each pass sleeps 10 ms so the decoding threads
        // can run, then moves the main looper on 100 ms so their delayed posts arrive.
        long deadline = System.currentTimeMillis() + 5_000;
        while (imageOf(view) != drawable && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(drawable, imageOf(view));
    }

    private static KeyDetails openCategory(int position) {
        MainActivity home = Screens.launchHome();
        // find lists views depth first in layout order, which follows adapter order, so position 0
        // is the first tile.
        Screens.find(home.findViewById(R.id.dashboard_recyclerview), R.id.image).get(position).performClick();
        return Screens.open(KeyDetails.class, shadowOf(home).getNextStartedActivity());
    }

    private static DescPageActivity openRecipe(KeyDetails list, int row) {
        ((View) Screens.find(list.findViewById(R.id.key_recyclerview), R.id.title).get(row).getParent()).performClick();
        return Screens.open(DescPageActivity.class, shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void homeShowsTheSixteenCategoriesWithTheirImages() throws InterruptedException {
        MainActivity home = Screens.launchHome();
        View grid = home.findViewById(R.id.dashboard_recyclerview);
        String[] names = home.getResources().getStringArray(R.array.random_keyName);
        // The grid must show every name of the array, in the same order.
        assertEquals(Arrays.asList(names), Screens.texts(grid, R.id.title));
        List<View> images = Screens.find(grid, R.id.image);
        // Only the first and last of the sixteen tiles are checked.
        assertShows(R.drawable.section0, images.get(0));
        assertShows(R.drawable.section15, images.get(15));
        assertEquals(home.getColor(R.color.red), home.getWindow().getStatusBarColor());
    }

    @Test
    public void tileOpensTheCategorysRecipes() throws InterruptedException {
        KeyDetails list = openCategory(0);
        assertEquals(list.getResources().getStringArray(R.array.random_keyName)[0], list.getActionBar().getTitle());
        View rows = list.findViewById(R.id.key_recyclerview);
        assertEquals(Arrays.asList("कांदे पोहे", "उपमा", "थालीपीठ"), Screens.texts(rows, R.id.title));
        assertShows(R.drawable.aa3, Screens.find(rows, R.id.image).get(2));
    }

    @Test
    public void recipeOpensItsPage() throws InterruptedException {
        DescPageActivity page = openRecipe(openCategory(1), 0);
        TextView title = page.getActionBar().getCustomView().findViewById(R.id.txtActionTitle);
        assertEquals("श्रीखंड", title.getText().toString());
        assertShows(R.drawable.bb1, page.findViewById(R.id.image_header));
        String ingredients = ((TextView) page.findViewById(R.id.txtIng)).getText().toString();
        // The ingredients must hold a real line break and no two-character \n, so the stored form
        // was converted before display.
        assertTrue(ingredients, ingredients.contains("\n") && !ingredients.contains("\\n"));
        assertTrue(((TextView) page.findViewById(R.id.txtProc)).getText().length() > 0);
    }

    @Test
    public void shareIconSendsTheRecipe() {
        DescPageActivity page = openRecipe(openCategory(0), 0);
        page.getActionBar().getCustomView().findViewById(R.id.imageView4).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Expected share text: the name, a blank line, the heading साहित्य, the ingredients, a
        // blank line, the heading कृती, then the procedure.
        String expected = "कांदे पोहे\n\nसाहित्य\n" + page.ingredients + "\n\nकृती\n" + page.procedure;
        assertEquals(expected, send.getStringExtra(Intent.EXTRA_TEXT));
        // The field holds converted text, beginning with the first ingredient line and a real line
        // break.
        assertTrue(page.ingredients.startsWith("जाड पोहे २ वाट्या\n"));
    }

    @Test
    public void recipeWithoutAnImageShowsThePlaceholder() throws InterruptedException {
        ContentValues recipe = new ContentValues();
        recipe.put("name", "नवी कृती");
        // type_id 2 is the category that openCategory(1) opens below; every other column stays
        // unset, so this recipe has no image.
        recipe.put("type_id", 2);
        // A bare Activity is enough context: the helper opens the same recipes.db that the app
        // reads, creating it from the asset first if needed.
        new DatabaseHelper(Robolectric.setupActivity(Activity.class)).getDatabase().insert("Main_recepi", null, recipe);
        View rows = openCategory(1).findViewById(R.id.key_recyclerview);
        assertEquals("नवी कृती", Screens.texts(rows, R.id.title).get(1));
        assertShows(R.drawable.bb1, Screens.find(rows, R.id.image).get(0));
        // Checked at once, without polling: the placeholder is expected before any load finishes.
        assertEquals(R.drawable.placeholder, imageOf(Screens.find(rows, R.id.image).get(1)));
    }

    @Test
    public void upLeavesTheListAndThePage() {
        KeyDetails list = openCategory(0);
        DescPageActivity page = openRecipe(list, 0);
        // android.R.id.home is the up arrow; each screen must finish on it.
        page.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        list.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(page.isFinishing() && list.isFinishing());
    }
}

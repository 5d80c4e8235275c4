package com.galmerel.marathirecipes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Test helpers: start the app as its launcher does and read what its views show. */
final class Screens {
    static MainActivity launchHome() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the activity through create, start, resume and visible.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // The sections load on a background thread, then the adapter is set on the main thread.
        long deadline = System.currentTimeMillis() + 10_000;
        // The loop idles the main looper so the posted adapter is set. After ten seconds it fails
        // rather than hang the test.
        while (home.sectionAdapter == null) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("the sections did not load");
            }
        }
        return home;
    }

    /** Starts the screen that the intent names, after checking that it names that screen. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // This fails before building anything if the intent names another screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Every view with the id under root, in order. */
    static List<View> find(View root, int id) {
        // Depth-first search, parent before children, so the list follows the layout's order.
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(find(group.getChildAt(i), id));
            }
        }
        return found;
    }

    static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : find(root, id)) {
            // Every view found must be a TextView, or the cast fails.
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }
}

package com.galmerel.marathirecipes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its launcher would and prints what the home screen shows. Run it with
 * mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        // Asserts nothing. It passes whenever the home screen loads, printing the action bar title
        // and then each tile's title in grid order.
        MainActivity home = Screens.launchHome();
        System.out.println(home.getActionBar().getTitle());
        for (String title : Screens.texts(home.findViewById(R.id.dashboard_recyclerview), R.id.title)) {
            System.out.println(title);
        }
    }
}

package com.galmerel.marathirecipes.util;

import android.app.Activity;

import com.galmerel.marathirecipes.R;

/**
 * Set-up that the screens share.
 */
public class ActivityUtils {
    /**
     * The header image's height: three quarters of the screen's width.
     */
    public static int getImageHeight(Activity activity) {
        // Integer arithmetic rounds down. A screen 1080 pixels wide gives 810.
        return activity.getResources().getDisplayMetrics().widthPixels * 3 / 4;
    }

    /**
     * Runs at the end of each screen's onCreate: the status bar takes R.color.red, the colour of
     * every screen's bar.
     */
    public static void setUpActivity(Activity activity) {
        // Window.setStatusBarColor needs API 21 or later.
        activity.getWindow().setStatusBarColor(activity.getColor(R.color.red));
    }
}

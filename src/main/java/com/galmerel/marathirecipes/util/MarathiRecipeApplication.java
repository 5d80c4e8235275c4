package com.galmerel.marathirecipes.util;

import android.app.Application;

/**
 * The app's Application. It remembers, for one run of the app, whether the update dialog was shown.
 */
public class MarathiRecipeApplication extends Application {
    /**
     * Held in memory only, so a new process starts again with false.
     */
    private boolean updateDialogShown;

    public boolean isUpdateDialogShown() {
        return updateDialogShown;
    }

    public void setUpdateDialogShown(boolean updateDialogShown) {
        this.updateDialogShown = updateDialogShown;
    }
}

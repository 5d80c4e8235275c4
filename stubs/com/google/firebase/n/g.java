// Stand-in for the heartbeat storage, under its short name: the time of the last heartbeat of
// each SDK type and of the app as a whole, kept in the Context's shared preferences. A heartbeat
// is due when none was recorded in the last 24 hours, and asking records it.
package com.google.firebase.n;

import android.content.Context;
import android.content.SharedPreferences;

class g {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private final SharedPreferences preferences;

    private g(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    static g a(Context context) {
        return new g(context.getSharedPreferences("FirebaseHeartBeat", Context.MODE_PRIVATE));
    }

    /** Whether a heartbeat is due for the SDK type, recording it when it is. */
    synchronized boolean d(String type, long now) {
        return due("sdk:" + type, now);
    }

    /** Whether a heartbeat is due for the app as a whole, recording it when it is. */
    synchronized boolean c(long now) {
        return due("global", now);
    }

    private boolean due(String key, long now) {
        if (preferences.contains(key) && now - preferences.getLong(key, 0L) < DAY_MILLIS) {
            return false;
        }
        preferences.edit().putLong(key, now).apply();
        return true;
    }
}

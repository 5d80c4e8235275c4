// Stand-in for Remote Config, under the short name that the app imports, with a working
// replacement for the config server: the values that it serves start empty, and only a test sets
// them through serve(). A fetch makes the served values active.
package com.google.firebase.remoteconfig;

import d.a.b.b.h.i;

import java.util.HashMap;
import java.util.Map;

public class f {
    private static final f INSTANCE = new f();
    private final Map<String, String> served = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private k settings;
    private long nextFetch;

    public static f f() {
        return INSTANCE;
    }

    /** Takes the settings. */
    public void o(k settings) {
        this.settings = settings;
    }

    /**
     * Fetches the served values and makes them active, unless the last fetch is more recent than
     * the settings' minimum fetch interval.
     */
    public synchronized i<Boolean> d() {
        long now = System.currentTimeMillis();
        if (now >= nextFetch) {
            nextFetch = now + (settings == null ? 0L : settings.minimumFetchIntervalSeconds * 1000L);
            active.clear();
            active.putAll(served);
        }
        return new i<>();
    }

    /** The active boolean, false when absent. */
    public synchronized boolean e(String key) {
        // Only "true", in any case, counts here; Remote Config also takes 1, t, yes, y and on.
        return Boolean.parseBoolean(active.get(key));
    }

    /** The active long, 0 when absent. */
    public synchronized long h(String key) {
        String value = active.get(key);
        return value == null ? 0L : Long.parseLong(value);
    }

    /** Replaces what the server serves. Called only by tests. */
    public synchronized void serve(Map<String, String> values) {
        served.clear();
        served.putAll(values);
    }
}

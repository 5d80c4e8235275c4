// Stand-in for the Remote Config settings and their builder.
package com.google.firebase.remoteconfig;

public class k {
    final long minimumFetchIntervalSeconds;

    private k(long minimumFetchIntervalSeconds) {
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    public static class b_2 {
        /**
         * Zero, not Firebase's 12 hours.
         */
        private long interval;

        /** The minimum fetch interval in seconds. */
        public b_2 d(long seconds) {
            interval = seconds;
            return this;
        }

        public k c() {
            return new k(interval);
        }
    }
}

// Stand-in for the ad request and its builder.
package com.google.android.gms.ads;

public class e_2 {
    public static class a {
        /** Builds the request. */
        public e_2 d() {
            return new e_2();
        }
    }
}

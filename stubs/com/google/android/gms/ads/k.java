// Stand-in for the interstitial ad. No ad service can be had here: none ever loads, so it is
// never ready and showing it does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class k {
    public k(Context context) {
    }

    /** Sets the ad unit id. */
    public void f(String adUnitId) {
    }

    /** Asks for an ad; none is served. */
    public void c(e_2 request) {
    }

    /** Whether an ad is ready to show. */
    public boolean b() {
        return false;
    }

    /** Shows the ad. */
    public void i() {
    }

    /** Sets the listener. */
    public void d(c_2 listener) {
    }
}

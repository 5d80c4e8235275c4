// Stand-in for the ad listener base; N() is called when an ad has loaded, which never happens here.
package com.google.android.gms.ads;

public abstract class c_2 {
    public void N() {
    }
}

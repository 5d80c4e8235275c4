// Stand-in for the banner ad view. No ad service can be had here: it serves no ad, so its listener
// is never told of a loaded ad and the banner stays as the app left it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Asks for a banner; none is served. */
    public void b(e_2 request) {
    }

    /** Pauses. */
    public void c() {
    }

    /** Resumes. */
    public void d() {
    }

    /** Sets the listener, which no ad ever reaches. */
    public void setAdListener(c_2 listener) {
    }
}

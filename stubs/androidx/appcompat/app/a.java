// Stand-in for AppCompat's action bar, under a short name. It hands each call on to the
// platform ActionBar.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

public class a {
    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    /** Sets the background. */
    public void q(Drawable background) {
        bar.setBackgroundDrawable(background);
    }

    /** Shows or hides the up arrow. */
    public void s(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }

    /** Sets the title. */
    public void u(CharSequence title) {
        bar.setTitle(title);
    }
}

// Stand-in for the image loader, under the short name that the app imports. Requests load
// drawables from android.resource URIs through the platform Resources.
package d.b.a;

import android.content.Context;

public class t {
    private final Context context;

    private t(Context context) {
        this.context = context;
    }

    public static t o(Context context) {
        return new t(context.getApplicationContext());
    }

    /** Starts a request for the image at the URI. */
    public x j(String uri) {
        return new x(context, uri);
    }
}

// Stand-in for an image request of the loader d.b.a.t: shows the placeholder, then the drawable
// whose id ends the android.resource URI. When the URI names no drawable, the placeholder stays.
package d.b.a;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.ImageView;

public class x {
    private final Context context;
    private final String uri;
    private int placeholder;

    x(Context context, String uri) {
        this.context = context;
        this.uri = uri;
    }

    /** Sets the placeholder drawable. */
    public x e(int placeholderId) {
        placeholder = placeholderId;
        return this;
    }

    /** Loads the image into the view. */
    public void c(ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        try {
            int id = Integer.parseInt(Uri.parse(uri).getLastPathSegment());
            view.setImageDrawable(context.getDrawable(id));
        } catch (NumberFormatException | Resources.NotFoundException ignored) {
        }
    }
}

// Stand-in for AppCompat's activity base, under the short name that the app imports. It hands
// its work on to the platform Activity and ActionBar.
package androidx.appcompat.app;

import android.app.Activity;
import android.app.FragmentManager;

public class c_2 extends Activity {
    /** The screen's action bar. */
    public a z() {
        return new a(getActionBar());
    }

    /** The fragment manager that dialog fragments show themselves on. */
    public FragmentManager r() {
        return getFragmentManager();
    }
}

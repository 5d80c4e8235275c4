// Stand-in for the dialog fragment base, under a short name. It is the platform
// DialogFragment.
package androidx.fragment.app;

import android.app.DialogFragment;
import android.app.FragmentManager;

public class c extends DialogFragment {
    /** Shows this dialog on the manager under the tag. */
    public void v1(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}

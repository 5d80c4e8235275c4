// Stand-in for AppCompat's alert dialog and its builder, under short names. It hands its work
// on to the platform AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b_2 {
    private final AlertDialog dialog;

    b_2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class a {
        private final AlertDialog.Builder builder;

        public a(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        /** Title. */
        public a l(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        /** Message. */
        public a g(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        /** Whether back or a touch outside dismisses it. */
        public a d(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        /** Positive button. */
        public a j(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        /** Negative button. */
        public a h(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        /** Creates the dialog. */
        public b_2 a() {
            return new b_2(builder.create());
        }
    }
}

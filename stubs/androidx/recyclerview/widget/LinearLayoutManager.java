// Stand-in for the list layout manager: one column.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    final int columns;

    public LinearLayoutManager(Context context) {
        this(1);
    }

    LinearLayoutManager(int columns) {
        this.columns = columns;
    }
}

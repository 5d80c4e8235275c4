// Stand-in for RecyclerView, under the short names that the app uses for its adapter (f) and
// row holder (c0). It is a platform ScrollView that shows every row of its adapter, in as many
// columns as its layout manager gives.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private f adapter;
    private int columns = 1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        columns = manager.columns;
        fill();
    }

    public void setAdapter(f adapter) {
        this.adapter = adapter;
        fill();
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    @SuppressWarnings("unchecked")
    private void fill() {
        rows.removeAllViews();
        LinearLayout row = null;
        for (int position = 0; adapter != null && position < adapter.c(); position++) {
            if (position % columns == 0) {
                row = new LinearLayout(getContext());
                // A short last row keeps the width of a full row's columns.
                row.setWeightSum(columns);
                rows.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            // Every holder is created and bound here at once. RecyclerView binds only rows near
            // the screen and reuses their holders.
            c0 holder = adapter.k(row, adapter.e(position));
            adapter.i(holder, position);
            row.addView(holder.a, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** The adapter: row count, view type, holder creation and binding. */
    public abstract static class f<VH extends c0> {
        public abstract int c();

        public int e(int position) {
            return 0;
        }

        public abstract VH k(ViewGroup parent, int viewType);

        public abstract void i(VH holder, int position);
    }

    /** A row holder: holds the row's view. */
    public abstract static class c0 {
        public final View a;

        public c0(View itemView) {
            a = itemView;
        }
    }
}

/*
 * Binds KeyItem rows for one recipe section: each row shows the item's name and a drawable looked
 * up by name. A tap forwards the row position to the listener's onRecipeClick. The drawable name
 * joins the section's prefix with the one-based row number, so the section index given to the
 * constructor picks the prefix for every row.
 */
package com.galmerel.marathirecipes.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galmerel.marathirecipes.R;
import com.galmerel.marathirecipes.holder.KeyViewHolder;
import com.galmerel.marathirecipes.listener.MainActionListener;
import com.galmerel.marathirecipes.model.KeyItem;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class KeyAdapter extends RecyclerView.f<KeyViewHolder> {
    private ArrayList<KeyItem> keys;
    private Context context;
    /**
     * There are 18 prefixes, so sectionIndex must be 0 to 17 or binding throws
     * ArrayIndexOutOfBoundsException.
     */
    String[] imagePrefixes = {"aa", "bb", "cc", "dd", "ee", "ff", "gg", "hh", "ii", "jj", "kk", "ll", "mm", "nn", "oo", "pp", "qq", "rr"};
    private MainActionListener clickListener;
    int sectionIndex;

    /**
     * resource is not stored; k always inflates key_list_item.
     */
    public KeyAdapter(Context context, int resource, ArrayList<KeyItem> keys, int index) {
        this.context = context;
        this.keys = keys;
        sectionIndex = index;
    }

    public KeyViewHolder k(ViewGroup parent, int viewType) {
        return new KeyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.key_list_item, parent, false));
    }

    public void i(KeyViewHolder keyViewHolder, final int i) {
        // For sectionIndex 2 and position 0 this gives cc1. getIdentifier returns 0 when no
        // drawable has that name, and the URI then ends in /0.
        String imageName = imagePrefixes[sectionIndex] + (i + 1);
        int resId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
        keyViewHolder.titleView.setText(keys.get(i).getName());
        String uri = Uri.parse("android.resource://com.galmerel.marathirecipes/" + resId).toString();

        Picasso.with(this.context).load(uri).placeholder(R.drawable.placeholder).into(keyViewHolder.imageView);
        // The listener is read at click time, so setClickListener may be called after binding;
        // with no listener set, a tap does nothing.
        keyViewHolder.container.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The click reports the row position through onRecipeClick.
                if (KeyAdapter.this.clickListener != null) {
                    KeyAdapter.this.clickListener.onRecipeClick(i, v);
                }
            }
        });
    }

    public int c() {
        return keys.size();
    }

    public void setClickListener(MainActionListener listener) {
        clickListener = listener;
    }
}

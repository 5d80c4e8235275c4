/*
 * Holds one recipe row and finds its title and image once, when the holder is made. container is
 * the row view itself, so a click listener set on it covers the whole row.
 */
package com.galmerel.marathirecipes.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmerel.marathirecipes.R;

/**
 * A recipe row over R.layout.key_list_item. The whole row, container, takes the click.
 */
public class KeyViewHolder extends RecyclerView.c0 {
    public final View container;
    public final TextView titleView;
    public final ImageView imageView;

    public KeyViewHolder(View itemView) {
        super(itemView);
        container = itemView;
        titleView = itemView.findViewById(R.id.title);
        imageView = itemView.findViewById(R.id.image);
    }
}

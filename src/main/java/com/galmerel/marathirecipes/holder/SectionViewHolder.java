/*
 * Holds one home-grid tile and finds its title and image once, when the holder is made; either
 * field is null if the inflated layout lacks that id.
 */
package com.galmerel.marathirecipes.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmerel.marathirecipes.R;

/**
 * A home-grid tile over R.layout.section_list_item.
 */
public class SectionViewHolder extends RecyclerView.c0 {
    public final TextView titleView;
    public final ImageView imageView;

    public SectionViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title);
        imageView = itemView.findViewById(R.id.image);
    }
}

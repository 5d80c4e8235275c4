package com.galmerel.marathirecipes.listener;

import android.view.View;

/**
 * Row clicks of the adapters. Each screen implements only the one that it handles.
 */
public interface MainActionListener {
    /** A home-grid tile at the position was tapped. */
    default void onSectionClick(int position, View v) {
    }

    /** A recipe row at the position was tapped. */
    default void onRecipeClick(int position, View v) {
    }
}

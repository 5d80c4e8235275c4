/*
 * Binds the home grid. Each row takes its title from the Section at that position in the shared
 * items list and its picture from a fixed table of sixteen section drawables, loaded through
 * Picasso with a placeholder. A tap on the picture forwards the position to the listener's
 * onSectionClick. The picture comes from the table by position, not from the Section's own image
 * string.
 */
package com.galmerel.marathirecipes.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galmerel.marathirecipes.R;
import com.galmerel.marathirecipes.holder.SectionViewHolder;
import com.galmerel.marathirecipes.listener.MainActionListener;
import com.galmerel.marathirecipes.model.Section;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SectionAdapter extends RecyclerView.f<RecyclerView.c0> {
    /**
     * This is the same list object MainActivity fills, held by reference, so the count follows
     * that list. Every element must be a Section, because binding casts it.
     */
    private final List<Object> items;
    private Context context;
    private MainActionListener clickListener;
    /**
     * The table is indexed by position, so more than 16 items would throw during binding;
     * loadSections stops at 16.
     */
    private int[] sectionImages = new int[]{R.drawable.section0, R.drawable.section1, R.drawable.section2,
            R.drawable.section3, R.drawable.section4, R.drawable.section5, R.drawable.section6, R.drawable.section7,
            R.drawable.section8, R.drawable.section9, R.drawable.section10, R.drawable.section11, R.drawable.section12,
            R.drawable.section13, R.drawable.section14, R.drawable.section15};

    /**
     * resource and sections are not stored, so rows come only from items.
     */
    public SectionAdapter(Context context, int resource, ArrayList<Section> sections, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    public RecyclerView.c0 k(ViewGroup parent, int viewType) {
        return new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.section_list_item, parent, false));
    }

    public void i(RecyclerView.c0 holder, final int position) {
        Section item = (Section) items.get(position);
        SectionViewHolder section = (SectionViewHolder) holder;
        section.titleView.setText(item.getTitle());
        String uri = Uri.parse("android.resource://com.galmerel.marathirecipes/" + sectionImages[position]).toString();

        Picasso.with(this.context).load(uri).placeholder(R.drawable.placeholder).into(section.imageView);
        // Only the image view gets the listener, so taps elsewhere in the row are not reported.
        section.imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (SectionAdapter.this.clickListener != null) {
                    SectionAdapter.this.clickListener.onSectionClick(position, v);
                }
            }
        });
    }

    public int c() {
        return items.size();
    }

    /**
     * Returns the position itself, giving each row a distinct value.
     */
    public int e(int position) {
        return position;
    }

    public void setClickListener(MainActionListener listener) {
        clickListener = listener;
    }
}

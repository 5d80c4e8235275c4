package com.galmerel.marathirecipes.layout;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Builds one scrolling view with a header layout above a content layout. Once attached, the
 * screen's action bar takes the header drawable as its background: clear while the header is in
 * view, fading in as the content scrolls up over it.
 */
public class DefaultLayoutBuilder {
    private int headerLayout;
    private int contentLayout;
    private int headerDrawable;
    private ScrollView scrollView;
    private View header;

    public void setHeaderLayout(int headerLayout) {
        this.headerLayout = headerLayout;
    }

    public void setContentLayout(int contentLayout) {
        this.contentLayout = contentLayout;
    }

    public void setHeaderDrawable(int headerDrawable) {
        this.headerDrawable = headerDrawable;
    }

    /**
     * This must run before attach, which uses the scroll view and header set here.
     */
    public View createView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        header = inflater.inflate(headerLayout, column, false);
        column.addView(header);
        column.addView(inflater.inflate(contentLayout, column, false));
        scrollView = new ScrollView(context);
        scrollView.addView(column);
        return scrollView;
    }

    public void attach(Activity activity) {
        // mutate() keeps the alpha changes below from reaching other drawables loaded from the
        // same resource.
        Drawable background = activity.getDrawable(headerDrawable).mutate();
        background.setAlpha(0);
        activity.getActionBar().setBackgroundDrawable(background);
        // With a 400 px header, a 100 px scroll gives 100 * 255 / 400 = 63, and from 400 px on the
        // alpha stays 255. Math.max(1, …) keeps a header of height 0 from dividing by zero.
        scrollView.setOnScrollChangeListener((view, x, y, oldX, oldY) ->
                background.setAlpha(Math.min(255, y * 255 / Math.max(1, header.getHeight()))));
    }
}

package com.galmerel.marathirecipes.model;

/**
 * A home-screen category: its name, the name of its image and its 1-based number.
 */
public class Section {
    private final String title;
    private final String image;
    private final int number;

    /**
     * Nothing is checked here, so title and image may be null.
     */
    public Section(String title, String image, int number) {
        this.title = title;
        this.image = image;
        this.number = number;
    }

    public String getTitle() {
        return title;
    }
}

package com.galmerel.marathirecipes.text;

/**
 * Turns a stored recipe text into the text shown: the data file keeps one statement a line, so a
 * line break inside a recipe is stored as the two characters \n.
 */
public class TextConverter {
    public static String convert(String text) {
        // Null stays null. Only the two-character pair backslash-n becomes a line break.
        return text == null ? null : text.replace("\\n", "\n");
    }
}

/*
 * Keeps the SQLite database recipes.db at version 1 and fills it on first open by running each
 * non-blank line of the asset recipes.sql as one statement. Calling getDatabase is what opens it,
 * so the first call also runs onCreate and reports a failed asset read as an SQLiteException.
 */
package com.galmerel.marathirecipes.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Opens the recipe database, which is created on first use from the statements in the asset
 * recipes.sql, one a line.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATA_FILE = "recipes.sql";
    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, "recipes.db", null, 1);
        this.context = context;
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(DATA_FILE), StandardCharsets.UTF_8))) {
            // A statement split over two lines runs as two halves and fails, so each line must
            // hold a whole statement.
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (!line.trim().isEmpty()) {
                    db.execSQL(line);
                }
            }
        } catch (IOException e) {
            // Unchecked, so it leaves through getWritableDatabase to whoever called getDatabase.
            throw new SQLiteException("Cannot read " + DATA_FILE, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

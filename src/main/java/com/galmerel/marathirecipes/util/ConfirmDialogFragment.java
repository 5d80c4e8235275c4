/*
 * Builds the exit dialog from a title and message set beforehand, and sends each of its three
 * buttons to one listener method: Yes to openNonVegApp, No to closeApp, Don't ask again to
 * saveAndClose. setListener and setMessages must both run before the dialog is created, because
 * onCreateDialog reads the fields as they stand at that moment.
 */
package com.galmerel.marathirecipes.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.c;

/**
 * The exit dialog: a title, a message and three choices, each handed to the listener.
 */
public class ConfirmDialogFragment extends c {
    private ConfirmDialogListener listener;
    private String title;
    private String message;

    public interface ConfirmDialogListener {
        void openNonVegApp();

        void closeApp();

        void saveAndClose();
    }

    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    public void setMessages(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Yes", (dialog, which) -> listener.openNonVegApp())
                .setNegativeButton("No", (dialog, which) -> listener.closeApp())
                .setNeutralButton("Don't ask again", (dialog, which) -> listener.saveAndClose())
                .create();
    }
}

/*
 * Shows an AlertDialog as a plain list of items inside a DialogFragment, passing each click's item
 * index to clickListener. Code in the same package must set items and clickListener before the
 * dialog is created.
 */
package com.evdevex.chatlibrary.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * 弹出的列表选择框
 */
public class ListPickerDialog extends DialogFragment {
    DialogInterface.OnClickListener clickListener;
    String[]                        items;

    String tag = "listPicker";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The listener receives the dialog and the index of the tapped entry in items.
        builder.setItems(items, clickListener);
        return builder.create();
    }
}

/*
 * Shows a dialog that asks for a name, stores a new tag under it and hands the tag to the hosting
 * activity. The positive button's click handler is set once the dialog shows, so store decides
 * whether the dialog goes away. After storing, the activity gets the tag through Listener and then
 * FragmentCallback.resetTagEdit is called.
 */
package com.faltenreich.diaguard.feature.tag;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.shared.data.database.entity.Tag;

import unnamed.FragmentCallback;
import unnamed.TagDao;

/**
 * Creates a tag: an empty name and one that exists are refused.
 */
public class TagEditFragment extends DialogFragment {

    /**
     * Hears a tag created; the activity that shows the dialog implements it.
     */
    public interface Listener {
        /**
         * Called only after store has passed the tag to TagDao.createOrUpdate.
         */
        void onTagCreated(Tag tag);
    }

    public EditText nameInput;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_tag_edit, null);
        nameInput = view.findViewById(R.id.tag_name);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.tag_new)
                .setView(view)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.store_values, null)
                .create();
        // Buttons exist only once the dialog shows, so the handler is set here. Replacing the
        // builder's handler stops the automatic dismiss, so a refused name leaves the dialog open
        // with its error.
        dialog.setOnShowListener(shown -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(button -> store()));
        return dialog;
    }

    public void store() {
        // Trimming makes a name of only spaces count as empty and makes " Sport" match "sport".
        String name = nameInput.getText().toString().trim();
        if (name.isEmpty()) {
            nameInput.setError(getString(R.string.validator_value_empty));
            return;
        }
        // Every stored tag is scanned, and the comparison ignores case, so "Sport" is refused when
        // "sport" exists.
        for (Tag tag : TagDao.getInstance().getAll()) {
            if (tag.getName().equalsIgnoreCase(name)) {
                nameInput.setError(getString(R.string.tag_duplicate));
                return;
            }
        }
        Tag tag = new Tag();
        tag.setName(name);
        TagDao.getInstance().createOrUpdate(tag);
        ((Listener) requireActivity()).onTagCreated(tag);
        new FragmentCallback(this, (byte) 0).resetTagEdit();
    }
}

/*
 * Empties a text field's content in place; a null field is ignored.
 */
package com.FennoTro.FennoTro.services;

import com.google.android.material.textfield.TextInputEditText;

public class EditTextSupportService {
    public static void removeField(TextInputEditText textField) {

        if (textField != null) {
            textField.getText().clear();
        }
    }
}

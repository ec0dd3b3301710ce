package com.FennoTro.FennoTro.ia_ui.share.contact_picker;

import android.content.Context;

import com.FennoTro.FennoTro.R;
import com.FennoTro.data.database.realms.ContactsModel;

/** The kind of a contact entry (ContactsModel.contact_type): an email address or a phone number for SMS. */
public enum ContactModelContactType {
    EMAIL(ContactsModel.EMAIL, R.string.contact_email_type_abbr),
    SMS(ContactsModel.SMS, R.string.contact_phone_type_abbr);

    private final int typeId;
    private final int descriptionRes;

    ContactModelContactType(int typeId, int descriptionRes) {
        this.typeId = typeId;
        this.descriptionRes = descriptionRes;
    }

    /** Null for an unknown type id. */
    public static ContactModelContactType getFromTypeId(int typeId) {
        for (ContactModelContactType type : values()) {
            if (type.typeId == typeId) return type;
        }
        return null;
    }

    public String getDisplayDescription(Context context) {
        return context.getString(descriptionRes);
    }
}

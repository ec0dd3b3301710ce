/*
 * Holds the picker screen's widgets, bound by ButterKnife, plus three helpers for the row above
 * the list that offers the typed search text as a candidate entry. bindTopFields shows that row
 * with the text and an initials avatar, bindCheck switches its icon between checked and unchecked,
 * and clearTopFields hides it again.
 */
package com.FennoTro.FennoTro.ia_ui.teams.contacts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.services.GFMUIHelper;
import com.FennoTro.FennoTro.services.avatars.InitialsAvatarBitmapGenerator;
import com.FennoTro.FennoTro.ui.framework.ViewScreen;
import com.google.android.material.textview.MaterialTextView;

public class TeamContactsPickerView extends ViewScreen {

    /**
     * Package-private so the binding class and the presenter in this package can assign and use
     * them directly.
     */
    @BindView(R.id.back_button)
    MaterialTextView back_button;
    @BindView(R.id.next_button)
    MaterialTextView next_button;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.import_button)
    MaterialTextView import_button;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.avatar_image_view)
    ImageView avatar_image_view;
    @BindView(R.id.contact_value)
    MaterialTextView contact_value;
    @BindView(R.id.contact_selected_image)
    ImageView contact_selected_image;
    @BindView(R.id.single_entry_search_container)
    ConstraintLayout single_entry_search_container;

    /**
     * Also hides the avatar, which bindTopFields makes visible separately from its container.
     */
    public void clearTopFields(){
        single_entry_search_container.setVisibility(View.GONE);
        contact_value.setText("");
        avatar_image_view.setVisibility(View.GONE);
    }
    public void bindCheck(boolean bool){
        if(bool){
            contact_selected_image.setImageResource(R.drawable.list_check_on_state);
        } else {
            contact_selected_image.setImageResource(R.drawable.checkout);
        }
    }

    /**
     * The avatar is a 36dp bitmap made from the query on a charcoal color, converted to pixels
     * first; the check icon starts checked, and the presenter switches it to unchecked right after
     * this call.
     */
    public void bindTopFields(Context context, String query){
        single_entry_search_container.setVisibility(View.VISIBLE);
        contact_value.setText(query);

        // convert dip to pixels
        int w = GFMUIHelper.dpToPx(context, 36);
        Bitmap bitmap = InitialsAvatarBitmapGenerator.createImage(context, w, R.color.charcoal, query, w);
        BitmapDrawable ob = new BitmapDrawable(context.getResources(), bitmap);

        avatar_image_view.setBackground(ob);
        avatar_image_view.setVisibility(View.VISIBLE);
        contact_selected_image.setImageResource(R.drawable.list_check_on_state);
    }
}

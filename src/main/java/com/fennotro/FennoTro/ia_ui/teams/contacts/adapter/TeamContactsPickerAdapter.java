/*
 * Drives a selectable, searchable list of team contacts: rows show a name, an email and an
 * initials avatar, and tapping a row toggles its selected flag. Two lists are kept: the master
 * list of contacts and the list shown on screen, which starts as the same object and is replaced
 * by a new list after each filter pass. Filtering keeps the contacts whose email or name contains
 * the query. Each published result is reordered so selected contacts come first. The caller reads
 * the chosen emails back through getSelectedContacts.
 */
package com.FennoTro.FennoTro.ia_ui.teams.contacts.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.services.avatars.IIinitialsAvatarBitmapGenerator;
import com.FennoTro.data.database.realms.teams.ClientContactModel;
import com.FennoTro.data.database.realms.teams.WrappedTeamContactModel;
import com.FennoTro.data.service.RealmRepository;
import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class TeamContactsPickerAdapter extends RecyclerView.Adapter<TeamContactsPickerAdapter.ViewHolder> implements Filterable {

    /**
     * Master list; add, addAll and clear change it, and an empty query republishes it.
     */
    List<WrappedTeamContactModel> contacts;
    /**
     * The list actually displayed; positions passed to the adapter callbacks index into this list,
     * not into contacts.
     */
    List<WrappedTeamContactModel> filteredList;

    Context context;
    RealmRepository realmRepository;
    IIinitialsAvatarBitmapGenerator iIinitialsAvatarBitmapGenerator;

    /**
     * Passed to the avatar generator before every image it makes, because one generator instance
     * is shared by all rows.
     */
    private static final int AVATAR_PIXEL_SIZE = 50;

    public TeamContactsPickerAdapter(List<WrappedTeamContactModel> contactModels, Context context, RealmRepository realmRepository, IIinitialsAvatarBitmapGenerator iIinitialsAvatarBitmapGenerator) {
        this.contacts = contactModels;
        this.filteredList = contactModels;
        this.context = context;
        this.realmRepository = realmRepository;
        this.iIinitialsAvatarBitmapGenerator = iIinitialsAvatarBitmapGenerator;
    }

    @NonNull
    @Override
    public TeamContactsPickerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.teams_contact_picker_item, parent, false);
        return new TeamContactsPickerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeamContactsPickerAdapter.ViewHolder holder, int position) {
        // The click listener captures this model and holder, so a tap acts on the contact shown at
        // bind time.
        WrappedTeamContactModel model = filteredList.get(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onContactItemClicked(model, holder);
            }
        });
        try {
            // Status 3 marks a contact entered only as an email address; it is bound and removed
            // differently from the others.
            if (model.getStatus() == 3) {
                bindCustomContact(holder, model);
            } else {
                bindContacts(holder, model);
            }
        } catch (Exception ex) {
            Timber.e(ex, "onBindViewHolder: unable to bind wrapped contact model");
        }
    }


    /**
     * Selecting an unselected row re-runs an empty filter when no query is active, so the list is
     * resorted and the new selection moves up with the others. Tapping a selected email-only
     * contact removes it from both lists, and tapping any other selected row just clears its flag.
     */
    private void onContactItemClicked(WrappedTeamContactModel model, TeamContactsPickerAdapter.ViewHolder holder) {
        if (!model.isSelected()) {
            model.setSelected(true);
            if(activeQuery == null || activeQuery.isEmpty()){
                getFilter().filter("");
            }
            notifyItemChanged(holder.getAdapterPosition());
        } else if (model.getStatus() == 3) {
            // The master-list check matters once filtering has made filteredList a separate list;
            // before that both names point to one list.
            filteredList.remove(model);
            if (contacts.contains(model)) {
                contacts.remove(model);
            }
            notifyItemRemoved(holder.getAdapterPosition());
        } else {
            model.setSelected(false);
            notifyItemChanged(holder.getAdapterPosition());
            if(activeQuery == null || activeQuery.isEmpty()){
                getFilter().filter("");
            }
        }
    }

    private void bindCustomContact(@NonNull TeamContactsPickerAdapter.ViewHolder holder, WrappedTeamContactModel model) {
        holder.contact_name.setText(model.getWrappedEmail());
        holder.contact_value.setText(model.getWrappedEmail());

        iIinitialsAvatarBitmapGenerator.setPixelSize(AVATAR_PIXEL_SIZE);

        Bitmap icon = iIinitialsAvatarBitmapGenerator.createImage(model.getWrappedEmail());

        BitmapDrawable mDrawableBuiltIn = new BitmapDrawable(context.getResources(), icon);

        // Glide is handed the email string as its source; the initials bitmap serves as both
        // placeholder and error image, so the row always shows an avatar.
        Glide.with(context).load(model.getWrappedEmail())
                .placeholder(mDrawableBuiltIn)
                .error(mDrawableBuiltIn).into(holder.avatar_image_view);

        if (model.isSelected()) {
            holder.contact_selected_image.setImageResource(R.drawable.list_check_on_state);
        } else {
            holder.contact_selected_image.setImageResource(R.drawable.checkout);
        }
    }

    /**
     * Only rows in the currently displayed list count, and selected rows with no email are
     * skipped.
     */
    public List<String> getSelectedContacts() {
        List<String> selectedContacts = new LinkedList<>();
        Timber.i("size of list: %s", filteredList.size());
        for (WrappedTeamContactModel model : filteredList) {
            if (model.isSelected()) {
                if (model.getWrappedEmail() != null) {
                    selectedContacts.add(model.getWrappedEmail());
                }
            }
        }
        return selectedContacts;
    }

    /**
     * With a name, the name goes in the first line and its initials form the avatar; the email
     * then fills the second line. Example: name Ann, email ann@x gives Ann over ann@x. With no
     * name, or an empty email, the email goes in the first line.
     */
    public void bindContacts(@NonNull TeamContactsPickerAdapter.ViewHolder holder, WrappedTeamContactModel model) {
        if (model.getWrappedName() != null && !model.getWrappedName().isEmpty()) {
            holder.contact_name.setText(model.getWrappedName());

            iIinitialsAvatarBitmapGenerator.setPixelSize(AVATAR_PIXEL_SIZE);

            Bitmap icon = iIinitialsAvatarBitmapGenerator.createImage(model.getWrappedName());

            BitmapDrawable mDrawableBuiltIn = new BitmapDrawable(context.getResources(), icon);

            Glide.with(context).load(model.getClientContactModel().getDisplay_name())
                    .placeholder(mDrawableBuiltIn)
                    .error(mDrawableBuiltIn).into(holder.avatar_image_view);
        } else {
            // Clearing the second line and cancelling any pending Glide load stops a recycled row
            // from showing the previous contact's details.
            holder.contact_value.setText("");
            Glide.with(context).clear(holder.avatar_image_view);
        }

        if (model.getWrappedEmail() != null) {
            if (model.getWrappedName() == null || model.getWrappedName().isEmpty() || model.getWrappedEmail().isEmpty()) {
                holder.contact_name.setText(model.getWrappedEmail());
            } else {
                holder.contact_value.setText(model.getWrappedEmail());
            }
        }

        if (model.isSelected()) {
            holder.contact_selected_image.setImageResource(R.drawable.list_check_on_state);
        } else {
            holder.contact_selected_image.setImageResource(R.drawable.checkout);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the displayed list is null rather than failing.
        return filteredList != null ? filteredList.size() : 0;
    }

    public void addAll(ArrayList<WrappedTeamContactModel> list) {
        if (this.contacts != null) {
            this.contacts.addAll(list);
        }
        // The identity check stops the items from being added twice while both fields still point
        // to the same list.
        if (this.filteredList != null && this.filteredList != this.contacts) {
            this.filteredList.addAll(list);
        }
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar_image_view)
        ImageView avatar_image_view;

        @BindView(R.id.contact_name)
        MaterialTextView contact_name;

        @BindView(R.id.contact_value)
        MaterialTextView contact_value;

        @BindView(R.id.contact_selected_image)
        ImageView contact_selected_image;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Last query seen by the filter; null until the first filter pass, and used by clicks to
     * decide whether to re-sort.
     */
    private String activeQuery;

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String query = charSequence.toString();
                // Stored here so a later click knows whether a search is narrowing the list.
                activeQuery = query;
                List<WrappedTeamContactModel> resultList;
                if (query.isEmpty()) {
                    // An empty query republishes the master list itself, not a copy.
                    resultList = contacts;
                } else {
                    ArrayList<WrappedTeamContactModel> filteredHolder = new ArrayList<>();
                    filterList(query, filteredHolder);
                    resultList = filteredHolder;
                }

                FilterResults results = new FilterResults();
                results.values = resultList;

                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                ArrayList<WrappedTeamContactModel> newList = (ArrayList<WrappedTeamContactModel>) filterResults.values;
                // The published list becomes a new list object, so from here on filteredList and
                // contacts are separate.
                filteredList = sortListOfResultsByChecked(newList);
                notifyDataSetChanged();
            }
        };
    }

    // Selected contacts come first, followed by the rest in their original order.
    public List<WrappedTeamContactModel> sortListOfResultsByChecked(ArrayList<WrappedTeamContactModel> newList) {
        List<WrappedTeamContactModel> sortedList = new LinkedList<>();

        for (WrappedTeamContactModel model : newList) {
            if (model.isSelected()) {
                sortedList.add(model);
            }
        }

        for (WrappedTeamContactModel model : newList) {
            if (!sortedList.contains(model)) {
                sortedList.add(model);
            }
        }

        return sortedList;
    }

    /**
     * Matches are case-insensitive substring checks against the email first and the name second,
     * so a contact matching both is added once.
     */
    private void filterList(String query, List<WrappedTeamContactModel> localFilteredList) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (WrappedTeamContactModel model : contacts) {
                    if (model.getWrappedEmail().toLowerCase().contains(query.toLowerCase())) {
                        localFilteredList.add(model);
                    } else if (model.getWrappedName().toLowerCase().contains(query.toLowerCase())) {
                        localFilteredList.add(model);
                    }
                }
            }
        });
    }

    /**
     * Queries the default Realm twice, once by email and once by display name, then merges the
     * hits in a set so a contact found by both appears once. Each hit is wrapped in a new model.
     */
    private void filterForPhoneContacts(String query, List<WrappedTeamContactModel> localFilteredList) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Set<ClientContactModel> clientContactModelSet = new HashSet<>();

                Realm realm = Realm.getDefaultInstance();
                RealmQuery<ClientContactModel> emailQuery = realm.where(ClientContactModel.class);
                RealmQuery<ClientContactModel> displayNameQuery = realm.where(ClientContactModel.class);

                emailQuery.contains("email", query.toLowerCase(), Case.INSENSITIVE);
                displayNameQuery.contains("display_name", query.toLowerCase(), Case.INSENSITIVE);

                RealmResults<ClientContactModel> emailResult = emailQuery.findAll();
                RealmResults<ClientContactModel> displayNameResults = displayNameQuery.findAll();

                clientContactModelSet.addAll(emailResult);
                clientContactModelSet.addAll(displayNameResults);

                for(ClientContactModel model : clientContactModelSet){
                    WrappedTeamContactModel newModel = new WrappedTeamContactModel();
                    newModel.setClientContactModel(model);
                    localFilteredList.add(newModel);
                }
            }
        });
    }

    public void clear() {
        if (filteredList != null) {
            filteredList.clear();
        }
        if (contacts != null) {
            contacts.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * New contacts go to the top of the list; the identity check avoids inserting into a shared
     * list twice.
     */
    public void add(WrappedTeamContactModel model) {
        if (this.contacts != null) {
            this.contacts.add(0, model);
        }
        if (this.filteredList != null && this.filteredList != this.contacts) {
           this.filteredList.add(0, model);
        }
        notifyItemInserted(0);
    }

}

/*
 * Drives a RecyclerView that lists favourite contacts and paged device contacts, lets the user
 * pick share recipients, and reports each selection change to the presenter. In normal mode the
 * rows run: optional recommended header, favourites, all-contacts header, then contacts; in
 * autocomplete mode only contact rows show. Item count, view type and the position-to-model
 * mapping all derive from isBoundToAutoCompleteQuery, favoritesList and the insertion order of
 * contactsModelMap, so these must change together before a notify call. Selections live in
 * selectedContactDBIds, where negative ids are favourites and positive ids are database contacts.
 * Toggling one copies the choice onto entries that share its contact value.
 */
package com.FennoTro.FennoTro.ia_ui.share.contact_picker;

import android.content.ContentUris;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.services.avatars.InitialsAvatarBitmapGenerator;
import com.FennoTro.FennoTro.services.contacts.ContactImportIntentService;
import com.FennoTro.data.database.realms.ContactsModel;
import com.FennoTro.utils.GFMToaster;
import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/*
Adapter for the contact share picker list.
 */
public class ContactsSharePickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Contacts per page. The fill and upsert loops stop only after the map exceeds this, so a page
     * holds up to 26 entries.
     */
    public static final int PAGE_SIZE_LIMIT = 25;
    public static final int MAX_PAGE_IMPORT_SIZE = 30;
    /**
     * View type ids double as keys of RowType.mappedTypes; getItemViewType returns them and
     * onCreateViewHolder maps them back to a RowType.
     */
    public static int VIEW_TYPE_CONTACT = 100;
    public static int VIEW_TYPE_RECOMMENDED_HEADER = 101;
    public static int VIEW_TYPE_ALL_CONTACTS_HEADER = 102;
    /**
     * Cap on the size of selectedContactDBIds for taps through the one-argument toggle. Related
     * ids added by the same-value mirroring also count toward it.
     */
    private static final int MAX_CONTACTS_PICKED_ALLOWED = 50;
    /**
     * Cap on countOfSmsSelected, checked before an SMS contact is added on tap.
     */
    private static final int MAX_SMS_CONTACTS_ALLOWED = 10;
    /**
     * Autocomplete results fill the map up to 151 entries, one past this limit.
     */
    private static final int MAX_AUTOCOMPLETE_PAGE_SIZE = 150;
    // contact type values stored in ContactsModel
    private static final int CONTACT_TYPE_EMAIL = 1001;
    private static final int CONTACT_TYPE_SMS = 1002;
    private final IContactSharePickerPresenter contactSharePickerPresenter;
    /**
     * Running count of selected SMS contacts, changed only by incrementSmsCount and
     * decreaseSmsCount. The related-selection mirroring does not adjust it.
     */
    public int countOfSmsSelected = 0;
    private Context context;
    /**
     * Set by replaceWithAutocompleteResults and cleared by resetPagedContacts. While it is true,
     * both header rows are left out.
     */
    private boolean isBoundToAutoCompleteQuery = false;

    enum RowType {
        data(VIEW_TYPE_CONTACT, R.layout.contact_share_recycler_contact_item),
        recommendedsHeader(VIEW_TYPE_RECOMMENDED_HEADER, R.layout.contact_share_recycler_recommendeds_header_item),
        allContactsHeader(VIEW_TYPE_ALL_CONTACTS_HEADER, R.layout.contact_share_recycler_all_contacts_header_item);

        /**
         * Built once when the enum initialises. getTypeByViewTypeId returns null for an id that is
         * not one of the three.
         */
        static HashMap<Integer, RowType> mappedTypes = new HashMap<>();

        static {
            mappedTypes.put(data.getViewTypeId(), data);
            mappedTypes.put(recommendedsHeader.getViewTypeId(), recommendedsHeader);
            mappedTypes.put(allContactsHeader.getViewTypeId(), allContactsHeader);
        }

        private int layoutResourceId;
        private int viewTypeId;

        RowType(int viewTypeIdc, int layoutResourceId) {
            this.viewTypeId = viewTypeIdc;
            this.layoutResourceId = layoutResourceId;
        }

        public static RowType getTypeByViewTypeId(int typeId) {
            return mappedTypes.get(typeId);
        }


        public int getViewTypeId() {
            return viewTypeId;
        }

        public int getLayoutResourceId() {
            return layoutResourceId;
        }

        public void setLayoutResourceId(int layoutResourceId) {
            this.layoutResourceId = layoutResourceId;
        }

    }

    /**
     * This is 1 only outside autocomplete mode with at least one favourite, so the recommended
     * header disappears when there are no favourites.
     */
    public int getReccomendedHeaderItemOffset() {
        return isBoundToAutoCompleteQuery || favoritesList.size() <= 0 ? 0 : 1;
    }

    /**
     * The all-contacts header shows in normal mode even when there are no favourites.
     */
    public int getAllContactsHeaderItemOffset() {
        return isBoundToAutoCompleteQuery ? 0 : 1;
    }

    public boolean isBoundToAutoCompleteQuery() {
        return isBoundToAutoCompleteQuery;
    }

    /**
     * Keyed by contact db id in insertion order. That order fixes each contact's row and the value
     * getCurrentMaxId returns.
     */
    private LinkedHashMap<Integer, ContactsModel> contactsModelMap;
    private List<ContactsModel> favoritesList;

    /**
     * Example: 3 favourites and 25 contacts in normal mode give 1 + 1 + 3 + 25 = 30 rows. In
     * autocomplete mode favourites are cleared, so only map entries count.
     */
    @Override
    public int getItemCount() {
        return getReccomendedHeaderItemOffset() + getAllContactsHeaderItemOffset() + favoritesList.size() + contactsModelMap.keySet().size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isBoundToAutoCompleteQuery) {
            return VIEW_TYPE_CONTACT;
        }

        // With 3 favourites, rows 1 to 3 are favourites and the all-contacts header sits at 1 + 3
        // - 1 + 1 = 4. Without favourites topHeaderIndex is -1, which no position matches, and the
        // all-contacts header is row 0.
        int topHeaderIndex = getReccomendedHeaderItemOffset() == 1 ? 0 : -1;
        int bottomHeaderIndex =
                getReccomendedHeaderItemOffset() == 1 ? getReccomendedHeaderItemOffset() + favoritesList.size() - 1 + 1 : 0;


        if (position == topHeaderIndex) {
            return VIEW_TYPE_RECOMMENDED_HEADER;
        } else if (position == bottomHeaderIndex) {
            return VIEW_TYPE_ALL_CONTACTS_HEADER;
        } else {
            return VIEW_TYPE_CONTACT;
        }
    }

    /**
     * Inverse of getContactsModelFromPosition, used to refresh a single row. Negative ids are
     * found in favoritesList and shifted past the recommended header. Other ids are found in the
     * map's key order and shifted past both headers and all favourites. Example: with 3
     * favourites, the contact at key index 2 is row 2 + 1 + 3 + 1 = 7.
     */
    private int getPositionFromContactModel(ContactsModel contactsModel) {
        int modelIndex = 0;
        int dividerRowOffset = 0;

        if (contactsModel.getId() < 0) {
            modelIndex = favoritesList.indexOf(contactsModel);
            dividerRowOffset = getReccomendedHeaderItemOffset();
        } else {
            modelIndex = new ArrayList<Integer>(contactsModelMap.keySet()).indexOf(contactsModel.getId());
            dividerRowOffset = getReccomendedHeaderItemOffset() + favoritesList.size() + getAllContactsHeaderItemOffset();
        }
        return modelIndex + dividerRowOffset;
    }

    private void notifyModelChanged(ContactsModel contactsModel) {
        notifyItemChanged(getPositionFromContactModel(contactsModel));
    }

    /**
     * Returns null for header rows. The keys are copied to a list because the map has no
     * positional access.
     */
    public ContactsModel getContactsModelFromPosition(int position) {
        List<Integer> keys = new ArrayList<Integer>(contactsModelMap.keySet());

        if (isBoundToAutoCompleteQuery) {

            return contactsModelMap.get(keys.get(position));
        }

        // With 3 favourites, bottomHeaderIndex = 0 + 3 - 1 + 1 = 3 (the last favourite row) and
        // finalHeaderIndex = 4 (the all-contacts header), so contacts start at row 5.
        int topHeaderIndex = getReccomendedHeaderItemOffset() == 1 ? 0 : -1;
        int bottomHeaderIndex = topHeaderIndex + favoritesList.size() - 1 + getReccomendedHeaderItemOffset();
        int finalHeaderIndex = bottomHeaderIndex + getAllContactsHeaderItemOffset();

        if (getReccomendedHeaderItemOffset() == 1) {
            if ((position == 0)) {
                return null;
            }


            if ((position == finalHeaderIndex)) {
                return null;
            }

            if ((position <= (bottomHeaderIndex))) {
                int favoritesPos = position - getReccomendedHeaderItemOffset();

                return favoritesList.get(favoritesPos);
            } else {
                // With 3 favourites, row 5 maps to 5 - 2 - 3 = key index 0.
                int principalPos = position - (getReccomendedHeaderItemOffset() + getAllContactsHeaderItemOffset()) - getFavoritesList().size();
                return contactsModelMap.get(keys.get(principalPos));
            }

        }
        // With no favourites, row 0 is the all-contacts header and row N is key index N - 1.
        if (position == 0) {
            return null;
        } else {
            int normalizedPos = position - getAllContactsHeaderItemOffset();
            return contactsModelMap.get(keys.get(normalizedPos));
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Builds the selection as models keyed by contact value, so two selected ids with the same
     * value yield one entry. The order follows HashMap iteration, not the order of selection.
     * Favourite ids are resolved against a freshly loaded favourites list; other ids are resolved
     * through the presenter.
     */
    public List<ContactsModel> getSelectedContacts() {
        HashMap<String, ContactsModel> contactsMap = new HashMap<String, ContactsModel>();
        List<ContactsModel> favoritesList = ContactImportIntentService.getFavoritesList(context);

        HashMap<Integer, ContactsModel> favoritesListMap = new HashMap<Integer, ContactsModel>();

        for (ContactsModel contactsModel : favoritesList) {
            favoritesListMap.put(contactsModel.getId(), contactsModel);
        }

        for (Integer integer : selectedContactDBIds) {
            ContactsModel selectedContactsModel;
            if (integer < 0) {
                //these are our faux records that represent a selection.
                selectedContactsModel = favoritesListMap.get(integer);
                contactsMap.put(selectedContactsModel.getContact_value(), selectedContactsModel);
            } else {
                selectedContactsModel = contactSharePickerPresenter.getContactByDbId(integer);
                contactsMap.put(selectedContactsModel.getContact_value(), selectedContactsModel);
            }
        }
        return new ArrayList<ContactsModel>(contactsMap.values());
    }

    /**
     * Rebuilds the de-duplicated selection on every call, so each call walks all selected ids and
     * counts one entry per contact value.
     */
    public int getSelectedEmailCount() {
        List<ContactsModel> selectedContacts = getSelectedContacts();
        int emailCount = 0;
        for (ContactsModel contactsModel : selectedContacts) {
            if (contactsModel.getContact_type() == CONTACT_TYPE_EMAIL) {
                emailCount++;
            }
        }
        return emailCount;
    }

    public int getSelectedSmsCount() {
        List<ContactsModel> selectedContacts = getSelectedContacts();
        int smsCount = 0;
        for (ContactsModel contactsModel : selectedContacts) {
            if (contactsModel.getContact_type() == CONTACT_TYPE_SMS) {
                smsCount++;
            }
        }
        return smsCount;
    }


    /**
     * Adds contacts in list order, overwriting entries with the same id, and stops after the one
     * that takes the map past limit. Example: with limit 25 and 40 new ids, it keeps the first 26.
     * Entries already in the map count toward the limit.
     */
    protected void fillContactsWithLimit(List<ContactsModel> contacts, int limit) {
        for (ContactsModel contactsModel : contacts) {
            contactsModelMap.put(contactsModel.getId(), contactsModel);
            if (contactsModelMap.size() > limit) {
                break;
            }
        }
    }

    public List<ContactsModel> getFavoritesList() {
        return favoritesList;
    }

    /**
     * Ids of selected rows: negative for favourite records and positive for database contacts. The
     * toggles never add id 0.
     */
    private Set<Integer> selectedContactDBIds;

    /**
     * favoritesList keeps the given list object itself, so later clear and addAll calls also
     * change the caller's list.
     */
    public ContactsSharePickerAdapter(Context context, List<ContactsModel> contacts, List<ContactsModel> favoritesList, IContactSharePickerPresenter contactSharePickerPresenter) {
        this.context = context;
        this.contactsModelMap = new LinkedHashMap<Integer, ContactsModel>();
        this.favoritesList = favoritesList;
        this.selectedContactDBIds = new HashSet<Integer>();
        // only the first page of contacts is loaded up front
        fillContactsWithLimit(contacts, PAGE_SIZE_LIMIT);
        this.contactSharePickerPresenter = contactSharePickerPresenter;
    }

    /**
     * An unknown viewType yields a null RowType, which fails at getLayoutResourceId.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowType rowType = RowType.getTypeByViewTypeId(viewType);
        View rowView = LayoutInflater.from(parent.getContext()).inflate(rowType.getLayoutResourceId(), parent, false);
        RecyclerView.ViewHolder viewHolder = null;

        switch (rowType) {
            case recommendedsHeader:
                viewHolder = new RecommendedHeaderViewHolder(rowView);
                break;
            case allContactsHeader:
                viewHolder = new AllContactsHeaderViewHolder(rowView);
                break;
            case data:
            default:
                viewHolder = new ContactsShareViewHolder(rowView);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Takes the row kind from the holder's own view type instead of recomputing it from
        // position.
        RowType rowType = RowType.getTypeByViewTypeId(holder.getItemViewType());

        switch (rowType) {
            case recommendedsHeader:
                bindReccommendedHeaderRow((RecommendedHeaderViewHolder) holder, position);
                break;
            case allContactsHeader:
                bindAllContactsHeaderRow((AllContactsHeaderViewHolder) holder);
                break;
            case data:
            default:
                bindContactRow((ContactsShareViewHolder) holder, position);
        }

    }

    /**
     * The label shows unselect_all only when every favourite id is selected. The click handler
     * captures that state at bind time and flips only the favourites whose selection matches it.
     * When all are selected, each one is removed; otherwise only the unselected ones are added,
     * through the overload that skips the pick limits.
     */
    private void bindReccommendedHeaderRow(RecommendedHeaderViewHolder holder, int position) {
        boolean isAllSelected = true;

        for (ContactsModel contactsModel : getFavoritesList()) {
            if (!selectedContactDBIds.contains(contactsModel.getId())) {
                isAllSelected = false;
                break;
            }
        }
        String textValue = context.getString(isAllSelected ? R.string.unselect_all : R.string.select_all);
        holder.select_all_text_view.setText(textValue);

        boolean finalIsAllSelected = isAllSelected;
        holder.select_all_text_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                for (ContactsModel contactsModel : new ArrayList<ContactsModel>(getFavoritesList())) {
                    if (isModelSelected(contactsModel) == finalIsAllSelected) {
                        toggleShareSheetSelection(contactsModel, !finalIsAllSelected);
                    }
                }

                // Rebinds the header so its label reflects the new state.
                notifyItemChanged(position);
            }
        });
    }

    private void bindAllContactsHeaderRow(AllContactsHeaderViewHolder holder) {

    }


    /**
     * contact_id must parse as a long to build the contacts-provider photo URI; otherwise
     * parseLong throws. Glide shows an initials bitmap while the photo loads and when it fails to
     * load.
     */
    protected void bindContactRow(ContactsShareViewHolder holder, int position) {
        final ContactsModel model;
        model = getContactsModelFromPosition(position);
        if (model.getName() != null) {
            holder.contactName.setText(model.getName());
        } else {
            holder.contactName.setText("");
        }

        if (model.getContact_value() != null) {
            holder.contactValue.setText(model.getContact_value());
        } else {
            holder.contactValue.setText("");
        }

        Uri avatarUri = Uri.withAppendedPath(ContentUris.withAppendedId(
                ContactsContract.Contacts.CONTENT_URI, Long.parseLong(model.getContact_id())),
                ContactsContract.Contacts.Photo.DISPLAY_PHOTO);

        Resources resources = context.getResources();
        int avatarSize = resources.getDimensionPixelSize(R.dimen.avatar_image_resize_target);
        Bitmap initialsBitmap = InitialsAvatarBitmapGenerator.createImage(context, avatarSize, R.color.charcoal, model.getName(), avatarSize);
        BitmapDrawable avatarDrawable = new BitmapDrawable(context.getResources(), initialsBitmap);
        Glide.with(context).load(avatarUri).placeholder(avatarDrawable).error(avatarDrawable).into(holder.avatar_image_view);
        // The tick follows selectedContactDBIds, so any notifyItemChanged on this row updates it.
        int visibility = isModelSelected(model) ? View.VISIBLE : View.GONE;
        holder.contact_selected_image.setVisibility(visibility);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps go through the overload that enforces the total and SMS limits.
                toggleShareSheetSelection(model);
            }
        });


    }

    protected boolean isModelSelected(ContactsModel contactsModel) {
        return selectedContactDBIds.contains(contactsModel.getId());
    }

    public void decreaseSmsCount(ContactsModel contact) {
        if (contact.getContact_type() == CONTACT_TYPE_SMS) {
            countOfSmsSelected--;
        }
    }

    public void incrementSmsCount(ContactsModel contact) {
        if (contact.getContact_type() == CONTACT_TYPE_SMS) {
            countOfSmsSelected++;
        }
    }

    /**
     * Tap handler. Deselecting removes the id unconditionally. Adding needs fewer than 50 selected
     * ids; beyond that, an SMS contact also needs countOfSmsSelected below 10, an email contact is
     * added, and any other type is refused. Example: with 10 SMS contacts chosen, tapping an
     * unselected SMS contact shows the max error toast and adds nothing. The related entries, the
     * row and the presenter are updated even when nothing was added.
     */
    public void toggleShareSheetSelection(ContactsModel contactsModel) {
        if (contactsModel.getId() == 0) {
            // contacts without an id are ignored
        } else {
            boolean isSelectionAdded = true;
            if (isModelSelected(contactsModel)) {
                selectedContactDBIds.remove(contactsModel.getId());
                decreaseSmsCount(contactsModel);
                isSelectionAdded = false;
            } else if (!isModelSelected(contactsModel) && selectedContactDBIds.size() < MAX_CONTACTS_PICKED_ALLOWED) {

                if (countOfSmsSelected < MAX_SMS_CONTACTS_ALLOWED && contactsModel.getContact_type() == CONTACT_TYPE_SMS) {
                    isSelectionAdded = true;
                    incrementSmsCount(contactsModel);
                    selectedContactDBIds.add(contactsModel.getId());
                } else if (contactsModel.getContact_type() != CONTACT_TYPE_EMAIL) {
                    isSelectionAdded = false;
                    if (countOfSmsSelected >= MAX_SMS_CONTACTS_ALLOWED && contactsModel.getContact_type() == CONTACT_TYPE_SMS) {
                        GFMToaster.create(context).showToast(R.string.contact_picker_max_error, Toast.LENGTH_LONG);
                    }
                } else {
                    isSelectionAdded = true;
                    selectedContactDBIds.add(contactsModel.getId());
                }
            } else {
                GFMToaster.create(context).showToast(R.string.contact_picker_max_error, Toast.LENGTH_LONG);
                isSelectionAdded = false;
            }
            // Runs after the set is updated, because the mirroring reads isModelSelected on the
            // tapped model.
            toggleRelatedContactSelections(contactsModel, isSelectionAdded);
            notifyModelChanged(contactsModel);
            contactSharePickerPresenter.toggleToLineSelection(contactsModel, isSelectionAdded);
        }
    }

    /**
     * Forces the given state without the total or SMS caps and adjusts the SMS count on every
     * call. It is therefore meant for callers that pass only models whose state differs, as
     * select-all does.
     */
    public void toggleShareSheetSelection(ContactsModel contactsModel, boolean isAddedToSelection) {
        if (contactsModel.getId() == 0) {
            return;
        }
        if (isAddedToSelection) {
            incrementSmsCount(contactsModel);
            selectedContactDBIds.add(contactsModel.getId());
        } else {
            decreaseSmsCount(contactsModel);
            selectedContactDBIds.remove(contactsModel.getId());
        }
        toggleRelatedContactSelections(contactsModel, isAddedToSelection);
        notifyModelChanged(contactsModel);
        contactSharePickerPresenter.toggleToLineSelection(contactsModel, isAddedToSelection);
    }


    /**
     * Copies the tapped model's current membership onto every entry with the same contact value,
     * and reports each one to the presenter with isSelectionAdded. For a favourite (negative id),
     * the related contacts come from the presenter and row 0 is refreshed so the select-all label
     * updates. For a contact, the favourites are reloaded and matched by value.
     */
    protected void toggleRelatedContactSelections(ContactsModel contactsModel, boolean isSelectionAdded) {
        //scan our list of favourites and make sure the same value still has it selected

        if (contactsModel.getId() < 0) {
            notifyItemChanged(0);

            List<ContactsModel> relatedContacts = contactSharePickerPresenter.getRelatedContactsByValue(contactsModel.getContact_value());
            for (ContactsModel relatedContact : relatedContacts) {
                if (isModelSelected(contactsModel)) {
                    selectedContactDBIds.add(relatedContact.getId());
                } else {
                    selectedContactDBIds.remove(relatedContact.getId());

                }
                notifyModelChanged(relatedContact);
                contactSharePickerPresenter.toggleToLineSelection(relatedContact, isSelectionAdded);

            }

        } else {
            List<ContactsModel> contactModels = ContactImportIntentService.getFavoritesList(context);
            for (ContactsModel contactModel : contactModels) {
                if (contactModel.getContact_value().equals(contactsModel.getContact_value())) {
                    if (isModelSelected(contactsModel)) {
                        selectedContactDBIds.add(contactModel.getId());
                    } else {
                        selectedContactDBIds.remove(contactModel.getId());
                    }
                    notifyModelChanged(contactModel);
                    contactSharePickerPresenter.toggleToLineSelection(contactModel, isSelectionAdded);
                }
            }
        }
    }

    /**
     * Replaces the whole contact map with the first 26 distinct ids of models and redraws
     * everything. Favourites and the mode are left untouched.
     */
    public void upsertItemPage(List<ContactsModel> models) {
        contactsModelMap.clear();
        List<Integer> keys = new ArrayList<Integer>(contactsModelMap.keySet());

        for (ContactsModel model : models) {
            int dbId = model.getId();
            keys.indexOf(dbId);
            contactsModelMap.put(dbId, model);
            if (contactsModelMap.size() > PAGE_SIZE_LIMIT) {
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to the current map and stops once this call has added more than PAGE_SIZE_LIMIT new
     * ids, so each call gains up to 26 entries. Existing ids are updated in place and keep
     * their position.
     */
    public void upsertAdditionalPage(List<ContactsModel> additionalModels) {
        List<Integer> keys = new ArrayList<Integer>(contactsModelMap.keySet());
        for (ContactsModel model : additionalModels) {
            int dbId = model.getId();
            keys.indexOf(dbId);
            contactsModelMap.put(dbId, model);
            if (contactsModelMap.size() > keys.size() + PAGE_SIZE_LIMIT) {
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the key last inserted into the map, or 0 when the map is empty. It is the largest id
     * only if pages arrive in ascending id order.
     */
    public int getCurrentMaxId() {
        Set<Integer> setOfkeys = contactsModelMap.keySet();
        if (setOfkeys.size() == 0) {
            return 0;
        } else {
            ArrayList<Integer> listOfKeys = new ArrayList<Integer>(setOfkeys);
            return listOfKeys.get(setOfkeys.size() - 1);
        }
    }

    /**
     * Switches to autocomplete mode: the headers and favourites go away and up to 151 results fill
     * the map. Selections are kept, so picked contacts still show their ticks.
     */
    public void replaceWithAutocompleteResults(List<ContactsModel> autoCompleteResults) {
        favoritesList.clear();
        contactsModelMap.clear();
        isBoundToAutoCompleteQuery = true;
        fillContactsWithLimit(autoCompleteResults, MAX_AUTOCOMPLETE_PAGE_SIZE);
        notifyDataSetChanged();
    }

    /**
     * Returns to normal mode with fresh favourites and the first page of contacts, keeping
     * selections. The favourites are copied into the existing list object instead of replacing it.
     */
    public void resetPagedContacts(List<ContactsModel> favorites, RealmResults<ContactsModel> contacts) {
        favoritesList.clear();
        contactsModelMap.clear();
        isBoundToAutoCompleteQuery = false;
        favoritesList.addAll(favorites);
        fillContactsWithLimit(contacts, PAGE_SIZE_LIMIT);
        notifyDataSetChanged();
    }

    /**
     * Delegates to the tap toggle, so it removes the contact only when it is currently selected
     * and would add it otherwise.
     */
    public void unSelectectContactsModel(ContactsModel contactsModel) {
        toggleShareSheetSelection(contactsModel);
    }

    /**
     * ButterKnife.bind fills select_all_text_view through the generated binding class.
     */
    public class RecommendedHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_all_text_view)
        MaterialTextView select_all_text_view;

        public RecommendedHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no bound views; bindAllContactsHeaderRow leaves the inflated layout as it is.
     */
    public class AllContactsHeaderViewHolder extends RecyclerView.ViewHolder {
        public AllContactsHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    public class ContactsShareViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.contact_selected_image)
        ImageView contact_selected_image;

        @BindView(R.id.avatar_image_view)
        ImageView avatar_image_view;

        @BindView(R.id.contact_name)
        MaterialTextView contactName;

        @BindView(R.id.contact_value)
        MaterialTextView contactValue;

        public ContactsShareViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

/*
 * Feeds a RecyclerView of supporters: position 0 is always a header row whose link opens the
 * contact picker, and each later position p shows contactList[p - 1]. mDataset is the full list
 * the caller passed in and is changed in place; contactList is what is shown, either a copy of
 * mDataset or the subset whose names match the last filter text. Row taps, swipe-menu cells and
 * the delete confirmation log through IContactsLogger and hand the presenter a list index (adapter
 * position minus one) plus the model. Each add or remove rebuilds contactList from mDataset, which
 * drops any active filter.
 */
package com.FennoTro.FennoTro.ia_ui.contacts;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.TimeConverter;
import com.FennoTro.FennoTro.services.GFMAlertService;
import com.FennoTro.FennoTro.services.IAcceptHandler;
import com.FennoTro.FennoTro.services.Nux.INuxBuilder;
import com.FennoTro.FennoTro.services.avatars.InitialsAvatarBitmapGenerator;
import com.FennoTro.data.database.realms.SupporterModel;
import com.FennoTro.data.service.StringFormmattingService;
import com.FennoTro.logging.BaseLogger;
import com.squareup.picasso.Picasso;
import com.tubb.smrv.SwipeHorizontalMenuLayout;
import com.tubb.smrv.SwipeMenuLayout;
import com.tubb.smrv.listener.SwipeSwitchListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ContactRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Same List object the constructor received, so addItems, addItem and removeItem also change
     * the caller's list.
     */
    private List<SupporterModel> mDataset;
    /**
     * Backs every supporter row and getItemCount; filter refills it from mDataset.
     */
    private ArrayList<SupporterModel> contactList;
    private Context context;
    private BaseLogger logger;
    private IContactsLogger contactsLogger;
    IContactsPresenter contactsPresenter;
    /**
     * Resource id of the text compared against the time converter's output in onBind to decide
     * whether the time gets a surrounding format.
     */
    public static final int NOW = R.string.less_than_a_minute;
    /**
     * View type ids returned by getItemViewType and used as keys into RowType.mappedTypes.
     */
    public static int VIEW_TYPE_SUPPORTER = 100;
    public static int VIEW_TYPE_SUPPORTER_HEADER = 101;
    private TimeConverter timeConverter;
    private SharedPreferences sharedPreferences;
    private INuxBuilder nuxBuilder;

    public static final String SHOWN_CONTACT_NUX = "shown_contact_nux";


    /**
     * Ties each view type id to the layout inflated for it, so onCreateViewHolder and
     * onBindViewHolder can switch on one enum instead of raw ints.
     */
    static enum RowType {
        data(VIEW_TYPE_SUPPORTER, R.layout.supporter_recycler_view_item),
        supporterHeader(VIEW_TYPE_SUPPORTER_HEADER, R.layout.supporter_recycler_view_header_item)
        ;
        private int viewTypeId;
        private int layoutResourceId;

        RowType(int viewTypeId, int layoutResourceId) {
            this.viewTypeId = viewTypeId;
            this.layoutResourceId = layoutResourceId;
        }

        public int getViewTypeId() {
            return viewTypeId;
        }

        public int getLayoutResourceId() {
            return layoutResourceId;
        }

        /**
         * Enum constants are shared across the process, so a change here affects every adapter
         * that inflates this row type afterward.
         */
        public void setLayoutResourceId(int layoutResourceId) {
            this.layoutResourceId = layoutResourceId;
        }

        /**
         * Filled once in the static block below; a lookup with any id other than 100 or 101
         * returns null.
         */
        static HashMap<Integer, RowType> mappedTypes = new HashMap<>();
        static {
            mappedTypes.put(data.getViewTypeId(), data);
            mappedTypes.put(supporterHeader.getViewTypeId(), supporterHeader);
        }

        public static RowType getTypeByViewTypeId(int typeId) {
            return mappedTypes.get(typeId);
        }
    }

    /**
     * Constructor
     * @param data - the data set to present
     * @param context - current activity
     */
    public ContactRecyclerAdapter(List<SupporterModel> data, final Context context,
                                  BaseLogger logger, IContactsPresenter contactsPresenter,
                                  IContactsLogger contactsLogger, SharedPreferences sharedPreferences,
                                  INuxBuilder nuxBuilder ) {
        this.mDataset = data;
        this.context = context;
        this.logger = logger;
        this.contactsLogger = contactsLogger;
        this.contactsPresenter = contactsPresenter;
        this.timeConverter = new TimeConverter(context, logger);
        this.sharedPreferences = sharedPreferences;
        this.nuxBuilder = nuxBuilder;
        // Starts as an unfiltered copy so the first layout shows every supporter.
        this.contactList = new ArrayList<>();
        this.contactList.addAll(mDataset);
    }

    @Override
    public int getItemViewType(int position) {

        //the first row in the recycler list is the supporter header
        if (position == 0) {
            return VIEW_TYPE_SUPPORTER_HEADER;
        }

        return VIEW_TYPE_SUPPORTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //inflate your layout and pass it to view holder
        RecyclerView.ViewHolder vh = null;
        // viewType is one of the two ids from getItemViewType, so the lookup finds a RowType.
        RowType type = RowType.getTypeByViewTypeId(viewType);

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(type.getLayoutResourceId(), parent, false);

        switch (type) {
            case supporterHeader:
                vh = new SupporterHeaderViewHolder(view);
                break;
            case data:
            default:
                vh = new SupportersViewHolder(view);
                break;
        }
        return vh;
    }

    /**
     * Only supporter rows get a swipe menu; the header never does.
     */
    protected boolean swipeEnableByViewType(int viewType) {
        if (viewType == VIEW_TYPE_SUPPORTER) {
            return true;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Chooses by the holder's own view type, so the cast below matches the holder class
        // onCreateViewHolder built.
        RowType type = RowType.getTypeByViewTypeId(holder.getItemViewType());

        switch(type){
            case supporterHeader:
                bindSupporterHeaderRow((SupporterHeaderViewHolder)holder);
                break;
            case data:
            default:
                bindContactRow((SupportersViewHolder) holder, position);
                break;
        }
    }

    /**
     * The header shows no data; binding only wires the tap to the presenter's contact picker.
     */
    private void bindSupporterHeaderRow(final SupporterHeaderViewHolder holder) {

//        Capture the tap on Add More textView...
        holder.add_more_text_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contactsPresenter.launchContactPicker();
            }
        });
    }

    protected void bindContactRow(final SupportersViewHolder holder, final int position) {

            final SwipeHorizontalMenuLayout itemView = (SwipeHorizontalMenuLayout) holder.itemView;
            // Shift past the header: adapter position 3 reads contactList[2].
            final SupporterModel model = contactList.get(position - 1);

            holder.supporterName.setText(model.getName());
            // Email wins over phone. With neither set, contactValue is cleared.
            if (!StringFormmattingService.isEmpty(model.getEmail())) holder.contactValue.setText(model.getEmail());
            else if (!StringFormmattingService.isEmpty(model.getPhone_number())) holder.contactValue.setText(model.getPhone_number());
            else holder.contactValue.setText("");

            // An initials image sized to the avatar dimension serves as placeholder, error image
            // and fallback.
            int imageViewDimension = context.getResources().getDimensionPixelSize(R.dimen.avatar_image_resize_target);
            Bitmap initialsBitmap = InitialsAvatarBitmapGenerator.createImage(context, imageViewDimension, R.color.charcoal,
                    model.getName(), imageViewDimension);
            BitmapDrawable dra = new BitmapDrawable(context.getResources(), initialsBitmap);

            if (!StringFormmattingService.isEmpty(model.getProfile_url())) {

                Picasso.with(context)
                        .load(model.getProfile_url())
                        .placeholder(dra)
                        .error(dra)
                        .into(holder.avatar_image_view);

            } else {
                // A recycled holder may still have a Picasso load running for an earlier
                // supporter; cancelling keeps it from replacing the initials set below.
                Picasso.with(context).cancelRequest(holder.avatar_image_view);
                holder.avatar_image_view.setImageDrawable(dra);
            }

            // Undonated rows show how long ago they were last touched, using last_updated_at when
            // set and created_at otherwise.
            if (!model.isHas_donated()) {
                String time;
                if (!StringFormmattingService.isEmpty(model.getLast_updated_at())) {
                    time = timeConverter.getAbbrUTCTimeStamp(model.getLast_updated_at());
                } else {
                    time = timeConverter.getAbbrUTCTimeStamp(model.getCreated_at());
                }
                // The NOW text is shown alone; any other value is shown through the
                // feed_item_posted_without_prefix format with the time as its argument.
                if (time.equalsIgnoreCase(context.getString(NOW))) {
                    holder.sendAt.setText(time);
                } else {
                    String completeTime = context.getResources().getString(R.string.feed_item_posted_without_prefix, time);
                    holder.sendAt.setText(completeTime);
                }
            } else {
                holder.sendAt.setText(R.string.donated);
            }

            // These handlers capture this bind's model and read the holder's current position when
            // tapped. That position - 1 is an index into contactList, which is the filtered list
            // while a filter is active.
            holder.donateCell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When the model forbids editing the donated flag, the user only gets an alert
                    // whose buttons do nothing, and the menu stays open.
                    if (!model.isDeny_edit_donate()) {

                        contactsLogger.logContactMarkedDonated();
                    // The presenter receives the row's current list index, which can differ from
                    // position if rows moved since this bind.
                    contactsPresenter.toggleDonated(holder.getAdapterPosition() - 1, model);
                    itemView.smoothCloseMenu();
                } else {
                    GFMAlertService.create(context).showAlertWithAcceptOnlyWithoutTitle(R.string.deny_toggle_donated, new IAcceptHandler() {
                        @Override
                        public void onAccept() {
                            //do nothing
                        }

                        @Override
                        public void onReject() {
                            //do nothing
                        }
                    });
                }
            }
        });

        holder.resendCell.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                contactsLogger.logContactResendClicked();
                // Logs the tap, asks the presenter to invite this supporter again, then closes the
                // swipe menu.
                contactsPresenter.inviteSupporter(holder.getAdapterPosition() - 1, model);

                itemView.smoothCloseMenu();
            }
        });

        holder.deleteCell.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Deletion waits for the confirmation dialog; only onAccept logs, calls the
                // presenter and closes the menu, while cancel leaves the row as is.
                GFMAlertService.create(context).showAlertWithNoTitle(R.string.supporter_delete_message, R.string.ok, R.string.cancel,
                        new IAcceptHandler() {
                            @Override
                            public void onAccept() {
                                contactsLogger.logContactDeleted();
                                contactsPresenter.deleteSupporter(holder.getAdapterPosition() - 1, model);

                                itemView.smoothCloseMenu();
                            }

                            @Override
                            public void onReject() {
                                //Do Nothing
                            }
                        });
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // A tap on a donated supporter is only logged; an undonated one is also re-invited
            // through the presenter, like the resend cell.
            if (model.isHas_donated()) {
                contactsLogger.logContactTapped(true);
            } else {
                contactsLogger.logContactTapped(false);
                contactsPresenter.inviteSupporter(holder.getAdapterPosition() - 1, model);
            }
            }
        });

        // position is at least 1 here, so getItemViewType returns the supporter type and swiping
        // is enabled.
        boolean swipeEnable = swipeEnableByViewType(getItemViewType(position));
        holder.supporter_item.setSwipeEnable(swipeEnable);
        holder.supporter_item.computeScroll();
        // Only the opening callbacks log; the begin-side menu is reported as left-to-right and the
        // end-side as right-to-left, and closing is not logged.
        holder.supporter_item.setSwipeListener(new SwipeSwitchListener() {
            @Override
            public void beginMenuOpened(SwipeMenuLayout view) {
                contactsLogger.logContactSwiped("left-to-right");

            }

            @Override
            public void endMenuOpened(SwipeMenuLayout view) {
                contactsLogger.logContactSwiped("right-to-left");
            }

            @Override
            public void beginMenuClosed(SwipeMenuLayout view) {
            }

            @Override
            public void endMenuClosed(SwipeMenuLayout view) {

            }
        });
    }

    /**
     * Toggle the donated flag of a supporter
     *
     * @param index
     */
    public void toggleDonated(int index, SupporterModel supporterModel) {
        // The flag is flipped on the model itself. index is a list index; its row sits one below,
        // past the header.
        supporterModel.setHas_donated(!supporterModel.isHas_donated());
        // Only this row is rebound, so its label switches between the time text and the donated
        // text.
        notifyItemChanged(index + 1);
    }

    /**
     * Add a list of supporters to the data set
     *
     * @param data
     */
    public void addItems(List<SupporterModel> data) {
        // Appends to the full list and refreshes the whole view; the rebuild below replaces any
        // filtered contactList with every supporter.
        mDataset.addAll(data);

        contactList.clear();
        contactList.addAll(mDataset);

        notifyDataSetChanged();
    }

    /**
     * Add a supporter in the data set
     *
     * @param index
     * @param item
     */
    public void addItem(int index, SupporterModel item) {
        // index is a list index into mDataset; the inserted row appears at adapter position index
        // + 1 because of the header.
        mDataset.add(index, item);

        contactList.clear();
        contactList.addAll(mDataset);

        notifyItemInserted(index + 1);
    }

    /**
     * Remove an supporter from the data set
     *
     * @param index
     */
    public void removeItem(int index) {
        // Removing list index 0 takes away adapter row 1, the first supporter under the header.
        mDataset.remove(index);

        contactList.clear();
        contactList.addAll(mDataset);

        notifyItemRemoved(index + 1);
    }

    /**
     * Case-insensitive substring match on names in the default locale: with "an", both Anna and
     * Joan are kept. An empty string restores every supporter, and the header row stays either
     * way.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        contactList.clear();
        if (charText.length() == 0) {

            contactList.addAll(mDataset);

        } else {

            for (SupporterModel wp : mDataset) {

                if (charText.length() != 0 && wp.getName().toLowerCase(Locale.getDefault()).contains(charText)) {

                    contactList.add(wp);
                }
            }
        }

        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty contactList still yields a count of 1.
        return contactList.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so it names a slot rather than a supporter.
        return position;
    }


    /**
     * Non-static inner class; ButterKnife.bind fills its fields through
     * ContactRecyclerAdapter$SupportersViewHolder_ViewBinding, which throws if the row lacks any
     * bound view.
     */
    public class SupportersViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar_image_view)
        ImageView avatar_image_view;

        @BindView(R.id.supporter_name)
        TextView supporterName;

        @BindView(R.id.contact_value)
        TextView contactValue;

        @BindView(R.id.send_at)
        TextView sendAt;

        @BindView(R.id.donate_cell)
        LinearLayout donateCell;

        @BindView(R.id.delete_cell)
        LinearLayout deleteCell;

        @BindView(R.id.resend_cell)
        LinearLayout resendCell;

        @BindView(R.id.toggle_donated)
        TextView toggleDonated;

        @BindView(R.id.supporter_item)
        SwipeHorizontalMenuLayout supporter_item;

        public SupportersViewHolder(final View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds only the Add More text view, bound the same way through its own ViewBinding class.
     */
    public class SupporterHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.add_more_text_view)
        TextView add_more_text_view;

        public SupporterHeaderViewHolder(final View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

}

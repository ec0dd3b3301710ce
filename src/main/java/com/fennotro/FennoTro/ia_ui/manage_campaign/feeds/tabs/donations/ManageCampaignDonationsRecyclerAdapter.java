/*
 * Turns a list of DonationModel into donation cards in a RecyclerView. onCreateViewHolder inflates
 * the card layout, and onBindViewHolder fills each card from the donation at that position:
 * thank-you label, referral line, donor text, avatar, offline and anonymous markers, elapsed time,
 * menu button and photo grid. Referral checks read every TeamMembersModel from realmRepository and
 * match member ids against the donation's team_member_id, and user ids against the primary user
 * from SingletonPersonContextManager. The menu button hands the tapped item to the presenter, and
 * a card tap opens the thank-you flow. The list given to the constructor is held and changed in
 * place by the add, remove, replace and clear methods, each of which notifies the adapter.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.donations;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.FennoTroApplication;
import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.TimeConverter;
import com.FennoTro.FennoTro.services.GFMUtils;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.FennoTro.services.TextSpannableService;
import com.FennoTro.FennoTro.ui.feed.adapters.ManageCampaignFeedTabUGCViewAdapter;
import com.FennoTro.data.database.realms.DonationModel;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.PhotosModel;
import com.FennoTro.data.database.realms.UGCModel;
import com.FennoTro.data.database.realms.teams.FundUserPermissionsModel;
import com.FennoTro.data.database.realms.teams.TeamMembersModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class is in charge of creating the donation item card to be shown in the donations tab on the Manage Campaign screen.
 */

public class ManageCampaignDonationsRecyclerAdapter extends RecyclerView.Adapter<ManageCampaignDonationsRecyclerAdapter.ViewHolder> {

    /**
     * Replaced on every bind that shows photos, so this field and mLayoutManager only ever refer
     * to the most recently bound card's photo grid.
     */
    private RecyclerView.Adapter mAdapter;
    private GridLayoutManager mLayoutManager;
    /**
     * Kept as the same list object passed to the constructor, so changes made here also show in
     * the caller's list.
     */
    private List<DonationModel> mDataset;
    private BaseLogger logger;
    private FundModel fundModel;
    private Context context;
    private TimeConverter timeConverter;
    IManageCampaignDonationsPresenter manageCampaignDonationsPresenter;
    private RealmRepository realmRepository;
    private IFennoTroApiService fennoTroApiService;
    private FennoTroApplication fennoTroApplication;
    /**
     * When true, the per-card menu button is made invisible.
     */
    private boolean isBene;

    /**
     * Reads straight from the list, so an out-of-range position throws as List.get does.
     */
    public DonationModel getModel(int position) {
        return mDataset.get(position);
    }

    /**
     * Holds a string resource id, not text; onBindViewHolder compares the elapsed-time text with
     * this resource's string.
     */
    public static final int DONATION_NOW = R.string.less_than_a_minute;

    public void replaceModelAt (int position, DonationModel model) {
        mDataset.set(position, model);
        // Notifies only this position, so only that row is bound again.
        notifyItemChanged(position);
    }

    public void add(int position, DonationModel model) {
        mDataset.add(position, model);
        notifyItemInserted(position);
    }

    /**
     * Appends at the end of the list and rebinds every row rather than just the new range.
     */
    public void add (List<DonationModel> data) {
        mDataset.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Removes by index, so later items shift down by one.
     */
    public void remove(int position) {
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * The constructor of ManageCampaignDonationsRecyclerAdapter class.
     * @param myDataset A list of DonationModel, specifying the dataset on a Manage Campaign screen's Donation Tab.
     * @param context The context.
     * @param logger The logger for logging useful information in a readable format.
     * @param fundModel Will be used for fetching user's context's currency.
     */
    public ManageCampaignDonationsRecyclerAdapter(List<DonationModel> myDataset, Context context, BaseLogger logger, FundModel fundModel,
                                                  IManageCampaignDonationsPresenter presenter, RealmRepository realmRepository,
                                                  IFennoTroApiService fennoTroApiService, FennoTroApplication fennoTroApplication, boolean isBene) {
        mDataset = myDataset;
        this.context = context;
        this.logger = logger;
        this.fundModel = fundModel;
        this.manageCampaignDonationsPresenter = presenter;
        // Built from the same context and logger, and used to turn each donation timestamp into
        // elapsed-time text.
        this.timeConverter = new TimeConverter(context, logger);
        this.realmRepository = realmRepository;
        this.fennoTroApiService = fennoTroApiService;
        this.fennoTroApplication = fennoTroApplication;
        this.isBene = isBene;
    }

    /**
     * Override of RecyclerView.Adapter's onCreateViewHolder method.
     * @param parent The parent View being inflated.
     * @param viewType The type of view that defines the look and the position on the RecyclerView.
     * @return A ViewHolder that contains fields that ButterKnife returns, ready to be used for onBindViewHolder below.
     */

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        // create a new view set by the layout
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ia_layout_donation_item, parent, false);
        return new ViewHolder(v);
    }


    /**
     * Loads every team member on each call and returns true only when the member whose id equals
     * the donation's team_member_id also has the primary user's id; the primary user is looked up
     * only once an id match is found.
     */
    public boolean isReferredDonationByMe(DonationModel donationModel){
        ArrayList<TeamMembersModel> teamMembersArrayList = new ArrayList<>(realmRepository.get(TeamMembersModel.class));

        if (teamMembersArrayList.size() > 0) {
            for (TeamMembersModel team_member:teamMembersArrayList){
                if (team_member.getId() == donationModel.getTeam_member_id()) {
                    long my_user_id = SingletonPersonContextManager.getInstance().getPrimaryUser(realmRepository).getId();
                    if (team_member.getUser_id() == my_user_id) {
                        return true;
                    }
                }
            }
        }


        return false;
    }

    /**
     * True when any stored team member's id equals the donation's team_member_id; for example
     * members with ids 5 and 9 and a donation with team_member_id 9 give true, and an empty table
     * gives false.
     */
    public boolean isReferredDonation(DonationModel donationModel){
        ArrayList<TeamMembersModel> teamMembersArrayList = new ArrayList<>(realmRepository.get(TeamMembersModel.class));

        if (teamMembersArrayList.size() > 0) {
            for (TeamMembersModel team_member:teamMembersArrayList){
                if (team_member.getId() == donationModel.getTeam_member_id()) {

                    return true;
                }
            }
        }


        return false;
    }

    /**
     * Returns the first member whose id equals the donation's team_member_id, or null when none
     * matches.
     */
    public TeamMembersModel whoIsTheReferrealBy(DonationModel donationModel){
        ArrayList<TeamMembersModel> teamMembersArrayList = new ArrayList<>(realmRepository.get(TeamMembersModel.class));

        for (TeamMembersModel team_member:teamMembersArrayList){
            if (team_member.getId() == donationModel.getTeam_member_id()) {

                return team_member;
            }
        }

        return null;
    }

    /**
     * Reads the flag for the primary fund from SingletonPersonContextManager; the local fundModel
     * here hides the adapter's field of the same name.
     */
    public boolean canDeleteOfflineDonation(){


        boolean can_delete = false;
        FundModel fundModel = SingletonPersonContextManager.getInstance().getPrimaryFund(realmRepository);


        // Permissions are looked up by the fund's id, and the result is the model's
        // allow_offline_donations flag.
        FundUserPermissionsModel permissionsModel = realmRepository.getFirstById(FundUserPermissionsModel.class,fundModel.getId() );

        can_delete = permissionsModel.isAllow_offline_donations();

        return can_delete;
    }

    /**
     * Override of RecyclerView.Adapter's onBindViewHolder method.
     * @param holder The view holder for the current donation item card.
     * @param position The position of the current donation item card.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder,
                                 final int position) {

        final DonationModel donationModel = mDataset.get(position);
        // Elapsed time since the donation, as text from TimeConverter, used below for the time
        // label.
        final String donationModelDate = timeConverter.getTimeDiff(donationModel.getTimestamp());

        // Offline donations without an email lose the thanks label; all other donations show it.
        if (isNotThankable(donationModel)) {
            holder.donation_item_say_thanks_or_thanked.setVisibility(View.GONE);
        } else {
            holder.donation_item_say_thanks_or_thanked.setVisibility(View.VISIBLE);
        }

        handleReferredDonation(holder, donationModel);
        setDonationModelText(holder, donationModel);
        setImageBitmapForDonationAvatar(holder, donationModel);

        // Reset to visible on each bind because holders are reused; otherwise a card that once hid
        // its comment would keep it hidden for the next donation.
        holder.full_comment_in_donations.setVisibility(View.VISIBLE);
        // add the offline marker
        if(donationModel.is_offline()){
            // show the offline text
            holder.offline_text.setVisibility(View.VISIBLE);
            // check if the full_comment_in_donations is empty
            if (StringFormatting.isEmpty(donationModel.getComment())) {
                holder.full_comment_in_donations.setVisibility(View.GONE);
            }
        } else {
            holder.offline_text.setVisibility(View.GONE);
        }



        Resources res = context.getResources();

        // The less-than-a-minute text goes into the time_ago template as is, and any other text is
        // lowercased first, so "5 Hours" is inserted as "5 hours".
        if (donationModelDate.equals(context.getString(DONATION_NOW))) {
            String donatedTime = res.getString(R.string.time_ago, donationModelDate);
            holder.hours_passed_in_donation.setText(donatedTime);
        } else {
            String donatedTime = donationModelDate.toLowerCase();
            donatedTime = res.getString(R.string.time_ago, donatedTime);
            holder.hours_passed_in_donation.setText(donatedTime);

        }

        if (isBene){
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            holder.menu_donation_item.setVisibility(View.INVISIBLE);

        } else {
            holder.menu_donation_item.setVisibility(View.VISIBLE);

        }
        //Context Menu Setup and Connections

        if (holder.menu_donation_item != null) {
            // The click hands the position, donation and holder captured at this bind to the
            // presenter, then registers the button for a context menu; nothing happens if no
            // presenter was given.
            holder.menu_donation_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (manageCampaignDonationsPresenter != null) {

                        // Set current position and Call Widget to set up a context menu
                        manageCampaignDonationsPresenter.setCurrentContextItemPosition(position);
                        manageCampaignDonationsPresenter.setCurrentContextItemDonation(donationModel);
                        manageCampaignDonationsPresenter.setCurrentContextViewHolder(holder);
                        manageCampaignDonationsPresenter.registerButtonForContextMenu(holder.menu_donation_item, position);
                    }
                }
            });
        }


        // Set on every bind, so the label uses the same color whether it reads thanked or say
        // thanks.
        holder.donation_item_say_thanks_or_thanked.setTextColor(ContextCompat.getColor(context, R.color.new_gfm_green));
        // This replaces the item click listener set earlier in setImageBitmapForDonationAvatar, so
        // this one, with its thankable check, is the listener that runs.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                // Offline donations without an email neither log the event nor open the thank-you
                // flow.
                if (isNotThankable(donationModel)) {
                    return;
                }

                HashMap<String, Object> pidMap = new HashMap<>();
                // The donation id is logged as a string under the key donation_id.
                pidMap.put("donation_id", String.valueOf(donationModel.getDonation_id()));
                logger.event("donation_feed_thank_you_clicked", pidMap);

                launchThankFlow(donationModel, holder);

            }
        });

        UGCModel content = donationModel.getContent();
        // The photo grid is shown only when the donation has content with a non-null photo list;
        // otherwise it is hidden so a reused holder drops any old photos.
        if (content != null && content.getPhotos() != null) {
            displayUGCOnDonation(content.getPhotos(), holder);
        } else {
            holder.donations_ugc_recycler.setVisibility(View.GONE);
        }

        anonymousDonationListener(holder,donationModel);

        // Any non-empty thankyou_sent value shows the thanked text; an empty one shows the
        // say-thanks text.
        if(!donationModel.getThankyou_sent().equals("")) {
            holder.donation_item_say_thanks_or_thanked.setText(context.getString(R.string.thanked_text));
        } else {
            holder.donation_item_say_thanks_or_thanked.setText(context.getString(R.string.say_thanks));
        }
    }

    /**
     * Shows the referral line only when the donation matches a stored team member and the fund has
     * a team whose status is above zero; in every other case the line is hidden.
     */
    private void handleReferredDonation(ViewHolder holder, DonationModel donationModel){

        if (isReferredDonation(donationModel)){
            if (fundModel.getTeam() != null && fundModel.getTeam().getStatus() > 0) {
                TeamMembersModel teamMembersModel = whoIsTheReferrealBy(donationModel);

                holder.referred_by_donation.setVisibility(View.VISIBLE);

                if (teamMembersModel != null){

                    // The member's user id is compared with the primary user's id, choosing
                    // "referred by you" for a match and the member's first name otherwise.
                    long this_is_me = SingletonPersonContextManager.getInstance().getPrimaryUser(realmRepository).getId();

                    if (teamMembersModel.getUser_id() == this_is_me){
                        {
                            holder.referred_by_donation.setText(context.getString(R.string.donation_referred_by_you));

                        }

                    } else {
                        String first_name  = teamMembersModel.getFirst_name();
                        holder.referred_by_donation.setText(context.getString(R.string.donation_referred_by, first_name));

                    }
                }

            } else {
                holder.referred_by_donation.setVisibility(View.GONE);

            }
        } else {
            holder.referred_by_donation.setVisibility(View.GONE);

        }
    }


    //Anonymous Donation Flow


    public void anonymousDonationListener(ViewHolder holder, DonationModel donationModel){

        // Shows the anonymous marker for anonymous donations and hides it otherwise, so reused
        // holders don't keep it.
        if (donationModel.is_anonymous()){
            holder.anonymous_text.setVisibility(View.VISIBLE);
        } else {
            holder.anonymous_text.setVisibility(View.GONE);
        }
    }

    //Campaign UGC Setup for viewing their UGC information (Photos)

    private void displayUGCOnDonation(List<PhotosModel> photosModels,
                                                    final ViewHolder holder ) {

        // Each bind builds a new horizontal grid layout manager, with its span count taken from
        // StringFormatting.getSpanSize for the photo count, and a new
        // ManageCampaignFeedTabUGCViewAdapter for the photos.
        holder.donations_ugc_recycler.setVisibility(View.VISIBLE);
        holder.donations_ugc_recycler.setHasFixedSize(true);
        mLayoutManager = new GridLayoutManager(context, StringFormatting.getSpanSize(photosModels.size()), RecyclerView.HORIZONTAL, false);
        holder.donations_ugc_recycler.setLayoutManager(mLayoutManager);
        mAdapter = new ManageCampaignFeedTabUGCViewAdapter(photosModels, logger, context);
        holder.donations_ugc_recycler.setAdapter(mAdapter);

    }

    /**
     * This method is in charge of telling whether a donation model's 'say thanks' button is clickable or not.
     * A 'say thanks' button is not clickable if a donation is an offline donation with no email.
     * @param donationModel The donation model
     * @return true if the donation can't be thanked, false otherwise.
     */
    protected boolean isNotThankable(DonationModel donationModel) {
        // Online donations are always thankable; an offline donation is thankable only when it has
        // an email.
        return donationModel.is_offline() && !donationModel.isHas_email();
    }

    /**
     * This method is in charge of setting up all of the text to be displayed on a
     * donation item card by using the donation model that the card encapsulates.
     * @param holder The view set up under a hood.
     * @param item The donation model.
     */
    private void setDonationModelText(ViewHolder holder, DonationModel item) {
        // The template is filled with the donor name first and the formatted amount second, in the
        // fund's currency.
        String donorDonationDescription = holder.donorDonationDescriptionWithoutCommentTemplate;
        String fundCurrency = fundModel.getCurrency();
        // The cast to int drops any fractional part, so an amount of 25.75 is formatted as 25.
        String amount = StringFormatting.getFormattedNumberByLocale(((int) item.getAmount()), fundCurrency);

        String fullItemDescription = String.format(donorDonationDescription, item.getName(), amount);
        // Only the donor-name substring of the description is made bold.
        Spannable spanBoldDonationDescription = new TextSpannableService()
                .setFullString(fullItemDescription)
                .setSubString(item.getName())
                .setStyleType(Typeface.BOLD)
                .build();

        holder.donor_comment_header.setText(spanBoldDonationDescription);
        holder.full_comment_in_donations.setText(item.getComment());

        // The extended section is hidden when the comment is empty and there are no photos, that
        // is, when content is null, its photo list is null, or the list is empty; an empty comment
        // with two photos still shows it.
        if (TextUtils.isEmpty(holder.full_comment_in_donations.getText().toString()) && item.getContent() != null && item.getContent().getPhotos() != null && item.getContent().getPhotos().size() == 0){
            holder.donations_item_extended.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(holder.full_comment_in_donations.getText().toString()) && item.getContent() == null){
            holder.donations_item_extended.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(holder.full_comment_in_donations.getText().toString()) && item.getContent() != null && item.getContent().getPhotos() == null){
            holder.donations_item_extended.setVisibility(View.GONE);
        } else {
            holder.donations_item_extended.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This method is in charge of setting up the donation avatar from the donation's profile url
     * and donor name, and of making the card launch the thank-you flow when clicked.
     * @param holder The view holder containing the donation avatar view.
     * @param donationModel The donation model.
     */
    private void setImageBitmapForDonationAvatar(final ViewHolder holder, final DonationModel donationModel) {
        // Loads the avatar from the donation's profile url and passes the donor name along to
        // GFMUtils.INSTANCE.profileImage.
        GFMUtils.INSTANCE.profileImage(donationModel.getProfile_url(), context, 40, donationModel.getName(), holder.circularImageView);
        // onBindViewHolder sets its own item click listener after calling this method, and that
        // later listener replaces this one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                HashMap<String, Object> pidMap = new HashMap<>();
                pidMap.put("donation_id", String.valueOf(donationModel.getDonation_id()));
                logger.event("donation_feed_thank_you_clicked", pidMap);

                launchThankFlow(donationModel, holder);

            }
        });
    }

    /**
     * The tapped donation's id is always passed, even if it was already thanked, along with every
     * other donation in the list that has an empty thankyou_sent and is thankable, in list order;
     * for a list of A thanked, B unthanked online, and C unthanked offline without email, tapping
     * A passes A and B.
     */
    protected void launchThankFlow(DonationModel item, ViewHolder holder) {
        long targetId = item.getDonation_id();
        List<Long> donationIds = new ArrayList<>();

        //passing only unthanked donations to thanks flow
        for(DonationModel model : mDataset)
        {
                if(model.getDonation_id() == targetId
                        || (TextUtils.isEmpty(model.getThankyou_sent()) && !isNotThankable(model)))
                {
                    donationIds.add(model.getDonation_id());
                }
        }

        // Opens the thank-you screen with the tapped id as the target and the collected ids as the
        // batch.
        NavigationService.launchIAThankYouFlowForResult(context, targetId, donationIds);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Empties the list shared with the caller and rebinds the whole view.
     */
    public void clear() {
        mDataset.clear();
        notifyDataSetChanged();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor from the inflated card layout,
     * before onBindViewHolder reads them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.donations_item_holder)
        ConstraintLayout donations_item_holder;

        @BindView(R.id.donations_ugc_recycler)
        public RecyclerView donations_ugc_recycler;

        /**
         * Resource template that setDonationModelText fills with the donor name and the amount.
         */
        @BindString(R.string.donor_donation_description_template)
        public String donorDonationDescriptionWithoutCommentTemplate;

        @BindView(R.id.donor_comment)
        public MaterialTextView donor_comment_header;

        @BindView(R.id.hours_passed_in_donation)
        public MaterialTextView hours_passed_in_donation;

        @BindView(R.id.donator_avatar_image_view)
        public ShapeableImageView circularImageView;

        @BindView(R.id.donations_item_extended)
        public LinearLayout donations_item_extended;

        @BindView(R.id.full_comment_in_donations)
        public MaterialTextView full_comment_in_donations;

        @BindView(R.id.offline_text)
        public MaterialTextView offline_text;

        @BindView(R.id.menu_donation_item)
        public ImageView menu_donation_item;

        @BindView(R.id.donation_item_say_thanks_or_thanked)
        public MaterialTextView donation_item_say_thanks_or_thanked;

        @BindView(R.id.referred_by_donation)
        public MaterialTextView referred_by_donation;

        @BindView(R.id.anonymous_text)
        public MaterialTextView anonymous_text;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before any field is read, because every field here is set only by this bind
            // call.
            ButterKnife.bind(this, itemView);
        }
    }
}

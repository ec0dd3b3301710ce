/*
 * Turns a list of comment and user-generated content items into rows for the manage-campaign
 * comments tab. onBindViewHolder fills in the name, relative time and avatar, renders HTML comment
 * text, and for UGC items nests a horizontal photo grid through bindCommentsUGC. The list is held
 * by reference, and add, remove, clear and replaceDataSet change it and then send the matching
 * RecyclerView notification, so indices must be valid for the current list. Tapping a row's manage
 * icon hands that row's position, model and holder to the presenter, which builds the context
 * menu.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.feeds.tabs.comments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.FennoTroApplication;
import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.TimeConverter;
import com.FennoTro.FennoTro.services.GFMUtils;
import com.FennoTro.FennoTro.services.utils.BuildHandler;
import com.FennoTro.FennoTro.ui.feed.adapters.ManageCampaignFeedTabUGCViewAdapter;
import com.FennoTro.data.database.realms.CommentModel;
import com.FennoTro.data.database.realms.CommonContentModel;
import com.FennoTro.data.database.realms.UGCModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public class ManageCampaignCommentsRecyclerAdapter extends
        RecyclerView.Adapter<ManageCampaignCommentsRecyclerAdapter.ViewHolder> {


    /**
     * A string resource id, not a duration; onBindViewHolder compares the converted time text
     * against this string to decide whether to lowercase it.
     */
    public static final int COMMENTS_NOW = R.string.less_than_a_minute;
    /**
     * The caller's list instance, not a copy, so changes made to it elsewhere show up here without
     * any notification.
     */
    private List<CommonContentModel> mDataset;
    private RealmRepository realmRepository;
    /**
     * Overwritten on each UGC bind, so it refers only to the most recently bound nested photo
     * grid.
     */
    private RecyclerView.Adapter mAdapter;
    IManageCampaignCommentsPresenter manageCampaignCommentsPresenter;
    private GridLayoutManager mLayoutManager;
    private Context context;
    private TimeConverter timeConverter;
    FennoTroApplication fennoTroApplication;
    IFennoTroApiService fennoTroApiService;
    /**
     * When true the manage icon is made INVISIBLE, so it is hidden but still takes its space in
     * the row.
     */
    private boolean isBene;
    BaseLogger logger;


    /**
     * Appends to the end and redraws every row instead of notifying a range.
     */
    public void add(List<CommonContentModel> commentModels) {
        mDataset.addAll(commentModels);
        notifyDataSetChanged();
    }

    /**
     * i must lie in 0..size; the insert notification shifts only the rows at and after i.
     */
    public void add(int i, CommentModel commentModel) {
        mDataset.add(i, commentModel);
        notifyItemInserted(i);
    }

    /**
     * Removes the item at i; later items move down one index, and the removal animates only that
     * row.
     */
    public void remove(int i) {
        mDataset.remove(i);
        notifyItemRemoved(i);
    }

    public ManageCampaignCommentsRecyclerAdapter(List<CommonContentModel> data, RealmRepository realmRepository,
                                                 FennoTroApplication fennoTroApplication, IFennoTroApiService fennoTroApiService,
                                                 IManageCampaignCommentsPresenter manageCampaignCommentsPresenter, BaseLogger logger,
                                                 Context context, boolean isBene) {
        mDataset = data;
        this.realmRepository = realmRepository;
        this.fennoTroApplication = fennoTroApplication;
        this.fennoTroApiService = fennoTroApiService;
        this.manageCampaignCommentsPresenter = manageCampaignCommentsPresenter;
        // Built from the constructor arguments before the context and logger fields themselves are
        // stored.
        timeConverter = new TimeConverter(context, logger);
        this.logger = logger;
        this.context = context;
        this.isBene = isBene;
    }

    /**
     * Adopts the given list instance, so later add, remove and clear act on that list.
     */
    public void replaceDataSet(List<CommonContentModel> commentModels) {
        mDataset = commentModels;
        notifyDataSetChanged();
    }

    @Override
    public ManageCampaignCommentsRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                               int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ia_comments_recycler_item, parent, false);

        ManageCampaignCommentsRecyclerAdapter.ViewHolder vh = new ManageCampaignCommentsRecyclerAdapter.ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        final CommonContentModel commentModel = mDataset.get(i);
        // Captured for the click listener, which keeps this bind-time index even if items move
        // without a rebind.
        final int position = i;
        String timeDiff = timeConverter.getTimeDiff(commentModel.getTimestamp());
        holder.comments_comment_header.setText(commentModel.getName());
        Resources resources = context.getResources();
        // The under-a-minute text is inserted into the time_ago template as is; any other text is
        // lowercased first.
        if (timeDiff.equals(context.getString(COMMENTS_NOW))) {
            String donors_time_left_in_days = resources.getString(R.string.time_ago, timeDiff);
            holder.donor_time_left_footer.setText(donors_time_left_in_days);
        } else {
            String donors_time_left_in_days = resources.getString(R.string.time_ago, timeDiff.toLowerCase());
            holder.donor_time_left_footer.setText(donors_time_left_in_days);
        }

        if (isBene) holder.manage_comment_in_comments.setVisibility(View.INVISIBLE);
        else holder.manage_comment_in_comments.setVisibility(View.VISIBLE);

        // Each bind replaces the previous listener, so a recycled holder reports the position and
        // model of its current item.
        holder.manage_comment_in_comments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no presenter a tap does nothing.
                if (manageCampaignCommentsPresenter != null) {
                    manageCampaignCommentsPresenter.setCurrentContextItemPosition(position);
                    manageCampaignCommentsPresenter.setCurrentContextItemDonation(commentModel);
                    manageCampaignCommentsPresenter.setCurrentContextViewHolder(holder);
                    manageCampaignCommentsPresenter.registerButtonForContextMenu(holder.manage_comment_in_comments, position);
                }
            }
        });

        // Loads the avatar from the profile URL into the round image view, passing the commenter's
        // name along with it.
        GFMUtils.INSTANCE.profileImage(commentModel.getProfile_url(), context, 40,
                commentModel.getName(), holder.circularImageView);

        // Reset first because holders are recycled; a row that last showed the hidden-content
        // notice would otherwise keep showing it.
        holder.content_hidden_layout.setVisibility(View.GONE);
        if (commentModel instanceof CommentModel) {
            CommentModel com = (CommentModel) commentModel;
            // Plain comments always use the single-argument fromHtml, whatever the API level.
            holder.fullComments.setText(Html.fromHtml(com.getComment()));
        } else if (commentModel instanceof UGCModel) {
            final UGCModel com = (UGCModel) commentModel;
            // Both the nested comment object and its text must be non-null; otherwise the text is
            // cleared so a recycled holder does not show an earlier row's comment.
            if (com.getComment() != null && com.getComment().getComment() != null) {
                // Picks the fromHtml overload by API level: the deprecated form below N, the
                // FROM_HTML_MODE_LEGACY form from N up.
                BuildHandler.handleVersionCheckByInput(Build.VERSION_CODES.N, new BuildHandler.OnVersionChecked() {
                    @Override
                    public void below() {
                        //noinspection deprecation
                        holder.fullComments.setText(Html.fromHtml(com.getComment().getComment()));
                    }

                    @Override
                    public void above() {
                        holder.fullComments.setText(Html.fromHtml(com.getComment().getComment(), Html.FROM_HTML_MODE_LEGACY));
                    }
                });
                if (com.getPhotos() == null || com.getPhotos().size() == 0) {
                    holder.content_hidden_layout.setVisibility(View.GONE);
                }
            } else {
                holder.fullComments.setText("");
            }
        }
        // Only a plain comment with blank text collapses the text block; UGC rows keep it visible
        // even when their text is empty.
        if (holder.fullComments.getText().toString().trim().equals("") && commentModel instanceof CommentModel) {
            holder.extendedComments.setVisibility(View.GONE);
        } else {
            holder.extendedComments.setVisibility(View.VISIBLE);
        }
        // Detached first so a holder recycled from a UGC row shows no old photos when the new item
        // has none.
        holder.comments_ugc_recycler.setAdapter(null);
        if (commentModel instanceof UGCModel) {
            UGCModel com = (UGCModel) commentModel;
            if (com.getPhotos() != null) {
                bindCommentsUGC(holder, com);
            }
        }
    }

    /**
     * Configures the nested photo grid and the hidden-content notice for one UGC item; called only
     * when its photo list is non-null.
     */
    private void bindCommentsUGC(ViewHolder viewHolder, UGCModel commentModel) {
        viewHolder.comments_ugc_recycler.setHasFixedSize(true);
        if (commentModel.getPhotos() != null) {
            // The span count comes from StringFormatting.getSpanSize for the photo count; with
            // HORIZONTAL orientation the spans are rows.
            mLayoutManager = new GridLayoutManager(context,
                    StringFormatting.getSpanSize(commentModel.getPhotos().size()),
                    RecyclerView.HORIZONTAL, false);
            viewHolder.comments_ugc_recycler.setLayoutManager(mLayoutManager);
            mAdapter = new ManageCampaignFeedTabUGCViewAdapter(commentModel.getPhotos(), logger, context);
            viewHolder.comments_ugc_recycler.setAdapter(mAdapter);
        }
        // Active content hides the notice and hidden content shows it; when neither flag is set,
        // visibility stays GONE from the reset in onBindViewHolder.
        if (commentModel.isContentActive()) {
            viewHolder.content_hidden_layout.setVisibility(View.GONE);
        } else if (commentModel.isContentHidden()) {
            viewHolder.content_hidden_layout.setVisibility(View.VISIBLE);
        }
    }


    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Requires a non-null list, as given to the constructor or replaceDataSet.
        return mDataset.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields, which must not be private because
     * the binding class in this package assigns them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comment_in_comments)
        public MaterialTextView comments_comment_header;
        @BindView(R.id.hours_passed_in_comment)
        public MaterialTextView donor_time_left_footer;
        @BindString(R.string.comment_someone_left_a_comment_template)
        String someone_left_a_comment_template;
        @BindView(R.id.comment_image_icon)
        ShapeableImageView circularImageView;
        @BindView(R.id.comments_extended_layout)
        LinearLayout extendedComments;
        @BindView(R.id.full_comment_in_comments)
        MaterialTextView fullComments;
        @BindView(R.id.manage_comment_in_comments)
        ImageView manage_comment_in_comments;
        @BindView(R.id.comments_ugc_recycler)
        RecyclerView comments_ugc_recycler;
        @BindView(R.id.content_hidden_layout)
        MaterialTextView content_hidden_layout;


        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Empties the shared list itself, so the caller's list is emptied too.
     */
    public void clear() {
        mDataset.clear();
        notifyDataSetChanged();
    }

    /**
     * Reads straight from the list, so a position outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public CommonContentModel getModel(int position) {
        return mDataset.get(position);
    }
}

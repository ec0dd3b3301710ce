/*
 * Fills a list row that summarises campaign updates. It shows an update count and, for the first
 * update in the bound list, that update's text, its creation time and its first photo or video.
 * bindItem fills the text views and passes the first photo model to bindPhoto. bindPhoto either
 * sets up the YouTube fragment hosted by the activity and cues the video, or loads an image with
 * Glide and wires a play button that opens the media player. setUpdateCount and setLogger are read
 * during bindItem, so they must be called before it. An empty list hides all labels and media.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.TimeConverter;
import com.FennoTro.FennoTro.ia_ui.base.BaseViewHolder;
import com.FennoTro.FennoTro.ia_ui.native_campaign.GalleryItem;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.data.database.realms.PostUpdateModel;
import com.FennoTro.data.database.realms.PostUpdatePhotoModel;
import com.FennoTro.data.service.StringFormatting;
import com.FennoTro.logging.BaseLogger;
import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import java.util.List;

import timber.log.Timber;

public class UpdateSummaryItemViewHolder extends BaseViewHolder<List<PostUpdateModel>> {
    private final long youtubeRefreshDelay = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    @BindView(R.id.updateCount) public MaterialTextView updateCountText;
    @BindView(R.id.recentUpdateText) public MaterialTextView recentUpdateText;
    @BindView(R.id.lastUpdateLabel) public MaterialTextView lastUpdateLabel;
    @BindView(R.id.update_photo_image) public ImageView recentUpdateImage;
    @BindView(R.id.play_button) public ImageView playButton;
    @BindView(R.id.photo_caption_text) public MaterialTextView photoCaptionText;
    /**
     * The image container and youtubeWrapper are switched together, so at most one of them is
     * visible.
     */
    @BindView(R.id.recent_update_image) public View imageHolder;
    @BindView(R.id.yt_video_wrapper) public View youtubeWrapper;
    /**
     * Not bound by ButterKnife; bindPhoto looks it up again from the activity's fragment manager
     * on each video bind.
     */
    public YouTubePlayerSupportFragmentX youTubePlayerSupportFragment;

    private String campaignUrl;
    private BaseLogger logger;
    /**
     * Set in the initialize callback and reused on later binds to cue a new video without waiting.
     */
    private YouTubePlayer youTubePlayer;
    /**
     * Shown as-is by bindItem; it stays 0 unless setUpdateCount is called first.
     */
    private int updateCount;

    public UpdateSummaryItemViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields through the generated _ViewBinding class; the returned
        // Unbinder is not kept.
        ButterKnife.bind(this, itemView);
    }

    public void setCampaignUrl(String campaignUrl) {
        this.campaignUrl = campaignUrl;
    }

    public void setLogger(BaseLogger logger) {
        this.logger = logger;
    }

    @Override
    public void bindItem(final Context context, final List<PostUpdateModel> bindData) {
        // A null list returns without touching any view, so a recycled row keeps whatever the
        // previous bind showed.
        if (bindData == null) {
            return;
        }
        // Written even for an empty list; for example, setUpdateCount(3) followed by bindItem
        // shows "3".
        updateCountText.setText(Integer.toString(updateCount));
        if (bindData.size() > 0) {
            TimeConverter tc = new TimeConverter(context, logger);
            // Only the first element is shown, so the caller's list order decides which update
            // appears.
            final PostUpdateModel pum = bindData.get(0);

            // The HTML is parsed into a Spanned and then flattened with toString, which drops its
            // styling; a null result hides the text view.
            Spanned recentText = StringFormatting.formatHtmlSpan(pum.getText());
            if (recentText != null) {
                recentUpdateText.setText(recentText.toString());
                recentUpdateText.setVisibility(View.VISIBLE);
            } else {
                recentUpdateText.setVisibility(View.GONE);
            }

            // The abbreviated timestamp fills the placeholder of the last_updated_at string
            // resource.
            String humanReadable = tc.getAbbrTimeStamp(pum.getCreated_at());
            lastUpdateLabel.setText(String.format(context.getString(R.string.last_updated_at),
                    humanReadable));
            lastUpdateLabel.setVisibility(View.VISIBLE);

            if (pum.getPhotos() == null || pum.getPhotos().size() <= 0) {
                imageHolder.setVisibility(View.GONE);
                youtubeWrapper.setVisibility(View.GONE);
            } else {
                // Photo or youtube
                PostUpdatePhotoModel pupm = pum.getPhotos().get(0);
                // A null first photo entry is treated the same as having no photos.
                if (pupm != null) {
                    bindPhoto(context, pupm);
                } else {
                    imageHolder.setVisibility(View.GONE);
                    youtubeWrapper.setVisibility(View.GONE);
                }
            }
        } else {
            // hide our labels, utilize empty state
            lastUpdateLabel.setVisibility(View.GONE);
            recentUpdateText.setVisibility(View.GONE);
            imageHolder.setVisibility(View.GONE);
            youtubeWrapper.setVisibility(View.GONE);
        }
    }

    private void bindPhoto(Context context, PostUpdatePhotoModel pupm) {
        photoCaptionText.setText(pupm.getCaption());
        // Media type 0 takes the YouTube path; any other value takes the image path, and type 2
        // also shows a play button.
        if (pupm.getMedia_type() == 0) {
            // youtube
            imageHolder.setVisibility(View.GONE);
            youtubeWrapper.setVisibility(View.VISIBLE);
            // The context must be an AppCompatActivity whose layout hosts a fragment with id
            // yt_video_view; any other context fails this cast.
            youTubePlayerSupportFragment = (YouTubePlayerSupportFragmentX)
                    ((AppCompatActivity)context).getSupportFragmentManager().findFragmentById(R.id.yt_video_view);

            // Initialization completes asynchronously through the listener, which stores the
            // player and cues the video.
            youTubePlayerSupportFragment.initialize(context.getString(R.string.fennotro_google_api_key),
                    new YouTubePlayer.OnInitializedListener() {
                        @Override
                        public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                                            YouTubePlayer player, boolean restored) {
                            youTubePlayer = player;
                            player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                            // cueVideo prepares the video and its thumbnail without starting
                            // playback.
                            player.cueVideo(pupm.getMedia_id());
                            Timber.d("YT restored? %s", restored);
                        }

                        @Override
                        public void onInitializationFailure(YouTubePlayer.Provider provider,
                                                            YouTubeInitializationResult error) {
                            Timber.e("YT Initialization failed!");
                        }
                    });
            // On the first video bind this is still null because the callback has not run yet. On
            // later binds, the player from an earlier initialize cues the new id at once.
            if (youTubePlayer != null) {
                youTubePlayer.cueVideo(pupm.getMedia_id());
            }
        } else {
            youtubeWrapper.setVisibility(View.GONE);
            imageHolder.setVisibility(View.VISIBLE);
            // The empty_photo drawable is shown while the image loads and also if loading fails;
            // the image is centre-cropped.
            Glide.with(context)
                    .load(pupm.getUnescapedUrl())
                    .error(R.drawable.empty_photo)
                    .centerCrop()
                    .placeholder(R.drawable.empty_photo)
                    .into(recentUpdateImage);
            if (pupm.getMedia_type() == 2) {
                playButton.setVisibility(View.VISIBLE);
            } else {
                playButton.setVisibility(View.GONE);
            }
            // A new listener is set on every bind so that it captures the current photo model,
            // even while the button is hidden.
            playButton.setOnClickListener(v -> {
                GalleryItem gi = new GalleryItem();
                gi.caption = pupm.getCaption();

                gi.setId(pupm.getId());
                gi.setMedia_id(pupm.getMedia_id());
                // The status is stored as a string; parseInt throws at click time if it is not
                // numeric.
                gi.setStatus(Integer.parseInt(pupm.getStatus()));
                gi.setMedia_type(pupm.getMedia_type());
                gi.url = pupm.getUrl();
                gi.setUpdate_id(pupm.getUpdate_id());
                NavigationService.launchMediaPlayerForGallery(context, gi, 2);
            });
        }
    }

    public int getUpdateCount() {
        return updateCount;
    }

    /**
     * Call this before bindItem, because the count text is written during bind.
     */
    public void setUpdateCount(int updateCount) {
        this.updateCount = updateCount;
    }
}

/*
 * Finds the fourteen views that DonationSummaryItemViewHolder declares with @BindView and assigns
 * them to its fields. unbind later sets all fourteen back to null, once. The lookups run in the
 * constructor, so a missing or wrongly typed view fails when the binding is created, not later
 * when the row is used.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.view_holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class DonationSummaryItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null marks bindings that are already cleared.
     */
    private DonationSummaryItemViewHolder target;

    public DonationSummaryItemViewHolder_ViewBinding(DonationSummaryItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted field name appears in that error.
        target.donationsManageContainer = Utils.findRequiredViewAsType(source, R.id.donationsManageContainer, "field 'donationsManageContainer'", TextView.class);
        target.newDonationsText = Utils.findRequiredViewAsType(source, R.id.newDonationsText, "field 'newDonationsText'", TextView.class);
        target.newIndicator = Utils.findRequiredViewAsType(source, R.id.newIndicator, "field 'newIndicator'", ImageView.class);
        target.manageDonationsContainerLayout = Utils.findRequiredViewAsType(source, R.id.manageDonationsContainerLayout, "field 'manageDonationsContainerLayout'", RelativeLayout.class);
        // The separators are declared as plain View, so the untyped lookup is enough and no class
        // check is made.
        target.earlyDonationSeparator = Utils.findRequiredView(source, R.id.earlyDonationSeparator, "field 'earlyDonationSeparator'");
        target.avatar_view_holder = Utils.findRequiredViewAsType(source, R.id.avatar_view_holder, "field 'avatar_view_holder'", FrameLayout.class);
        target.earlyDonationSeparator2 = Utils.findRequiredView(source, R.id.earlyDonationSeparator2, "field 'earlyDonationSeparator2'");
        target.cta_donations_summary = Utils.findRequiredViewAsType(source, R.id.cta_donations_summary, "field 'cta_donations_summary'", ImageView.class);
        // These package-private fields can be assigned here only because this class shares the
        // holder's package.
        target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", CircularImageView.class);
        target.profile_image2 = Utils.findRequiredViewAsType(source, R.id.profile_image2, "field 'profile_image2'", CircularImageView.class);
        target.profile_image3 = Utils.findRequiredViewAsType(source, R.id.profile_image3, "field 'profile_image3'", CircularImageView.class);
        target.profile_image4 = Utils.findRequiredViewAsType(source, R.id.profile_image4, "field 'profile_image4'", CircularImageView.class);
        target.profile_image5 = Utils.findRequiredViewAsType(source, R.id.profile_image5, "field 'profile_image5'", CircularImageView.class);
        target.profile_image6 = Utils.findRequiredViewAsType(source, R.id.profile_image6, "field 'profile_image6'", CircularImageView.class);
    }

    @Override
    public void unbind() {
        DonationSummaryItemViewHolder target = this.target;
        // Rejects a second unbind, since target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field set by the constructor, so the holder keeps no references to the
        // row's views.
        target.donationsManageContainer = null;
        target.newDonationsText = null;
        target.newIndicator = null;
        target.manageDonationsContainerLayout = null;
        target.earlyDonationSeparator = null;
        target.avatar_view_holder = null;
        target.earlyDonationSeparator2 = null;
        target.cta_donations_summary = null;
        target.profile_image = null;
        target.profile_image2 = null;
        target.profile_image3 = null;
        target.profile_image4 = null;
        target.profile_image5 = null;
        target.profile_image6 = null;
    }
}

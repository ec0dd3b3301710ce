/*
 * Binds the face pile layout, a LinearLayout root with five RelativeLayout slots and five
 * CircularImageView images, to typed final fields. It is used standalone through inflate and also
 * nested, since DonationsSummaryItemBinding passes its face pile view to bind here. bind resolves
 * the five slot containers first and the five images second, each in numeric order, and throws on
 * the first ID it cannot find, so a binding exists only when all ten views do. Nothing here
 * changes the views; the class only holds references.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.FennoTro.FennoTro.R;
import com.pkmmte.view.CircularImageView;

public final class FacepileViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * fpFlImage1 to fpFlImage5 are the containers and fpImage1 to fpImage5 the images; the pairing
     * by number comes only from the IDs fp_fl_imageN and fp_imageN, since bind never checks that
     * an image sits inside its container.
     */
    @NonNull
    public final RelativeLayout fpFlImage1;

    @NonNull
    public final RelativeLayout fpFlImage2;

    @NonNull
    public final RelativeLayout fpFlImage3;

    @NonNull
    public final RelativeLayout fpFlImage4;

    @NonNull
    public final RelativeLayout fpFlImage5;

    @NonNull
    public final CircularImageView fpImage1;

    @NonNull
    public final CircularImageView fpImage2;

    @NonNull
    public final CircularImageView fpImage3;

    @NonNull
    public final CircularImageView fpImage4;

    @NonNull
    public final CircularImageView fpImage5;

    /**
     * Takes the ten views in slot-then-image order, matching the order bind resolves them.
     */
    private FacepileViewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout fpFlImage1,
                                @NonNull RelativeLayout fpFlImage2, @NonNull RelativeLayout fpFlImage3,
                                @NonNull RelativeLayout fpFlImage4, @NonNull RelativeLayout fpFlImage5,
                                @NonNull CircularImageView fpImage1, @NonNull CircularImageView fpImage2,
                                @NonNull CircularImageView fpImage3, @NonNull CircularImageView fpImage4,
                                @NonNull CircularImageView fpImage5) {
        this.rootView = rootView;
        this.fpFlImage1 = fpFlImage1;
        this.fpFlImage2 = fpFlImage2;
        this.fpFlImage3 = fpFlImage3;
        this.fpFlImage4 = fpFlImage4;
        this.fpFlImage5 = fpFlImage5;
        this.fpImage1 = fpImage1;
        this.fpImage2 = fpImage2;
        this.fpImage3 = fpImage3;
        this.fpImage4 = fpImage4;
        this.fpImage5 = fpImage5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FacepileViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FacepileViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching because with attachToRoot true the inflater would return
        // parent, and the cast in bind would then apply to the wrong view.
        View root = inflater.inflate(R.layout.facepile_view, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FacepileViewBinding bind(@NonNull View rootView) {
        // Keeps the last ID tried, which after a break is the missing one.
        int id;
        missingId: {
            id = R.id.fp_fl_image1;
            RelativeLayout fpFlImage1 = rootView.findViewById(id);
            if (fpFlImage1 == null) {
                break missingId;
            }

            id = R.id.fp_fl_image2;
            RelativeLayout fpFlImage2 = rootView.findViewById(id);
            if (fpFlImage2 == null) {
                break missingId;
            }

            id = R.id.fp_fl_image3;
            RelativeLayout fpFlImage3 = rootView.findViewById(id);
            if (fpFlImage3 == null) {
                break missingId;
            }

            id = R.id.fp_fl_image4;
            RelativeLayout fpFlImage4 = rootView.findViewById(id);
            if (fpFlImage4 == null) {
                break missingId;
            }

            id = R.id.fp_fl_image5;
            RelativeLayout fpFlImage5 = rootView.findViewById(id);
            if (fpFlImage5 == null) {
                break missingId;
            }

            // Images are checked only after all five containers are found, so a layout missing
            // both fp_fl_image2 and fp_image1 reports fp_fl_image2.
            id = R.id.fp_image1;
            CircularImageView fpImage1 = rootView.findViewById(id);
            if (fpImage1 == null) {
                break missingId;
            }

            id = R.id.fp_image2;
            CircularImageView fpImage2 = rootView.findViewById(id);
            if (fpImage2 == null) {
                break missingId;
            }

            id = R.id.fp_image3;
            CircularImageView fpImage3 = rootView.findViewById(id);
            if (fpImage3 == null) {
                break missingId;
            }

            id = R.id.fp_image4;
            CircularImageView fpImage4 = rootView.findViewById(id);
            if (fpImage4 == null) {
                break missingId;
            }

            id = R.id.fp_image5;
            CircularImageView fpImage5 = rootView.findViewById(id);
            if (fpImage5 == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; when reached from DonationsSummaryItemBinding.bind,
            // this applies to the view with ID facepile_v2.
            return new FacepileViewBinding((LinearLayout) rootView, fpFlImage1, fpFlImage2, fpFlImage3,
                    fpFlImage4, fpFlImage5, fpImage1, fpImage2, fpImage3, fpImage4, fpImage5);
        }
        // getResourceName turns the numeric ID into its package:type/name form, which is easier to
        // trace in the message than the integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Shows a bottom-sheet dialog of actions for one donation. Views are inflated and looked up once,
 * during construction. init attaches handlers that forward the model to the listener and then
 * dismiss the sheet. show() sets the content, picks which buttons are visible, fills in the name,
 * amount and date, and only then displays the dialog.
 */
package com.FennoTro.FennoTro.feature.donations.page.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.services.GFMDateHelper
import com.FennoTro.data.database.realms.ThankYouCardModel
import com.FennoTro.data.service.StringFormatting
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

class DonationsBottomSheetOptions constructor(
    context: Context,
    private val thankYouCardModel: ThankYouCardModel,
    private val donationsBottomSheetListener: DonationsBottomSheetListener,
    private val canMarkAnonymous: Boolean,
) :
    BottomSheetDialog(context) {


    /**
     * The view is inflated without a parent because show() attaches it through setContentView.
     * These initializers run before init, so the buttons exist when initiateListeners runs.
     */
    private val sheetView: View =
        layoutInflater.inflate(R.layout.donations_options_bottom_sheet, null)
    private val donorName: MaterialTextView =
        sheetView.findViewById(R.id.donations_bottom_sheet_donor_name)
    private val donationValue: MaterialTextView =
        sheetView.findViewById(R.id.donations_bottom_sheet_donation_value)
    private val donationWhen: MaterialTextView =
        sheetView.findViewById(R.id.donations_bottom_sheet_donation_when)
    private val makeAnonymousButton: MaterialButton =
        sheetView.findViewById(R.id.donations_bottom_sheet_make_anonymous)
    private val markAsThankedButton: MaterialButton =
        sheetView.findViewById(R.id.donations_bottom_sheet_mark_as_thanked)
    private val thankAgainButton: MaterialButton =
        sheetView.findViewById(R.id.donations_bottom_sheet_thank_again)
    private val deleteDonationButton: MaterialButton =
        sheetView.findViewById(R.id.donations_bottom_sheet_delete_donation)


    init {
        initiateListeners()
    }

    private fun initiateListeners() {
        //Anonymous
        if (thankYouCardModel.is_anonymous) {
            // show() can also hide this button when canMarkAnonymous is false, so it appears only
            // for a non-anonymous donation with the flag set.
            makeAnonymousButton.visibility = View.GONE
        } else {
            makeAnonymousButton.setOnClickListener {
                donationsBottomSheetListener.onMakeAnonymousButtonClick(thankYouCardModel)
                dismiss()
            }
        }

        //Thanked
        markAsThankedButton.setOnClickListener {
            donationsBottomSheetListener.onMarkAsThankedButtonClick(thankYouCardModel)
            dismiss()
        }

        //Thank Again
        thankAgainButton.setOnClickListener {
            donationsBottomSheetListener.onThankAgainButtonClick(thankYouCardModel)
            dismiss()
        }

        //Delete
        deleteDonationButton.setOnClickListener {
            donationsBottomSheetListener.onDeleteDonationButtonClick(thankYouCardModel)
            dismiss()
        }
    }

    override fun show() {
        // The content is attached on each show. design_bottom_sheet is the Material sheet
        // container, and its background is made transparent; a null window just skips this step.
        setContentView(sheetView)
        val frameLayout = window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        frameLayout?.setBackgroundColor(Color.TRANSPARENT)

        //IsThanked
        if (thankYouCardModel.thankyou_user_id != 0L) {
            markAsThankedButton.hide()
            thankAgainButton.show()
            deleteDonationButton.hide()
        } else if (thankYouCardModel.is_offline) {
            markAsThankedButton.hide()
            thankAgainButton.hide()
            deleteDonationButton.show()
        } else {
            markAsThankedButton.show()
            thankAgainButton.hide()
            deleteDonationButton.hide()
        }

        //donorName
        donorName.text =
            if (thankYouCardModel.is_anonymous)
                // The non-anonymous name is shown as raw donor_name, without the formatHtmlSpan
                // used in the row.
                context.getString(R.string.anonymous_name)
            else
                thankYouCardModel.donor_name



        val currency = thankYouCardModel.donation_currency

        //donationValue
        val amount =
            StringFormatting.getFormattedNumberByLocale(thankYouCardModel.donation_amount, currency)
        // The amount is formatted as in the row but is not trimmed.
        donationValue.text = amount

        //donationWhen
        donationWhen.text = GFMDateHelper.formatFundraiserShortDate(
          context,  thankYouCardModel.donation_time
        )

        // This runs after init, so the button is hidden even when its click handler was already
        // attached.
        if (!canMarkAnonymous) {
            makeAnonymousButton.hide()
        }

        // The dialog appears only after every view above has been set.
        super.show()
    }
}

/*
 * Shows a list of share networks, each row an icon and label picked by the network's name, and
 * turns a tap on a row into a share call on the share sheet delegate. The list comes from the
 * constructor argument when one is given. Otherwise it comes from the delegate's own list after
 * filtering, and it is fixed once init ends. Binding reads the delegate's flags to show or hide a
 * checkmark and to choose the pc code type passed to share. The adapter also serves as the
 * delegate's callback, showing a toast when told a share was sent.
 */
package com.FennoTro.FennoTro.ia_ui

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.services.IShareSheetDelegate
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.ShareService
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork
import com.FennoTro.logging.BaseLogger

import java.util.ArrayList
import java.util.HashMap

/**
 * Constructor flags: isShareGrid only decides which sheet type is logged, isCo is passed through
 * to every share call, and layoutResourceId is the row layout inflated for each holder.
 */
class SharingNetworksRecyclerAdapter(
    private val layoutResourceId: Int,
    private val context: Context,
    private val shareSheetDelegate: IShareSheetDelegate?,
    private val logger: BaseLogger,
    isShareGrid: Boolean,
    private val isCo: Boolean,
    private val enabledShareNetworks: List<EnabledShareNetwork>? = null
) :
    RecyclerView.Adapter<SharingNetworksRecyclerAdapter.SharingNetworkRecyclerItemViewHolder>(),
    CallbackMessageShared {

    /**
     * Null until init assigns it, and left null when neither source exists; nothing else reassigns
     * it.
     */
    private var shareNetworkList: List<EnabledShareNetwork>? = null

    /**
     * The explicit list wins; the delegate's list is used only when none is given, and with
     * neither the list stays null and the adapter shows no rows.
     */
    init {
        if (enabledShareNetworks != null) {
            this.shareNetworkList = enabledShareNetworks
            logger.info(TAG, "shareNetworkList: ${shareNetworkList?.size}")
        } else {
            if (shareSheetDelegate != null) {

                val list = shareSheetDelegate.shareNetworkList
                // Outside campaign sharing, the contact picker is only kept when it has a pc code
                shareNetworkList = list.filterTo(ArrayList()) {
                    shareSheetDelegate.shareType == ShareService.ShareType.campaign ||
                            it.pc_code != null || (it.name == VAL_CONTACT_PICKER && it.pc_code != null) ||
                            it.name != VAL_CONTACT_PICKER
                }
                    // The share_sheet_type event is logged only in the delegate branch, so an
                    // adapter built from an explicit list records no sheet type.
                    if(isShareGrid){
                        val attr = HashMap<String, Any?>()
                        attr["type"] = "grid"
                        logger.event("share_sheet_type", attr)
                    } else{
                        val attr = HashMap<String, Any?>()
                        attr["type"] = "regular"
                        logger.event("share_sheet_type", attr)
                    }
            }
        }
    }

    /**
     * Create the view holder for the child views
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            SharingNetworkRecyclerItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(layoutResourceId, parent, false)
        return SharingNetworkRecyclerItemViewHolder(view)
    }

    /**
     * Bind each view to add info
     */
    override fun onBindViewHolder(holder: SharingNetworkRecyclerItemViewHolder, position: Int) {

        // The !! holds because bind only runs for positions below getItemCount, which is zero
        // while the list is null.
        val enabledShareNetwork = shareNetworkList!![position]
        logger.info(TAG, "enabledShareNetwork: ${enabledShareNetwork.name}")

        if (holder.checkedImageView != null) {
            val checkedImageId: Int
            if (!shareSheetDelegate!!.notShareFlow) {
                holder.checkedImageView!!.visibility = View.VISIBLE
            } else {
                holder.checkedImageView!!.visibility = View.GONE
            }
             // Rows already shared get the on-state check and others the plain one; outside the
             // share flow the checkmark is hidden entirely.
             if (enabledShareNetwork.wasShared) {
                checkedImageId = R.mipmap.list_check_on_state
            } else {
                checkedImageId = R.mipmap.checkout
            }

            holder.checkedImageView!!.setImageResource(checkedImageId)
        }

        // pcCodeType is chosen from the delegate's notShareFlow flag and captured by the click
        // listener below; the delegate must be non-null here whenever a row binds, even when the
        // list came from the constructor.
        val pcCodeType = EnabledShareNetwork.PcCodeType.getDashboardOrShareFlow(shareSheetDelegate!!.notShareFlow)
        val params = HashMap<String, Any?>()
        params["viewid"] = "pg_sharesheet"
        // Logged on every bind, so scrolling or rebinding records page_view again for each row.
        logger.eventWithMeta("page_view", params)

        // Holders are recycled, so the black tint set for more_options must be cleared first, or
        // it would stay on the next network's icon.
        holder.imageView.clearColorFilter()
        // A name matching no branch leaves the icon and text untouched, so a recycled holder keeps
        // the previous row's.
        when (enabledShareNetwork.name) {
            "facebook" -> {
                holder.imageView.setImageResource(R.drawable.ic_facebook)
                holder.sharingNetworkTextview.text =
                    context.getString(R.string.share_sheet_fb)
            }
            "fbmessenger" -> {

                holder.imageView.setImageResource(R.drawable.ic_messenger)
                holder.sharingNetworkTextview.text =
                    context.getString(R.string.share_sheet_fb_messenger)
            }
            "twitter" -> {
                holder.imageView.setImageResource(R.drawable.ic_new_twitter)

                holder.sharingNetworkTextview.text =
                    context.getString(R.string.share_sheet_twitter)
            }
            "email" -> {
                holder.imageView.setImageResource(R.drawable.ic_email)
                holder.sharingNetworkTextview.text =
                    context.getString(R.string.share_sheet_email)
            }
            "sms" -> {
                holder.imageView.setImageResource(R.drawable.ic_message)

                holder.sharingNetworkTextview.text = context.getString(R.string.share_sheet_sms)
            }
            "snapchat" -> {
                holder.imageView.setImageResource(R.mipmap.snap)

                holder.sharingNetworkTextview.text = context.getString(R.string.share_sheet_snap)
            }
            "instagram" -> {
                holder.imageView.setImageResource(R.drawable.ic_new_instagram)

                holder.sharingNetworkTextview.text = context.getString(R.string.share_sheet_ig)
            }
            "more_options" -> {
                (holder.itemView).visibility = View.VISIBLE
                holder.imageView.setImageResource(R.drawable.ic_options)
                holder.imageView.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN)
                holder.sharingNetworkTextview.text = context.getString(R.string.more)
                // More options and copy override the checkmark visibility set above, hiding it
                // whatever the flow or wasShared state.
                if (holder.checkedImageView != null) {
                    holder.checkedImageView!!.visibility = View.GONE
                }
            }
            "copy" -> {
                (holder.itemView).visibility = View.VISIBLE
                holder.imageView.setImageResource(R.drawable.ic_link)
                holder.sharingNetworkTextview.text = context.getString(R.string.share_sheet_copy_link)

                if (holder.checkedImageView != null) {
                    holder.checkedImageView!!.visibility = View.GONE
                }
            }
            VAL_CONTACT_PICKER -> {

                holder.imageView.setImageResource(R.drawable.ic_add_people)
                holder.sharingNetworkTextview.setText(R.string.contact_picker_string)
            }
            "whatsapp" -> {

                holder.imageView.setImageResource(R.drawable.ic_new_whatsapp)
                holder.sharingNetworkTextview.text = context.getString(R.string.share_sheet_whatsapp)
                holder.itemView.setOnClickListener {
                    logger.event("btn_sharesheet_whatsapp_clicked")
                    shareSheetDelegate.whatsAppService.shareWithWhatsApp(
                        enabledShareNetwork,
                        shareSheetDelegate.fundModel
                    )
                    val networkName = enabledShareNetwork.getPcCodeString(pcCodeType)
                    shareSheetDelegate.trackShareStart(enabledShareNetwork, networkName, false)
                    shareSheetDelegate.logShareRcidActionEvent(networkName, enabledShareNetwork)
                }
            }
        }
        // Each row gets this listener, which passes the network, the pc code type and this adapter
        // as CallbackMessageShared, so the share code can report back through the toast methods
        // below.
        holder.itemView.setOnClickListener {
            shareSheetDelegate.share(
                enabledShareNetwork, pcCodeType, this, false,
                isCo
            )
        }
    }

    /**
     * return number of items from array
     */
    override fun getItemCount(): Int  = shareNetworkList?.size ?: 0

    /**
     * Share custom message
     */
    override fun getToastShareSend(message: String) {
        // The social_share_action text is a format string; the message, for example the network
        // label from getToastShareByResult, fills its argument.
        Toast.makeText(
            context,
            String.format(
                context
                    .getText(R.string.social_share_action).toString(), message
            ), Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Share by result
     */
    override fun getToastShareByResult(codeResult: Int) {
        // Only the Twitter and WhatsApp sent codes raise a toast; any other request code is
        // ignored.
        when (codeResult) {
            NavigationService.RequestCodes.REQUEST_CODE_TWITTER_SENT -> {
                val shareVia = context.getString(R.string.share_sheet_twitter)
                getToastShareSend(shareVia)
            }
            NavigationService.RequestCodes.REQUEST_CODE_WHATSAPP_SENT -> {
                val whatsApp = context.getString(R.string.share_sheet_whatsapp)
                getToastShareSend(whatsApp)
            }
        }
    }

    /**
     * ItemView Holder class that inits and sets the view
     */
    class SharingNetworkRecyclerItemViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Non-null types mean the layout from layoutResourceId must contain share_network_icon and
         * share_network_text, or creating the holder fails.
         */
        var imageView: AppCompatImageView = view.findViewById(R.id.share_network_icon)

        var checkedImageView: ImageView? = null


        var sharingNetworkTextview: TextView = view.findViewById(R.id.share_network_text)

        init {

            // imgChecked is optional and stays null for layouts without it, which is why bind
            // checks it before every use.
            checkedImageView = view.findViewById(R.id.imgChecked)
        }
    }

    companion object {

        /**
         * Matched both in the init filter and in the bind switch, so one constant keeps the two in
         * step.
         */
        private const val VAL_CONTACT_PICKER = "contact_picker"
        private val TAG = SharingNetworksRecyclerAdapter::class.java.simpleName
    }
}

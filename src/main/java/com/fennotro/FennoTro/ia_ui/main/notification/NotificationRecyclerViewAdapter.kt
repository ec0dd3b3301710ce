/*
 * Shows a list of notification messages, drawing those in the standard style as full rows and
 * every other style as empty placeholder rows. getItemViewType picks the row kind and fills in a
 * missing style, onCreateViewHolder maps that kind to a layout and holder, and onBindViewHolder
 * wires the standard holder to the logger, repository and a read callback. When a row reports it
 * was read, the adapter forwards the event to its own listener, marks the model read and redraws
 * that row. The style default and read flag are written into the models the caller passed in.
 */
package com.FennoTro.FennoTro.ia_ui.main.notification

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.ia_ui.RecyclerEmptyItemViewHolder
import com.FennoTro.FennoTro.ia_ui.main.notification.viewHolders.NotificationStandardStyleViewHolder
import com.FennoTro.FennoTro.services.IGFMAppUrlRouting
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.model.braze_message.MessageModel
import com.FennoTro.logging.BaseLogger

import java.util.HashMap

class NotificationRecyclerViewAdapter(
    private val context: Context,
    private val messageModels: List<MessageModel?>?,
    private val logger: BaseLogger,
    private val realmRepository: RealmRepository,
    private val sharedPreferences: SharedPreferences,
    private val gfmAppUrlRoutingService: IGFMAppUrlRouting
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * Set through setMessageStatusListener; while null, read events still update the row but reach
     * no one else.
     */
    private var messageStatusListener: MessageStatusListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Unknown view types fall back to the empty-row layout, so inflation always has a
        // resource.
        val rowType = RowType.getRowTypeByViewType(viewType)
        val viewHolderView = LayoutInflater.from(parent.context)
            .inflate(rowType.layoutResourceId, parent, false)
        // Only the standard type gets a real holder; every other type, including fallbacks, gets
        // an empty holder that is never bound.
        return if (viewType == STANDARD_STYLE_TYPE) {
            NotificationStandardStyleViewHolder(viewHolderView,gfmAppUrlRoutingService)
        } else RecyclerEmptyItemViewHolder(viewHolderView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null when the list itself is null, but getItemCount is then 0, so binding does not run.
        val messageModel = messageModels?.get(position)
        // Skip-type holders stay unbound; the cast holds because onCreateViewHolder creates the
        // standard holder for exactly this type.
        val viewHolder =
            if (holder.itemViewType == STANDARD_STYLE_TYPE) holder as NotificationStandardStyleViewHolder else null
        if (viewHolder != null) {
            viewHolder.setBaseLogger(logger)
            viewHolder.setRealmRepository(realmRepository)
            viewHolder.bindItem(context, messageModel)
            // Replaced on every bind, so a recycled holder reports for its current row: the event
            // goes to the outer listener, then the model is flagged read and the row redrawn.
            viewHolder.setMessageStatusListener {
                read,id->
                messageStatusListener?.isRead(read,id)
                messageModel?.isRead = true
                notifyItemChanged(position)
            }
        }
    }

    override fun getItemId(position: Int): Long {
          // -1 stands for a row whose model is null.
          return messageModels?.get(position)?.id ?: -1
    }

    override fun getItemViewType(position: Int): Int {
        // Messages without a style are shown in the standard style
        if(messageModels?.get(position)?.style  == null){
            // Writes into the shared model, so later calls and bindings also see "standard".
            messageModels?.get(position)?.style = STANDARD_STYLE
        }
        // Elvis binds before ==, so a null model compares "" and gets SKIP_VIEW_TYPE; style
        // "standard" gives 1, any other style such as "banner" gives -1.
        return if (messageModels?.get(position)?.style ?: "" == STANDARD_STYLE) STANDARD_STYLE_TYPE else SKIP_VIEW_TYPE
    }

    override fun getItemCount(): Int {
        return messageModels?.size ?: 0
    }

    fun setMessageStatusListener(messageStatusListener: MessageStatusListener) {
        this.messageStatusListener = messageStatusListener
    }

    enum class RowType(val viewType: Int, val layoutResourceId: Int) {
        standard_style(STANDARD_STYLE_TYPE, R.layout.ia_layout_notif_message_type),
        skip_view(SKIP_VIEW_TYPE, R.layout.empty_recycler_item);

        companion object {
            /**
             * Filled once when the companion loads, keyed by view type.
             */
            var mappedTypes = HashMap<Int, RowType>()

            init {
                mappedTypes[STANDARD_STYLE_TYPE] = standard_style
                mappedTypes[SKIP_VIEW_TYPE] = skip_view
            }

            fun getRowTypeByViewType(viewType: Int): RowType {
                // Any type missing from the map, meaning anything other than 1 or -1, yields
                // skip_view.
                return mappedTypes[viewType] ?: return skip_view
            }
        }
    }

    /**
     * Implemented by the list's owner to learn that a message id changed read state.
     */
    interface MessageStatusListener {
        fun isRead(read: Boolean, id: Long)
    }

    companion object {
        val STANDARD_STYLE = "standard"
        val SKIP_VIEW_TYPE = -1
        val STANDARD_STYLE_TYPE = 1
    }
}

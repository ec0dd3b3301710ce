/*
 * Fills a notification row from a MessageModel and sets its tap handler. The logger, Realm
 * repository and status listener are set through separate setters and read at bind and click time.
 * If the logger is still unset when bindItem runs, the timestamp stays blank and clicks log
 * nothing. Without a listener, a click still routes the URL.
 */
package com.FennoTro.FennoTro.ia_ui.main.notification.viewHolders

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.controls.TimeConverter
import com.FennoTro.FennoTro.services.IGFMAppUrlRouting
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.model.braze_message.MessageModel
import com.FennoTro.logging.BaseLogger
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/**
 * One notification row: the sender's picture, the message with its bold parts, when it came and
 * whether it is new. Tapping it marks it read and opens its call to action.
 */
class NotificationStandardStyleViewHolder(
    itemView: View,
    private val gfmAppUrlRoutingService: IGFMAppUrlRouting
) : RecyclerView.ViewHolder(itemView) {

    private val coImage: ShapeableImageView = itemView.findViewById(R.id.co_image)
    private val contentText: MaterialTextView = itemView.findViewById(R.id.content_text)
    private val timestamp: MaterialTextView = itemView.findViewById(R.id.timestamp)
    private val newIndicator: View = itemView.findViewById(R.id.newIndicator)
    private var logger: BaseLogger? = null
    private var realmRepository: RealmRepository? = null
    /**
     * Receives the message's read flag and id on each tap, before any URL routing.
     */
    private var messageStatusListener: ((Boolean, Long) -> Unit)? = null

    fun setBaseLogger(logger: BaseLogger) {
        this.logger = logger
    }

    fun setRealmRepository(realmRepository: RealmRepository) {
        this.realmRepository = realmRepository
    }

    fun setMessageStatusListener(listener: (Boolean, Long) -> Unit) {
        messageStatusListener = listener
    }

    fun bindItem(context: Context, messageModel: MessageModel?) {
        // A null model leaves the row as it was, including the click listener from an earlier bind
        // of a recycled row.
        if (messageModel == null) return
        val body = messageModel.body ?: ""
        val text = SpannableString(body)
        // Only the first occurrence of each bold substring is styled. With body "Ann gave to Ann"
        // and bold "Ann", indexOf returns 0 and only characters 0 to 3 become bold.
        messageModel.bold_substrings?.forEach { bold ->
            val start = body.indexOf(bold)
            // Empty strings are skipped because indexOf of an empty string returns 0 and would add
            // a zero-length span. A substring absent from the body gives -1 and is skipped too.
            if (bold.isNotEmpty() && start >= 0) {
                text.setSpan(StyleSpan(Typeface.BOLD), start, start + bold.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        contentText.text = text
        // A missing notified_at reaches TimeConverter as an empty string.
        timestamp.text = logger?.let { TimeConverter(context, it).getTimeDiff(messageModel.notified_at ?: "") } ?: ""
        // INVISIBLE instead of GONE keeps the indicator's space, so read and unread rows share one
        // layout.
        newIndicator.visibility = if (messageModel.isRead) View.INVISIBLE else View.VISIBLE
        if (!messageModel.sender_image.isNullOrEmpty()) {
            Glide.with(context).load(messageModel.sender_image).into(coImage)
        } else {
            // Clearing the Glide request stops a pending load on a recycled row from showing the
            // previous sender's picture.
            Glide.with(context).clear(coImage)
            coImage.setImageDrawable(null)
        }
        // The listener is replaced on every bind, so a tap always acts on the model of the current
        // binding.
        itemView.setOnClickListener {
            logger?.event("notification_message_clicked")
            messageStatusListener?.invoke(messageModel.isRead, messageModel.id)
            // A null or empty app_url skips routing; the tap is still logged and passed to the
            // status listener.
            messageModel.actionModel?.app_url?.takeIf { it.isNotEmpty() }?.let { gfmAppUrlRoutingService.routeUrl(it) }
        }
    }
}

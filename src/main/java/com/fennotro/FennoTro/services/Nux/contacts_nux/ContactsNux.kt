/*
 * Wires a looping intro video and its exit paths into a dialog that is passed in.
 * runThreadAndBindForVideoDisplay parses the URI, sets up the video view and attaches the prepare
 * listener. handleContactsNuxExit routes both a dialog cancel and the done button to
 * contactDialogCancelled, which pauses the video, dismisses the dialog and notifies the handler. A
 * failed preparation goes straight to the handler's onError.
 */
package com.FennoTro.FennoTro.services.Nux.contacts_nux

import android.app.Dialog
import android.content.DialogInterface
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.widget.TextView

import com.FennoTro.FennoTro.services.Nux.NuxBuilder
import com.mklimek.frameviedoview.FrameVideoView
import com.mklimek.frameviedoview.FrameVideoViewListener

class ContactsNux(val dialog: Dialog) {

    fun runThreadAndBindForVideoDisplay(contactsNuxHandler: NuxBuilder.IOnContactsNuxHandler,
                                        nux_uri: String, videoView: FrameVideoView?) {
        val videoUri = Uri.parse(nux_uri)

        // With a null video view nothing is set up and no listener is attached, so playback never
        // starts.
        if (videoView != null) {
            if (videoUri != null) {
                videoView!!.setup(videoUri, -1)
            }
            handlePreparedVideo(videoView, contactsNuxHandler)
        }
    }

    fun handleContactsNuxExit(contactsNuxHandler: NuxBuilder.IOnContactsNuxHandler,
                              videoView: FrameVideoView, done: TextView) {
        // A cancel, such as a back press, ends in the same cleanup as tapping done.
        dialog.setOnCancelListener(object : DialogInterface.OnCancelListener {

            override fun onCancel(di: DialogInterface) {
                contactDialogCancelled(videoView, contactsNuxHandler)
            }
        })


        done.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                contactDialogCancelled(videoView, contactsNuxHandler)
            }
        })
    }

    /**
     * Both exit paths share this cleanup. A null video view means the dialog is not dismissed and
     * the handler is not told.
     */
    fun contactDialogCancelled(videoView: FrameVideoView?,
                               contactsNuxHandler: NuxBuilder.IOnContactsNuxHandler) {
        if (videoView != null && dialog != null) {
            videoView!!.onPause()
            dialog.dismiss()
            contactsNuxHandler.onDismissed()
        }
    }

    /**
     * videoView must be non-null here, because the !! throws otherwise; the caller checks it
     * before calling.
     */
    fun handlePreparedVideo(videoView: FrameVideoView?, contactsNuxHandler: NuxBuilder.IOnContactsNuxHandler) {
        videoView!!.setFrameVideoViewListener(object : FrameVideoViewListener {

            override fun mediaPlayerPrepared(mediaPlayer: MediaPlayer) {
                if (videoView != null) {
                    videoView.requestFocus()
                    // Looping keeps the intro playing until the user exits. start is called only
                    // once the player reports it is prepared.
                    mediaPlayer.isLooping = true
                    mediaPlayer.start()
                }
            }

            override fun mediaPlayerPrepareFailed(mediaPlayer: MediaPlayer, s: String) {
                contactsNuxHandler.onError(mediaPlayer, s)
            }
        })
    }
}

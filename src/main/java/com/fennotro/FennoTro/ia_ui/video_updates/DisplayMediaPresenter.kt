/*
 * Presenter for the media preview screen. It holds one UpdateDraftModel, writes photos and text
 * into it through RealmRepository edit delegates, and tells the IDisplayMediaView what to show.
 * Calling checkForDraft first lets a stored draft replace the empty default before bindImages or
 * bindVideoUrl add media. postUpdate, postLinkedVideoUpdate and handleUserCancel each end the flow
 * by launching the upload screen or deleting drafts, then finishing the host activity.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter
import com.FennoTro.FennoTro.services.GFMFileHelper
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.video.IPleaToShareService
import com.FennoTro.data.database.realms.DraftPhotoModel
import com.FennoTro.data.database.realms.UpdateDraftModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger

import java.io.FileOutputStream

class DisplayMediaPresenter(realmRepository: RealmRepository,
                              logger: BaseLogger,
                              private val pleaToShareService: IPleaToShareService,
                              private val context: Context) : MVPBasePresenter<IDisplayMediaView>(realmRepository,logger), IDisplayMediaPresenter {

    /**
     * Starts as an empty draft, and checkForDraft may swap in the first stored one. Every save in
     * this class targets whichever model is held here.
     */
    var draftModel: UpdateDraftModel = UpdateDraftModel()

    /**
     * The video branch reads the first photo's local file location and passes it to the upload
     * screen together with the text. The other branch saves the text into the draft first, since
     * that launch passes the draft id but no text. Both branches finish the activity.
     */
    override fun postUpdate(text: String, isVideo: Boolean, isCo: Boolean) {
        if (isVideo)  {
            // Indexing photos[0] needs at least one photo, so this branch relies on bindImages or
            // a restored draft having run first.
            val tempMediaFileUri = draftModel.photos[0]?.local_file_location
            NavigationService.launchUpdateUploadActivityForResult(context, "", logger, text, tempMediaFileUri, draftModel.draft_id, isCo)

        } else {
            realmRepository.save(draftModel, object : RealmRepository.IEditDelegate<UpdateDraftModel> {
                override fun call(model: UpdateDraftModel) { draftModel.text = text }
            })

            NavigationService.launchUpdateUploadActivityForResult(context, "", logger, draftModel.draft_id, isCo)

        }
        (context as Activity).finish()
    }

    /**
     * Takes the same save-then-launch path as the image branch of postUpdate. The linked video
     * reaches the upload screen through the photo that bindVideoUrl added to draftModel.photos.
     */
    override fun postLinkedVideoUpdate(text: String, draftPhotoId: String, isCo: Boolean) {

        realmRepository.save(draftModel, object : RealmRepository.IEditDelegate<UpdateDraftModel> {
            override fun call(model: UpdateDraftModel) { draftModel.text = text }
        })

        NavigationService.launchUpdateUploadActivityForResult(context, "", logger, draftModel.draft_id, isCo)
        (context as Activity).finish()
    }

    /**
     * Looks up the DraftPhotoModel whose draft_photo_id matches the given id and appends it to the
     * draft's photos. It then shows either the embedded player for its media_id or a thumbnail
     * built from its url and media_id.
     */
    override fun bindVideoUrl(videoUrlDraftId: String) {
        val draftPhoto = realmRepository.getFirstById(DraftPhotoModel::class.java, "draft_photo_id", videoUrlDraftId)

        realmRepository.save(draftModel, object : RealmRepository.IEditDelegate<UpdateDraftModel> {
            override fun call(model: UpdateDraftModel) { draftModel.photos.add(draftPhoto) }
        })

        // media type 0 is a YouTube video
        if (draftPhoto != null && draftPhoto.media_type == 0) {
            view.showYouTubePlayer(draftPhoto.media_id)
        } else {
            view.bindVideoThumbnail(draftPhoto?.url as String, draftPhoto.media_id as String)
        }
    }

    /**
     * Converts each picked content URI into a URI the draft can keep, saves one DraftPhotoModel
     * per result, and attaches all of them to the held draft.
     */
    override fun bindImages(images: ArrayList<Uri>) {

        val destinationUri = ArrayList<Uri>()

        for(contentUri in images) {
            val type = context.contentResolver.getType(contentUri)
            // Video URIs are kept as given because only images are decoded. A null MIME type
            // counts as not video and goes down the image path.
            if (type?.startsWith("video") ?: false)  {
                destinationUri.add(contentUri)
            } else {
                // Decodes the whole image into memory, then re-encodes it as JPEG at quality 100
                // into a new temp file. Later steps then read a local file URI instead of the
                // content provider.
                val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver,
                        contentUri)

                if (bitmap != null) {
                    val tempFile = GFMFileHelper.createNewPhotoDestinationImageFile(context)
                    val fileOutputStream = FileOutputStream(tempFile)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                            fileOutputStream)
                    fileOutputStream.close()
                    destinationUri.add(Uri.fromFile(tempFile))
                }
            }
        }

        val drafts = ArrayList<DraftPhotoModel>(destinationUri.size)

        // Both location fields get the same URI string, and file_name is the id plus ".jpg". For
        // example, id "12345" gives "12345.jpg".
        destinationUri.forEach { uri ->
            val draft = DraftPhotoModel()
            realmRepository.save(draft, object : RealmRepository.IEditDelegate<DraftPhotoModel> { override fun call(model: DraftPhotoModel) {
                model.draft_photo_id = System.currentTimeMillis().toString()
                model.file_name = model.draft_photo_id + ".jpg"
                model.local_file_location = uri.toString()
                model.temp_local_file_location = uri.toString()
            } })
            drafts.add(draft)
        }

        // Takes a read-only snapshot for the edit delegate below.
        val draftPhotos = drafts.toList()

        realmRepository.save(draftModel, object : RealmRepository.IEditDelegate<UpdateDraftModel> {
            override fun call(model: UpdateDraftModel) { model.photos.addAll(draftPhotos) }
        })
        // The view receives the original content URIs, while the draft stores the converted file
        // URIs.
        view.bindImages(images)

    }

    /**
     * Deletes every stored UpdateDraftModel, not only the one held here, then closes the screen.
     */
    override fun handleUserCancel() {
        realmRepository.deleteAll(UpdateDraftModel::class.java)
        (context as Activity).finish()
    }

    /**
     * When a draft is stored, this adopts it and returns true, then restores its media. If the
     * first photo has a local file, all photos are bound as images; otherwise a video_url leads to
     * the player or thumbnail, as in bindVideoUrl. When nothing is stored, it returns false and
     * keeps the empty default.
     */
    override fun checkForDraft():Boolean{

        val savedModel = realmRepository.getFirst(UpdateDraftModel::class.java)

        return if (savedModel != null) {
            draftModel = savedModel

            if (draftModel.photos != null && draftModel.photos.size > 0) {

                // Only the first photo decides how the whole draft is shown. For example, photos
                // [file, file] bind two images, and each URI is parsed from local_file_location.
                if (draftModel.photos[0]?.local_file_location != null) {
                    val sourceUris = draftModel.photos.map { photo ->
                        Uri.parse(photo.local_file_location)
                    }

                    view.bindImages(sourceUris)

                } else if (draftModel.photos[0]?.video_url != null) {

                    val model = draftModel.photos[0]
                    // media type 0 is a YouTube video
                    if (model != null && model.media_type == 0) {
                        view.showYouTubePlayer(model.media_id)
                    } else {
                        view.bindVideoThumbnail(model?.url as String, model.media_id as String)
                    }

                }
            }
            true
        } else {
            false
        }
    }
}

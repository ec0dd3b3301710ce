/*
 * Shows a campaign's posted updates in a RecyclerView, binding each PostUpdateModel to a
 * CampaignUpdateItemViewHolder with author avatar, relative time, read-more text, photo gallery,
 * like and share controls and an optional manage menu. Data arrives only through configure, which
 * stores the share URL and a like-count map keyed by update id string before replacing the list,
 * so each bind reads counts that match the rows. Liked state comes from the
 * SingletonPersonContextManager instance, while like and unlike taps update the visible count
 * locally, log an event and pass the update id to the host's ClickListener.
 */
package com.FennoTro.FennoTro.feature.campaign.updates.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseRecyclerViewAdapter
import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.components.ReadMoreTextComponent
import com.FennoTro.FennoTro.controls.ShareLikeCard
import com.FennoTro.FennoTro.controls.TimeConverter
import com.FennoTro.FennoTro.services.HTMLParsingService
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.FennoTro.services.avatars.InitialsAvatarBitmapGenerator
import com.FennoTro.FennoTro.services.fresco.IFrescoService
import com.FennoTro.data.database.realms.IPersonModel
import com.FennoTro.data.database.realms.PostUpdateModel
import com.FennoTro.data.service.StringFormmattingService
import com.FennoTro.logging.BaseLogger
import com.FennoTro.logging.firebase.CrashlyticsLogger
import com.squareup.picasso.Picasso

class CampaignUpdatesAdapter constructor(context: Context,
                                         clickListener: ClickListener?,
                                         logger: BaseLogger,
                                         currentUser: IPersonModel?,
                                         frescoService: IFrescoService,
                                         val isCo: Boolean
) : BaseRecyclerViewAdapter()
{
  var fundId: Long? = null
    private set
  /**
   * Null until the first configure call, so getItemCount reports 0 and binding does nothing before
   * then.
   */
  private var contentUpdatesList: ArrayList<PostUpdateModel>? = null
  private val clickListener: ClickListener?
  val context: Context
  val logger: BaseLogger
  val currentUser: IPersonModel?
  val frescoService: IFrescoService
  var fundUrl: String? = null
  /**
   * Like counts keyed by the update id converted to a string, not by the Long id itself.
   */
  private var socialCountsUpdatesMap: LinkedHashMap<String, Long>? = null

  /**
   * Callbacks into the host; every call site uses a safe call, so a null listener turns these
   * actions into no-ops.
   */
  interface ClickListener
  {
    fun unlikeUpdateClicked(updateId: Long)
    fun likeUpdateClicked(updateId: Long)
    fun setCurrentContextItemUpdate(postUpdateModel: PostUpdateModel)
    fun registerButtonForContextMenuUpdates(view: ImageView, postUpdateModel: PostUpdateModel)
  }

  override fun getItemCount(): Int = contentUpdatesList?.size ?: 0

  /**
   * Falls back to 0 when no list is set yet; otherwise the position must be within the list.
   */
  override fun getItemId(position: Int): Long = contentUpdatesList?.get(position)?.id ?: 0

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*>
  {
    return createViewHolder(CampaignUpdateItemViewHolder::class, parent)
  }

  override fun onBindViewHolder(holder: BaseRecyclerViewHolder<*>, position: Int)
  {
    if (holder is CampaignUpdateItemViewHolder)
    {
      val updateModel = contentUpdatesList?.get(position)
      if (updateModel != null)
      {
        // Liked state is read from the shared person context at bind time, not stored on the
        // model.
        val isLiked = SingletonPersonContextManager.getInstanceForViewModel().isUpdateLiked(updateModel.id)
        bindUpdateDelete(holder, updateModel)
        when
        {
          isLiked ->
          {
            holder.shareCard.likeButton?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_liked))
            holder.shareCard.likeButton?.setTag(R.drawable.ic_liked)
          }
          !isLiked ->
          {
            holder.shareCard.likeButton?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_like))
            holder.shareCard.likeButton?.setTag(R.drawable.ic_like)
          }
        }
        var likeCount = getLikesOfUpdate(updateModel)
        // A liked update always shows at least one like
        if (isLiked && likeCount == 0L)
        {
          likeCount = 1L
        }
        if (likeCount != null)
        {
          when
          {
            // A count of 0 shows empty text rather than "0".
            likeCount > 0 -> holder.shareCard.setLikeText(StringFormmattingService.formatNumbers(likeCount))
            else -> holder.shareCard.setLikeText("")
          }
        }
        val timeConverter = TimeConverter(context, logger)
        // The handlers below capture likeCount and isLiked as they were at bind time. For example,
        // bound with 4 likes and not liked, a like tap shows 5, and a following unlike tap without
        // a rebind shows 4, because nothing is subtracted when isLiked was false.
        holder.shareCard.setItemClickEventListener(object : ShareLikeCard.ItemClickEventListener
        {
          override fun onUnLikeClicked()
          {
            val dataMap = HashMap<String, Any>()
            // campaign_id is added only when fundId is non-null; update_id is always sent.
            fundId?.let { dataMap.put("campaign_id", it) }
            dataMap.put("update_id", updateModel.id)
            logger.eventWithMeta("native_campaign_update_like_clicked", dataMap)
            handleUnlikeUpdate(holder, updateModel, likeCount, isLiked)
          }

          override fun onLikeClicked()
          {
            val dataMap = HashMap<String, Any>()
            fundId?.let { dataMap.put("campaign_id", it) }
            dataMap.put("update_id", updateModel.id)
            logger.eventWithMeta("native_campaign_update_like_clicked", dataMap)
            handleLikedUpdate(holder, updateModel, likeCount, isLiked)
          }

          override fun onShareClicked()
          {
            val dataMap = HashMap<String, Any>()
            fundId?.let { dataMap.put("campaign_id", it) }
            dataMap.put("update_id", updateModel.id)
            logger.eventWithMeta("native_campaign_update_share_clicked", dataMap)
            handleShareUpdate()
          }
        })
        val updateSeparator: View = holder.updateSeparator
        val updateListSize = contentUpdatesList?.size
        if (updateListSize != null && updateListSize != null)
        {
          // Only the last row hides its separator; each bind resets the visibility because holders
          // are recycled.
          if (position == updateListSize - 1)
          {
            hide(updateSeparator)
          } else
          {
            show(updateSeparator)
          }
        }
        with(holder)
        {
          updateUserName.text = updateModel.author?.name
          updateTimeStamp.text = timeConverter.getTimeDiff(updateModel.created_at)
          if (StringFormmattingService.isEmpty(updateModel.text)) hide(updateText)
          else
          {
            with(HTMLParsingService.removeStoryLineBreak(updateModel.text))
            {
              val photoList = updateModel.photos
              // Updates with photos collapse their text to the builder's default of 3 lines, those
              // without to TEXT_VIEW_NO_IMAGE_LINES, which is 5.
              if (photoList != null && photoList.size > 0)
              {
                configureReadMore(this, updateText)
              }
              else
              {
                configureReadMore(this, updateText, TEXT_VIEW_NO_IMAGE_LINES)
              }
            }
            show(updateText)
          }
          // A blank URL or the default donor image shows initials instead of a photo. An update
          // without an author is treated as having no URL.
          hide(initialUser)
          if (updateModel.author?.profile_url.isNullOrBlank() || updateModel.author?.profile_url?.contains(IMAGE_URL_DEFAULT) == true)
          {
            // Cancelling any pending Picasso load stops an earlier request on this recycled view
            // from later overwriting the cleared image.
            Picasso.with(context).cancelRequest(updateImage as ImageView)
            (updateImage as ImageView).setImageDrawable(null)
            val userName = updateModel.author?.name
            userName?.let {
              // Initials appear only when the author has a name; otherwise both the photo and the
              // initials view stay empty.
              val initials = InitialsAvatarBitmapGenerator.getInitialsFromFullName(userName)
              show(initialUser)
              initialUser.text = initials
            }
          }
          else
          {
            // The empty-account image is used both while loading and when the load fails.
            Picasso.with(context)
                .load(updateModel.author?.profile_url)
                .error(R.mipmap.account_avatar_empty)
                .placeholder(R.mipmap.account_avatar_empty)
                .into(updateImage as ImageView)
          }
          val photoList = updateModel.photos
          if (photoList != null && photoList.size > 0)
          {
            photosGallery.setUpdatePhotos(updateModel.photos, frescoService)
            show(photosGalleryHolder)
            // Text under a gallery uses the Caption style and text without photos uses Body,
            // matching the line limits chosen above.
            TextViewCompat.setTextAppearance(updateText, R.style.Caption)
          } else
          {
            hide(photosGalleryHolder)
            TextViewCompat.setTextAppearance(updateText, R.style.Body)
          }
        }
      }
    }
  }

  private fun configureReadMore(description: String, textView: TextView, maxLines: Int = 3)
  {
    // Builds a collapsible text with green read-more and read-less labels, no underline and no
    // expand animation, and attaches it to the given TextView.
    ReadMoreTextComponent.Builder(context).textLength(maxLines, 1).moreLabel(context.getString(R.string.read_more)).lessLabel(context.getString(R.string.read_less)).moreLabelColor(ContextCompat.getColor(context, R.color.gfm_brand_green)).lessLabelColor(ContextCompat.getColor(context, R.color.gfm_brand_green)).labelUnderLine(false).expandAnimation(false).build().addReadMoreTo(textView, description, true)
  }

  /**
   * Counts and URL are stored before the list is replaced, so the rebinds triggered by the
   * notifications read the new values.
   */
  fun configure(updates: ArrayList<PostUpdateModel>, socialCountsUpdatesMap: LinkedHashMap<String, Long>?, fundUrl: String?)
  {
    CrashlyticsLogger.log(javaClass.simpleName + " - configure")
    this.fundUrl = fundUrl
    this.socialCountsUpdatesMap = socialCountsUpdatesMap
    updateContentList(updates)
  }

  /**
   * The first call creates the list; later calls clear the old rows and report their removal
   * before adding the new ones. Because the items are copied into the adapter's own list, later
   * changes to the caller's list do not show until configure is called again.
   */
  private fun updateContentList(contentList: ArrayList<PostUpdateModel>)
  {
    CrashlyticsLogger.log(javaClass.simpleName + " - updateContentList")
    val contentSize = contentUpdatesList?.size ?: null
    contentUpdatesList?.run {
      contentSize?.let {
        clear()
        notifyItemRangeRemoved(0, it)
      }
    } ?: run {
      contentUpdatesList = ArrayList()
    }
    contentUpdatesList?.addAll(contentList)
    notifyDataSetChanged()
  }

  private fun bindUpdateDelete(holder: CampaignUpdateItemViewHolder, model: PostUpdateModel)
  {
    with(holder.manageUpdateMenu)
    {
      // Returns early when deletion is denied, so no click listener is set; the view is hidden
      // anyway.
      if (model.isDeny_delete)
      {
        hide(this)
        return
      }
      else
      {
        show(this)
      }
      setOnClickListener(object : View.OnClickListener
      {
        override fun onClick(v: View)
        {
          // The host is told the current item before the button is registered for its context
          // menu, so the menu can act on this update.
          val item = model
          clickListener?.setCurrentContextItemUpdate(item)
          clickListener?.registerButtonForContextMenuUpdates(holder.manageUpdateMenu, item)
        }
      })
    }
  }

  fun handleShareUpdate()
  {
    // Does nothing when no fund URL has been configured.
    fundUrl?.run { NavigationService.launchShareCampaignActivity(context, this, isCo) }
  }

  /**
   * Updates the visible count first, then asks the host to record the like.
   */
  fun handleLikedUpdate(holder: CampaignUpdateItemViewHolder, updateModel: PostUpdateModel, likeCountParam: Long?,
                        updateLiked: Boolean)
  {
    updateLikeCount(likeCountParam, holder, updateLiked)
    clickListener?.likeUpdateClicked(updateModel.id)
  }

  fun handleUnlikeUpdate(holder: CampaignUpdateItemViewHolder, updateModel: PostUpdateModel, likeCountParam: Long?,
                         updateLiked: Boolean)
  {
    updateUnlikeCount(likeCountParam, holder, updateLiked)
    clickListener?.unlikeUpdateClicked(updateModel.id)
  }

  /**
   * Adds one only when the update was not already liked at bind time, so tapping like again does
   * not count twice; a null count leaves the text unchanged.
   */
  private fun updateLikeCount(likeCount: Long?, holder: CampaignUpdateItemViewHolder, updateLiked: Boolean)
  {
    with(holder.shareCard)
    {
      var currentCount = likeCount
      if (!updateLiked)
      {
        currentCount = currentCount?.plus(1)
      }
      currentCount?.let {
        setLikeText(StringFormmattingService.formatNumbers(it))
      }
    }
  }

  /**
   * Subtracts one only when the update was liked at bind time; any result of 0 or below shows
   * empty text, matching the zero case in onBindViewHolder.
   */
  private fun updateUnlikeCount(likeCount: Long?, holder: CampaignUpdateItemViewHolder, updateLiked: Boolean)
  {
    with(holder.shareCard)
    {
      var currentCount = likeCount
      if (updateLiked)
      {
        currentCount = currentCount?.minus(1)
      }
      currentCount?.let {
        when
        {
          it <= 0 ->
          {
            setLikeText("")
          }
          else ->
          {
            setLikeText(StringFormmattingService.formatNumbers(it))
          }
        }
      }
    }
  }

  /**
   * Returns 0 when no map is set or the update's id string is missing from it.
   */
  private fun getLikesOfUpdate(postUpdateModel: PostUpdateModel): Long?
  {
    return when
    {
      socialCountsUpdatesMap != null && socialCountsUpdatesMap!!.containsKey(postUpdateModel.id.toString()) -> socialCountsUpdatesMap?.get(postUpdateModel.id.toString())
      else -> 0L
    }
  }

  companion object
  {
    // Matched as a substring of the author's profile URL; a match means the profile has the
    // default image, so initials are shown instead.
    const val IMAGE_URL_DEFAULT = "gfm_donor.gif"
    const val TEXT_VIEW_NO_IMAGE_LINES = 5
  }

  init
  {
    // The constructor parameters are copied into their fields here; isCo is already a constructor
    // property and is passed on when sharing.
    this.context = context
    this.clickListener = clickListener
    this.logger = logger
    this.currentUser = currentUser
    this.frescoService = frescoService
  }

}

/*
 * Shows an alert banner for the primary fund, but only inside five campaign or donation activities
 * whose own flag is set. A measure or draw pass calls initBanner, which looks up the fund's
 * AlertData and passes it to setup. setup hides the banner if the alert was dismissed; otherwise
 * it styles the banner by severity, fills the text, opens alertData.url on click and logs an
 * event. alreadyInitiated limits this to one run until reload clears it.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.feature.campaign.comments.view.CampaignCommentsActivity
import com.FennoTro.FennoTro.feature.campaign.page.view.CampaignPageActivity
import com.FennoTro.FennoTro.feature.campaign.team.view.TeamMemberActivity
import com.FennoTro.FennoTro.feature.campaign.updates.view.CampaignUpdatesActivity
import com.FennoTro.FennoTro.feature.donations.page.view.DonationsPageActivity
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.AlertData
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.logging.BaseLogger
import com.FennoTro.logging.firebase.CrashlyticsLogger
import com.google.android.material.textview.MaterialTextView
import org.koin.java.standalone.KoinJavaComponent
import java.util.HashMap

class AdyenBanner : LinearLayout {

    /**
     * Assigned in every constructor from the shared instance, because it is a non-null var with no
     * initializer.
     */
    var personContextManager: SingletonPersonContextManager

    /**
     * findViewById also matches this view itself when it carries the adyen_banner id.
     */
    private var adyenBanner: AdyenBanner? = null
    private var adyenBannerHolder: ConstraintLayout? = null
    private var bannerTitle: MaterialTextView? = null
    private var bannerText: MaterialTextView? = null

    /**
     * Set before the alert lookup, so later draws do not repeat the lookup even when no alert data
     * exists; reload resets it.
     */
    var alreadyInitiated = false
    /**
     * Resolved from Koin at construction, so Koin must be started before this view is created.
     */
    val realmRepository: RealmRepository = KoinJavaComponent.get(RealmRepository::class.java)
    val logger: BaseLogger = KoinJavaComponent.get(BaseLogger::class.java)

    constructor(context: Context?) : super(context) {
        this.personContextManager = SingletonPersonContextManager.getInstanceForViewModel()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        this.personContextManager = SingletonPersonContextManager.getInstanceForViewModel()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        this.personContextManager = SingletonPersonContextManager.getInstanceForViewModel()
    }

    private fun findViews() {
        adyenBanner = findViewById(R.id.adyen_banner)
        adyenBannerHolder = findViewById(R.id.adyen_banner_holder)
        bannerTitle = findViewById(R.id.banner_title)
        bannerText = findViewById(R.id.banner_text)
    }

    /**
     * Drawing and measuring both call initBanner, and the guard stops the lookup from running more
     * than once.
     */
    override fun onDraw(canvas: Canvas?) {
        initBanner()
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        initBanner()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun initBanner(onFinished: (() -> Unit)? = null) {
        // Outside the listed activities, this returns before any view is found or changed.
        if (isCO().not()) return
        findViews()
        CrashlyticsLogger.log("${javaClass.simpleName} - Banner initiated")
        // Without an adyen_banner view, alreadyInitiated stays false, so a later pass tries again.
        if (adyenBanner == null || alreadyInitiated) return
        alreadyInitiated = true
        // With no primary fund or fund id, nothing is shown or hidden and onFinished is not
        // called.
        personContextManager.getPrimaryFund(realmRepository)?.id?.let { fundId ->
            realmRepository.getFirstById(AlertData::class.java, fundId)?.let { alertData ->
                setup(alertData, onFinished)
            } ?: run {
                // A fund without AlertData hides both this view and its holder, then still calls
                // onFinished.
                hide()
                adyenBannerHolder?.hide()
                onFinished?.invoke()
            }
        }
    }

    /**
     * Clearing the guard lets initBanner run the full lookup again; onFinished fires once the
     * banner has been set up or hidden.
     */
    fun reload(onFinished: (() -> Unit)? = null) {
        alreadyInitiated = false
        initBanner(onFinished)
    }

    private fun setup(alertData: AlertData, onFinished: (() -> Unit)?) {
        findViews()

        // Only -1 lets the banner show; any other value hides it, as missing data does.
        if (alertData.lastTimeDismissed != -1L) {
            hide()
            adyenBannerHolder?.hide()
            onFinished?.invoke()
            return
        }

        // An unknown severity gets no styling, so the layout's default background and title colour
        // stay.
        when (alertData.severity) {
            "success" -> setupSuccess()
            "info" -> setupInfo()
            "critical" -> setupCritical()
        }

        // A call to action is appended after a space, so message "Verify account" with cta "Update
        // now" reads "Verify account Update now".
        bannerText?.text = when {
            alertData.cta.isNotBlank() -> alertData.message + " " + alertData.cta
            else -> alertData.message
        }

        show()
        // The whole banner is clickable and opens the url from the alert passed to this setup
        // call.
        setOnClickListener {
            CrashlyticsLogger.log("${javaClass.simpleName} - Link clicked")
            NavigationService.launchBrowserWithUrl(
                context,
                alertData.url
            )
        }
        adyenBannerHolder?.show()
        // Each time a banner is shown, logs an adyen_banner_type event with typeKey under "type".
        getLoggerEvent(alertData.typeKey)
        onFinished?.invoke()
    }

    /**
     * Each severity style sets only the holder background and the title colour; the body text
     * keeps its layout colour.
     */
    private fun setupSuccess() {
        CrashlyticsLogger.log("${javaClass.simpleName} - setupSuccess")
        adyenBannerHolder?.background =
            ContextCompat.getDrawable(context, R.drawable.background_light_green_rounded_16)

        bannerTitle?.setTextColor(ContextCompat.getColor(context, R.color.gfm_green_dark))
    }

    private fun setupInfo() {
        CrashlyticsLogger.log("${javaClass.simpleName} - setupInfo")
        adyenBannerHolder?.background =
            ContextCompat.getDrawable(context, R.drawable.background_info_blue_rounded_16)

        bannerTitle?.setTextColor(ContextCompat.getColor(context, R.color.gfm_blue_dark))
    }

    private fun setupCritical() {
        CrashlyticsLogger.log("${javaClass.simpleName} - setupCritical")
        adyenBannerHolder?.background =
            ContextCompat.getDrawable(context, R.drawable.background_light_red_rounded_16)

        bannerTitle?.setTextColor(ContextCompat.getColor(context, R.color.gfm_red_dark))
    }

    private fun getLoggerEvent(bannerType: String) {
        val objects = HashMap<String, Any>()
        objects["type"] = bannerType
        logger.event(
            "adyen_banner_type",
            objects
        )
    }

    /**
     * Any other host gives false, including a wrapper Context around one of these activities, so
     * the banner is left untouched.
     */
    private fun isCO(): Boolean = when (this.context) {
        is CampaignPageActivity -> (this.context as CampaignPageActivity).isCo
        is CampaignCommentsActivity -> (this.context as CampaignCommentsActivity).isCO
        is TeamMemberActivity -> (this.context as TeamMemberActivity).isCO
        is DonationsPageActivity -> (this.context as DonationsPageActivity).isCo
        is CampaignUpdatesActivity -> (this.context as CampaignUpdatesActivity).isCo
        else -> false
    }
}

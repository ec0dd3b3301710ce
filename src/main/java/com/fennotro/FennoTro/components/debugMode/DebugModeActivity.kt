/*
 * Builds a debug screen of tappable rows that fire test push notifications, seed the local Realm
 * store with categories and open clips-related screens directly. setupView binds each row to a
 * lambda property. The two notification lambdas ask for a fund id in an input dialog, then pass a
 * hand-built JSON string to fireDefaultNotification. That method parses the JSON with Gson, copies
 * its fields into Bundles laid out like a received push, lets GFMNotificationFactory populate a
 * builder and posts the result through NotificationManager. The category row parses a fixed JSON
 * list and saves it through RealmModelManager, using the Koin-injected RealmRepository.
 */
package com.FennoTro.FennoTro.components.debugMode

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.databinding.ActivityDebugModeBinding
import com.FennoTro.FennoTro.feature.clips.donor.view.ClipsFundraiserDonorActivity
import com.FennoTro.FennoTro.feature.clips.launch.FundraiserCreateClipsLaunchActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.detail.view.FundraiserCreateClipsDetailsActivity
import com.FennoTro.FennoTro.services.GFMAlertService
import com.FennoTro.FennoTro.services.IAcceptHandlerWithInput
import com.FennoTro.FennoTro.services.braze.notifications.GFMNotificationFactory
import com.FennoTro.data.database.realms.CategoryModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.services.co.RealmModelManager
import com.FennoTro.utils.GFMToaster
import com.braze.configuration.BrazeConfigurationProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Modifier
import org.koin.android.ext.android.get

/**
 * Silences lint's missing-permission warnings for the whole class, so calls such as
 * NotificationManager.notify below are not flagged.
 */
@SuppressLint("MissingPermission")
class DebugModeActivity: BaseActivity<ActivityDebugModeBinding>() {

    /**
     * Resolved through Koin's get() when the activity is constructed; only fillCategories reads
     * it, using its realm instance.
     */
    private val realmRepository: RealmRepository = get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All rows are wired here once per creation; the screen keeps no other state.
        setupView()
    }

    private fun setupView() {
        vb {
            setupToolbar(appbar.toolbar, getString(R.string.debug_mode))
            appbar.toolbar.setBackgroundColor(
                ActivityCompat.getColor(this@DebugModeActivity, R.color.alert_red)
            )

            // The lambdas passed here are properties declared further down. Kotlin runs property
            // initializers during construction, before onCreate, so each one is already assigned
            // when setupView reads it.
            itemDebugFireBrazeWithdrawNotification.setup(
                getString(R.string.debug_mode_fire_braze_withdraw_notification),
                R.drawable.ic_notifications_icon,
                fireAppBoyWithdrawNotification
            )
            itemDebugFireBrazeDonationNotification.setup(
                getString(R.string.debug_mode_fire_braze_donation_notification),
                R.drawable.ic_notifications_icon,
                fireAppBoyDonationNotification
            )
            itemDebugFillCategories.setup(
                getString(R.string.debug_mode_fill_categories),
                R.drawable.ic_event,
                fillCategories
            )

            itemDebugMockApi.setup(
                getString(R.string.debug_mode_mock_api),
                R.drawable.ic_event,
                mockApi
            )

            // These three rows start their activities with a bare Intent and no extras, so each
            // screen opens with whatever defaults it applies to missing input.
            gfmClipsLaunch.setup("Fundraiser Create Clips Launch Activity", R.drawable.ic_play_icon) {
                startActivity(Intent(this@DebugModeActivity, FundraiserCreateClipsLaunchActivity::class.java))
            }
            gfmFundraiserCreateClipsDetails.setup("Fundraiser Create Clips Details", R.drawable.ic_event) {
                startActivity(Intent(this@DebugModeActivity,FundraiserCreateClipsDetailsActivity::class.java))
            }
            gfmClipsFundraiserDonorActivity.setup("Clips Fundraiser Donor Activity", R.drawable.ic_event) {
                startActivity(Intent(this@DebugModeActivity, ClipsFundraiserDonorActivity::class.java))
            }
        }
    }

    /**
     * Inside this lambda, this refers to the enclosing activity, because a lambda has no receiver
     * of its own; GFMAlertService.create(this) therefore gets the activity as its context.
     */
    private val fireAppBoyWithdrawNotification = {
        val handler = object : IAcceptHandlerWithInput<String> {
            override fun onAccept(fundId: String) {
                // The entered text is spliced into the app_url path and also unquoted as fund_id,
                // so only a digit-only entry yields a number that asLong can read later. For
                // example, 47637022 becomes fund_id 47637022. The \\/ sequences become \/ in the
                // string, which JSON reads as a plain slash.
                val json = "{'message_id':43435848, 'action':{'external_url':'','app_url':'fennotro:\\/\\/campaign\\/${fundId}\\/withdraw','web_url':'https:\\/\\/fennotro.com\\/withdraw\\/1zm0wteg9c\\/start'},'push_type':'setup_withdrawals', 'fund_id':${fundId}}"
                fireDefaultNotification(json, "Congratulations on receiving donations! If you haven’t set up your withdrawals, please do so.")
            }

            // Cancelling the dialog fires nothing.
            override fun onDecline() {}
        }

        GFMAlertService.create(this)
                .showInputAlert(R.string.debug_mode_fire_braze_withdraw_notification, R.string.debug_mode_fire_braze_withdraw_notification_hint, 80, handler, R.string.debug_mode_fire_braze_withdraw_notification_hint, "47637022")
    }

    /**
     * Same flow as the withdraw row, but it uses the donation push_type, a different message_id
     * and a different description.
     */
    private val fireAppBoyDonationNotification = {

        val handler = object : IAcceptHandlerWithInput<String> {
            override fun onAccept(fundId: String) {
                val json = "{'message_id':43435845, 'action':{'external_url':'','app_url':'fennotro:\\/\\/donation\\/${fundId}','web_url':'https:\\/\\/fennotro.com\\/donation\\/1zm0wteg9c'},'push_type':'donation', 'fund_id':${fundId}}"
                fireDefaultNotification(json,"Someone donated to your campaign, Test Campaign.")
            }

            override fun onDecline() {}
        }

        GFMAlertService.create(this)
                .showInputAlert(R.string.debug_mode_fire_braze_donation_notification, R.string.debug_mode_fire_braze_donation_notification_hint, 80, handler, R.string.debug_mode_fire_braze_donation_notification_hint, "47637022")
    }

    /**
     * Turns a small JSON description of a push into a posted notification. It parses the JSON,
     * copies four fields into an extra Bundle, nests that inside a payload Bundle filled with
     * fixed push-style keys, and asks GFMNotificationFactory to build the notification from both
     * Bundles.
     */
    internal fun fireDefaultNotification(json: String, description: String) {

        // Gson's fromJson reads this leniently, which is what lets the single-quoted keys and
        // values in the callers' strings parse.
        val jsonObject = GsonBuilder().create().fromJson(json, JsonObject::class.java)

        val message_id = jsonObject["message_id"].asLong
        // toString re-serializes the nested action object back into a JSON string with double
        // quotes, so extra carries action as text, not as a structured value.
        val action = jsonObject["action"].toString()
        val push_type = jsonObject["push_type"].asString
        val fund_id = jsonObject["fund_id"].asLong

        // putSerializable boxes each Long and String, so the factory receives the same four keys
        // and values that were parsed above.
        val extra = Bundle()
        extra.putSerializable("message_id", message_id)
        extra.putSerializable("action", action)
        extra.putSerializable("push_type", push_type)
        extra.putSerializable("fund_id", fund_id)

        val payload = Bundle()
        payload.putSerializable("google.delivered_priority", "normal")
        // Set 100 ms before now, so the sent time is always earlier than the received timestamp
        // written two lines later.
        payload.putSerializable("google.sent_time", System.currentTimeMillis() - 100)
        payload.putSerializable("google.ttl", 2419200)
        payload.putSerializable("google.original_priority", "normal")
        payload.putSerializable("appboy_push_received_timestamp", System.currentTimeMillis())
        // The description text and the app name are stored under the short keys a and t, exactly
        // as given.
        payload.putSerializable("a", description)
        payload.putSerializable("p", 0)
        payload.putSerializable("t", getString(R.string.app_name))
        payload.putSerializable("sd", "d")
        payload.putSerializable("ab", "true")
        payload.putSerializable("cid", "NWVhMjAyYmQxMjVlYmYyZmFmNTM1MTY3XyRfZGk9MmQyNDljN2MxNWU5ZDdmMGU1OWQ0MDA5ZWNhNjE2YjMmbXY9NWVhMjAyYmQxMjVlYmYyZmFmNTM1MTZjJnBpPWNtcA==")
        payload.putSerializable("nid", -1030319416)
        payload.putSerializable("from", 915486944487)
        payload.putSerializable("ab_nc", "com_appboy_default_notification_channel")
        // The same extra Bundle is nested here and also passed separately to
        // populateNotificationBuilder below.
        payload.putBundle("extra", extra)

        // Reads message_id back from extra and places it between the "0:" prefix and a fixed
        // suffix. For example, 43435848 gives "0:43435848" followed by that suffix.
        payload.putSerializable("google.message_id", "0:" + extra.getLong("message_id") + "%d8ad3ec6f7a90110")
        payload.putSerializable("google.c.sender.id", 915486944487L)
        payload.putSerializable("collapse_key", "campaign")


        // getInstance can return null, and the safe calls carry that null through to notification.
        val factory = GFMNotificationFactory.getInstance()
        val notification = factory?.populateNotificationBuilder(
                BrazeConfigurationProvider(application),
                application,
                payload,
                extra
        )

        // Using message_id as the notification id means firing the same row again replaces the
        // earlier notification. The withdraw row (43435848) and the donation row (43435845) have
        // different ids, so their notifications can show side by side.
        val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.notify(jsonObject["message_id"].asInt, notification?.build())
    }

    /**
     * Parses a fixed list of 18 categories, with ids that are not sequential and an order field
     * running from 1 to 18. It saves them into Realm through RealmModelManager and then shows a
     * short "Done!" toast. The toast appears only after saveReferencesToRealm returns.
     */
    private val fillCategories = {

        val json = "[{\"id\":2,\"name\":\"Accidents & Emergencies\",\"shortname\":\"Emergencies\",\"order\":1,\"action\":{\"app_url\":\"fennotro://category/emergency-accident-fundraising\",\"web_url\":\"https://www.fennotro.com/emergency-accident-fundraising\",\"external_url\":\"https://www.fennotro.com/emergency-accident-fundraising\"}},{\"id\":3,\"name\":\"Animals & Pets\",\"shortname\":\"Animals\",\"order\":2,\"action\":{\"app_url\":\"fennotro://category/pet-animal-fundraising\",\"web_url\":\"https://www.fennotro.com/pet-animal-fundraising\",\"external_url\":\"https://www.fennotro.com/pet-animal-fundraising\"}},{\"id\":4,\"name\":\"Babies, Kids & Family\",\"shortname\":\"Family\",\"order\":3,\"action\":{\"app_url\":\"fennotro://category/family-fundraising\",\"web_url\":\"https://www.fennotro.com/family-fundraising\",\"external_url\":\"https://www.fennotro.com/family-fundraising\"}},{\"id\":5,\"name\":\"Business & Entrepreneurs\",\"shortname\":\"Business\",\"order\":4,\"action\":{\"app_url\":\"fennotro://category/business-fundraising\",\"web_url\":\"https://www.fennotro.com/business-fundraising\",\"external_url\":\"https://www.fennotro.com/business-fundraising\"}},{\"id\":6,\"name\":\"Celebrations & Events\",\"shortname\":\"Events\",\"order\":5,\"action\":{\"app_url\":\"fennotro://category/events-fundraising\",\"web_url\":\"https://www.fennotro.com/events-fundraising\",\"external_url\":\"https://www.fennotro.com/events-fundraising\"}},{\"id\":7,\"name\":\"Community & Neighbors\",\"shortname\":\"Community\",\"order\":6,\"action\":{\"app_url\":\"fennotro://category/community-fundraising\",\"web_url\":\"https://www.fennotro.com/community-fundraising\",\"external_url\":\"https://www.fennotro.com/community-fundraising\"}},{\"id\":19,\"name\":\"Competitions & Pageants\",\"shortname\":\"Competitions\",\"order\":7,\"action\":{\"app_url\":\"fennotro://category/competition-pageant-fundraising\",\"web_url\":\"https://www.fennotro.com/competition-pageant-fundraising\",\"external_url\":\"https://www.fennotro.com/competition-pageant-fundraising\"}},{\"id\":8,\"name\":\"Creative Arts, Music & Film\",\"shortname\":\"Creative\",\"order\":8,\"action\":{\"app_url\":\"fennotro://category/creative-fundraising\",\"web_url\":\"https://www.fennotro.com/creative-fundraising\",\"external_url\":\"https://www.fennotro.com/creative-fundraising\"}},{\"id\":20,\"name\":\"Dreams, Hopes & Wishes\",\"shortname\":\"Wishes\",\"order\":9,\"action\":{\"app_url\":\"fennotro://category/wishes-fundraising\",\"web_url\":\"https://www.fennotro.com/wishes-fundraising\",\"external_url\":\"https://www.fennotro.com/wishes-fundraising\"}},{\"id\":17,\"name\":\"Education & Learning\",\"shortname\":\"Education\",\"order\":10,\"action\":{\"app_url\":\"fennotro://category/school-fundraising\",\"web_url\":\"https://www.fennotro.com/school-fundraising\",\"external_url\":\"https://www.fennotro.com/school-fundraising\"}},{\"id\":342,\"name\":\"Environment\",\"shortname\":\"Environment\",\"order\":11,\"action\":{\"app_url\":\"fennotro://category/environment-fundraising\",\"web_url\":\"https://www.fennotro.com/environment-fundraising\",\"external_url\":\"https://www.fennotro.com/environment-fundraising\"}},{\"id\":9,\"name\":\"Funerals & Memorials\",\"shortname\":\"Memorials\",\"order\":12,\"action\":{\"app_url\":\"fennotro://category/funeral-memorial-fundraising\",\"web_url\":\"https://www.fennotro.com/funeral-memorial-fundraising\",\"external_url\":\"https://www.fennotro.com/funeral-memorial-fundraising\"}},{\"id\":11,\"name\":\"Medical, Illness & Healing\",\"shortname\":\"Medical\",\"order\":13,\"action\":{\"app_url\":\"fennotro://category/medical-fundraising\",\"web_url\":\"https://www.fennotro.com/medical-fundraising\",\"external_url\":\"https://www.fennotro.com/medical-fundraising\"}},{\"id\":12,\"name\":\"Missions, Faith & Church\",\"shortname\":\"Faith\",\"order\":14,\"action\":{\"app_url\":\"fennotro://category/church-religion-faith-fundraising\",\"web_url\":\"https://www.fennotro.com/church-religion-faith-fundraising\",\"external_url\":\"https://www.fennotro.com/church-religion-faith-fundraising\"}},{\"id\":16,\"name\":\"Sports, Teams & Clubs\",\"shortname\":\"Sports\",\"order\":15,\"action\":{\"app_url\":\"fennotro://category/sports-fundraising\",\"web_url\":\"https://www.fennotro.com/sports-fundraising\",\"external_url\":\"https://www.fennotro.com/sports-fundraising\"}},{\"id\":10,\"name\":\"Travel & Adventure\",\"shortname\":\"Travel\",\"order\":16,\"action\":{\"app_url\":\"fennotro://category/travel-fundraising\",\"web_url\":\"https://www.fennotro.com/travel-fundraising\",\"external_url\":\"https://www.fennotro.com/travel-fundraising\"}},{\"id\":18,\"name\":\"Volunteer & Service\",\"shortname\":\"Volunteer\",\"order\":17,\"action\":{\"app_url\":\"fennotro://category/volunteer-fundraising\",\"web_url\":\"https://www.fennotro.com/volunteer-fundraising\",\"external_url\":\"https://www.fennotro.com/volunteer-fundraising\"}},{\"id\":15,\"name\":\"Other\",\"shortname\":\"Other\",\"order\":18,\"action\":{\"app_url\":\"fennotro://category/other-miscellaneous\",\"web_url\":\"https://www.fennotro.com/other-miscellaneous\",\"external_url\":\"https://www.fennotro.com/other-miscellaneous\"}}]"

        val gson = getGson()
        val listType = object : TypeToken<List<CategoryModel?>?>() {}.type
        val categories = gson.fromJson<List<CategoryModel>>(json, listType)
        val realmModelManager = RealmModelManager( realmRepository.realm , logger)
        realmModelManager.saveReferencesToRealm(categories)
        GFMToaster.create(this).showToast("Done!", Toast.LENGTH_SHORT)

    }

    /**
     * Gson instance used for the category list; passing TRANSIENT and STATIC to
     * excludeFieldsWithModifiers replaces Gson's default modifier exclusions with exactly these
     * two, so fields with either modifier are skipped while parsing.
     */
    private fun getGson(): Gson {
        return GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC).create()
    }

    private val mockApi = {

    }
}

package iaui

import android.app.Activity
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.ia_ui.thank_you_co.IThankYouFromCOView
import com.FennoTro.FennoTro.ia_ui.thank_you_co.ThankYouFromCOModule
import com.FennoTro.data.database.realms.DonationModel
import com.FennoTro.data.database.realms.UserModel
import com.FennoTro.data.database.realms.donor.CampaignModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService
import android.content.SharedPreferences
import olderfeature.idleUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.standalone.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/**
 * The organizer's thank-you to a donor (the screen waits for the campaign-page launcher it calls): its presenter, as its Dagger
 * module builds it, shows the donor's donation with its fundraiser and organizer from the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class ThankYouFromCOPresenterTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StandInServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = StandInServer.stop()
    }

    private class Card : IThankYouFromCOView {
        var shown: Triple<CampaignModel?, DonationModel?, UserModel?>? = null
        var refunded = false
        override fun updateUI(campaignModel: CampaignModel?, donationModel: DonationModel?, userModel: UserModel?) {
            shown = Triple(campaignModel, donationModel, userModel)
        }
        override fun showRefundedState() { refunded = true }
        override fun updateLocation(location_text: String?) {}
        override fun showProgress() {}
        override fun hideProgress() {}
        override fun showToast(text: String?) {}
        override fun showToast(id: Int) {}
    }

    @Test
    fun theDonorSeesTheirDonationWithItsFundraiserAndItsOrganizer() {
        SingletonPersonContextManager.getInstance().setSharedPreferences(get(SharedPreferences::class.java))
        var answered = false
        get(IFennoTroApiService::class.java).loginAsync("alex@example.com", "river-park-1", "").subscribe { answered = true }
        idleUntil("the sign-in answer") { answered }

        val presenter = ThankYouFromCOModule(Robolectric.buildActivity(Activity::class.java).setup().get())
            .providesThankYouFromCOPresenter(get(RealmRepository::class.java), get(BaseLogger::class.java),
                get(SharedPreferences::class.java), get(IErrorHandlingService::class.java), get(IFennoTroApiService::class.java))
        val card = Card()
        presenter.setView(card)
        presenter.donationId = 9003
        presenter.getThankYou()
        idleUntil("the donation") { card.shown != null || card.refunded }

        val (campaign, donation, organizer) = card.shown!!
        assertEquals("Kim's marathon for books", campaign!!.fund_name)
        assertEquals(25L, campaign.donation_amount)
        assertEquals(9003L, donation!!.donation_id)
        assertEquals("kim@example.com", organizer!!.email)
    }
}

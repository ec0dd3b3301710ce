package createflow

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroPersonRepository
import com.fennotro.database.AppDatabase
import com.fennotro.database.di.DatabaseModule
import com.fennotro.database.model.DraftCampaignEntity
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase
import com.fennotro.fundexperience.ui.viewModels.ConfirmNonProfitViewModel
import com.fennotro.fundexperience.ui.viewModels.NonProfitSharedViewModel
import com.fennotro.network.di.NetworkModule
import com.fennotro.network.recaptcha.RecaptchaManager
import com.fennotro.network.remote.FennoTroPersonDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The create flow's nonprofit step: the selected nonprofit comes back from the stored draft. */
@RunWith(RobolectricTestRunner::class)
class NonProfitStepTest {
    private lateinit var db: AppDatabase
    private lateinit var person: FennoTroPersonRepository

    @Before
    fun wire() {
        val context: Context = ApplicationProvider.getApplicationContext()
        db = DatabaseModule.provideAppDatabase(context)
        person = Class.forName("com.fennotro.data.repository.FennoTroPersonRepositoryImpl").declaredConstructors.single()
            .newInstance(FennoTroPersonDataSource(NetworkModule.provideFennoTroPersonService(OkHttpClient())), db, RecaptchaManager())
            as FennoTroPersonRepository
    }

    @After
    fun close() = db.close()

    @Test
    fun draftNonProfitBecomesTheSelection() = runBlocking {
        person.saveDraftCampaign(DraftCampaignEntity(nonProfitId = 42, charityName = "Food Bank", charityCity = "Austin", countryCode = "US"))
        val viewModel = NonProfitSharedViewModel(GetDraftCampaignUseCase(person), Dispatchers.IO)
        val charity = withTimeout(5000) { viewModel.selectedNonProfit.first { it != null } }!!
        assertEquals("42", charity.npoId)
        assertEquals("Food Bank", charity.name)
        assertEquals("Austin", charity.address?.city)
        assertEquals("US", viewModel.country)
    }

    @Test
    fun noDraftIsSuccessWithNothingSelected() = runBlocking {
        val states = GetDraftCampaignUseCase(person).invoke().toList()
        assertTrue(states.last() is Resource.Success)
        assertNull(states.last().data)
    }

    @Test
    fun confirmTextLinksOnlyTheFirstUnlinkedName() {
        val once = ConfirmNonProfitViewModel.linkFirstOccurrence("Give to Fund A and Fund A", "Fund A", "u")
        assertEquals("Give to <a href=\"u\">Fund A</a> and Fund A", once)
    }
}

/*
 * Gives each test a fresh, randomly named Realm file so that stored rows never carry over between
 * tests. Koin is stopped before and after each test because it is process-wide. The first test
 * exercises RealmRepository's save (single, list, and with an edit delegate), its lookups by id,
 * ids, field and sort, and deleteBy. The second test checks FundModel's sort order. The third test
 * starts Koin with the program's definition objects and checks how view models are scoped per
 * activity over one shared repository.
 */
package com.FennoTro.data.service

import android.app.Application
import androidx.activity.ComponentActivity
import com.FennoTro.FennoTro.base.CameraTipsViewModelFactory
import com.FennoTro.FennoTro.base.RealmProvider
import com.FennoTro.FennoTro.base.RealmRepositoryFactory
import com.FennoTro.FennoTro.feature.campaign.page.viewmodel.CameraTipsViewModel
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.teams.Team
import com.FennoTro.logging.BaseLogger
import com.FennoTro.logging.CrittercismLogger
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.android.startKoin
import org.koin.android.ext.koin.androidContext
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.dsl.module.module
import org.koin.standalone.StandAloneContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealmRepositoryTest {

    @Before
    fun openRealm() {
        StandAloneContext.stopKoin() // another test class may have left the older program's Koin running
        Realm.init(RuntimeEnvironment.getApplication())
        // A UUID in the file name gives every test an empty database, even though Realm's default
        // configuration is process-wide.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("test-${UUID.randomUUID()}.realm").build())
    }

    @After
    fun stopKoin() = StandAloneContext.stopKoin()

    /**
     * Sets only the primary key and the name; the tests set the other fields themselves.
     */
    private fun fund(id: Long, name: String) = FundModel().apply {
        this.id = id
        fund_name = name
    }

    @Test
    fun fundsAreStoredUpdatedByPrimaryKeyAndDeleted() {
        val repository = RealmRepository(Realm.getDefaultInstance())
        // The team is stored along with the fund: getFirst(Team) finds it later even after the
        // fund row is replaced.
        repository.save(fund(3, "Roof").apply { team = Team().apply { name = "Builders" } }, null)
        repository.save(listOf(fund(7, "School"), fund(5, "Clinic")), null)
        // Saving id 3 again updates the existing row instead of adding one. The delegate runs on
        // the model being saved, so status 2 is stored with the new name.
        repository.save(fund(3, "New roof"), object : RealmRepository.IEditDelegate<FundModel> {
            override fun call(model: FundModel) { model.status = 2 }
        })

        val stored = repository.getFirstById(FundModel::class.java, 3L)!!
        assertEquals("New roof", stored.fund_name)
        assertEquals(2, stored.status)
        assertEquals("Builders", repository.getFirst(Team::class.java)?.name)
        // Asked for ids 3 and 7, the result comes back as 7 then 3, not in the order the ids were
        // given.
        assertEquals(listOf(7L, 3L), repository.getByIds(FundModel::class.java, "id", longArrayOf(3, 7)).map { it.id })
        // Three names sorted by fund_name show that the second save of id 3 replaced "Roof" and
        // did not add a fourth row.
        assertEquals(listOf("Clinic", "New roof", "School"), repository.get(FundModel::class.java, "fund_name", Sort.ASCENDING).map { it.fund_name })

        // Deletes by matching field value: removing id 7 leaves 2 of the 3 funds.
        repository.deleteBy(FundModel::class.java, "id", 7)
        assertNull(repository.getFirstById(FundModel::class.java, 7L))
        assertEquals(2, repository.get(FundModel::class.java).size)
    }

    @Test
    fun theOfflineDraftListsFirstWhateverTheOtherFundsStatus() {
        // The draft is listed second and has the lower status (1 against 2), yet it must sort
        // first.
        val funds = mutableListOf(fund(3, "Roof").apply { status = 2 }, fund(FundModel.VALUE_ID_OFFLINE, "Draft").apply { status = 1 })
        funds.sort()
        assertEquals(listOf("Draft", "Roof"), funds.map { it.fund_name })
    }

    @Test
    fun treeDefinitionsGiveEachActivityItsOwnViewModelOverOneRepository() {
        val app = RuntimeEnvironment.getApplication()
        // Builds the graph from the program's own definition objects rather than lambdas, so those
        // objects are what is under test.
        app.startKoin(app, listOf(module {
            single<Realm>(definition = RealmProvider)
            single<RealmRepository>(definition = RealmRepositoryFactory(this))
            single<BaseLogger> { CrittercismLogger(androidContext()) }
            // A factory definition creates a new model on each request. viewModel() keeps it in
            // the activity's ViewModelStore, so repeated calls on one activity return the same
            // instance.
            factory<CameraTipsViewModel>(definition = CameraTipsViewModelFactory(this))
        }))
        val first = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val second = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        val model = first.viewModel<CameraTipsViewModel>().value
        assertSame(model, first.viewModel<CameraTipsViewModel>().value)
        val other = second.viewModel<CameraTipsViewModel>().value
        assertNotSame(model, other)
        // Both view models get the repository from the single definition, so they share one
        // instance.
        assertSame(model.realmRepository, other.realmRepository)

        // A row written through a separate repository on the default Realm is visible through the
        // view model's repository, so both reach the same stored data.
        RealmRepository(Realm.getDefaultInstance()).save(fund(9, "Library"), null)
        assertEquals("Library", model.realmRepository.getFirstById(FundModel::class.java, 9L)?.fund_name)
    }
}

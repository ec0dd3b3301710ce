/*
 * Checks the review-prompt rules against a database built by DatabaseModule. The prompt use case
 * records significant events through the repository and shows the prompt on an activity. The
 * should-prompt use case decides from the stored event count and the date of the last prompt. Each
 * test rewires all four objects and closes the database afterwards.
 */
package review

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.data.repository.AppReviewRepositoryImpl
import com.fennotro.database.AppDatabase
import com.fennotro.database.di.DatabaseModule
import com.fennotro.domain.common.appReview.PromptAppReviewUseCase
import com.fennotro.domain.common.appReview.ShouldPromptAppReviewUseCase
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The in-app review prompt: counted significant events, the seven-day pause, no activity. */
@RunWith(RobolectricTestRunner::class)
class AppReviewPromptTest {
    private lateinit var db: AppDatabase
    private lateinit var repository: AppReviewRepositoryImpl
    private lateinit var shouldPrompt: ShouldPromptAppReviewUseCase
    private lateinit var prompt: PromptAppReviewUseCase

    /**
     * Built in dependency order, because the prompt use case takes the should-prompt use case as
     * well as the repository.
     */
    @Before
    fun wire() {
        db = DatabaseModule.provideAppDatabase(ApplicationProvider.getApplicationContext<Context>())
        repository = AppReviewRepositoryImpl(db)
        shouldPrompt = ShouldPromptAppReviewUseCase(repository)
        prompt = PromptAppReviewUseCase(repository, shouldPrompt)
    }

    @After
    fun close() = db.close()

    @Test
    fun secondSignificantEventStartsThePrompt() = runBlocking {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Each call's flow is collected to the end and only its last emission is checked. One
        // event leaves shouldPrompt false, and the second makes two and turns it true.
        assertTrue(prompt(activity, 1).toList().last() is Resource.Success)
        assertFalse(shouldPrompt())
        assertTrue(prompt(activity, 1).toList().last() is Resource.Success)
        assertTrue(shouldPrompt())
    }

    @Test
    fun noPromptWithinSevenDaysOfTheLastOne() = runBlocking {
        repository.addSignificantEvents(5)
        // Five events take the count out of the question, so only the date decides. Six days back
        // (518,400,000 ms) is inside the pause, and eight days back is past it.
        repository.setLastAppReviewPromptDate(System.currentTimeMillis() - 6L * 24 * 3600 * 1000)
        assertFalse(shouldPrompt())
        repository.setLastAppReviewPromptDate(System.currentTimeMillis() - 8L * 24 * 3600 * 1000)
        assertTrue(shouldPrompt())
    }

    @Test
    fun withoutAnActivityTheEventStillCountsAndTheCallFails() = runBlocking {
        // With no activity the flow ends in an error carrying the name of Errors.UnexpectedError.
        // The two events are still stored, as the last line checks.
        val last = prompt(null, 2).toList().last()
        assertEquals(Errors.UnexpectedError.name, (last as Resource.Error).message)
        assertEquals(2, repository.getOrCreateAppReviewData().numberOfSignificantEvents)
    }
}

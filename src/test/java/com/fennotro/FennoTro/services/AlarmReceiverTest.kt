/*
 * Follows the reminder chain through the real alarm and notification managers as Robolectric
 * shadows them. Launching the create flow's first page with referred_from SIGNED_OUT schedules one
 * alarm. Its saved intent is broadcast by hand to play the alarm firing. The receiver shows a
 * notification and schedules the next memento only while the default Realm holds the draft fund
 * -2. A second test writes a due time and memento to the default preferences. It checks that boot
 * and time-change broadcasts reschedule that exact time, and only while the time is still ahead.
 */
package com.FennoTro.FennoTro.services

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.feature.fundraiser.create.initial_page.view.FundraiserCreateInitialPageActivity
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository
import io.realm.Realm
import olderfeature.launch
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.StandAloneContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/** The reminders a signed-out creator gets: the create flow's first page schedules one; when it fires, the receiver shows it and schedules the next. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class AlarmReceiverTest {

    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    /** Koin is process-wide and the application starts it once: the next test's application starts its own. */
    @After fun stopKoin() = StandAloneContext.stopKoin()

    @Test
    fun aFiredReminderShowsItsNotificationAndSchedulesTheNext() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The shadow keeps every scheduled alarm with its PendingIntent, so the test can read what
        // each one would send.
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        launch(FundraiserCreateInitialPageActivity::class.java, Intent().putExtra("referred_from", "SIGNED_OUT"))
        // single() fails unless exactly one alarm exists. savedIntent is the intent inside the
        // PendingIntent, sent below as if the alarm had fired.
        val reminder = shadowOf(alarms.scheduledAlarms.single().operation).savedIntent
        assertEquals(AlarmScheduler.MEMENTO_TWO_HOURS, reminder.getStringExtra(AlarmScheduler.MEMENTO))

        // No offline draft (it was dropped): the reminder is not shown and the chain stops.
        app.sendBroadcast(reminder)
        // Broadcasts are delivered through the main looper, so the receiver only runs once it is
        // idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notifications.allNotifications.isEmpty())

        // The offline create flow keeps its draft fundraiser under id -2 (in the default Realm, which the receiver reads).
        RealmRepository(Realm.getDefaultInstance()).save(FundModel().apply { id = -2L }, null)
        // Resends the same two-hour reminder, now with the draft present.
        app.sendBroadcast(reminder)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = shadowOf(notifications.allNotifications.single())
        assertEquals(app.getString(R.string.local_notification_after_two_hours), shown.contentText)
        // single() means the next reminder left one alarm, not two, and that alarm now carries the
        // one-day memento.
        val next = shadowOf(alarms.scheduledAlarms.single().operation).savedIntent
        assertEquals(AlarmScheduler.MEMENTO_ONE_DAY, next.getStringExtra(AlarmScheduler.MEMENTO))
    }

    @Test
    fun aRebootSchedulesThePendingReminderAgainButNotAPastOne() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(app)
        // 3,600,000 ms is one hour ahead, so this time is still pending when the broadcast
        // arrives.
        val at = System.currentTimeMillis() + 3_600_000
        preferences.edit().putLong("local_notification_time", at).putString("local_notification_memento", AlarmScheduler.MEMENTO_ONE_DAY).commit()
        // setPackage makes the broadcast explicit, so it reaches this app's receivers.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        val alarm = alarms.scheduledAlarms.single()
        // The stored time is used as it stands, not recomputed from the memento.
        assertEquals(at, alarm.triggerAtTime)
        assertEquals(AlarmScheduler.MEMENTO_ONE_DAY, shadowOf(alarm.operation).savedIntent.getStringExtra(AlarmScheduler.MEMENTO))

        // One millisecond in the past: the receiver must skip it.
        preferences.edit().putLong("local_notification_time", System.currentTimeMillis() - 1).commit()
        app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        // Still the one alarm from before, at the old time: the past time added nothing.
        assertEquals(at, alarms.scheduledAlarms.single().triggerAtTime)
    }
}

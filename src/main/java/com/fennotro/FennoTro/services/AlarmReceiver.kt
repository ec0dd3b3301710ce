/*
 * Handles the broadcasts that AlarmScheduler sets up to post a chain of local notifications. For
 * the notification action with a memento extra, and only while a FundModel stored under id -2
 * exists, it shows the message for that step, asks AlarmScheduler to schedule the next step and
 * logs an event. The steps go two hours, then one day, then two days, and the last step keeps
 * rescheduling itself. For any other action it unregisters itself once Realm shows a logged-in
 * user with a positive primary id.
 */
package com.FennoTro.FennoTro.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.services.braze.NotificationHelper
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.logging.BaseLogger

import io.realm.Realm

import org.koin.java.standalone.KoinJavaComponent

class AlarmReceiver: BroadcastReceiver(){
    /**
     * Resolved lazily through Koin on first use, so the system can create the receiver without
     * constructor arguments.
     */
    val sharedPreferences: SharedPreferences by KoinJavaComponent.inject(SharedPreferences::class.java)
    val logger: BaseLogger by KoinJavaComponent.inject(BaseLogger::class.java)

    /**
     * Taken once when the receiver is constructed and used only on the branch for actions other
     * than the notification action.
     */
    var personContextManager: SingletonPersonContextManager = SingletonPersonContextManager.getInstanceForViewModel()

    override fun onReceive(context: Context?, intent: Intent?) {
        // Without a context, intent or action there is nothing to match, so the broadcast is
        // ignored.
        if(context == null || intent == null || intent.action == null) return

        // Compared ignoring case, so an action of NOTIFICATION also matches.
        if(intent.action.equals(AlarmScheduler.ALARM_SERVICE_ACTION, true)){
            if(intent.extras != null && intent.hasExtra(AlarmScheduler.MEMENTO)){
                val memento = intent.getStringExtra(AlarmScheduler.MEMENTO)

                // Reminders are posted only while the campaign record exists; once it is gone no
                // next alarm is scheduled and the chain stops.
                if(hasOfflineCampaign() && memento != null){
                    when (memento) {
                        AlarmScheduler.MEMENTO_TWO_HOURS -> {
                            val message = context.getString(R.string.local_notification_after_two_hours)
                            NotificationHelper.createLocalDataNotification(context, message, AlarmScheduler.MEMENTO_TWO_HOURS)
                            AlarmScheduler(context, sharedPreferences).createPendingIntent(AlarmScheduler.MEMENTO_ONE_DAY)
                            logger.event("event_local_push_notification_received")
                        }
                        AlarmScheduler.MEMENTO_ONE_DAY -> {
                            val message = context.getString(R.string.local_notification_after_a_day)
                            NotificationHelper.createLocalDataNotification(context, message, AlarmScheduler.MEMENTO_ONE_DAY)
                            AlarmScheduler(context, sharedPreferences).createPendingIntent(AlarmScheduler.MEMENTO_TWO_DAYS)
                            logger.event("event_local_push_notification_received")
                        }
                        AlarmScheduler.MEMENTO_TWO_DAYS -> {
                            val message = context.getString(R.string.local_notification_after_two_days)
                            NotificationHelper.createLocalDataNotification(context, message, AlarmScheduler.MEMENTO_TWO_DAYS)
                            // Reschedules the same step instead of advancing, so from here a
                            // reminder repeats one day after each stored time for as long as the
                            // campaign record exists.
                            AlarmScheduler(context, sharedPreferences).createPendingIntent(AlarmScheduler.MEMENTO_TWO_DAYS)
                            logger.event("event_local_push_notification_received")
                        }
                    }
                }
            }
        } else if(Realm.getDefaultInstance().use { personContextManager.getLoggedInUserContext(RealmRepository(it)).primaryUserId > 0 }){
            unregister(context)
        }
    }

    private fun unregister(context: Context?) {
        context?.let { context.unregisterReceiver(this) }
    }

    private fun hasOfflineCampaign(): Boolean {
        return Realm.getDefaultInstance().use { realm ->
            val fundModel = RealmRepository(realm).getFirstById(FundModel::class.java, -2L)
            // The returned model's id is checked as well as null.
            fundModel != null && fundModel.id == -2L
        }
    }
}

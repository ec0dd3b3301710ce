/*
 * Schedules the local reminder alarms delivered to AlarmReceiver and records each scheduled time
 * and step in SharedPreferences. The receiver calls createPendingIntent with the next step. That
 * call reads the previously stored time, derives the next one with setSchedule, stores it and
 * replaces the single pending alarm. Because the next time is computed from the stored one and not
 * from now, each step is anchored to when the previous one was set to fire.
 */
package com.FennoTro.FennoTro.services

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import java.util.Calendar
import java.util.Locale

class AlarmScheduler {

    val context: Context
    /**
     * May be null; then no time is read or stored, and steps after the first count from the
     * current time.
     */
    val sharedPreferences: SharedPreferences?
    constructor(context: Context, sharedPreferences: SharedPreferences?){
        this.context = context
        this.sharedPreferences = sharedPreferences
    }

    companion object {
        const val MEMENTO = "memento"
        const val MEMENTO_TWO_HOURS = "two_hours"
        const val MEMENTO_ONE_DAY = "one_day"
        const val MEMENTO_TWO_DAYS = "two_days"
        // Indicates that service action will be a local push notification
        const val ALARM_SERVICE_ACTION = "notification"
        // Indicates that type of actions will be related around push notifications
        const val ALARM_SERVICE_TYPE = "local"
        //Helper for time duration setter
        const val SET_ONE_DAY = 1
        const val SET_TWO_DAYS = 2
        const val SET_TWO_HOURS = 2
    }

    /**
     * An empty or unknown memento falls to the else branch and starts the chain with a two-hour
     * alarm from now.
     */
    fun createPendingIntent(memento: String = "") {

        val alarmManager =  context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val myIntent = Intent(context, AlarmReceiver::class.java)
        myIntent.action = ALARM_SERVICE_ACTION
        myIntent.type = ALARM_SERVICE_TYPE
        val sharePrefTime = sharedPreferences?.getLong("local_notification_time", 0) ?: 0L

        lateinit var calendarTime: Calendar
        when (memento) {
            MEMENTO_ONE_DAY -> {
                myIntent.putExtra(MEMENTO, MEMENTO_ONE_DAY)
                // One day ahead minus two hours. From a stored 10:15, it fires at 08:15 the next day.
                calendarTime = setSchedule(SET_ONE_DAY, -2, sharePrefTime)
                setSharedPreferencesAlarm(calendarTime.timeInMillis, MEMENTO_ONE_DAY)
            }
            MEMENTO_TWO_DAYS -> {
                myIntent.putExtra(MEMENTO, MEMENTO_TWO_DAYS)
                // Exactly one day ahead, at the stored hour and minute.
                calendarTime = setSchedule(SET_ONE_DAY, 0, sharePrefTime)
                setSharedPreferencesAlarm(calendarTime.timeInMillis, MEMENTO_TWO_DAYS)
            }
            else -> {
                myIntent.putExtra(MEMENTO, MEMENTO_TWO_HOURS)
                // No start time is passed, so it counts from now: at 14:37:22 it yields 16:37:00,
                // with seconds and milliseconds cleared.
                calendarTime = setSchedule(0, SET_TWO_HOURS)
                setSharedPreferencesAlarm(calendarTime.timeInMillis, MEMENTO_TWO_HOURS)
            }
        }

        // Request code 0 and the same action, type and component give the same PendingIntent each
        // time, so FLAG_UPDATE_CURRENT swaps in the new memento and set() replaces any alarm
        // already pending for it.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // RTC_WAKEUP takes wall-clock milliseconds and may wake the device; set() lets the system
        // deliver the alarm later than the given time.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendarTime.timeInMillis, pendingIntent)
    }

    //Alternative createPendingIntent mthod that takes in preferd time
    fun createPendingIntent(memento: String = "", time: Long) {

        // Unlike the other overload, this one stores nothing in preferences, so a later chained
        // step still counts from the last time written there.
        val alarmManager =  context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val myIntent = Intent(context, AlarmReceiver::class.java)
        myIntent.action = ALARM_SERVICE_ACTION
        myIntent.type = ALARM_SERVICE_TYPE
        myIntent.putExtra(MEMENTO, memento)

        val pendingIntent = PendingIntent.getBroadcast(context, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent)
    }

    /**
     * commit() writes synchronously; with null preferences the whole chain of calls is skipped.
     */
    private fun setSharedPreferencesAlarm(time: Long, memento: String){
        sharedPreferences?.edit()?.
                putLong("local_notification_time",time)?.
                putString("local_notification_memento", memento)?.
                commit()
    }

    private fun setSchedule(numOfDays: Int = 0, numOfHours: Int = 0, timeStarted: Long = 0): Calendar {
        val calendar = Calendar.getInstance(Locale.getDefault())
        if(timeStarted > 0){
            calendar.timeInMillis = timeStarted
        } else {
            calendar.timeInMillis = System.currentTimeMillis()
        }
        // The calendar is lenient, so hours past 23 roll into the next day: 23:10 plus two hours
        // becomes 01:10 the following day.
        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY)+numOfHours)
        calendar.set(Calendar.MINUTE, (calendar.get(Calendar.MINUTE)))
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        //if days delay, set time in day value
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + numOfDays)
        return calendar
    }
}

/*
 * Lets the user pick, change or remove a service date and returns it to the calling screen as an
 * activity result. The incoming extra_service_date decides the first view: 0L (emptyDate) shows a
 * preview with an add button, and any other value opens the calendar at that date. Tapping add
 * sets the date to today and switches to the calendar. Picking a day updates serviceDate and the
 * label. The set button returns the date as an OK result, while the remove button returns OK with
 * no data.
 */
package com.FennoTro.FennoTro.feature.campaign.edit.view

import android.content.Intent
import android.os.Bundle
import android.widget.CalendarView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.ActivityAddServiceDateBinding
import com.FennoTro.FennoTro.feature.campaign.edit.viewmodel.AddServiceDateViewModel
import com.FennoTro.utils.DateFormatter
import org.koin.android.ext.android.inject
import java.util.Calendar
import kotlin.properties.Delegates

class AddServiceDateActivity : BaseActivity<ActivityAddServiceDateBinding>() {
    private val viewModel by inject<AddServiceDateViewModel>()
    /**
     * Captured once when the activity is created, it seeds the add button and the calendar's
     * bounds.
     */
    private val today = Calendar.getInstance().timeInMillis

    /**
     * Delegates.notNull throws if read before assignment, so setupView must set it from the intent
     * before either container is shown.
     */
    private var serviceDate by Delegates.notNull<Long>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(vb.addServiceAppBar.toolbar, getString(R.string.add_service_date_appbar_title))
        setupView()
    }

    private fun setupView() {
        serviceDate = intent.getLongExtra("extra_service_date", emptyDate)
        if (serviceDate == emptyDate) showPreview() else showSelectDate()
    }

    private fun setupPreviewServiceDateContainer() {
        vb.addServiceDateButton.setOnClickListener {
            serviceDate = today
            showSelectDate()
        }
    }

    private fun setupAddServiceDateContainer() {
        with(vb) {
            addServiceDateSelectedDate.text =
                DateFormatter().formatDatePatternString(serviceDate)

            addServiceDateCalendar.date = serviceDate
            // The bounds are computed from today rather than from the chosen date, so reopening
            // with an old date still gives the same range.
            addServiceDateCalendar.minDate = DateFormatter().getLastYearFrom(today)
            addServiceDateCalendar.maxDate = DateFormatter().getNextYearFrom(today)

            addServiceDateCalendar.setOnDateChangeListener { view: CalendarView, year: Int, month: Int, day: Int ->
                serviceDate = DateFormatter().getUtcTime(year, month, day)
                view.date = serviceDate
                addServiceDateSelectedDate.text =
                    DateFormatter().formatDatePatternString(serviceDate)
                viewModel.logMMEDateSelected()
            }

            // An OK result without a date tells the caller to clear it
            addServiceDateRemoveButton.setOnClickListener {
                setResult(RESULT_OK)
                finish()
            }

            setServiceDateButton.setOnClickListener {
                // If serviceDate is still 0L, no result is set, so the caller receives the default
                // cancelled result rather than a date.
                if (serviceDate != emptyDate) {
                    val data = Intent().putExtra("extra_service_date", serviceDate)
                    setResult(RESULT_OK, data)
                }
                finish()
            }
        }
    }

    private fun showPreview() {
        vb.addServiceDatePreviewContainer.show()
        vb.addServiceSelectDateContainer.hide()
        setupPreviewServiceDateContainer()
    }

    private fun showSelectDate() {
        vb.addServiceDatePreviewContainer.hide()
        vb.addServiceSelectDateContainer.show()
        setupAddServiceDateContainer()
    }

    companion object {
        private const val emptyDate = 0L
    }
}

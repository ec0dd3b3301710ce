/*
 * Lets the user edit email notification settings. The screen starts under a full-screen loader,
 * sets up the view model, then observes two streams. networkState drives the progress indicators,
 * the swipe-refresh spinner and the status messages. notification builds the list adapter and
 * subscribes it to the newsletter flag. The adapter calls enableOrDisableButtonSave through the
 * listener interface, and Save sends the adapter's current state to the view model. A load failure
 * shows a toast and closes the screen a second later.
 */
package com.FennoTro.FennoTro.feature.profile.notification.view

import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.extensions.disable
import com.FennoTro.FennoTro.base.extensions.enable
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.ActivityEmailNotificationBinding
import com.FennoTro.FennoTro.feature.profile.notification.viewmodel.EmailNotificationViewModel
import com.FennoTro.FennoTro.feature.profile.notification.viewmodel.EmailNotificationViewModel.LogEvent.BACK_BUTTON_CLICK
import com.FennoTro.FennoTro.feature.profile.notification.viewmodel.EmailNotificationViewModel.LogEvent.SAVE_CLICK
import com.FennoTro.services.api.response.NotificationsResponseV2
import com.FennoTro.utils.GFMToaster

import org.koin.android.ext.android.inject

class EmailNotificationActivity : BaseActivity<ActivityEmailNotificationBinding>(),
                                                EmailNotificationAdapter
                                                       .EmailNotificationContentItemListener {

  private var isClicked: Boolean = false
  val viewModel: EmailNotificationViewModel by inject()
  private var notificationFromExtra: NotificationsResponseV2? = null
  // Created only when the first notification arrives. enableOrDisableButtonSave and
  // onSaveButtonClick read it, so they must not run before then.
  private lateinit var adapter: EmailNotificationAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    showFullLoading()
    viewModel.setup(notificationFromExtra)
    setupView()
    initiateObservers()
    initiateListeners()
  }

  override fun onResume() {
    super.onResume()
    viewModel.logPageView()
    isClicked = false
  }


  override fun onBackPressed() {
    viewModel.logEvents(BACK_BUTTON_CLICK)
    // RESULT_OK is returned whether or not anything was saved.
    setResult(RESULT_OK)
    super.onBackPressed()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      viewModel.logEvents(BACK_BUTTON_CLICK)
      setResult(RESULT_OK)
      // This calls the superclass handler directly rather than this class's onBackPressed, so
      // BACK_BUTTON_CLICK is logged once, not twice.
      super.onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  // Save is enabled only while the adapter reports that its state warrants saving.
  override fun enableOrDisableButtonSave() {
    if (adapter.isSaveMustBeEnable()) {
      vb.appbar.appBarActionText.enable()
    } else {
      vb.appbar.appBarActionText.disable()
    }
  }

  private fun setupView() {
    setupToolbar(vb.appbar.toolbar, getString(R.string.email_notification_title))
    vb {
      swipeRefreshLayout.feedRecyclerView.itemAnimator = null
      appbar.appBarActionText.setText(R.string.save)
      bindSwipeRefreshLayout(swipeRefreshLayout.root)
      showProgress()
      appbar.appBarActionText.show()
      // Save stays visible but disabled until loaded data lets enableOrDisableButtonSave turn it
      // on.
      appbar.appBarActionText.disable()
    }
  }

  // Runs on every notification emission, so each emission replaces the adapter with a new one. The
  // view cache is sized to the campaign count, so 8 campaigns keep up to 8 off-screen rows bound.
  private fun setupRecyclerView(getCampaignsSize: Int) {
    vb.swipeRefreshLayout.apply {
      val manager = LinearLayoutManager(this@EmailNotificationActivity,
                                        RecyclerView.VERTICAL,
                                        false)
      adapter = EmailNotificationAdapter(this@EmailNotificationActivity,
                                         feedRecyclerView,
                                         this@EmailNotificationActivity,
                                         viewModel)
      adapter.setHasStableIds(true)
      feedRecyclerView.layoutManager = manager
      feedRecyclerView.adapter = adapter
      feedRecyclerView.setHasFixedSize(true)
      feedRecyclerView.setItemViewCacheSize(getCampaignsSize)
      // Consume touches on the list while a refresh is in progress
      feedRecyclerView.setOnTouchListener { _, _ -> this@EmailNotificationActivity.isRefreshing() }
    }
  }

  private fun initiateObservers() {
    observe(viewModel.networkState) {
      // A null state falls to the else branch. So does any status not listed, which hides the
      // loaders but leaves the refresh spinner as it was.
      when (it?.status) {
        NetworkState.NetworkStateStatus.RUNNING -> {
          showProgress()
        }
        NetworkState.NetworkStateStatus.SUCCESS -> {
          showMessage(it)
          hideProgress()
          hideFullLoading()
          setSwipeRefreshLayout(false)
        }
        NetworkState.NetworkStateStatus.ERROR -> {
          showMessage(it)
          hideProgress()
          hideFullLoading()
          setSwipeRefreshLayout(false)
        }
        NetworkState.NetworkStateStatus.EMPTY -> {
          showMessage(it)
          hideProgress()
          hideFullLoading()
          setSwipeRefreshLayout(false)
        }
        else -> {
          hideProgress()
          hideFullLoading()
        }
      }

      // After a successful save the button goes back to disabled, and it stays that way until the
      // adapter reports another change.
      if (it.detail == "SAVE_NOTIFICATION_SUCCESS") {
        vb.appbar.appBarActionText.disable()
      }
    }

    observe(viewModel.notification) {
      it?.run {
        onNotificationObserve(this)
      }
    }
  }

  private fun onNotificationObserve(response: NotificationsResponseV2) {
    with(viewModel) {
      setupRecyclerView(response.notifications.campaigns.size)
      // Earlier observers are dropped first, so only one newsletter subscription exists and it
      // writes to the adapter just created. Without this, each refresh would add another observer
      // bound to a stale adapter.
      fennoTroNewsLetter.removeObservers(this@EmailNotificationActivity)
      observe(fennoTroNewsLetter) {
        // Each newsletter value rebinds the adapter with the campaigns from this same response.
        adapter.setContent(hasNewsletter = it,
                           notifications = response.notifications.campaigns)
      }
      adapter.notifyDataSetChanged()
      enableOrDisableButtonSave()
      hideFullLoading()
    }
  }

  private fun initiateListeners() {
    vb.swipeRefreshLayout.root.setOnRefreshListener { viewModel.refresh() }
    vb.appbar.appBarActionText.setOnClickListener { onSaveButtonClick() }
  }

  private fun onSaveButtonClick() {
    viewModel.logEvents(SAVE_CLICK)
    // The adapter's toggle state and newsletter checkbox go to the view model, and the outcome
    // comes back as a networkState detail handled in showMessage.
    viewModel.save(adapter.returnActualState(), adapter.fennoTroNewsLetterChecked())
  }

  private fun showMessage(networkState: NetworkState) {
    // Known detail codes map to text. A load failure takes its own toast-and-close path and yields
    // null, as does any unknown detail.
    val message = when (networkState.detail) {
      "SAVE_NOTIFICATION_FAILURE" ->
        getString(R.string.email_notification_save_failure_message)
      "SAVE_NOTIFICATION_SUCCESS" ->
        getString(R.string.email_notification_save_success_message)
      "LOAD_NOTIFICATION_FAILURE" -> {
        onReceiveErrorLoad()
        null
      }
      else -> null
    }
    showMessage(message)
  }

  private fun onReceiveErrorLoad() {
    GFMToaster.create(this).showWithCustomLayout(getString(R.string.email_notification_load_fail_message),
                                                 Toast.LENGTH_LONG)
    // The delay gives the toast time to show before the screen closes. The no-argument Handler
    // posts to the looper of the thread that creates it.
    Handler().postDelayed({ finish() }, ERROR_LOAD_TOAST_DURATION)
  }

  private fun setSwipeRefreshLayout(refresh: Boolean) {
    vb.swipeRefreshLayout.root.isRefreshing = refresh
  }

  private companion object {
    /**
     * The delay in milliseconds between the load-failure toast and finish().
     */
    const val ERROR_LOAD_TOAST_DURATION = 1000L
  }
}

/*
 * Screen where the user pastes a video link and submits it. Typing enables the submit button and
 * clears any error styling. The button hands the text and the co flag to the injected presenter,
 * which calls back displayInvalidLinkError on failure. onCreate must build and inject the Dagger
 * component before calling presenter.setView and bindControls, because both use the presenter.
 * When a display-media result arrives, the screen passes its result code to its own caller and
 * closes.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.databinding.IaActivityVideoLinkBinding
import com.FennoTro.FennoTro.ia_ui.InternetConnectionAwareActivity
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.services.NavigationService
import javax.inject.Inject

class VideoLinkActivity: InternetConnectionAwareActivity(), IVideoLinkView
{
  @Inject
  lateinit var presenter: IVideoLinkPresenter
  
  private lateinit var vb: IaActivityVideoLinkBinding
  
  lateinit var component : VideoLinkComponent
  
  // Read from the "is_co" extra and stays false when that extra is absent; it is forwarded
  // unchanged with every submission.
  private var isCo = false
  
  override fun onCreate(savedInstanceState: Bundle?)
  {
    super.onCreate(savedInstanceState)
    
    vb = IaActivityVideoLinkBinding.inflate(layoutInflater)
    
    setContentView(vb.root)
    
    // Builds the per-activity graph from the application's component plus this screen's modules;
    // it must exist before inject fills the presenter field.
    component = DaggerVideoLinkComponent.builder()
      .dataModule(DataModule(this))
      .applicationComponent((application as FennoTroApplication).component)
      .videoLinkModule(VideoLinkModule(this))
      .build()
    
    component.inject(this)
    
    if(intent.hasExtra("is_co"))
    {
      isCo = intent.getBooleanExtra("is_co",false)
    }
    
    presenter.setView(this)
    
    bindControls()
    
    // The header view is cast to Toolbar to act as the action bar, with a blank title and an up
    // arrow that onOptionsItemSelected turns into finish.
    setSupportActionBar(vb.videoLinkHeader as Toolbar?)
    supportActionBar?.title = ""
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
  }
  
  override fun onOptionsItemSelected(item: MenuItem): Boolean
  {
    return when(item.itemId)
    {
      android.R.id.home ->
      {
        finish()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }
  
  private fun bindControls()
  {
    vb.videoLinkSubmitButton.setOnClickListener {
      presenter.submitLink(vb.videoLinkField.text.toString(), isCo)
    }
    
    vb.videoLinkField.addTextChangedListener(object : TextWatcher
    {
      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int)
      {
        // Submit stays disabled whenever the field is empty, for example after deleting the last
        // character. Any edit also restores the green background and hides the error, undoing
        // displayInvalidLinkError.
        vb.videoLinkSubmitButton.isEnabled = text != null && text.isNotEmpty()
  
        vb.videoLinkField.setBackgroundResource(R.drawable.cornered_field_bg_green)
        vb.videoLinkErrorText.visibility = View.GONE
      }
      
      override fun afterTextChanged(s: Editable?)
      {
      }
      
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
      {
      }
    })
    
  }
  
  // Left empty, so network changes do not alter this screen.
  override fun showNetworkStatus(isNetworkAvailable: Boolean)
  {
  }
  
  override fun displayInvalidLinkError()
  {
    vb.videoLinkErrorText.visibility = View.VISIBLE
    vb.videoLinkErrorText.text = getString(R.string.video_link_invalid)
    vb.videoLinkField.setBackgroundResource(R.drawable.cornered_field_bg_red)
  }
  
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
  {
    // Only the display-media request is relayed: its result code goes to this screen's caller and
    // the screen finishes. Other request codes just reach the superclass.
    if(requestCode == NavigationService.RequestCodes.REQUEST_CODE_DISPLAY_MEDIA)
    {
      setResult(resultCode)
      finish()
    }
    
    super.onActivityResult(requestCode, resultCode, data)
  }
  
}

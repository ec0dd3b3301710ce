/*
 * Activity that shows a single posted update. onCreate builds a Dagger component from the
 * application component and this screen's modules, then injects the presenter. It sets up the
 * toolbar, attaches itself as the view and asks the presenter to bind the update id from the
 * intent. The presenter then calls back into displayImages and displayText, which fill up to three
 * image slots and the text view.
 */
package com.FennoTro.FennoTro.ia_ui.video_updates

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.ia_ui.InternetConnectionAwareActivity
import com.FennoTro.FennoTro.injection.DataModule
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso

import javax.inject.Inject

class UpdatePostedActivity : InternetConnectionAwareActivity(), IUpdatePostedView {

    /**
     * Built in onCreate, so it cannot be used before onCreate runs.
     */
    lateinit var component: UpdatePostedComponent

    @Inject lateinit var presenter: IUpdatePostedPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ia_activity_update_posted)
        // The component is built and injected before the presenter is touched. Otherwise the
        // lateinit presenter would not yet be set.
        component = DaggerUpdatePostedComponent.builder()
                .applicationComponent((application as FennoTroApplication).component)
                .updatePostedModule(UpdatePostedModule(this))
                .dataModule(DataModule(this))
                .build()
        component.inject(this)

        setSupportActionBar(findViewById<Toolbar>(R.id.update_posted_toolbar))
        val actionbar = supportActionBar
        if (actionbar != null) {
            actionbar.title = resources.getString(R.string.new_update)
            actionbar.setDisplayHomeAsUpEnabled(true)
        }

        // The view is attached before bindUpdate, because binding calls display methods on the
        // view right away.
        presenter.setView(this)
        // The update id comes from the "update_posted_id" extra and falls back to 0 when the extra
        // is absent.
        presenter.bindUpdate(intent.getIntExtra("update_posted_id",0))
    }

    /**
     * Home finishes the activity. Every item, home or not, is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    override fun showNetworkStatus(isNetworkAvailable: Boolean) {

    }

    /**
     * Each of the three image slots becomes visible only when a URL exists for it. For example,
     * two URLs show the main and second images and leave the third untouched. Any URLs past the
     * third are ignored.
     */
    override fun displayImages(imageUrls: List<String>) {
        if (!imageUrls.isEmpty()) {
            findViewById<RoundedImageView>(R.id.update_main_image).visibility = View.VISIBLE
            Picasso.with(this).load(imageUrls[0]).into(findViewById<RoundedImageView>(R.id.update_main_image))
        }
        if (imageUrls.size > 1) {
            findViewById<RoundedImageView>(R.id.update_second_image).visibility = View.VISIBLE
            Picasso.with(this).load(imageUrls[1]).into(findViewById<RoundedImageView>(R.id.update_second_image))
        }
        if (imageUrls.size > 2) {
            findViewById<RoundedImageView>(R.id.update_third_image).visibility = View.VISIBLE
            Picasso.with(this).load(imageUrls[2]).into(findViewById<RoundedImageView>(R.id.update_third_image))
        }
    }

    override fun displayText(text: String) {
        var updateText = findViewById<TextView>(R.id.update_text)
        updateText.setText(text)
    }

    override fun displayVideo(videoUrl: String) {

    }
}

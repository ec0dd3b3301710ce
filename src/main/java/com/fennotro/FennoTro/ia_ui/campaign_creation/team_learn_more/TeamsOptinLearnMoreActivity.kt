/*
 * Screen that lazily builds and caches its Dagger component, injects a logger, records an
 * impression event, and closes with a slide-down animation when the cancel image is tapped.
 */
package com.FennoTro.FennoTro.ia_ui.campaign_creation.team_learn_more

import android.os.Bundle
import android.widget.ImageView

import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity
import com.FennoTro.logging.BaseLogger

import javax.inject.Inject

class TeamsOptinLearnMoreActivity: SwipeBackBaseActivity() {

    private var component: TeamsLearnMoreComponent? = null

    @Inject
    lateinit var logger: BaseLogger

    /**
     * Built on the first call from the application's component and a module holding this activity,
     * then reused, so later calls return the same component.
     */
    internal fun component(): TeamsLearnMoreComponent? {

        if(component == null) {
            component = DaggerTeamsLearnMoreComponent.builder()
                    .applicationComponent((application as FennoTroApplication).component)
                    .teamsOptinLeanMoreModule(TeamsOptinLeanMoreModule(this))
                    .build()
        }

        return component
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_team_learn_more)
        val component = component()!!
        // Must run before the logger is used, since a lateinit field throws if read unset.
        component.inject(this)
        logger.event("team_learn_more_impression")

        findViewById<ImageView>(R.id.cancel).setOnClickListener {
            finish()
            overridePendingTransition(R.anim.stay, R.anim.slide_down)
        }
    }

    override fun onActivityDestroy() {

    }
}

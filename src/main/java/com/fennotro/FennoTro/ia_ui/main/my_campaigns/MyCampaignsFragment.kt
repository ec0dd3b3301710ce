/*
 * Lists campaigns in a swipe-to-refresh RecyclerView as the view half of an MVP pair with
 * IMyCampaignsPresenter. onCreateView injects dependencies and attaches itself to the presenter;
 * onActivityCreated then wires the controls and asks for data with network false, and every
 * onResume asks again with network true. The presenter pushes results back through updateFunds and
 * the toggle methods, which refill the same funds list the adapter was built with. Tapping a row
 * logs an event, records the selection with the presenter, and opens either the manage screen or
 * the create flow depending on whether the fund is launched.
 */
package com.FennoTro.FennoTro.ia_ui.main.my_campaigns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.controls.SimpleDividerItemDecoration
import com.FennoTro.FennoTro.ia_ui.main.MainActivity
import com.FennoTro.FennoTro.ia_ui.mvp.MVPBaseFragment
import com.FennoTro.FennoTro.services.GFMUtils
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.melnykov.fab.FloatingActionButton

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

class MyCampaignsFragment : MVPBaseFragment(), IMyCampaignsView {

    companion object {
        private val TAG: String = MyCampaignsFragment::class.java.simpleName
    }

    @Inject lateinit var campaignsPresenter: IMyCampaignsPresenter
    @Inject lateinit var realmRepository: RealmRepository
    @Inject lateinit var logger: BaseLogger

    lateinit var rootView: View

    //region Member Variables
    private val maxCampaignCount    = 50

    private var layoutManager: LinearLayoutManager? = null
    private var myCampaignsRecyclerAdapter: MyCampaignsRecyclerAdapter? = null
    /**
     * Passed to the adapter when it is built; updateFunds refills this same list in place rather
     * than replacing it.
     */
    private var funds: MutableList<FundModel>   = ArrayList()
    //endregion

    //region Activity hooks
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.ia_fragment_my_campaigns, container, false)
        (activity as MainActivity?)?.component()?.inject(this)
        // Injection must run before this line, because campaignsPresenter is lateinit and reading
        // it uninjected would throw.
        campaignsPresenter.setView(this)
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // bindControls relies on requireView, which only works once onCreateView has returned the
        // root view.
        bindControls()
    }

    override fun onResume() {
        super.onResume()
        // Every resume shows the spinner and reloads with network true, so coming back to the
        // screen refreshes the list.
        setSwipeRefreshLayout(true)
        campaignsPresenter.rebindData(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the presenter's loads stops a late result from reaching the destroyed view.
        campaignsPresenter.onActivityDestroy()
    }
    //endregion

    //region Control setup
    fun bindControls() {

        // The same brand colour is passed three times so the spinner stays a single colour.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeResources(R.color.gfm_brand_green, R.color.gfm_brand_green, R.color.gfm_brand_green)
        setSwipeRefreshLayout(true)

        // The button may be absent from the layout; when present it is tied to the list's
        // scrolling.
        val fab: FloatingActionButton? = requireView().findViewById(R.id.fab)
        fab?.let {
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.feed_recycler_view)
            it.attachToRecyclerView(recyclerView!!)
        }

        requireView().findViewById<TextView>(R.id.action_start_campaign).setOnClickListener{
            startCampaign()
        }

        requireView().findViewById<FloatingActionButton>(R.id.fab)?.apply {
            this.setOnClickListener {
                startCampaign()
            }
        }

        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        this.requireView().findViewById<RecyclerView>(R.id.feed_recycler_view).layoutManager = this.layoutManager
        this.requireView().findViewById<RecyclerView>(R.id.feed_recycler_view).addItemDecoration(SimpleDividerItemDecoration(activity!!))

        // activity!! throws if the fragment is detached when the controls are bound.
        myCampaignsRecyclerAdapter = MyCampaignsRecyclerAdapter(activity!!, this.funds, this.logger)
        myCampaignsRecyclerAdapter?.setCampaignSelectListener(object: MyCampaignsRecyclerAdapter.CampaignSelectListener {
            override fun onSelected(fundModel: FundModel) {
                val meta: MutableMap<String, Any> = HashMap()
                meta["campaign_id"] = fundModel.id
                logger.eventWithMeta("campaign_selected", meta)
                campaignsPresenter.updateSelectedFund(fundModel.id)
                if (fundModel.is_launched()) {
                    // With no current user the id falls back to 0L, and that 0 is what isCo,
                    // isBeneficiaryOnlyofFund and isCoOrBene receive.
                    val userId = campaignsPresenter.currentUser?.id ?: 0L
                    val isCoOrBene = fundModel.isCoOrBene(userId)
                    // The last argument, is_team_member, is true only when the user holds neither
                    // role that isCoOrBene checks.
                    launchManageCampaign(fundModel.url, fundModel.isCo(userId), fundModel.isBeneficiaryOnlyofFund(userId), !isCoOrBene)
                } else {
                    // Funds not yet launched resume the creation flow by id instead of opening the
                    // manage screen.
                    launchCreateCampaignFlowFromIncompleteCampaign(fundModel.id)
                }
            }
        })
        this.requireView().findViewById<RecyclerView>(R.id.feed_recycler_view).adapter = myCampaignsRecyclerAdapter

        // The first load, with network false, runs after the adapter is attached so its result has
        // a list to fill.
        campaignsPresenter.rebindData(false)

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            // Pull-to-refresh reloads with network true; updateFunds later turns the spinner off.
            campaignsPresenter.rebindData(true)
        }

    }
    //endregion


    fun startCampaign() {
        logger.event("start_campaigns_clicked")
        // context!! throws if the fragment is no longer attached when the button is tapped.
        GFMUtils.startCampaign(this.realmRepository, this.context!!)
    }

    override fun updateFunds(fundModels: List<FundModel>) {
        // Any delivered result ends the refresh spinner, whether or not the list changed.
        setSwipeRefreshLayout(false)
        myCampaignsRecyclerAdapter?.let { adapter ->
            funds.clear()
            adapter.notifyDataSetChanged()
            funds.addAll(fundModels)
            // An empty result shows the empty-state layout; a single row is enough to hide it.
            toggleEmptyState(funds.size == 0)
            // The button is shown only while there is at least one campaign and fewer than the maximum
            val validFunds = (1 until maxCampaignCount).contains(funds.size)
            // With 0 funds or with 50 or more the range check is false and the button hides; with
            // 1 or with 49 it shows.
            this.toggleFloatingActionButton(validFunds)
            adapter.notifyItemInserted(adapter.itemCount)
        }
    }

    override fun setSwipeRefreshLayout(refreshing: Boolean) {
        val swipeRefreshLayout = this.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout?.apply {
            this.isRefreshing = refreshing
        }
    }

    override fun toggleFloatingActionButton(visible: Boolean) {
        this.requireView().findViewById<FloatingActionButton>(R.id.fab).apply {
            this.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun toggleEmptyState(visible: Boolean) {
        val emptyStateCampaignsLayout = this.requireView().findViewById<ConstraintLayout>(R.id.emptyStateCampaignsLayout)
        emptyStateCampaignsLayout?.apply {
            this.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Both launch helpers do nothing when the fragment has no activity, so a tap during detachment
     * opens no screen.
     */
    fun launchManageCampaign(fund_url: String, is_co: Boolean, is_Bene: Boolean, is_team_member: Boolean) {
        activity?.let {
            NavigationService.launchManageCampaign(it, fund_url, is_co, is_Bene, is_team_member)
        }
    }

    fun launchCreateCampaignFlowFromIncompleteCampaign(fund_id: Long) {
        activity?.let {
            NavigationService.launchCreateCampaignFlowFromIncompleteCampaign(it, fund_id)
        }
    }

}

/*
 * Supplies the four main tabs (home, notifications, fundraiser management, profile) to a pager,
 * creating each fragment on first request and handing back the same instance afterwards. Only the
 * visible fragment is resumed, because of the chosen pager behavior.
 */
package com.FennoTro.FennoTro.ia_ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.FennoTro.FennoTro.feature.main.manage.view.ManageFundraiserListFragment
import com.FennoTro.FennoTro.feature.profile.view.ProfileFragment
import com.FennoTro.FennoTro.ia_ui.main.home.HomeFragment
import com.FennoTro.FennoTro.ia_ui.main.notification.NotificationFragment

class MainTabsPageAdapter(fm: FragmentManager, private val numOfTabs: Int) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var homeFragment: HomeFragment? = null
    private var notificationFragment: NotificationFragment? = null
    private var meFragment: ManageFundraiserListFragment? = null
    private var profile: ProfileFragment? = null

    /**
     * Positions 0 to 3 map to fixed tabs. Any other position returns the cached home fragment, so
     * out-of-range requests never throw.
     */
    override fun getItem(position: Int): Fragment {
        var fragment: Fragment
        when (position) {
            0 -> {
                // The elvis-plus-apply form creates the fragment and stores it in its field in one
                // step; later calls for this position return the stored instance.
                fragment = homeFragment ?: HomeFragment().apply { homeFragment = this }
            }
            1 -> {
                fragment = notificationFragment ?: NotificationFragment().apply { notificationFragment = this }
            }
            2 -> {
                fragment = meFragment ?: ManageFundraiserListFragment().apply { meFragment = this }
            }
            3 -> {
                fragment = profile ?: ProfileFragment().apply { profile = this }
            }
            else -> {
                fragment = homeFragment ?: HomeFragment().apply { homeFragment = this }
            }
        }

        return fragment
    }

    /**
     * The page count comes from the constructor, not from the four positions handled in getItem.
     */
    override fun getCount(): Int {
        return numOfTabs
    }
}

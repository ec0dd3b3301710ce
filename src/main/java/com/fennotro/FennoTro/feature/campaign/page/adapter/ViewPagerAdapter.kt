/*
 * Gives a ViewPager2 one page per fragment in the fixed list and hands back the stored instances
 * rather than creating new ones.
 */
package com.FennoTro.FennoTro.feature.campaign.page.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(
    private val items: List<Fragment>,
    private val activity: AppCompatActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = items[position]

}

package com.fennotro.discover.ui.fragment

import androidx.fragment.app.Fragment
import com.fennotro.discover.util.imageloader.ImageLoader

/**
 * Named by the Hilt component, which injects its image loader; no route of the program opens it
 * (the discover route is the DiscoverScreen composable).
 */
class NearbyCampaignsFragment : Fragment() {
    lateinit var imageLoader: ImageLoader
}

package com.fennotro.model

/** An entry of the discover lists: a fundraiser, a category list, a location or the nearby group. */
interface RecyclerViewItem

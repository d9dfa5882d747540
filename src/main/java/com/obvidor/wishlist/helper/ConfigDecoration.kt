package com.obvidor.wishlist.helper

/**
 * Settings for RecyclerItemMarginDecoration: the outer margin, the gap between items, the layout and
 * its orientation.
 */
class ConfigDecoration(
    listSpaceLeft: Int,
    listSpaceRight: Int,
    configManager: RecyclerLayoutManager,
    configOrientation: Orientation,
    val spanCount: Int = 1,
    val isBottomMarginEnabled: Boolean = true
) {
    val mRecyclerMargin: Int = listSpaceLeft
    val mItemMiddleMargin: Int = listSpaceRight
    val layoutManager: RecyclerLayoutManager = configManager
    val orientation: Orientation = configOrientation
}

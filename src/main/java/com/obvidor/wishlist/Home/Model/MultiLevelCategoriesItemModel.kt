/*
 * Pairs a nullable category with the nesting level handed to the multi-level list item.
 */
package com.obvidor.wishlist.Home.Model

import com.obvidor.wishlist.Category.model.CategoryDataModel
import com.multilevelview.models.RecyclerViewItem

class MultiLevelCategoriesItemModel(level:Int):RecyclerViewItem(level) {
    var categoryModel:CategoryDataModel? = null
    /**
     * Starts false, so each item begins collapsed.
     */
    var isCategoryExpanded = false
}

/*
 * Holds the intro page list and its IntroAdapter so both persist with the ViewModel;
 * updateIntroList pushes the current list into the adapter.
 */
package com.obvidor.wishlist.intro.view_model

import androidx.lifecycle.ViewModel
import com.obvidor.wishlist.intro.adapter.IntroAdapter
import com.obvidor.wishlist.intro.model.IntroItemModel

class IntroViewModel : ViewModel() {
    var arrIntroItem = ArrayList<IntroItemModel?>()
    var adapterIntroItem = IntroAdapter()

    fun updateIntroList() {
        adapterIntroItem.setData(arrIntroItem)
    }

}

/*
 * Lets the user pick values within one filter group, with the adapter toggling flags directly in
 * AppController.instance.arrListFilter. The caller must place its filter list there before
 * launching. Done hands that shared list back under "arrListSelected" with RESULT_OK, while back
 * finishes without a result.
 */
package com.obvidor.wishlist.FilterActivity.Activity

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.obvidor.wishlist.FilterActivity.Adapter.FilterBrandsAdapter
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityFilterBrandBinding
import com.obvidor.wishlist.helper.AppController
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Global

/**
 * Values of one filter group; rows toggle isSelected in AppController.instance.arrListFilter
 * directly. Done hands the shared list back as "arrListSelected"; back leaves without a result.
 */
class FilterBrandActivity : BaseActivity() {
    lateinit var binding: ActivityFilterBrandBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_brand)

        binding.txtToolbarHeader.text = intent.getStringExtra("toolbarHeader")
        binding.txtToolbarHeader.typeface = Global.fontBold
        binding.txtDone.typeface = Global.fontRegular
        // The group's index in the shared list arrives as text; without the extra the adapter
        // receives "0", the first group.
        binding.rvFilterBrand.adapter =
            FilterBrandsAdapter(this, intent.getStringExtra("brandsPositionInFilterArray") ?: "0")

        binding.ivBack.setOnClickListener { finish() }
        binding.txtDone.setOnClickListener {
            val returnIntent = Intent()
            // The result carries the shared list object itself, so the caller gets back exactly
            // the toggles made here.
            returnIntent.putExtra("arrListSelected", AppController.instance.arrListFilter as java.io.Serializable?)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }
}

/*
 * Hosts a navigation graph on one screen and opens the fragment chosen by the string code in the
 * "fragType" intent extra, passing the other extras on as a Bundle. onCreate sets the content
 * view, reads the extras into the string fields, styles the toolbar, navigates, then wires the
 * toolbar buttons. The later steps read the fields that the extras step fills, so that step must
 * run first. The same code also decides the toolbar icons and what they do on click, so both
 * places change together when a code is added.
 */
package com.obvidor.wishlist.fragment_viewer.view

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityFragmentViewerBinding
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global

class FragmentViewerActivity : BaseActivity() {

    /**
     * Assigned first in onCreate, because getIntentData already writes to its toolbar views.
     */
    private lateinit var binding: ActivityFragmentViewerBinding
    /**
     * Code from "fragType". Six values pick a destination in initializeFields; only "T" and "W"
     * change the toolbar icons and clicks.
     */
    private var type: String = ""
    private var strID: String = ""
    private var strTierID: String = ""
    private var strImage: String = ""
    private var strCollectionID: String = ""
    private var strBrandID: String = ""
    private var strCategoryID: String = ""
    private var strBrandHeader: String = ""
    private var strBrandDesc: String = ""
    private var strBrandBanner: String = ""
    private var strIsInWishlist: String = ""

    /**
     * Resolved lazily on first use in initializeFields, after setContentView has inflated the
     * fragmentViewer view that holds the controller.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(
            this,
            R.id.fragmentViewer
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fragment_viewer)
        getIntentData()
        initializeToolbar()
        initializeFields()
        onClickListener()
    }

    /**
     * For "T", back shows a home icon, the two slots become share and search, and the brand logo
     * replaces the text header. "W" only swaps the first slot to help. Every other code hides the
     * logo and shows the header text.
     */
    private fun initializeToolbar() {
        if (type == "T") {
            binding.layoutToolbar.ivBack.setImageResource(R.drawable.ic_home_svg)
            binding.layoutToolbar.ivImgOne.setImageResource(R.drawable.ic_share)
            binding.layoutToolbar.ivImgTwo.setImageResource(R.drawable.ic_search)
            binding.layoutToolbar.txtToolbarHeader.visibility = View.GONE
            binding.layoutToolbar.ivToolbarBrandLogo.visibility = View.VISIBLE
        } else if (type == "W") {
            binding.layoutToolbar.ivImgOne.setImageResource(R.drawable.ic_help)
        } else {
            binding.layoutToolbar.ivToolbarBrandLogo.visibility = View.GONE
            binding.layoutToolbar.txtToolbarHeader.visibility = View.VISIBLE
        }
        binding.layoutToolbar.ivBack.visibility = View.VISIBLE
    }

    /**
     * Each extra overwrites its field only when it is present and non-empty, so a missing or empty
     * extra leaves the "" default. The "strID" extra lands in strCollectionID.
     */
    private fun getIntentData() {
        if (intent.getStringExtra("fragType")?.isNotEmpty() == true) {
            type = intent.getStringExtra("fragType") ?: ""
        }
        if (intent.getStringExtra("strHeader")?.isNotEmpty() == true) {
            binding.layoutToolbar.txtToolbarHeader.text =
                Extensions.capitaliseEachWord(intent.getStringExtra("strHeader") ?: "")
        }
        if (intent.getStringExtra("strID")?.isNotEmpty() == true) {
            strCollectionID = intent.getStringExtra("strID") ?: ""
        }
        if (intent.getStringExtra("strTierID")?.isNotEmpty() == true) {
            strTierID = intent.getStringExtra("strTierID") ?: ""
        }
        if (intent.getStringExtra("brandID")?.isNotEmpty() == true) {
            strBrandID = intent.getStringExtra("brandID") ?: ""
        }
        if (intent.getStringExtra("strCategoryID")?.isNotEmpty() == true) {
            strCategoryID = intent.getStringExtra("strCategoryID") ?: ""
        }
        if (intent.getStringExtra("brand_image")?.isNotEmpty() == true) {
            // The logo is sized from 225.0 and 15.0 through Global.getDimenVallue before the image
            // is loaded into it.
            binding.layoutToolbar.ivToolbarBrandLogo.layoutParams.width = Global.getDimenVallue(this, 225.0).toInt()
            binding.layoutToolbar.ivToolbarBrandLogo.layoutParams.height = Global.getDimenVallue(this, 15.0).toInt()
            strImage = intent.getStringExtra("brand_image") ?: ""
            Global.loadImagesUsingCoil(
                this,
                strImage,
                binding.layoutToolbar.ivToolbarBrandLogo
            )
        }
        if (intent.getStringExtra("header_text")?.isNotEmpty() == true) {
            strBrandHeader = intent.getStringExtra("header_text") ?: ""
        }
        if (intent.getStringExtra("brand_description")?.isNotEmpty() == true) {
            strBrandDesc = intent.getStringExtra("brand_description") ?: ""
        }
        if (intent.getStringExtra("brand_banner")?.isNotEmpty() == true) {
            strBrandBanner = intent.getStringExtra("brand_banner") ?: ""
        }
        if (intent.getStringExtra("strIsInWishlist")?.isNotEmpty() == true) {
            strIsInWishlist = intent.getStringExtra("strIsInWishlist") ?: ""
        }
    }

    /**
     * "B" and "CP" pass an "isFrom" equal to their own code. "CP" and "T" open the same collection
     * destination with different keys; only "T" adds isFromBrandsWithTiers "yes". For example,
     * "CP" with strID "12" and no brandID sends strCollectionID "12" and an empty strBrandID. An
     * unlisted or empty code navigates nowhere from here.
     */
    private fun initializeFields() {
        when (type) {
            "W" -> navController.navigate(R.id.navigation_wishlist)
            "B" -> {
                val bundle = Bundle()
                bundle.putString("isFrom", "B")
                navController.navigate(R.id.navigation_brands, bundle)
            }

            "CAT" -> navController.navigate(R.id.navigation_categories)
            "C" -> navController.navigate(R.id.navigation_cart_wishlist)
            "CP" -> {
                val bundle = Bundle()
                bundle.putString("isFrom", "CP")
                bundle.putString("strCollectionID", strCollectionID)
                bundle.putString("strBrandID", strBrandID)
                bundle.putString("strCategoryID", strCategoryID)
                navController.navigate(R.id.navigation_collection_page_in_page, bundle)
            }
            "T" -> {
                val bundle = Bundle()
                bundle.putString("strBrandID", strBrandID)
                bundle.putString("strTierID", strTierID)
                bundle.putString("strCategoryID", strCategoryID)
                bundle.putString("isFromBrandsWithTiers", "yes")
                bundle.putString("brand_banner", strBrandBanner)
                bundle.putString("header_text", strBrandHeader)
                bundle.putString("brand_description", strBrandDesc)
                bundle.putString("strIsInWishlist", strIsInWishlist)
                navController.navigate(R.id.navigation_collection_page_in_page, bundle)
            }
        }

        navController.addOnDestinationChangedListener { _, destination, _ ->
        }
    }

    private fun onClickListener() {
        // Closes the activity for every code, including "T" where the icon is home.
        binding.layoutToolbar.ivBack.setOnClickListener {
            finish()
        }
        // Under "W" this opens the same help sheet as the first slot; codes other than "T" and "W"
        // ignore the click.
        binding.layoutToolbar.ivImgTwo.setOnClickListener {
            if (type == "T") {
                AppNavigation.navigateToSearch(this, strBrandID)
            } else if (type == "W") {
                Dialogs.helpBottomSheetDialog(this)
            }
        }
        binding.layoutToolbar.ivImgOne.setOnClickListener {
            // Any share value whose extra was missing is sent as an empty string.
            if (type == "T") {
                val strDesc = getString(R.string.share_text)
                shareDetails(
                    "BR",
                    "",
                    strDesc,
                    strBrandBanner,
                    strBrandID,
                    strTierID,
                    strImage,
                    strBrandBanner,
                    strBrandHeader,
                    strBrandDesc
                )
            } else if (type == "W") {
                Dialogs.helpBottomSheetDialog(this)
            }
        }
    }
}

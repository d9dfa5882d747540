package com.obvidor.wishlist.ProductDetail.Acitivity

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Home.repositories.CartListRepository
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityProductDetailsBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global

class ProductDetailsActivity : BaseActivity() {

    lateinit var binding: ActivityProductDetailsBinding
    private lateinit var cartRepository: CartListRepository
    lateinit var productsDBHelper: DBHelper
    lateinit var strIso3CurrencyCode: String
    var strProductID = ""
    private var productImageHeight: Int? = 0
    private var strEntryPoint: String = ""
    private var isFromBranch: Boolean = false
    private var isFromWishList: Boolean = false

    private fun sceneTransition() {
        // The name must match the shared element name used by the launching screen, or the image
        // will not animate across.
        binding.imgTransitionView.transitionName = "imgProduct"
        if (intent.hasExtra("strProductImage") && intent.getStringExtra("strProductImage") != null) {
            val strImageURL = intent.getStringExtra("strProductImage")
            binding.imgTransitionView.visibility = View.VISIBLE
            // Any URL containing ".gif" anywhere, including in a query string, goes to the GIF
            // loader.
            if (strImageURL != null && strImageURL.contains(".gif")) {
                Global.loadGifUsingCoil(this, strImageURL, binding.imgTransitionView)
            } else {
                Global.loadImagesUsingCoil(this, strImageURL, binding.imgTransitionView)
            }
        }
        // This runs even when no image extra is present, so a postponed enter transition is never
        // left waiting.
        startPostponedEnterTransition()
    }

    @SuppressLint("WrongConstant")
    private fun initializeFields() {
        onBackPressCallBack()
        cartRepository = CartListRepository()
        strIso3CurrencyCode = Global.getISO3Code(
            Global.getStringFromSharedPref(
                this@ProductDetailsActivity,
                Constants.PREFS_CURRENCY_EN
            )
        )
        productsDBHelper = DBHelper(this@ProductDetailsActivity)
        if (intent.hasExtra("strProductID"))
            // This throws if the extra is present but null or not a String.
            strProductID = intent.getStringExtra("strProductID")!!

        // When the extra is absent, the entry point defaults to "Browse".
        strEntryPoint =
            if (intent.hasExtra("isFrom")) intent.getStringExtra("isFrom")!! else "Browse"

        // Only the presence of the extra matters; its value is ignored.
        if (intent.hasExtra("Wishlist")) {
            isFromWishList = true
        }
        // Only the String "true" counts; a Boolean extra reads as null here and gives false.
        isFromBranch = (intent.hasExtra("isFromBranch")
                && intent.getStringExtra("isFromBranch") == "true")
        // The 480 value is scaled by getDimenVallue and then truncated to whole pixels.
        productImageHeight = Global.getDimenVallue(this, 480.00).toInt()
        Extensions.init(
            binding.layoutEmpty,
            getString(com.obvidor.wishlist.R.string.label_no_product_found),
            null,
            getString(com.obvidor.wishlist.R.string.go_back),
            true,
            object : CommonInterfaceClickEvent {
                override fun onEmptyLayoutClick() {
                    // The button goes through the back dispatcher, so it takes the same path as
                    // the back callback registered above.
                    onBackPressedDispatcher.onBackPressed()
                }
            },
            false
        )

        val lpView = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            productImageHeight!!
        )
        binding.viewPager.layoutParams = lpView
        // The OR keeps the existing paint flags and adds strikethrough for the old price.
        binding.txtProductRegularPrice.paintFlags =
            binding.txtProductRegularPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        val slideInAnim = AnimationUtils.loadAnimation(this, R.anim.popup_show)
        val slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.popup_hide)
        val slideInTopAnim = AnimationUtils.loadAnimation(this, R.anim.popup_show_top)
        val slideOutTopAnim = AnimationUtils.loadAnimation(this, R.anim.popup_hide_top)
        AnimationUtils.loadAnimation(this, R.anim.fade_in_animation)
        AnimationUtils.loadAnimation(this, R.anim.fade_out_animation)
        binding.simpleViewAnim.inAnimation = slideInTopAnim
        binding.simpleViewAnim.outAnimation = slideOutTopAnim
        binding.svProductDetails.inAnimation = slideInAnim
        binding.svProductDetails.outAnimation = slideOutAnim
        binding.rvMatchWithProducts.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The lists do not take part in nested scrolling with an enclosing scroll.
        binding.rvMatchWithProducts.isNestedScrollingEnabled = false
        binding.rvCompleteLook.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvCompleteLook.isNestedScrollingEnabled = false
        binding.rvRelatedProducts.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRelatedProducts.isNestedScrollingEnabled = false
        binding.rvColorList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvColorList.isNestedScrollingEnabled = false
        binding.rvSizeList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSizeList.isNestedScrollingEnabled = false
        binding.rvRecentlyViewProduct.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRecentlyViewProduct.isNestedScrollingEnabled = false
    }

    private fun initCartListData() {
        // Only the exact value "yes" counts as logged in; a missing or other value uses the
        // offline cart.
        if (Global.getStringFromSharedPref(
                this@ProductDetailsActivity,
                Constants.PREFS_isUSER_LOGGED_IN
            ) == "yes"
        ) {
            cartRepository.getCartListData(this@ProductDetailsActivity)
        } else {
            setCartDataOffline()
        }
    }
}

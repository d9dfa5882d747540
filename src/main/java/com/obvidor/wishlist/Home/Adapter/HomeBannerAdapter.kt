/*
 * Supplies a ViewPager with one page per home banner: each page inflates the banner layout, loads
 * the banner image with Coil and sets a side gap that depends on the saved language. A tap on the
 * image reads the banner's link_type and opens the product listing, product detail or web view
 * screen with extras built from that banner. The page root is both added to the container and
 * returned as the page key, so isViewFromObject and destroyItem work on that same RelativeLayout.
 */
package com.obvidor.wishlist.Home.Adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.WebView.WebViewActivity
import com.obvidor.wishlist.databinding.ViewpagerHomeBannerBinding
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.model.HomeBannerModel

class HomeBannerAdapter : PagerAdapter {

    internal var activity: Activity
    private var layoutInflater: LayoutInflater
    /**
     * The count and page building assert this list non-null, so a null list throws once the pager
     * asks for pages.
     */
    private var arrListBanners: ArrayList<HomeBannerModel>? = null

    constructor(
        activity: Activity, arrListBanners:
        ArrayList<HomeBannerModel>?
    ) {
        this.activity = activity
        this.arrListBanners = arrListBanners
        this.layoutInflater = activity.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
    }

    override fun getCount(): Int {
        return arrListBanners!!.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Page keys are the roots returned by instantiateItem, so this cast needs the banner
        // layout's root to be a RelativeLayout.
        return view == `object` as RelativeLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val v = LayoutInflater.from(container.context)
        val binding: ViewpagerHomeBannerBinding =
            DataBindingUtil.inflate(v, R.layout.viewpager_home_banner, null, false)

        Global.loadImagesUsingCoil(
            activity, arrListBanners!![position]?.image,
            binding.ivHomeBanners
        )

        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        // The gap sits between neighbouring pages: in Arabic it is on the left of every page but
        // the first, otherwise on the right of every page but the last. With three banners in
        // English, pages 0 and 1 get a right gap of five_dp, truncated to whole pixels, and page 2
        // gets none.
        if (Global.getStringFromSharedPref(activity, Constants.PREFS_LANGUAGE) == "ar") {
            if (position != 0)
                params.setMargins(
                    activity.resources.getDimension(R.dimen.five_dp).toInt(),
                    0,
                    0,
                    0
                )
            else
                params.setMargins(
                    0, 0, 0,
                    0
                )
        } else {
            if (position != arrListBanners!!.size - 1)
                params.setMargins(
                    0, 0,
                    activity.resources.getDimension(R.dimen.five_dp).toInt(), 0
                )
            else
                params.setMargins(
                    0, 0, 0,
                    0
                )
        }

        binding.ivHomeBanners.layoutParams = params

        // The listener keeps the position it was built with, so a tap always opens the banner this
        // page showed when created.
        binding.ivHomeBanners.setOnClickListener {
            if (arrListBanners != null) {
                // BR, C, P, L and FP pick the brand list, category list, product detail, web page
                // or featured list; any other link_type, or null, does nothing. Where toString is
                // applied, a null link_id, name or url is sent as the text "null".
                when (arrListBanners!![position]?.link_type) {
                    "BR" -> {
                        val itemProduct = Intent(activity, ProductListingActivity::class.java)
                        // Filters that do not apply to this link type are passed as empty strings.
                        itemProduct.putExtra("categoryID", "")
                        itemProduct.putExtra(
                            "brandID",
                            arrListBanners!![position]?.link_id.toString()
                        )
                        itemProduct.putExtra("shopID", "")
                        itemProduct.putExtra("isFeatured", "")
                        itemProduct.putExtra("header_text", arrListBanners!![position]?.name)
                        itemProduct.putExtra("isFromSuggestion", "yes")
                        activity.startActivity(itemProduct)
                    }
                    "C" -> {
                        val itemSpecificProduct =
                            Intent(activity, ProductListingActivity::class.java)
                        itemSpecificProduct.putExtra(
                            "categoryID",
                            arrListBanners!![position]?.link_id.toString()
                        )
                        itemSpecificProduct.putExtra("brandID", "")
                        itemSpecificProduct.putExtra("shopID", "")
                        itemSpecificProduct.putExtra(
                            "header_text",
                            arrListBanners!![position]?.name.toString()
                        )
                        itemSpecificProduct.putExtra("isFromSuggestion", "yes")
                        activity.startActivity(itemSpecificProduct)
                    }
                    "P" -> {
                        val itemProduct = Intent(activity, ProductDetailsActivity::class.java)
                        itemProduct.putExtra("strProductID", arrListBanners!![position]?.link_id.toString())
                        itemProduct.putExtra("strProductName", arrListBanners!![position]?.name.toString())
                        itemProduct.putExtra("isFromSuggestion", "yes")
                        activity.startActivity(itemProduct)
                    }
                    "L" -> {
                        val itemSpecificProduct = Intent(activity, WebViewActivity::class.java)
                        itemSpecificProduct.putExtra(
                            "strUrl",
                            arrListBanners!![position]?.url.toString()
                        )
                        itemSpecificProduct.putExtra(
                            "text_header",
                            arrListBanners!![position]?.name.toString()
                        )
                        activity.startActivity(itemSpecificProduct)
                    }
                    "FP" -> {
                        val itemProduct = Intent(activity, ProductListingActivity::class.java)
                        itemProduct.putExtra("categoryID", "")
                        itemProduct.putExtra("brandID", "")
                        itemProduct.putExtra("shopID", "")
                        // The featured listing sets only isFeatured to 1 and uses the localized
                        // featured_products title instead of the banner name.
                        itemProduct.putExtra("isFeatured", "1")
                        itemProduct.putExtra(
                            "header_text",
                            activity.resources.getString(R.string.featured_products)
                        )
                        itemProduct.putExtra("isFromSuggestion", "yes")
                        activity.startActivity(itemProduct)
                    }
                }
            }
        }
        // Adding the root here is what destroyItem undoes when the pager drops this page.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as RelativeLayout)
    }
}

package com.obvidor.wishlist.ProductDetail.Acitivity

import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.ProductDetail.Adapter.CompleteLookAdapter
import com.obvidor.wishlist.ProductDetail.Adapter.ProductDetailsBannerAdapter
import com.obvidor.wishlist.ProductDetail.Adapter.RelatedProductsAdapter
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailDataModel
import com.obvidor.wishlist.ProductDetail.interfaces.RelatedProductInterface
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityProductDetailsBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Extensions.capitaliseEachWord
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.Global.arabicToEnglish
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Product details screen. setData fills every section from productDetailData, so
 * productDetailData, binding and productsDBHelper must be initialised before it runs.
 */
class ProductDetailsActivity : BaseActivity() {

    lateinit var binding: ActivityProductDetailsBinding
    lateinit var productsDBHelper: DBHelper

    private var strEntityID = ""
    lateinit var productDetailData: ProductDetailDataModel
    private var strProductImage: String? = null
    /**
     * Used as the exact pixel height of the complete-look image, so it must be non-null when that
     * section is shown.
     */
    private var productImageHeight: Int? = 0

    private var adapterRelatedProducts: RelatedProductsAdapter? = null
    private var adapterCompleteLookAdapter: CompleteLookAdapter? = null

    private val relatedProductInterface: RelatedProductInterface

    var strProductPrice: String? = null
    var strProductRegularPrice: String? = null
    var strBrandName: String? = null
    var strMarketingCategory: String? = null
    var strMarketingSubCategory: String? = null
    private var strMarketingSecondLevel: String? = null
    private var strProductName: String? = null
    private var strDescription: String? = null
    private var strSpecification: String? = null
    private var strSizeGuide: String? = null
    /**
     * setData appends the size guide here on every call without clearing the list first.
     */
    private var arrListSizeGuide = ArrayList<String>()
    private var isPreOrder = false

    // Fills the product details screen from the loaded product data: wishlist state, pre-order and stock tags,
    // image slider, text sections, prices, related and complete-look lists, and analytics.
    private fun setData() {
        // Only the string "0" counts as not in the wishlist. Any other value, null included, shows
        // the selected icon and the remove label.
        if (productDetailData.item_in_wishlist == "0") {
            binding.ivAddToWishlist.setImageResource(R.drawable.ic_wish_list_unselected)
            binding.txtAddToWishlist.text = resources.getString(R.string.add_to_wishlist)
        } else {
            binding.ivAddToWishlist.setImageResource(R.drawable.ic_wish_list_selected)
            binding.txtAddToWishlist.text = resources.getString(R.string.remove_to_wishlist)
        }

        // Pre-order applies only when no stock is left. For example, is_preorder = 1 with
        // remaining_quantity = 3 gives a normal add-to-bag button. remaining_quantity must be
        // non-null, because !! throws otherwise.
        isPreOrder = productDetailData.is_preorder == 1
        if (productDetailData.remaining_quantity!! > 0) {
            isPreOrder = false
        }

        // A non-empty server note replaces the default pre-order text.
        if (productDetailData.preorder_note != null && productDetailData.preorder_note!!.isNotEmpty()) {
            binding.txtPreOrderNote.text = "Note:- ${productDetailData.preorder_note}"
        } else {
            binding.txtPreOrderNote.text = resources.getString(R.string.pre_order_note)
        }

        if (productDetailData.specification.toString() != "") {
            // "\r\n" becomes "<br>" because Html.fromHtml treats raw line breaks as plain
            // whitespace. "https" is replaced before "http"; in the other order every "https"
            // would turn into "twlschemes". The replacement hits every occurrence in the text, not
            // only the ones inside links.
            binding.txtSpecificationDetail.text = Html.fromHtml(
                productDetailData.specification.toString().replace("\r\n", "<br>")
                    .replace("https", "twlscheme").replace("http", "twlscheme"), Html.FROM_HTML_MODE_LEGACY
            )
            // LinkMovementMethod makes the rewritten links in the rendered HTML tappable.
            binding.txtSpecificationDetail.movementMethod = LinkMovementMethod.getInstance()

            binding.conSpecification.visibility = View.VISIBLE
        } else {
            binding.conSpecification.visibility = View.GONE
        }

        when {
            // Only the first matching branch sets the tag, so the priority is pre-order, then sold
            // out, then trending (label_new), then featured (label_bestseller). This reads the raw
            // is_preorder flag rather than isPreOrder, so an in-stock pre-order product still gets
            // the pre-order tag here.
            productDetailData.is_preorder == 1 -> {
                binding.txtTag.setTextColor(ContextCompat.getColorStateList(this, R.color.product_tag_red_color))
                binding.txtTag.text = resources.getString(R.string.pre_order)
                binding.txtTag.isVisible = true
            }

            productDetailData.is_saleable == 0 -> {
                binding.txtTag.setTextColor(ContextCompat.getColorStateList(this, R.color.product_tag_red_color))
                binding.txtTag.text = resources.getString(R.string.sold_out)
                binding.txtTag.isVisible = true
            }

            productDetailData.is_trending == 1 -> {
                binding.txtTag.setTextColor(ContextCompat.getColorStateList(this, R.color.title_text_color))
                binding.txtTag.text = resources.getString(R.string.label_new)
                binding.txtTag.isVisible = true
            }

            productDetailData.is_featured == 1 -> {
                binding.txtTag.setTextColor(ContextCompat.getColorStateList(this, R.color.title_text_color))
                binding.txtTag.text = resources.getString(R.string.label_bestseller)
                binding.txtTag.isVisible = true
            }

            else -> {
                binding.txtTag.isVisible = false
            }
        }

        // When a brand image exists the text name is hidden. The toolbar header is set from
        // brand_name only in the no-image case.
        if (productDetailData.brand_image != null && productDetailData.brand_image!!.isNotEmpty()) {
            binding.txtBrandName.visibility = View.GONE
        } else {
            if (productDetailData.brand_name != null && productDetailData.brand_name!!.isNotEmpty()) {
                binding.txtBrandName.visibility = View.VISIBLE
                binding.txtBrandName.text = productDetailData.brand_name
                binding.txtToolbarHeader.text = productDetailData.brand_name.toString().capitaliseEachWord()
            } else {
                binding.txtBrandName.visibility = View.GONE
            }
        }

        if (productDetailData.images != null) {
            // For Arabic, both the pager and its indicator row are rotated 180° so that swiping
            // and the dot order run right to left.
            if (Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE) == "ar") {
                binding.linIndicatorImages.rotation = 180f
                binding.viewPager.rotation = 180f
            }
            val adapter = ProductDetailsBannerAdapter(
                this,
                productDetailData.images!!, true
            )
            binding.viewPager.adapter = adapter
            // This throws if images is present but image is null.
            strProductImage = productDetailData.image!!
            strBrandName = productDetailData.brand_name.toString()
            strMarketingCategory = productDetailData.marketing_category.toString()
            strMarketingSubCategory = productDetailData.marketing_subcategory.toString()
            strMarketingSecondLevel = productDetailData.marketing_secondlevel.toString()
            strProductName = productDetailData.name.toString()
            strDescription = productDetailData.description.toString()
            strSpecification = productDetailData.specification.toString()
            strSizeGuide = productDetailData.size_guide.toString()
            arrListSizeGuide.add(strSizeGuide!!)
            when {
                productDetailData.images!!.size > 1 -> {
                    binding.linIndicatorImages.visibility = View.VISIBLE
                }
                else -> {
                    binding.linIndicatorImages.visibility = View.GONE
                }
            }
            // The indicator row is rebuilt with one dot per image, and the first dot is selected
            // to match the pager's starting page. It is built only when there is more than one
            // image.
            if (productDetailData.images!!.size > 1) {
                binding.linIndicatorImages.visibility = View.VISIBLE
                binding.linIndicatorImages.removeAllViews()
                for (j in 0 until productDetailData.images!!.size) {
                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.viewpager_indicator_white, null)
                    val imgIndicator: ImageButton = view.findViewById(R.id.imgBtnIndicator)
                    if (j == 0) {
                        imgIndicator.isSelected = true
                    }
                    binding.linIndicatorImages.addView(view)
                }
            }
            // A new callback is registered every time setData runs with images present.
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // -1 means no page has been selected yet, so the first selection always counts as
                // moving forward.
                private var previousPosition = -1

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Update indicators
                    for (i in 0 until binding.linIndicatorImages.childCount) {
                        val ivIndicator = binding.linIndicatorImages.getChildAt(i)
                            .findViewById<ImageView>(R.id.imgBtnIndicator)
                        ivIndicator.isSelected = position == i
                    }

                    // Detect last-page swipe
                    if (position == binding.viewPager.adapter?.itemCount?.minus(1)) {
                        if (previousPosition < position) {
                            binding.nestedScrollView.post {
                                binding.nestedScrollView.smoothScrollBy(0, 800)
                            }
                        }
                    } else {
                        // previousPosition is compared against the last index, so the upward
                        // scroll only happens when moving away from the last page.
                        if (binding.viewPager.adapter != null && previousPosition == binding.viewPager.adapter!!.itemCount - 1) {
                            if (previousPosition > position) {
                                binding.nestedScrollView.post {
                                    binding.nestedScrollView.smoothScrollBy(0, -800)
                                }
                            }
                        }
                    }

                    // Save current as previous
                    previousPosition = position
                }
            })
        }
        if (productDetailData.SKU != null && productDetailData.SKU!!.isNotEmpty()) {
            binding.txtSKUNumber.text = productDetailData.SKU ?: ""
            binding.linSku.visibility = View.VISIBLE
        } else {
            binding.linSku.visibility = View.GONE
        }

        // The colour and size selectors are shown when the product can be bought now or
        // pre-ordered. Grouped products use a separate attribute builder from all other types, and
        // the type is compared case-insensitively.
        if (productDetailData.is_saleable.toString() != "0" || isPreOrder) {
            binding.clColor.visibility = View.VISIBLE
            binding.clSize.visibility = View.VISIBLE
            if (productDetailData.product_type.toString().lowercase(Locale.getDefault()) == "grouped") {
                setAttributeGrouped(productDetailData.configurable_option)
            } else {
                setAttributeSimple(productDetailData.configurable_option)
                strEntityID = productDetailData.id.toString()
                binding.imgTransitionView.isVisible = false
            }
        } else {
            // Products that are not saleable still show their attribute options when any exist.
            // Otherwise both selectors are hidden.
            if (productDetailData.configurable_option != null && productDetailData.configurable_option!!.isNotEmpty()) {
                val productType = productDetailData.product_type.toString()
                if (productType.lowercase(Locale.getDefault()) == "grouped") {
                    setAttributeGrouped(productDetailData.configurable_option)
                } else {
                    setAttributeSimple(productDetailData.configurable_option)
                    strEntityID = productDetailData.id.toString()
                    binding.imgTransitionView.isVisible = false
                }
            } else {
                binding.clColor.visibility = View.GONE
                binding.clSize.visibility = View.GONE
            }
        }

        binding.txtProductName.text = Global.firstLetterCaps(productDetailData.name.toString())

        // This assigns strEntityID to the product id regardless of the attribute branch taken
        // above.
        strEntityID = productDetailData.id.toString()
        strProductPrice = productDetailData.final_price.toString()
        strProductRegularPrice = productDetailData.regular_price.toString()

        if (productDetailData.description != null && productDetailData.description!!.isNotEmpty()) {
            binding.txtDescription.text = Html.fromHtml(
                productDetailData.description.toString().replace("\r\n", "<br>")
                    .replace("https", "twlscheme").replace("http", "twlscheme"), Html.FROM_HTML_MODE_LEGACY
            )
            binding.txtDescription.movementMethod = LinkMovementMethod.getInstance()
            binding.conDescription.visibility = View.VISIBLE
        } else {
            binding.conDescription.visibility = View.GONE
        }

        // Unlike description and specification, these sections keep "\r\n" as is, so their line
        // breaks collapse in the rendered HTML.
        if (productDetailData.ingredients != null && productDetailData.ingredients.toString() != "") {
            binding.txtIngredients.text = Html.fromHtml(
                productDetailData.ingredients.toString().replace("https", "twlscheme").replace("http", "twlscheme"),
                Html.FROM_HTML_MODE_LEGACY
            )
            binding.txtIngredients.movementMethod = LinkMovementMethod.getInstance()
            binding.conIngredients.visibility = View.VISIBLE
        } else {
            binding.conIngredients.visibility = View.GONE
        }

        if (productDetailData.skin_type != null && productDetailData.skin_type.toString() != "") {
            binding.txtSkinType.text = Html.fromHtml(
                productDetailData.skin_type.toString().replace("https", "twlscheme").replace("http", "twlscheme"),
                Html.FROM_HTML_MODE_LEGACY
            )
            binding.txtSkinType.movementMethod = LinkMovementMethod.getInstance()
            binding.conSkinType.visibility = View.VISIBLE
        } else {
            binding.conSkinType.visibility = View.GONE
        }

        if (productDetailData.fit_and_size != null && productDetailData.fit_and_size.toString() != "") {
            binding.txtFitSize.text = Html.fromHtml(
                productDetailData.fit_and_size.toString().replace("https", "twlscheme").replace("http", "twlscheme"),
                Html.FROM_HTML_MODE_LEGACY
            )
            binding.txtFitSize.movementMethod = LinkMovementMethod.getInstance()
            binding.conFitSize.visibility = View.VISIBLE
        } else {
            binding.conFitSize.visibility = View.GONE
        }

        if (productDetailData.how_to_use != null && productDetailData.how_to_use.toString() != "") {
            binding.txtHowToUse.text = Html.fromHtml(
                productDetailData.how_to_use.toString().replace("https", "twlscheme").replace("http", "twlscheme"),
                Html.FROM_HTML_MODE_LEGACY
            )
            binding.txtHowToUse.movementMethod = LinkMovementMethod.getInstance()
            binding.conHowToUse.visibility = View.VISIBLE
        } else {
            binding.conHowToUse.visibility = View.GONE
        }

        if (productDetailData.why_we_love != null && productDetailData.why_we_love.toString() != "") {
            binding.txtWhyWeLove.text = Html.fromHtml(
                productDetailData.why_we_love.toString().replace("https", "twlscheme").replace("http", "twlscheme"),
                Html.FROM_HTML_MODE_LEGACY
            )
            binding.txtWhyWeLove.movementMethod = LinkMovementMethod.getInstance()
            binding.conWhyWeLove.visibility = View.VISIBLE
        } else {
            binding.conWhyWeLove.visibility = View.GONE
        }

        if (productDetailData.shipping_free_returns != null && productDetailData.shipping_free_returns.toString() != "") {
            binding.txtShippingReturns.text = Html.fromHtml(
                productDetailData.shipping_free_returns.toString().replace("https", "twlscheme")
                    .replace("http", "twlscheme"), Html.FROM_HTML_MODE_LEGACY
            )
            binding.txtShippingReturns.movementMethod = LinkMovementMethod.getInstance()
            binding.conShippingReturns.visibility = View.VISIBLE
        } else {
            binding.conShippingReturns.visibility = View.GONE
        }

        if (productDetailData.if_you_like != null && productDetailData.if_you_like.toString() != "") {
            binding.txtIfYouLike.text = Html.fromHtml(
                productDetailData.if_you_like.toString().replace("https", "twlscheme").replace("http", "twlscheme"),
                Html.FROM_HTML_MODE_LEGACY
            )
            binding.txtIfYouLike.movementMethod = LinkMovementMethod.getInstance()
            binding.conIfYouLike.visibility = View.VISIBLE
        } else {
            binding.conIfYouLike.visibility = View.GONE
        }

        if (productDetailData.notes_in_product != null && productDetailData.notes_in_product.toString() != "") {
            binding.txtProductNotes.text = Html.fromHtml(
                productDetailData.notes_in_product.toString().replace("https", "twlscheme")
                    .replace("http", "twlscheme"), Html.FROM_HTML_MODE_LEGACY
            )
            binding.txtProductNotes.movementMethod = LinkMovementMethod.getInstance()
            binding.conProductNotes.visibility = View.VISIBLE
        } else {
            binding.conProductNotes.visibility = View.GONE
        }

        if (productDetailData.type_in_product != null && productDetailData.type_in_product.toString() != "") {
            binding.txtProductType.text = Html.fromHtml(
                productDetailData.type_in_product.toString().replace("https", "twlscheme")
                    .replace("http", "twlscheme"), Html.FROM_HTML_MODE_LEGACY
            )
            binding.txtProductType.movementMethod = LinkMovementMethod.getInstance()
            binding.conProductType.visibility = View.VISIBLE
        } else {
            binding.conProductType.visibility = View.GONE
        }

        // There are three purchase states. Pre-order shows the add-to-bag buttons with the
        // pre-order label and note, and no cart icon. In stock shows add-to-bag with the cart
        // icon. Out of stock shows the sold-out message and notify-me buttons, and hides the
        // price.
        if (isPreOrder) {
            binding.txtMsgSoldOut.visibility = View.GONE
            binding.linAddToBag.visibility = View.VISIBLE
            binding.linAddToBagBottom.visibility = View.VISIBLE
            binding.linNotifyMeBottom.visibility = View.GONE
            binding.linNotifyMe.visibility = View.GONE
            binding.relPrice.visibility = View.VISIBLE
            binding.ivAddToCart.visibility = View.GONE
            binding.txtAddToBag.text = resources.getString(R.string.pre_order)
            binding.txtAddToBagBottom.text = resources.getString(R.string.pre_order)
            binding.txtPreOrderNote.visibility = View.VISIBLE
        } else {
            if (productDetailData.remaining_quantity!! > 0) {
                binding.txtMsgSoldOut.visibility = View.GONE
                binding.linAddToBag.visibility = View.VISIBLE
                binding.linAddToBagBottom.visibility = View.VISIBLE
                binding.linNotifyMeBottom.visibility = View.GONE
                binding.linNotifyMe.visibility = View.GONE
                binding.relPrice.visibility = View.VISIBLE
                binding.ivAddToCart.visibility = View.VISIBLE
                binding.txtAddToBag.text = resources.getString(R.string.add_to_bag_with_plus)
                binding.txtAddToBagBottom.text = resources.getString(R.string.add_to_bag_with_plus)
                binding.txtPreOrderNote.visibility = View.GONE
            } else {
                if (productDetailData.configurable_option.isNullOrEmpty() || (productDetailData.remaining_quantity ?: 0) <= 0) {
                    binding.txtMsgSoldOut.visibility = View.VISIBLE
                    binding.txtTag.visibility = View.GONE
                    binding.linAddToBag.visibility = View.GONE
                    binding.linNotifyMe.visibility = View.VISIBLE
                    binding.linAddToBagBottom.visibility = View.GONE
                    binding.linNotifyMeBottom.visibility = View.VISIBLE
                    binding.relPrice.visibility = View.GONE
                    binding.txtPreOrderNote.visibility = View.GONE
                } else {
                    binding.clColor.visibility = View.VISIBLE
                    binding.clSize.visibility = View.VISIBLE
                    binding.relPrice.visibility = View.VISIBLE
                    binding.linAddToBag.visibility = View.VISIBLE
                    binding.linAddToBagBottom.visibility = View.VISIBLE
                    binding.txtMsgSoldOut.visibility = View.GONE
                }
            }
        }

        // A positive result means there is a discount. In that case the final price is shown in
        // the price colour and the regular price is shown struck through beside it.
        if (Global.getDiscountedPrice(
                productDetailData.final_price.toString(),
                productDetailData.regular_price.toString()
            ) > 0
        ) {
            binding.txtProductPrice.visibility = View.VISIBLE
            binding.txtProductPrice.setTextColor(ContextCompat.getColor(this, R.color.product_price_color))
            binding.txtProductPrice.text = Global.setPriceWithCurrency(this, productDetailData.final_price.toString())
            // The Tabby price is always based on final_price, whether or not the product is
            // discounted.
            setTabbyPrice(productDetailData.final_price.toString())
            if (Global.getDiscountedPrice(
                    productDetailData.final_price.toString(),
                    productDetailData.regular_price.toString()
                ) > 1
            ) {
                Global.getDiscountedPrice(
                    productDetailData.final_price.toString(),
                    productDetailData.regular_price.toString()
                ).roundToInt().toString().arabicToEnglish()
            } else {
                String.format(
                    "%.2f", Global.getDiscountedPrice(
                        productDetailData.final_price.toString(),
                        productDetailData.regular_price.toString()
                    )
                ).arabicToEnglish()
            }
            binding.txtProductRegularPrice.text =
                Global.setPriceWithCurrency(this, productDetailData.regular_price.toString())
            // This assignment replaces all existing paint flags with strike-through only.
            binding.txtProductRegularPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.txtProductPrice.text = Global.setPriceWithCurrency(this,
                productDetailData.final_price.toString()
            )
            setTabbyPrice(productDetailData.final_price.toString())
            binding.txtProductRegularPrice.setTextColor(ContextCompat.getColor(this, R.color.primary_text_color))
            binding.txtProductRegularPrice.visibility = View.GONE
        }



        // The "related" and "match_with" strings passed to the adapters tell the two lists apart.
        // Both share relatedProductInterface for item actions.
        if (productDetailData.related_products != null && productDetailData.related_products!!.size > 0) {
            binding.relRelatedProducts.visibility = View.VISIBLE
            adapterRelatedProducts = RelatedProductsAdapter(
                this, productDetailData.related_products!!, productsDBHelper, relatedProductInterface, "related"
            )
            binding.rvRelatedProducts.adapter = adapterRelatedProducts
        } else {
            binding.relRelatedProducts.visibility = View.GONE
        }


        if (productDetailData.size_guide.toString().isEmpty()) {
            binding.txtSizeGuide.visibility = View.GONE
        } else {
            binding.txtSizeGuide.visibility = View.VISIBLE
        }

        if (productDetailData.match_with_category != null && productDetailData.match_with_category!!.size > 0) {
            // The complete-look image reuses the main product image. It fills the width, and its
            // height is set from productImageHeight, which throws if null.
            Global.loadImagesUsingCoil(this, strProductImage, binding.ivCompleteLook)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                productImageHeight!!
            )
            binding.ivCompleteLook.layoutParams = params
            binding.relCompleteLook.visibility = View.VISIBLE
            adapterCompleteLookAdapter = CompleteLookAdapter(
                this,
                productDetailData.match_with_category!!,
                productsDBHelper,
                relatedProductInterface,
                "match_with"
            )
            binding.rvCompleteLook.adapter = adapterCompleteLookAdapter
        } else {
            binding.relCompleteLook.visibility = View.GONE
        }

        // This runs after every section is filled, so the recently viewed entry uses the data just
        // loaded.
        recentlyViewedItems()

        // Logs a view_item event with the product id and name. content_type and screen_name are
        // fixed strings.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("item_id", productDetailData.id.toString())
        bundle.putString("item_name", strProductName)
        bundle.putString("content_type", "Product Details")
        bundle.putString("screen_name", "Product Details")
        firebaseAnalytics.logEvent("view_item", bundle)
    }

}

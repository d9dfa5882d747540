package com.obvidor.wishlist.ProductDetail.Acitivity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvidor.wishlist.Cart.Activity.CartActivity
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.DB.ProductsDataModel
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityProductDetailsBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.BranchIODataModel
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProductDetailsActivity : BaseActivity() {
    lateinit var binding : ActivityProductDetailsBinding
    /**
     * This ID is sent to the add-to-cart call and, together with strProductID, identifies a local
     * cart row.
     */
    var strEntityID = ""
    lateinit var productsDBHelper: DBHelper
    var strProductID = ""
    var strMarketingCategory : String? = null
    var strMarketingSubCategory : String? = null

    var strIso3CurrencyCode : String? = null
    private  var disposable: Disposable? = null

    private var discount: Double? = 0.0
    private var attributeSize = ""
    private var strAttributeOneValue = ""
    private var strAttributeTwoValue = ""
    private var strAttributeOneLabel = ""
    private var strAttributeTwoLabel = ""
    var strBrandName : String? = null
    var strProductPrice : String? = null
    var strProductRegularPrice : String? = null
    private  var isFromWishList = false

    private var strProductName: String? = null

    var isPreOrder = false

     fun getStrProductName(): String? {
        return strProductName
    }
    private var strProductImage : String? = null

     fun getStrProductImage(): String? {
        return strProductImage
    }
     lateinit var productDetailData: ProductDetailDataModel
    private var strMarketingSecondLevel : String? = null
    private var isDiscount = false

    /**
     * This swaps the add-to-bag buttons for the loader animation and sends the add request. On
     * success it records analytics, updates the local cart and shows the added-to-bag alert.
     */
    private fun addToCartOnline() {
        //Clears already loaded properties in animation views
        binding.ivAddToBagAnimation.removeAllLottieOnCompositionLoadedListener()
        binding.ivAddToBagAnimationBottom.removeAllLottieOnCompositionLoadedListener()

        //Initiate the animation views
        binding.ivAddToBagAnimation.setAnimation(R.raw.add_to_bag_loader)
        binding.ivAddToBagAnimationBottom.setAnimation(R.raw.add_to_bag_loader)

        //make the animation views visible
        binding.ivAddToBagAnimation.visibility = View.VISIBLE
        binding.ivAddToBagAnimationBottom.visibility = View.VISIBLE

        binding.ivAddToBagAnimation.playAnimation()
        binding.ivAddToBagAnimationBottom.playAnimation()
        binding.ivAddToBagAnimation.setFailureListener { exception ->
            println("here is lottie load failure ${exception.localizedMessage}")
        }

        //Hide the add to bag button and show the animation
        binding.linAddToBagAnimation.visibility = View.VISIBLE
        binding.linAddToBag.visibility = View.INVISIBLE
        binding.linAddToBagAnimationBottom.visibility = View.VISIBLE
        binding.linAddToBagBottom.visibility = View.INVISIBLE

        val strUserID = Global.getStringFromSharedPref(this, Constants.PREFS_USER_ID)
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            showProgressDialog(this)

            // Quantity is always one per tap. Language and store come from preferences and are
            // appended to the endpoint path as query parameters.
            disposable = Global.apiService.addToCart(
                    strUserID,
                    strEntityID,
                    "1",
                    "add-to-cart?lang=${Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE)}&store=${Global.getStringFromSharedPref(this, Constants.PREFS_STORE_CODE)}"
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        hideProgressDialog()
                        if (result != null) {
                            // 409 shows the VIP note and 412 means out of stock; every other
                            // status shows the server message. All non-200 outcomes restore the
                            // add-to-bag buttons.
                            when (result.status) {
                                200 -> {
                                    val strPhone = Global.getUserPhoneCode(this)
                                        .plus(Global.getUserPhoneNo(this))
                                    //Adjust Event
                                    val adjustEvent = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
                                    // The callback parameters further down repeat this same set of
                                    // partner parameters with the same values.
                                    adjustEvent.addPartnerParameter("product_id", strProductID)
                                    adjustEvent.addPartnerParameter("content_id", strProductID)
                                    adjustEvent.addPartnerParameter("content_type", "product")
                                    adjustEvent.addPartnerParameter(
                                        "product_name",
                                        getStrProductName()
                                    )
                                    adjustEvent.addPartnerParameter(
                                        "product_price",
                                        strProductPrice
                                    )
                                    adjustEvent.addPartnerParameter("quantity", "1")
                                    adjustEvent.addPartnerParameter(
                                        "currency",
                                        strIso3CurrencyCode
                                    )
                                    adjustEvent.addPartnerParameter("fb_content_type", "Cart")
                                    adjustEvent.addPartnerParameter(
                                        "content_category",
                                        strMarketingSecondLevel
                                    )
                                    adjustEvent.addPartnerParameter(
                                        "email",
                                        Global.getUserEmail(this)
                                    )
                                    // The phone is the code followed by the number, with every "+"
                                    // removed.
                                    adjustEvent.addPartnerParameter(
                                        "phone_number",
                                        strPhone.replace("+", "")
                                    )
                                    adjustEvent.addPartnerParameter(
                                        "client_dedup_id",
                                        Global.strClientDedupID
                                    )
                                    adjustEvent.addPartnerParameter(
                                        "hashed_mobile_ad_id",
                                        Global.encryptSha256(Global.strAdvertisingId)
                                    )
                                    adjustEvent.addCallbackParameter("product_id", strProductID)
                                    adjustEvent.addCallbackParameter("content_id", strProductID)
                                    adjustEvent.addCallbackParameter("content_type", "product")
                                    adjustEvent.addCallbackParameter(
                                        "product_name",
                                        getStrProductName()
                                    )
                                    adjustEvent.addCallbackParameter(
                                        "product_price",
                                        strProductPrice
                                    )
                                    adjustEvent.addCallbackParameter("quantity", "1")
                                    adjustEvent.addCallbackParameter(
                                        "currency",
                                        strIso3CurrencyCode
                                    )
                                    adjustEvent.addCallbackParameter("fb_content_type", "Cart")
                                    adjustEvent.addCallbackParameter(
                                        "content_category",
                                        strMarketingSecondLevel
                                    )
                                    adjustEvent.addCallbackParameter(
                                        "email",
                                        Global.getUserEmail(this)
                                    )
                                    adjustEvent.addCallbackParameter(
                                        "phone_number",
                                        strPhone.replace("+", "")
                                    )
                                    adjustEvent.addCallbackParameter(
                                        "client_dedup_id",
                                        Global.strClientDedupID
                                    )
                                    adjustEvent.addCallbackParameter(
                                        "hashed_mobile_ad_id",
                                        Global.encryptSha256(Global.strAdvertisingId)
                                    )
                                    Adjust.trackEvent(adjustEvent)
                                    Global.isInsiderEnabled(
                                            addToCartInsiderOne(this)
                                        )
                                    Global.isInsiderEnabled(
                                            addToCartInsiderTwo(this)
                                        )

                                    if (strProductRegularPrice != strProductPrice) {
                                        // This is only computed when the two price strings differ;
                                        // otherwise discount and isDiscount keep whatever an
                                        // earlier call left. Regular 100 and price 80 give 125.0.
                                        // A null or non-numeric price throws.
                                        discount = strProductRegularPrice!!.toDouble() / strProductPrice!!.toDouble() * 100
                                        isDiscount = discount!!.toInt() != 0

                                    }


                                    // The first returned item must have at least two configurable
                                    // options, and the first attribute of the second option is
                                    // read. Any other type yields "NA".
                                    attributeSize = if (result.data!!.items!![0].configurable_option!![1].type == resources.getString(R.string.label_size))
                                        result.data!!.items?.get(0)?.configurable_option?.get(1)?.attributes?.get(0)?.value!!
                                    else "NA"

                                    //Insider Event
                                    Global.isInsiderEnabled(
                                            addToCartInsiderThree(this)
                                        )


                                    //MARKETING
                                    Global.addToCartMarketingEvent(
                                        this,
                                        "Product Details",
                                        getStrProductName().toString(),
                                        strProductID, strBrandName.toString(),
                                        strMarketingCategory.toString(),
                                        strMarketingSubCategory.toString(),
                                        strProductPrice!!.toDouble(),
                                        1,attributeSize,isDiscount
                                    )

                                     Global.branchIoEvent(
                                            this,
                                            "addToCart",
                                            BranchIODataModel(
                                                productName = getStrProductName().toString(),
                                                productId = strProductID,
                                                sku = productDetailData.SKU
                                                    ?: "",
                                                productPrice = strProductPrice
                                            )
                                        )

                                     Global.Add_Fb_Event(
                                            this,
                                            strIso3CurrencyCode,
                                            strProductID,
                                            strProductID,
                                            getStrProductName().toString(),
                                            strProductPrice.toString(),
                                            "Cart",
                                            strMarketingSecondLevel.toString()
                                        )

                                    Global.isPushWooshEnabled(
                                            addToCartPushWooshEnabled(
                                                this
                                            )
                                        )
                                    // The wishlist entry is removed only after the server accepted
                                    // the add, and only when the screen was opened from the
                                    // wishlist.
                                    if (isFromWishList) deleteFromWishList(
                                        strProductID, getStrProductName() ?: "",
                                        strProductPrice ?: "", true
                                    )

                                    binding.relSizeAlert.visibility = View.VISIBLE
                                    binding.relColorAlert.visibility = View.VISIBLE
                                    binding.linAddToBagDetails.visibility = View.VISIBLE
                                    binding.btnProceed.visibility = View.GONE


                                    binding.linAlertHolder.setBackgroundColor(
                                        ContextCompat.getColor(
                                            this,
                                            R.color.white
                                        )
                                    )

                                    // This reads PREFS_CART_COUNT as last written by
                                    // updateCartBadge. That only runs after the local cart is
                                    // changed further down, so at this point the count still
                                    // excludes this add.
                                    manageViewCart()
                                    binding.txtAlertTitle.text =
                                        productDetailData.name + " \n\n" + getString(R.string.just_added_to_your_bag)
                                    binding.btnProceed.text =
                                        resources.getString(R.string.proceed_to_purchase)
                                    Global.loadImagesUsingCoil(
                                        this,
                                        getStrProductImage(),
                                        binding.ivProductAlert
                                    )
                                    binding.txtPriceAlert.text =
                                        Global.setPriceWithCurrency(this, strProductPrice!!)

                                    if (Global.getStringFromSharedPref(
                                            this,
                                            Constants.PREFS_LANGUAGE
                                        ) == "ar"
                                    ) {
                                        // 0 is View.LAYOUT_DIRECTION_LTR, which keeps the arrow
                                        // unmirrored when the app runs in Arabic.
                                        binding.ivArrowDetails.layoutDirection = 0
                                    }

                                    binding.btnProceed.setOnClickListener {
                                        binding.simpleViewAnim.visibility = View.GONE
                                        binding.simpleViewAnim.setBackgroundColor(
                                            ContextCompat.getColor(
                                                this,
                                                R.color.transparent
                                            )
                                        )
                                        binding.linAlertHolder.setBackgroundColor(
                                            ContextCompat.getColor(
                                                this,
                                                R.color.white
                                            )
                                        )
                                        navigateToCart()
                                    }

                                    // An empty attribute value hides its row in the alert.
                                    if (strAttributeOneValue.isEmpty()) binding.relColorAlert.visibility =
                                        View.GONE
                                    else {
                                        binding.relColorAlert.visibility = View.VISIBLE
                                        binding.txtColorAlert.text = strAttributeOneValue
                                        binding.txtColorLabelAlert.text = "$strAttributeOneLabel: "
                                    }

                                    if (strAttributeTwoValue.isEmpty()) binding.relSizeAlert.visibility =
                                        View.GONE
                                    else {
                                        binding.relSizeAlert.visibility = View.VISIBLE
                                        binding.txtSizeAlert.text = strAttributeTwoValue
                                        binding.txtSizeLabelAlert.text = "$strAttributeTwoLabel: "
                                    }

                                    // remaining_quantity must be set on every successful add; it
                                    // is stored as text in the cart row.
                                    val productQuantity = productDetailData.remaining_quantity!!
                                    // When the first attribute is labelled size (in any case), its
                                    // value moves into the second slot and the first slot is
                                    // cleared, so the cart row stores the size in the size
                                    // position. This runs after the alert texts were set, so the
                                    // alert keeps the original layout. The fields also stay
                                    // swapped for any later add-to-cart from this screen.
                                    if (strAttributeOneLabel.equals("size", true)) {
                                        strAttributeTwoValue = strAttributeOneValue
                                        strAttributeOneValue = ""
                                    }

                                    // A cart row is keyed by the product ID and entity ID pair. A
                                    // repeat add of the same pair raises its stored quantity by
                                    // one instead of adding a row.
                                    if (!productsDBHelper.isProductPresentInCart(
                                            strProductID,
                                            strEntityID
                                        )
                                    ) {
                                        productsDBHelper.addProductToCart(
                                            ProductsDataModel(
                                                strProductID, strEntityID,
                                                productDetailData.name,
                                                productDetailData.brand_name,
                                                productDetailData.image,
                                                productDetailData.marketing_category,
                                                productDetailData.marketing_subcategory,
                                                productDetailData.description,
                                                "1",
                                                strProductPrice,
                                                strProductRegularPrice,
                                                productDetailData.SKU,
                                                productQuantity.toString(),
                                                productDetailData.is_featured.toString(),
                                                productDetailData.is_saleable.toString(),
                                                productDetailData.is_trending.toString(),
                                                productDetailData.product_type,
                                                strAttributeTwoValue,
                                                strAttributeOneValue,
                                                if (isPreOrder) "1" else "0"
                                            )
                                        )
                                    } else {
                                        //Updating quantity in cart
                                        val updateQty =
                                            productsDBHelper.getQtyInCart(
                                                strProductID,
                                                strEntityID
                                            ).toInt() + 1
                                        productsDBHelper.updateProductsInCart(
                                            updateQty.toString(), strProductID, strEntityID
                                        )
                                    }
                                    updateCartBadge()

                                    if (binding.simpleViewAnim.isVisible) {
                                        Handler(Looper.getMainLooper()).postDelayed({
                                        }, 500)

                                    }
                                    //Analytics events
                                    FirebaseAnalytics.getInstance(this).apply {
                                        val bundle = Bundle().apply {
                                            putString("item_id", strProductID)
                                            putString("item_name", productDetailData.name)
                                            putString(
                                                "currency",
                                                Global.getISO3Code(
                                                    Global.getStringFromSharedPref(
                                                        this@ProductDetailsActivity,
                                                        Constants.PREFS_CURRENCY_EN
                                                    )
                                                )
                                            )
                                            // "price" is the final price and "value" is the
                                            // regular price; both must be non-null numeric
                                            // strings.
                                            putDouble("price", productDetailData.final_price!!.toDouble())
                                            putDouble("value", productDetailData.regular_price!!.toDouble())
                                            // Variant attributes are only sent for configurable
                                            // products, and the attribute labels themselves are
                                            // used as the bundle keys.
                                            if (productDetailData.product_type.equals("configurable",true)) {
                                                // These keys and values are the ones left by the
                                                // size swap above. For a size-first product, the
                                                // "size" key gets an empty string and the second
                                                // label gets the size value.
                                                putString(strAttributeOneLabel,strAttributeOneValue)
                                                putString(strAttributeTwoLabel,strAttributeTwoValue)
                                            }
                                            putString("content_type", "Add To Cart")
                                            putString("screen_name", "Product Details")
                                        }
                                        logEvent("add_to_cart", bundle)
                                        setUserProperty(
                                            "User ID",
                                            Global.getStringFromSharedPref(
                                                this@ProductDetailsActivity,
                                                Constants.PREFS_USER_ID
                                            )
                                        )
                                    }
                                }

                                409 -> {
                                    addToCartFailure()
                                    Global.customAlertWithOk(
                                        this,
                                        resources.getString(R.string.vip_add_to_cart_note),
                                        true
                                    )
                                }
                                412 ->{
                                    addToCartFailure()
                                    Global.showSnackbar(
                                        this,
                                        resources.getString(R.string.product_out_of_stock)
                                    )
                                }
                                else -> {
                                    addToCartFailure()
                                    Global.showSnackbar(this, result.message.toString())
                                }
                            }
                        } else {
                            addToCartFailure()
                            hideProgressDialog()
                            Global.showSnackbar(this, resources.getString(R.string.error))
                        }
                    }, { error ->
                        addToCartFailure()
                        hideProgressDialog()
                        Global.showSnackbar(this, resources.getString(R.string.error))
                    })
        }
    }

    private fun manageViewCart() {
        // An empty local cart shows "0" regardless of the stored count.
        if (productsDBHelper.getAllProducts().size == 0) {
            binding.cartCount.text = "0"
            binding.txtCartCountBottom.text = "0"
        } else {
            // In Arabic the stored count is shown with a "#" prefix on both badges.
            if (Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE) == "ar") {
                binding.cartCount.text =
                    "#" + Global.getStringFromSharedPref(this, Constants.PREFS_CART_COUNT)
                binding.txtCartCountBottom.text =
                    "#" + Global.getStringFromSharedPref(this, Constants.PREFS_CART_COUNT)
            } else {
                binding.cartCount.text =
                    Global.getStringFromSharedPref(this, Constants.PREFS_CART_COUNT)
                binding.txtCartCountBottom.text =
                    Global.getStringFromSharedPref(this, Constants.PREFS_CART_COUNT)
            }
        }

    }

    /**
     * This is the shared reset for every failed, null or erroring add-to-cart response. Setting
     * frame to 0 rewinds the loader for the next attempt.
     */
    private fun addToCartFailure() {
        if (!binding.linAddToBagAnimation.isVisible ) {
            binding.linAddToBagAnimation.visibility = View.GONE
            binding.ivAddToBagAnimation.visibility = View.GONE
            binding.ivAddToBagAnimation.frame = 0
        }
        if (!binding.linAddToBag.isVisible) {
            binding.linAddToBag.visibility = View.VISIBLE
        }

        if (!binding.linAddToBagAnimationBottom.isVisible){
            binding.linAddToBagAnimationBottom.visibility = View.GONE
            binding.ivAddToBagAnimationBottom.visibility = View.GONE
            binding.ivAddToBagAnimationBottom.frame = 0
        }
        if (!binding.linAddToBagBottom.isVisible){
            binding.linAddToBagBottom.visibility = View.VISIBLE
        }
    }


    /**
     * When isParentProduct is true the progress dialog is left alone. The add-to-cart path passes
     * true because it has already hidden its own dialog before getting here.
     */
    private fun deleteFromWishList(
        strItemId: String,
        strItemName: String,
        strItemPrice: String,
        isParentProduct: Boolean
    ) {
        // The click event is sent before the connectivity check, so it fires even when offline and
        // no delete request is made.
        Global.sendClickEvent(this, strItemId, strItemName, "Wishlist", "Product Details",true)
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
        // This replaces the reference held in disposable, so the field only points at the most
        // recent request.
        disposable = Global.apiService.addToWishList(
            Global.getStringFromSharedPref(this, Constants.PREFS_USER_ID),
            strItemId,"delete-wishlist?lang=${Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE)}&store=${Global.getStringFromSharedPref(this, Constants.PREFS_STORE_CODE)}",true)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (isParentProduct.not()) hideProgressDialog()
                if (it.status == 200) {
                    binding.ivWishList.setImageDrawable(
                        AppCompatResources.getDrawable(
                            this,
                            R.drawable.add_to_wishlist
                        )
                    )

                    //MARKETING
                    Global.addToRemoveWishListEvent(
                        this,
                        false,
                        strItemId, strItemName,
                        strItemPrice, "Product Details"
                    )
                    Global.isPushWooshEnabled(removeWishListPushWooshEnabled(this))
                    Global.isInsiderEnabled(removeFromWishListInsider(this))
                    binding.ivWishList.setIsViewActivated(false)

                } else Global.showSnackbar(this, it.message.toString())
            }, {
                if (isParentProduct.not()) hideProgressDialog()
                Global.showSnackbar(this, resources.getString(R.string.error))
            })
        }
    }

    private fun showProgressDialog(ctx: Activity) {
        Global.showProgressDialog(ctx)
    }

    fun hideProgressDialog() {
        Global.hideProgressDialog()
    }

    /**
     * This recounts the whole local cart on every call, so it is correct after both inserts and
     * quantity updates.
     */
    fun updateCartBadge() {
        var totalQtyInCart = 0
        // The badge shows the summed quantity, while PREFS_CART_COUNT below stores the number of
        // rows. Rows with qty 2 and 1 show "3" here and write "2". A null or non-numeric qty
        // throws.
        for (i in 0 until productsDBHelper.getAllProducts().size) {
            totalQtyInCart += productsDBHelper.getAllProducts()[i].qty!!.toInt()
        }
        //Set cart count badge
        if (productsDBHelper.getAllProducts().isEmpty()) {
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            binding.tvCount.visibility = View.INVISIBLE
            binding.txtCartCountBottom.visibility = View.INVISIBLE
        } else {
            binding.tvCount.visibility = View.VISIBLE
            binding.txtCartCountBottom.visibility = View.VISIBLE
            binding.tvCount.text = totalQtyInCart.toString()
            binding.txtCartCountBottom.text = totalQtyInCart.toString()
        }

        //Write product count in shared pref
        Global.setStringToSharedPref(
            this,
            Constants.PREFS_CART_COUNT,
            productsDBHelper.getAllProducts().size.toString()
        )
        Global.isPushWooshEnabled(addToCartPushWooshEnabled(this))
    }

    private fun navigateToCart() {
        // The when has only an else branch, so every PREFS_APP_FROM value leads to the cart.
        when (Global.getStringFromSharedPref(this, Constants.PREFS_APP_FROM)) {
            else -> {
                // Store name, store code and app origin are forwarded from preferences, and FROM
                // marks product details as the caller.
                val intent = Intent(this, CartActivity::class.java)
                intent.putExtra(
                    Constants.PREFS_STORE_NAME,
                    Global.getStringFromSharedPref(this, Constants.PREFS_STORE_NAME)
                )
                intent.putExtra(
                    Constants.PREFS_STORE_CODE,
                    Global.getStringFromSharedPref(this, Constants.PREFS_STORE_CODE)
                )
                intent.putExtra(
                    Constants.PREFS_APP_FROM,
                    Global.getStringFromSharedPref(this, Constants.PREFS_APP_FROM)
                )
                intent.putExtra(
                    Constants.FROM,
                    Constants.PRODUCT_DETAILS
                )
                startActivity(intent)
                // Closing this screen means Back from the cart does not return to these product
                // details.
                finish()
            }
        }
    }
}

/*
 * Builds a product-configuration panel for a listing product and drives it. The panel shows brand,
 * title and price, up to two option groups, an add-to-bag button and a notify-me link.
 * addAttributesView resets the object's shared selection fields, fills in the view, gives the
 * option groups to setConfigOptions and wires the click listeners. Picking an option goes through
 * attributeClickEvent, which updates the selected flags and IDs and then calls callConfigApi to
 * resolve the variant's entity ID, price and stock. The add-to-bag click checks the selection and
 * then calls addToCartOnline or addToCartOffline, depending on the login flag. Both write the
 * local cart database, fire tracking events and run animateAddToBagButton.
 */
package com.obvidor.wishlist.Home

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvidor.wishlist.Cart.Interface.CartShowInterface
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.DB.ProductsDataModel
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Home.Adapter.ProductConfigAdapter
import com.obvidor.wishlist.Home.interfaces.AttributeSelectionInterface
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailAttributeModel
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailConfigurableOptionModel
import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.DialogNotifyBinding
import com.obvidor.wishlist.databinding.LayoutProductConfigurationBinding
import com.obvidor.wishlist.facebook_conversion_api.FbConversionEvents
import com.obvidor.wishlist.helper.BranchIODataModel
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import com.obvidor.wishlist.helper.SimpleViewAnimator
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

/**
 * As a Kotlin object, every field below is process-wide. Each call to addAttributesView overwrites
 * the selection state of any panel built earlier, so listeners of an older panel read the newer
 * panel's values.
 */
object ShowAttributes {

    /**
     * Container and dimming overlay handed in by the caller. Each addAttributesView call
     * overwrites both.
     */
    private var svProductDetails: SimpleViewAnimator? = null
    private var viewBlackTrans: View? = null
    /**
     * Entity ID of the exact item to add or be notified about. For a simple product it is the
     * product ID. For a configurable product it is the variant ID returned by callConfigApi, and
     * it is empty until then. The add-to-bag and notify-me clicks refuse to proceed while it is
     * empty.
     */
    var strEntityID = ""
    var strProductID = ""
    /**
     * Label1 holds the first group's type text and Name1 holds the value the user picked. The
     * add-to-bag click treats a non-empty label with an empty name as a group the user still has
     * to pick.
     */
    var strAttributeName1 = ""
    var strAttributeLabel1 = ""
    /**
     * Attribute ID of group 1 and option ID of its picked value. callConfigApi joins these into
     * the request.
     */
    private var strAttributeID1 = ""
    private var strOptionID1 = ""
    /**
     * Same roles as the group 1 fields, for the second group. They stay empty when the product has
     * fewer than two groups.
     */
    var strAttributeName2 = ""
    var strAttributeLabel2 = ""
    private var strAttributeID2 = ""
    private var strOptionID2 = ""
    /**
     * Comma-joined ID lists last sent to the configuration request. callConfigApi rebuilds them on
     * every call.
     */
    private var strAttributeIDs = ""
    private var strOptionIDs = ""
    /**
     * Starts as the listing's final price. Each successful configuration response replaces it with
     * the variant's price, and the add-to-cart paths send it as the price in the branchIoEvent
     * data.
     */
    var strFinalPrice = ""
    /**
     * These lists are assigned the config models' own attribute lists in setConfigOptions, so
     * setting isSelected, autoClick or is_available here changes the same objects the adapters
     * display.
     */
    private var arrListAttribute1 = ArrayList<ProductDetailAttributeModel>()
    var arrListAttribute2 = ArrayList<ProductDetailAttributeModel>()
    /**
     * The listing product's is_preorder value. It is kept so that a level-2 pick can choose
     * between the pre-order and out-of-stock states.
     */
    private var preOrder = 0

    /**
     * Reassigned by callConfigApi and addToCartOnline. Each call replaces the previous
     * subscription reference.
     */
    private lateinit var disposable: Disposable

    /**
     * When true, the add-to-bag button opens the cart instead of adding. It is reset to false for
     * every new panel and set true after a successful add.
     */
    var isAddedIntoCart: Boolean = false
    /**
     * Set by the caller. If it is null, a click on an already-added item only runs the Story
     * handling.
     */
    var onCartShowClicked: CartShowInterface? = null

    /**
     * Inflates a fresh panel for one product and returns its root view for the caller to attach.
     * The type argument names the host screen: "Story" makes the show-cart click close the
     * activity, and the value also picks the analytics screen name.
     */
    fun addAttributesView(
        activity: Activity,
        product: ProductListingProductModel,
        position: Int,
        productsDBHelper: DBHelper,
        svProductDetails: SimpleViewAnimator?,
        viewBlackTrans: View?,
        type: String) : View {

        val layoutBinding : LayoutProductConfigurationBinding

        // Inflated with no parent and attachToRoot false, so the returned root is not in any
        // hierarchy until the caller adds it.
        layoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.layout_product_configuration,
            null,
            false
        )

        // Clears every shared selection field, because the object keeps the previous panel's
        // values. Without this reset, a stale entity ID or name could pass the add-to-bag checks
        // for the new product.
        isAddedIntoCart = false
        layoutBinding.txtAttribute1.typeface = Global.fontBold
        layoutBinding.txtAttribute2.typeface = Global.fontBold

        strEntityID = ""
        strProductID = ""
        strAttributeName1 = ""
        strAttributeLabel1 = ""
        strAttributeID1 = ""
        strOptionID1 = ""
        strAttributeName2 = ""
        strAttributeLabel2 = ""
        strAttributeID2 = ""
        strOptionID2 = ""
        strAttributeIDs = ""
        strOptionIDs = ""
        arrListAttribute1 = ArrayList()
        arrListAttribute2 = ArrayList()
        ShowAttributes.svProductDetails = svProductDetails
        ShowAttributes.viewBlackTrans = viewBlackTrans
        preOrder = 0

        if (layoutBinding.rvAttribute1.adapter != null) {
            layoutBinding.rvAttribute1.adapter?.notifyDataSetChanged()
        }

        if (layoutBinding.rvAttribute2.adapter != null) {
            layoutBinding.rvAttribute2.adapter?.notifyDataSetChanged()
        }


        strProductID = product.id.toString()

        // The !! requires the listing's is_preorder to be non-null, otherwise building the panel
        // throws.
        preOrder = product.is_preorder!!

        layoutBinding.txtProductBrand.text = product.brand_name
        layoutBinding.txtProductTitle.text = Global.firstLetterCaps(product.name)
        layoutBinding.txtProductBrand.typeface = Global.fontMedium
        layoutBinding.txtProductTitle.typeface = Global.fontRegular
        layoutBinding.txtProductPrice.typeface = Global.fontRegular
        layoutBinding.txtProductRegularPrice.typeface = Global.fontRegular
        layoutBinding.txtAddToBag.typeface = Global.fontBtn

        layoutBinding.txtProductPrice.text = Global.setPriceWithCurrency(
            activity,
            product.final_price.toString()
        )

        strFinalPrice = product.final_price.toString()

        // The container and overlay are hidden at once. The container's children are removed 750
        // ms later on the main thread.
        layoutBinding.imgCloseProductsDetails.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                svProductDetails?.removeAllViews()
            }, 750)
            viewBlackTrans?.visibility = View.GONE
            svProductDetails?.visibility = View.GONE

        }

        // A positive discount value shows the regular price struck through and switches the sale
        // price to the sale colour. A zero or negative value hides the regular price and uses the
        // normal text colour.
        if (Global.getDiscountedPrice(
                product.final_price.toString(),
                product.regular_price.toString()
            ) > 0.0
        ) {

            layoutBinding.txtProductRegularPrice.text = Global.setPriceWithCurrency(
                activity,
                product.regular_price.toString()
            )

            layoutBinding.txtProductPrice.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.product_price_color
                )
            )

            layoutBinding.txtProductPrice.visibility = View.VISIBLE
            layoutBinding.txtProductRegularPrice.visibility = View.VISIBLE
            // This assignment replaces all of the view's paint flags with the strike-through flag
            // alone.
            layoutBinding.txtProductRegularPrice.paintFlags = STRIKE_THRU_TEXT_FLAG

        } else {
            layoutBinding.txtProductRegularPrice.visibility = View.GONE

            layoutBinding.txtProductPrice.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.primary_text_color
                )
            )
        }

        // The comparison with "simple" ignores case. A simple product is its own variant, so it
        // can be added without any option pick. Any other type waits for callConfigApi to supply
        // an entity_id.
        strEntityID =
            if (product.product_type.equals("simple", true)) product.id.toString() else ""

        // Option groups exist only when the list is non-null and non-empty. setConfigOptions
        // handles lists of size one or two, and for any other size it leaves the group views as
        // the layout defines them.
        if (product.configurable_option != null && product.configurable_option!!.isNotEmpty()) {
            setConfigOptions(product.configurable_option, layoutBinding, activity)
        } else {
            layoutBinding.txtAttribute1.visibility = View.GONE
            layoutBinding.txtAttribute2.visibility = View.GONE
            layoutBinding.rvAttribute1.visibility = View.GONE
            layoutBinding.rvAttribute2.visibility = View.GONE
        }

        // Sets the initial button state from the listing's own flags before any variant is
        // resolved.
        handleAttributeVisibility(
            product.is_preorder,
            product.is_saleable,
            layoutBinding,
            activity,
            true
        )

        // Checks run in order: group 1 picked, group 2 picked, variant resolved. The first check
        // that fails shows its prompt, and the add runs only when all three pass.
        layoutBinding.linAddToBag.setOnClickListener {
            if (isAddedIntoCart) {
                // If product is already addded to cart then show cart
                onCartShowClicked?.onCartShow("showCart")

                // On the story screen, opening the cart also returns result code 200 to the caller
                // and finishes the activity.
                if (type == "Story") {
                    activity.setResult(200, Intent())
                    activity.finish()
                }
            } else {
                // If product is not already addded to cart then add
                if (strAttributeLabel1.isNotEmpty() && strAttributeName1.isEmpty()) {
                    Global.showSnackbar(
                        activity,
                        String.format(activity.resources.getString(R.string.please_select, strAttributeLabel1))
                    )
                } else if (strAttributeLabel2.isNotEmpty() && strAttributeName2.isEmpty()) {
                    Global.showSnackbar(
                        activity,
                        String.format(activity.resources.getString(R.string.please_select, strAttributeLabel2))
                    )
                } else if (strEntityID.isNullOrEmpty()) {
                    Global.showSnackbar(
                        activity,
                        activity.resources.getString(R.string.please_select_attribute)
                    )
                } else {

                    // Only the exact stored value "yes" counts as logged in. Any other value, or a
                    // missing one, takes the offline path.
                    if (Global.getStringFromSharedPref(
                        activity,
                        Constants.PREFS_isUSER_LOGGED_IN
                    ) == "yes"
                ) {
                        addToCartOnline(
                            activity,
                            layoutBinding,
                            productsDBHelper,
                            product,
                            type
                        )
                    } else {
                        addToCartOffline(
                            activity,
                            layoutBinding,
                            productsDBHelper,
                            product,
                            type
                        )
                    }
                }
            }
        }

        // Notify-me needs a resolved entity ID because that ID is what notifyMeApi sends.
        layoutBinding.txtNotifyMe.setOnClickListener {
            if (strEntityID.isEmpty()) {
                Global.showSnackbar(
                    activity,
                    activity.resources.getString(R.string.please_select_attribute)
                )
            } else {
                showNotifyDialog(activity)
            }
        }

        return layoutBinding.root
    }

    /**
     * Picks between three button states. Unsaleable and not pre-order shows only notify-me.
     * Unsaleable and pre-order shows the button labelled for pre-order. Every other case,
     * including either flag being null or saleable being 1, shows add-to-bag. For example,
     * isSaleable 0 with isPreOrder 1 gives the pre-order label.
     */
    private fun handleAttributeVisibility(
        isPreOrder: Int?,
        isSaleable: Int?,
        v: LayoutProductConfigurationBinding,
        activity: Activity,
        hideAttributes: Boolean
    ) {
        if (isSaleable == 0 && isPreOrder == 0) {
            // For Out of Stock
            v.linAddToBag.visibility = View.GONE
            v.txtNotifyMe.visibility = View.VISIBLE
        } else if (isSaleable == 0 && isPreOrder == 1) {
            // For Pre Order
            v.linAddToBag.visibility = View.VISIBLE
            v.txtNotifyMe.visibility = View.GONE
            v.txtAddToBag.text = activity.resources.getString(R.string.pre_order)
        } else {
            // For In Stock
            v.linAddToBag.visibility = View.VISIBLE
            v.txtNotifyMe.visibility = View.GONE
            v.txtAddToBag.text = activity.resources.getString(R.string.add_to_bag_text)

        }
    }

    /**
     * A single callback shared by both groups' adapters. configLevel "1" or "2" says which group
     * was clicked, and position indexes that group's list.
     */
    private val attributeClickEvent = object : AttributeSelectionInterface {
        override fun onAttributeClick(
            attribute: ProductDetailAttributeModel,
            position: Int,
            configLevel: String?,
            configCount: String,
            view: LayoutProductConfigurationBinding,
            activity: Activity,
            configType: String
        ) {
            // A level-1 pick clears both groups' selections and IDs, so a group-2 value picked for
            // an earlier group-1 value cannot survive into the new request. It also clears
            // autoClick on group 1, which setConfigOptions set when the group had a single value.
            if (configLevel == "1") {
                strOptionID1 = ""
                strAttributeName1 = ""
                strOptionID2 = ""
                strAttributeName2 = ""
                for (i in 0 until arrListAttribute1.size) {
                    arrListAttribute1[i].isSelected = false
                    arrListAttribute1[i].autoClick = false
                }
                if (!arrListAttribute2.isNullOrEmpty()) {
                    for (i in 0 until arrListAttribute2.size) {
                        arrListAttribute2[i].isSelected = false
                    }
                }
                arrListAttribute1[position].isSelected = true
                strOptionID1 = arrListAttribute1[position].option_id.toString()
                strAttributeName1 = arrListAttribute1[position].value.toString()

                // The refreshes are posted rather than run directly, so they happen after the
                // current click handling returns.
                view.rvAttribute1.post {
                    view.rvAttribute1.adapter?.notifyDataSetChanged()
                }

                view.rvAttribute2.post {
                    view.rvAttribute2.adapter?.notifyDataSetChanged()
                }

                // With option 2 cleared, this request carries only group 1's attribute and option
                // IDs.
                callConfigApi(activity, "1", view)
            } else if (configLevel == "2") {
                // A level-2 pick counts only after a group-1 value exists. Otherwise the user is
                // prompted with group 1's label and nothing changes.
                if (strOptionID1.isNotEmpty()) {
                    strOptionID2 = ""
                    strAttributeName2 = ""
                    for (i in 0 until arrListAttribute2.size) {
                        arrListAttribute2[i].isSelected = false
                        arrListAttribute2[i].autoClick = false
                    }
                    arrListAttribute2[position].isSelected = true
                    strOptionID2 = arrListAttribute2[position].option_id.toString()
                    strAttributeName2 = arrListAttribute2[position].value.toString()
                    view.rvAttribute2.post {
                        view.rvAttribute2.adapter?.notifyDataSetChanged()
                    }
                    // An is_available of "0" is passed as not saleable, and any other value,
                    // including null, as saleable. For example, "0" with preOrder 0 switches to
                    // notify-me, while "0" with preOrder 1 shows pre-order.
                    handleAttributeVisibility(
                        preOrder,
                        if (arrListAttribute2[position].is_available != "0") 1 else 0,
                        view,
                        activity,
                        false
                    )
                    // By now both option IDs are set, so the request carries both IDs joined by
                    // commas.
                    callConfigApi(activity, "2", view)
                } else {
                    Global.showSnackbar(
                        activity,
                        String.format(
                            activity.resources.getString(
                                R.string.please_select,
                                strAttributeLabel1
                            )
                        )
                    )
                }
            }
        }
    }


    /**
     * Fills the group views from one or two option groups. The attribute lists are taken from the
     * models with !!, so a group with null attributes throws. A null type becomes the text "null"
     * via toString, which is non-empty and therefore counts as a group that must be picked.
     */
    private fun setConfigOptions(
        config: ArrayList<ProductDetailConfigurableOptionModel>?,
        v: LayoutProductConfigurationBinding,
        activity: Activity
    ) {
        arrListAttribute1 = ArrayList()
        arrListAttribute2 = ArrayList()
        if (config != null && config.size == 1) {
            v.txtAttribute1.visibility = View.VISIBLE
            v.rvAttribute1.visibility = View.VISIBLE
            v.txtAttribute2.visibility = View.GONE
            v.rvAttribute2.visibility = View.GONE
            v.txtAttribute1.text = config[0]?.type
            strAttributeLabel1 = config[0]?.type.toString()
            arrListAttribute1 = config[0]?.attributes!!
            strAttributeID1 = config[0]?.attribute_id.toString()

            val flm = FlowLayoutManager()
            flm.isAutoMeasureEnabled = true
            v.rvAttribute1.layoutManager = flm

            // A group with exactly one value is flagged for autoClick. This happens for group 1
            // only, in both the one-group and two-group cases.
            if (arrListAttribute1.size == 1){
                arrListAttribute1[0].autoClick = true
            }

            // A single group gets mode "single". In the two-group case both adapters get
            // "multiple". The level string "1" or "2" is what attributeClickEvent later receives
            // as configLevel.
            v.rvAttribute1.adapter =
                ProductConfigAdapter(
                    activity,
                    arrListAttribute1,
                    config[0]?.type,
                    attributeClickEvent,
                    "1",
                    "single",
                    v
                )

        } else if (config != null && config.size == 2) {
            v.txtAttribute1.visibility = View.VISIBLE
            v.rvAttribute1.visibility = View.VISIBLE
            v.txtAttribute2.visibility = View.VISIBLE
            v.rvAttribute2.visibility = View.VISIBLE
            v.txtAttribute1.text = config[0]?.type
            v.txtAttribute2.text = config[1]?.type
            strAttributeLabel1 = config[0]?.type.toString()
            strAttributeLabel2 = config[1]?.type.toString()
            arrListAttribute1 = config[0]?.attributes!!
            arrListAttribute2 = config[1]?.attributes!!
            strAttributeID1 = config[0]?.attribute_id.toString()
            strAttributeID2 = config[1]?.attribute_id.toString()

            var flm = FlowLayoutManager()
            flm.isAutoMeasureEnabled = true
            v.rvAttribute1.layoutManager = flm

            if (arrListAttribute1.size == 1){
                arrListAttribute1[0].autoClick = true
            }

            v.rvAttribute1.adapter =
                ProductConfigAdapter(
                    activity,
                    arrListAttribute1,
                    config[0]?.type,
                    attributeClickEvent,
                    "1",
                    "multiple",
                    v
                )

            // Each RecyclerView gets its own FlowLayoutManager instance, because a layout manager
            // is attached to one RecyclerView.
            flm = FlowLayoutManager()
            flm.isAutoMeasureEnabled = true
            v.rvAttribute2.layoutManager = flm

            v.rvAttribute2.adapter =
                ProductConfigAdapter(
                    activity,
                    arrListAttribute2,
                    config[1]?.type,
                    attributeClickEvent,
                    "2",
                    "multiple",
                    v
                )
        }
    }


    /**
     * Asks the server to resolve the current picks into a variant, then updates the price, the
     * button state and group 2's availability. configLevel tells which group triggered the
     * request, and it only changes the response handling.
     */
    private fun callConfigApi(
        activity: Activity,
        configLevel: String,
        layoutBinding: LayoutProductConfigurationBinding
    ) {

        // The second attribute ID is sent only when both groups exist and both options are picked.
        // For example, with attribute IDs "93" and "142" and options "5" and "7", the request
        // sends "93,142" and "5,7". With only the first pick it sends "93" and "5".
        strAttributeIDs = if (strAttributeID1.isNotEmpty() && strAttributeID2.isNotEmpty()) {
            if (strOptionID1.isNotEmpty() && strOptionID2.isNotEmpty()) {
                "$strAttributeID1,$strAttributeID2"
            } else {
                strAttributeID1
            }
        } else {
            strAttributeID1
        }

        strOptionIDs = if (strOptionID1.isNotEmpty() && strOptionID2.isNotEmpty()) {
            "$strOptionID1,$strOptionID2"
        } else {
            strOptionID1
        }

        // The success callback closes this dialog with hideProgressDialog and the error callback
        // with dismissProgressDialog.
        Global.showProgressDialog(activity)
        disposable = Global.getApiService().configurationOption(
            strProductID.toString(),
            strAttributeIDs,
            strOptionIDs,
            "configurable-options?lang=" + Global.getStringFromSharedPref(
                activity,
                Constants.PREFS_LANGUAGE
            ) + "&store=" + Global.getStringFromSharedPref(
                activity,
                Constants.PREFS_STORE_CODE
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    Global.hideProgressDialog()
                    // A 200 status requires data to hold at least one item, because of data!![0].
                    // A null entity_id clears strEntityID, which blocks add-to-bag and notify-me
                    // until a later response supplies one.
                    if (result.status == 200) {
                        if (result.data!![0].entity_id != null) {
                            strEntityID = result.data!![0].entity_id.toString()
                        } else {
                            strEntityID = ""
                        }
                        layoutBinding.txtProductPrice.text = Global.setPriceWithCurrency(
                            activity,
                            result.data!![0].final_price.toString()
                        )
                        strFinalPrice = result.data!![0].final_price.toString()

                        layoutBinding.txtProductRegularPrice.visibility = View.VISIBLE
                        // toInt truncates the discount value. For example, 0.6 becomes 0, which is
                        // treated as no discount and hides the regular price shown just above.
                        val intDiscountPercentage: Int =
                            Global.getDiscountedPrice(
                                result.data!![0].final_price.toString(),
                                result.data!![0].regular_price.toString()
                            )
                            .toInt()
                        if (intDiscountPercentage > 0) {
                            layoutBinding.txtProductPrice.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.product_price_color
                                )
                            )

                            layoutBinding.txtProductRegularPrice.text = Global.setPriceWithCurrency(
                                activity,
                                result.data!![0].regular_price.toString()
                            )

                            layoutBinding.txtProductRegularPrice.paintFlags =
                                STRIKE_THRU_TEXT_FLAG
                        } else {
                            layoutBinding.txtProductRegularPrice.visibility = View.GONE
                            layoutBinding.txtProductPrice.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.primary_text_color
                                )
                            )
                        }


                        // The text is reset to add-to-bag first, so that handleAttributeVisibility
                        // can switch it to pre-order when this variant needs it.
                        layoutBinding.txtAddToBag.text =
                            activity.resources.getString(R.string.add_to_bag_text)

                        handleAttributeVisibility(
                            result.data!![0].is_preorder,
                            result.data!![0].is_saleable,
                            layoutBinding,
                            activity,
                            false
                        )

                        //Call Stock Again If Variant id found
                        if (strEntityID.isNotEmpty()) {
                            if (configLevel == "1") {
                                for (i in 0 until arrListAttribute2.size) {
                                    arrListAttribute2[i].is_available =
                                        "1"
                                }

                                layoutBinding.rvAttribute2.adapter?.notifyDataSetChanged()
                            }

                        } else {
                            if (configLevel == "1") {
                                for (i in 0 until arrListAttribute2.size) {
                                    arrListAttribute2[i].is_available =
                                        "0"
                                }

                                layoutBinding.rvAttribute2.adapter?.notifyDataSetChanged()
                            }
                        }

                    } else {
                        // Only the exact message "Unable to find a product." is handled. At level
                        // 1 it marks all of group 2 unavailable, and at level 2 it shows the
                        // server's message. Any other non-200 response only closes the progress
                        // dialog.
                        if (result.data?.firstOrNull()?.message == "Unable to find a product.") {
                            if (configLevel == "1") {
                                for (i in 0 until arrListAttribute2.size) {
                                    arrListAttribute2[i].is_available =
                                        "0"
                                }

                                layoutBinding.rvAttribute2.adapter?.notifyDataSetChanged()
                            } else if (configLevel == "2") {
                                Global.showSnackbar(
                                    activity,
                                    result.data!![0].message
                                )
                            }
                        }
                    }

                },
                { error ->
                    Global.loge("error", error)
                    // A network or parsing failure logs the error, closes the dialog and shows a
                    // generic message. The price and button state are left as they were.
                    Global.dismissProgressDialog()
                    Global.showSnackbar(
                        activity,
                        activity.resources.getString(R.string.err_msg_something)
                    )

                }
            )
    }

    /**
     * Adds the resolved variant to the server cart for the logged-in user. On success it refreshes
     * MainActivity's cart, fires tracking events, mirrors the change in the local database, marks
     * the panel as added and animates the button. With no connection (status 0), nothing happens
     * and no message is shown.
     */
    private fun addToCartOnline(
        activity: Activity,
        layoutBinding: LayoutProductConfigurationBinding,
        productsDBHelper: DBHelper,
        product: ProductListingProductModel,
        type: String
    ) {
        val strProductName = product.name.toString()
        val strProductSku = product.SKU.toString()
        val strProductPrice = product.final_price.toString()
        val strRegularPrice = product.regular_price.toString()
        val strParentCat = product.marketing_category.toString()
        val strSubCat = product.marketing_subcategory.toString()
        val strFirstChildCat = product.marketing_secondlevel.toString()

        var discountPercent: Double = 0.0
        var strSizeConfigurable = ""
        // Reads the stored currency and converts it with getISO3Code. toString turns a null result
        // into the text "null".
        val strCurrencyISO3: String =
            Global.getStringFromSharedPref(activity, Constants.PREFS_CURRENCY_EN)
                .let { Global.getISO3Code(it) }.toString()

        if (NetworkUtil.getConnectivityStatus(activity) != 0) {
            Global.showProgressDialog(activity)
            // The request sends the user ID, strEntityID and a fixed quantity of "1". The endpoint
            // path carries the stored language and store code as query parameters.
            disposable = Global.getApiService()
                .addToCart(
                    Global.getStringFromSharedPref(
                        activity,
                        Constants.PREFS_USER_ID
                    ),
                    strEntityID,
                    "1",
                    "add-to-cart?lang=" + Global.getStringFromSharedPref(
                        activity,
                        Constants.PREFS_LANGUAGE
                    ) + "&store=" + Global.getStringFromSharedPref(
                        activity,
                        Constants.PREFS_STORE_CODE
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        Global.hideProgressDialog()
                        // The !== 200 statuses are handled at the bottom: 208 means the item is
                        // already in the cart, and every other status gets a generic message.
                        if (result.status == 200) {
                            (activity as? MainActivity)?.initCartListData()

                            Global.favTrackData(
                                activity,
                                "Product Details",
                                strProductName,
                                strProductSku,
                                product.brand_name.toString(),
                                strParentCat,
                                strSubCat
                            )


                            if (strRegularPrice != strProductPrice) {
                                discountPercent =
                                    (strRegularPrice.toDouble() - strProductPrice.toDouble()) / strRegularPrice.toDouble() * 100
                                discountPercent = discountPercent.toInt().toDouble()
                            }


                            // Size is reported only for two-group products whose second group's
                            // code equals the label_size string, and the value is the size the
                            // user chose. Otherwise this path leaves it empty, where the offline
                            // path uses "NA".
                            if (!product.configurable_option.isNullOrEmpty() && product.configurable_option!!.size == 2) {
                                if (product.configurable_option!![1]?.attribute_code ==
                                    activity.resources.getString(R.string.label_size)
                                ) {
                                    strSizeConfigurable =
                                        strAttributeName2
                                } else {
                                    strSizeConfigurable = "NA"
                                }

                            }

                            //Marketing event trigger for Product Add To Cart
                            Global.addToCartMarketingEvent(
                                activity,
                                "Product Details",
                                strProductName,
                                product.id.toString(),
                                product.brand_name.toString(),
                                strParentCat,
                                strSubCat,
                                strProductPrice.toDouble(),
                                1,
                                strSizeConfigurable,
                                discountPercent.toInt() != 0
                            )

                            FbConversionEvents.getFbConversionEventData(
                                activity,
                                "Add to cart",
                                strProductPrice.toDouble().toString(),
                            )

                            // The price reported is strFinalPrice, the last variant price from
                            // callConfigApi. The other events use the listing's final price.
                            Global.branchIoEvent(
                                activity,
                                "addToCart",
                                BranchIODataModel(
                                    sku = strProductSku,
                                    product_id = product.id.toString(),
                                    product_name = strProductName,
                                    price = strFinalPrice
                                )
                            )


                            // Counts entries in the global basket list that equal this SKU
                            // exactly, skipping null or empty entries. For example, ["A", "B",
                            // "A"] with SKU "A" gives 2, and that count is passed to
                            // PopularityBasketData.
                            var ProductCount = 0
                            if (!Global.popularityBasketLocalpopularityBasketLocal.isNullOrEmpty()) {
                                for (i in 0 until Global.popularityBasketLocalpopularityBasketLocal!!.size) {
                                    if (!Global.popularityBasketLocalpopularityBasketLocal!![i]
                                            .isNullOrEmpty() && Global.popularityBasketLocalpopularityBasketLocal!![i]
                                            .contentEquals(strProductSku)
                                    ) {
                                        // already present.. increase qty
                                        ProductCount += 1
                                    }
                                }
                            }

                            Global.PopularityBasketData(
                                activity, strProductName, strProductSku,
                                ProductCount, strProductPrice, strRegularPrice
                            )

                            Global.isPushWooshEnabled {
                                Global.sendPushWooshTags(
                                    "add_to_cart_sku",
                                    product.id.toString()
                                )
                            }
                            // A null remaining_quantity is stored as "0".
                            val strQty: String = (product.remaining_quantity?.toInt() ?: 0).toString()

                            // The local cart is keyed by product ID plus entity ID. A new pair is
                            // inserted with quantity "1", and an existing pair has its stored
                            // quantity raised by one, so "2" becomes "3". The second group's value
                            // is passed before the first. Unlike the offline path, no swap of the
                            // size name happens here.
                            if (!productsDBHelper.isProductPresentInCart(
                                    strProductID,
                                    strEntityID
                                )
                            ) {
                                productsDBHelper.addProductToCart(
                                    ProductsDataModel(
                                        strProductID,
                                        strEntityID,
                                        product.name,
                                        product.brand_name,
                                        product.image,
                                        product.marketing_category,
                                        product.marketing_subcategory,
                                        product.description,
                                        "1",
                                        strProductPrice,
                                        strRegularPrice,
                                        product.SKU,
                                        strQty,
                                        product.is_featured.toString(),
                                        product.is_saleable.toString(),
                                        product.is_trending.toString(),
                                        product.product_type,
                                        strAttributeName2,
                                        strAttributeName1,
                                        product.is_preorder.toString()
                                    )
                                )
                            } else {
                                productsDBHelper.updateProductsInCart(
                                    (productsDBHelper.getQtyInCart(
                                        strProductID,
                                        strEntityID
                                    ).toInt() + 1).toString(),
                                    strProductID,
                                    strEntityID,
                                )
                            }

                            // From now on, a click on the button opens the cart instead of adding
                            // again.
                            isAddedIntoCart = true
                            animateAddToBagButton(
                                layoutBinding.txtAddToBag,
                                layoutBinding.ivAddToCart,
                                layoutBinding.ivCart,
                                layoutBinding.ivArrow,
                                activity,
                                layoutBinding.linAddToBag,
                                layoutBinding.txtTick
                            )

                            // add_to_cart analytics event
                            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                            // final_price and regular_price must be non-null here, or the !!
                            // throws after the cart has already been updated.
                            val bundle = Bundle()
                            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, strProductID)
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
                            bundle.putString("currency", strCurrencyISO3)
                            bundle.putDouble(
                                FirebaseAnalytics.Param.PRICE,
                                product.final_price!!.toDouble()
                            )
                            bundle.putDouble(
                                FirebaseAnalytics.Param.VALUE,
                                product.regular_price!!.toDouble()
                            )
                            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Add To Cart")
                            // Host types other than the three listed report an empty screen name.
                            bundle.putString(
                                FirebaseAnalytics.Param.SCREEN_NAME,
                                when (type) {
                                    "HomeCategory" -> "Home"
                                    "ProductDetails" -> "Product Details"
                                    "Story" -> "Story"
                                    else -> ""
                                }
                            )

                            // For configurable products, the bundle gets extra keys named by the
                            // group labels, holding the picked values.
                            if (product.product_type.equals(
                                    "configurable",
                                    true
                                )
                            ) {
                                bundle.putString(
                                    strAttributeLabel1,
                                    strAttributeName1
                                )
                                bundle.putString(
                                    strAttributeLabel2,
                                    strAttributeName2
                                )
                            }
                            mFirebaseAnalytics.logEvent(
                                FirebaseAnalytics.Event.ADD_TO_CART,
                                bundle
                            )
                            mFirebaseAnalytics.setUserProperty(
                                "User ID", Global.getStringFromSharedPref(
                                    activity, Constants.PREFS_USER_ID
                                )
                            )

                        } else {
                            // Status 208 means the server already holds this item in the cart.
                            // Neither this branch nor the next one touches the local database or
                            // isAddedIntoCart.
                            if (result.status == 208) {
                                Global.showSnackbar(
                                    activity,
                                    activity.resources.getString(R.string.already_in_cart)
                                )
                            } else {
                                Global.showSnackbar(
                                    activity,
                                    activity.resources.getString(R.string.some_error_occurred)
                                )
                            }
                        }

                    },
                    { error ->
                        Global.loge("error", error)
                        Global.dismissProgressDialog()
                        Global.showSnackbar(
                            activity,
                            activity.resources.getString(R.string.err_msg_something)
                        )

                    }
                )
        }
    }

    /**
     * Adds to the local cart only, with no server request. A new product/entity pair fires the
     * tracking events and inserts a row. An existing pair raises its quantity and sends the
     * increase-quantity tag. Both branches then animate the button, log the Firebase event and
     * refresh MainActivity's cart.
     */
    private fun addToCartOffline(
        activity: Activity,
        layoutBinding: LayoutProductConfigurationBinding,
        productsDBHelper: DBHelper,
        product: ProductListingProductModel,
        type: String
    ) {
        val strProductName = product.name.toString()
        val strProductSku = product.SKU.toString()
        val strProductPrice = product.final_price.toString()
        val strProductImage = product.image.toString()
        val strRegularPrice = product.regular_price.toString()
        val strParentCat = product.marketing_category.toString()
        val strSubCat = product.marketing_subcategory.toString()
        val strFirstChildCat = product.marketing_secondlevel.toString()
        var discountPercent: Double = 0.0

        val strCurrencyISO3: String =
            Global.getStringFromSharedPref(activity, Constants.PREFS_CURRENCY_EN)
                .let { Global.getISO3Code(it) }.toString()

        if (!productsDBHelper.isProductPresentInCart(strProductID, strEntityID)) {
            // The phone code and number are joined, and every "+" is removed before sending. For
            // example, "+12" and "345" become "12345".
            val strMobile =
                Global.getUserPhoneCode(activity) + Global.getUserPhoneNo(activity)
            //Add Product To Cart

            val event = AdjustEvent("u5l4wq")
            event.addPartnerParameter("product_id", strProductID)
            event.addPartnerParameter("content_id", strProductID)
            event.addPartnerParameter("content_type", "product")
            event.addPartnerParameter("product_name", strProductName)
            event.addPartnerParameter("product_price", strProductPrice)
            event.addPartnerParameter("quantity", "1")
            event.addPartnerParameter("currency", strCurrencyISO3)
            event.addPartnerParameter("email", Global.getUserEmail(activity))
            event.addPartnerParameter("phone_number", strMobile.replace("+", ""))
            event.addPartnerParameter("client_dedup_id", Global.strClientDedupID)
            event.addPartnerParameter(
                "hashed_mobile_ad_id",
                Global.encryptSha256(Global.strAdvertisingId)
            )

            event.addCallbackParameter("product_id", strProductID)
            event.addCallbackParameter("content_id", strProductID)
            event.addCallbackParameter("content_type", "product")
            event.addCallbackParameter("product_name", strProductName)
            event.addCallbackParameter("product_price", strProductPrice)
            event.addCallbackParameter("quantity", "1")
            event.addCallbackParameter("currency", strCurrencyISO3)
            event.addCallbackParameter("email", Global.getUserEmail(activity))
            event.addCallbackParameter("phone_number", strMobile.replace("+", ""))
            event.addCallbackParameter("client_dedup_id", Global.strClientDedupID)
            event.addCallbackParameter(
                "hashed_mobile_ad_id",
                Global.encryptSha256(Global.strAdvertisingId)
            )
            Adjust.trackEvent(event)

            // Each of the three calls is gated on its own by isInsiderEnabled.
            Global.isInsiderEnabled {
                Global.insiderToCartEvent(strProductID, strProductName, strProductPrice, strProductImage)
            }

            Global.isInsiderEnabled {
                Global.insiderCategoryParents(
                    strProductName,
                    strProductPrice,
                    strParentCat,
                    strSubCat,
                    strCurrencyISO3,
                    activity
                )
            }

            Global.isInsiderEnabled {
                Global.insiderCategorySubCat(
                    strProductName,
                    strProductPrice,
                    strCurrencyISO3,
                    product,
                    strParentCat,
                    strSubCat
                )
            }

            // strProductID is passed twice, and the second-level category is the last argument.
            Global.Add_Fb_Event(
                activity,
                strCurrencyISO3,
                strProductID,
                strProductID,
                strProductName,
                strProductPrice,
                "Cart",
                strFirstChildCat
            )


            // Same truncated discount as the online path, for example 20.0 for prices 100.0 and
            // 80.0.
            var strSizeConfigurable = ""
            if (strRegularPrice != strProductPrice) {
                discountPercent =
                    (strRegularPrice.toDouble() - strProductPrice.toDouble()) / strRegularPrice.toDouble() * 100
                discountPercent = discountPercent.toInt().toDouble()
            }

            // configurable_option must be non-null, or the !! throws. In the size case, the size
            // the user chose is reported.
            if (product.configurable_option?.size == 2) {
                if (product.configurable_option!![1]?.attribute_code ==
                    activity.resources.getString(R.string.label_size)
                ) {
                    strSizeConfigurable =
                        strAttributeName2
                } else {
                    strSizeConfigurable = "NA"
                }

            } else {
                strSizeConfigurable = "NA"
            }


            //Marketing event trigger for Product Add To Cart
            Global.addToCartMarketingEvent(
                activity,
                "Product Details",
                strProductName,
                strProductID,
                product.brand_name.toString(),
                strParentCat,
                strSubCat,
                strProductPrice.toDouble(),
                1,
                strSizeConfigurable,
                discountPercent.toInt() != 0
            )


            FbConversionEvents.getFbConversionEventData(
                activity,
                "Add to cart",
                strProductPrice,
            )

            // As online, the branchIoEvent data uses the last variant price in strFinalPrice.
            Global.branchIoEvent(
                activity,
                "addToCart", BranchIODataModel(
                    sku = strProductSku,
                    product_id = strProductID,
                    product_name = strProductName,
                    price = strFinalPrice
                )
            )

            Global.isPushWooshEnabled {
                Global.sendPushWooshTags(
                    "add_to_cart_sku",
                    product.id.toString()
                )
            }
            val strQty: String = (product.remaining_quantity?.toInt() ?: 0).toString()


            // When the single or first group's label is "size" (case ignored), its value moves
            // into the second-name slot and the first name is cleared. These are shared fields, so
            // the Firebase bundle below then records label1 with "" and label2 with the size. For
            // example, "Size" with "M" gives Name1 "" and Name2 "M".
            if (strAttributeLabel1.equals("size", true)) {
                strAttributeName2 = strAttributeName1
                strAttributeName1 = ""
            }

            // The local cart is keyed by product ID plus entity ID. A new pair is inserted with
            // quantity "1", and an existing pair has its quantity raised by one.
            if (!productsDBHelper.isProductPresentInCart(strProductID, strEntityID)) {
                productsDBHelper.addProductToCart(
                    ProductsDataModel(
                        strProductID, strEntityID, product.name,
                        product.brand_name, product.image,
                        product.marketing_category, product.marketing_subcategory,
                        product.description, "1",
                        strProductPrice, strRegularPrice, product.SKU,
                        strQty,
                        product.is_featured.toString(), product.is_saleable.toString(),
                        product.is_trending.toString(), product.product_type,
                        strAttributeName2,
                        strAttributeName1,
                        product.is_preorder.toString()
                    )
                )
            } else {
                productsDBHelper.updateProductsInCart(
                    (productsDBHelper.getQtyInCart(
                        strProductID,
                        strEntityID
                    ).toInt() + 1).toString(),
                    strProductID, strEntityID,
                )
            }


            // After this, the add-to-bag click opens the cart instead of adding.
            isAddedIntoCart = true

            animateAddToBagButton(
                layoutBinding.txtAddToBag,
                layoutBinding.ivAddToCart,
                layoutBinding.ivCart,
                layoutBinding.ivArrow,
                activity,
                layoutBinding.linAddToBag,
                layoutBinding.txtTick
            )


            // add_to_cart analytics event
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
            // final_price and regular_price must be non-null for the !! calls below.
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, strProductID)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
            bundle.putString("currency", strCurrencyISO3)
            bundle.putDouble(
                FirebaseAnalytics.Param.PRICE,
                product.final_price!!.toDouble()
            )
            bundle.putDouble(
                FirebaseAnalytics.Param.VALUE,
                product.regular_price!!.toDouble()
            )
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Add To Cart")
            bundle.putString(
                FirebaseAnalytics.Param.SCREEN_NAME,
                when (type) {
                    "HomeCategory" -> "Home"
                    "ProductDetails" -> "Product Details"
                    "Story" -> "Story"
                    else -> ""
                }
            )

            // Configurable products add the group labels as extra bundle keys, after the size swap
            // above has been applied.
            if (product.product_type.equals(
                    "configurable",
                    true
                )
            ) {
                bundle.putString(
                    strAttributeLabel1,
                    strAttributeName1
                )
                bundle.putString(
                    strAttributeLabel2,
                    strAttributeName2
                )
            }
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
            mFirebaseAnalytics.setUserProperty(
                "User ID", Global.getStringFromSharedPref(
                    activity, Constants.PREFS_USER_ID
                )
            )


        } else {
            //Already Product Present In Cart

            Global.isPushWooshEnabled {
                Global.sendPushWooshTags(
                    "increase_quantity_sku",
                    product.id.toString()
                )
            }

            // Raises the stored quantity by one, for example from "1" to "2", and also passes both
            // picked names. This branch fires no Adjust or marketing events, only the tag above
            // and Firebase.
            productsDBHelper.updateProductsInCartOffline(
                (productsDBHelper.getQtyInCart(
                    strProductID,
                    strEntityID
                ).toInt() + 1).toString(),
                strProductID, strEntityID, strAttributeName1, strAttributeName2
            )

            isAddedIntoCart = true
            animateAddToBagButton(
                layoutBinding.txtAddToBag,
                layoutBinding.ivAddToCart,
                layoutBinding.ivCart,
                layoutBinding.ivArrow,
                activity,
                layoutBinding.linAddToBag,
                layoutBinding.txtTick
            )

            // add_to_cart analytics event
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
            // Same Firebase payload as the insert branch. The !! on both prices throws if either
            // is null.
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, strProductID)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
            bundle.putString("currency", strCurrencyISO3)
            bundle.putDouble(
                FirebaseAnalytics.Param.PRICE,
                product.final_price!!.toDouble()
            )
            bundle.putDouble(
                FirebaseAnalytics.Param.VALUE,
                product.regular_price!!.toDouble()
            )


            if (product.product_type.equals(
                    "configurable",
                    true
                )
            ) {
                bundle.putString(
                    strAttributeLabel1,
                    strAttributeName1
                )
                bundle.putString(
                    strAttributeLabel2,
                    strAttributeName2
                )
            }
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Add To Cart")
            bundle.putString(
                FirebaseAnalytics.Param.SCREEN_NAME, when (type) {
                    "HomeCategory" -> "Home"
                    "ProductDetails" -> "Product Details"
                    "Story" -> "Story"
                    else -> ""
                }
            )
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
            mFirebaseAnalytics.setUserProperty(
                "User ID", Global.getStringFromSharedPref(
                    activity, Constants.PREFS_USER_ID
                )
            )

        }

        // Runs after either branch, and only when the host is MainActivity.
        if (activity is MainActivity) {
            activity.initCartListData()
        }

    }


    /**
     * Shows a form for a back-in-stock request, pre-filled with the stored email and first name.
     * Checks run in order: first name, email, mobile, then email format. The first failure shakes
     * that field's container and stops.
     */
    private fun showNotifyDialog(activity: Activity) {
        val dialogBinding : DialogNotifyBinding
        val dialog = Dialog(activity)

        dialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_notify,
            null,
            false
        )
        // Content is set before show, and the window background is made transparent only after
        // show.
        dialog.setContentView(dialogBinding.root)

        dialogBinding.edtFirstName.typeface = Global.fontRegular
        dialogBinding.edtEmailAddress.typeface = Global.fontRegular
        dialogBinding.edtMobileNumber.typeface = Global.fontRegular
        dialogBinding.txtNotify.typeface = Global.fontBtn
        dialogBinding.txtNotifyHeader.typeface = Global.fontMedium

        dialogBinding.edtEmailAddress.setText(
            Global.getStringFromSharedPref(
                activity,
                Constants.PREFS_USER_EMAIL
            )
        )
        dialogBinding.edtFirstName.setText(
            Global.getStringFromSharedPref(
                activity,
                Constants.PREFS_USER_FIRST_NAME
            )
        )

        dialogBinding.txtNotify.setOnClickListener {
            if (dialogBinding.edtFirstName.text.toString() == "") {
                val shake = AnimationUtils.loadAnimation(activity, R.anim.shake)
                dialogBinding.reFirstName.startAnimation(shake)
            } else if (dialogBinding.edtEmailAddress.text.toString() == "") {
                val shake = AnimationUtils.loadAnimation(activity, R.anim.shake)
                dialogBinding.reEmailAddress.startAnimation(shake)
            } else if (dialogBinding.edtMobileNumber.text.toString() == "") {
                val shake = AnimationUtils.loadAnimation(activity, R.anim.shake)
                dialogBinding.reMobile.startAnimation(shake)
            } else if (!Global.isValidEmail(dialogBinding.edtEmailAddress.text.toString())) {
                val shake = AnimationUtils.loadAnimation(activity, R.anim.shake)
                dialogBinding.reEmailAddress.startAnimation(shake)
            } else {
                // The dialog closes right after the request starts, so the result appears only as
                // a snackbar from notifyMeApi.
                notifyMeApi(
                    dialogBinding.edtFirstName.text.toString(),
                    dialogBinding.edtEmailAddress.text.toString(),
                    dialogBinding.edtMobileNumber.text.toString(),
                    activity
                )
                dialog.dismiss()

            }
        }

        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Sends the user ID, strEntityID as it stands at call time, and the entered contact details.
     * With no connection (status 0), nothing is sent and no message is shown.
     */
    private fun notifyMeApi(
        strName: String,
        strEmail: String,
        strMobile: String,
        activity: Activity
    ) {

        if (NetworkUtil.getConnectivityStatus(activity) != 0) {
            Global.showProgressDialog(activity)
            Global.getApiService().NotifyMe(
                "notify-users",
                Global.getStringFromSharedPref(activity, Constants.PREFS_USER_ID),
                strEntityID,
                strName,
                strEmail,
                strMobile
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        Global.hideProgressDialog()
                        // Any non-200 status shows the maintenance message. A transport error
                        // shows the generic one.
                        if (result.status == 200) {
                            Global.showSnackbar(
                                activity,
                                activity.resources.getString(R.string.notification_sent_success)
                            )
                        } else {
                            Global.showSnackbar(
                                activity,
                                activity.resources.getString(R.string.maintenance_mode)
                            )
                        }

                    },
                    { error ->
                        Global.loge("error", error)
                        Global.dismissProgressDialog()
                        Global.showSnackbar(
                            activity,
                            activity.resources.getString(R.string.err_msg_something)
                        )

                    }
                )
        }
    }

    /**
     * Shows a tick in place of the label and icons, then after 2000 ms shows "go to bag" with the
     * cart and arrow icons. The plus icon stays hidden from then on. The view is internal, so
     * other classes in this module can reuse it.
     */
    internal fun animateAddToBagButton(
        txtAddToBag: TextView,
        ivPlusIcon: ImageView,
        ivCartIcon: ImageView,
        ivArrowIcon: ImageView,
        activity: Activity,
        linAddToBag: LinearLayout,
        txtTick: TextView,
    ) {
        txtAddToBag.visibility = View.GONE
        ivPlusIcon.visibility = View.GONE
        ivCartIcon.visibility = View.GONE
        txtTick.visibility = View.VISIBLE

        // The arrow is turned 180 degrees when the stored language is "ar" and left as it is
        // otherwise.
        if (Global.getStringFromSharedPref(
                activity,
                Constants.PREFS_LANGUAGE
            ) == "ar"
        ) {
            ivArrowIcon.rotation = 180f
        }

        // The delayed block runs on the main thread and makes the arrow visible. The arrow's
        // rotation was already set above.
        Handler(Looper.getMainLooper()).postDelayed({
            txtTick.visibility = View.GONE
            txtAddToBag.visibility = View.VISIBLE
            ivCartIcon.visibility = View.VISIBLE
            ivArrowIcon.visibility = View.VISIBLE
            txtAddToBag.text = activity.resources.getString(R.string.go_to_bag_text)

        }, 2000)

    }
}

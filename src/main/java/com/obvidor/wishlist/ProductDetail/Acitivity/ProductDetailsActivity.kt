/*
 * Shows the detail screen for one product and lets the user add it to the bag, save or unsave it,
 * share it, choose colour and size, or ask to be notified (notify-me). onCreate wires the views
 * and listeners, then loads the product by id, or by barcode when the isBarcodeSKU extra is "yes".
 * A successful reply is stored in productDetailData, and setData fills the prices, text sections,
 * image pager, option lists and the related, complete-look and recently viewed rows. For grouped
 * and configurable products each colour or size tap calls getEntityID, whose reply goes to
 * EntityIdResponseHandler; simple products use their own id as strEntityID. The add-to-bag button
 * checks the chosen options and then calls addToCartOnline for a logged-in user or
 * addToCartOffline otherwise; both write the local DBHelper cart, show a timed alert and set
 * isAddedInCart, so the next tap opens the cart.
 */
package com.obvidor.wishlist.ProductDetail.Acitivity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvidor.wishlist.Cart.Activity.CartActivity
import com.obvidor.wishlist.Cart.Adapter.OfflineCartDataAdapter
import com.obvidor.wishlist.Cart.Adapter.OnlineCartDataAdapter
import com.obvidor.wishlist.Cart.Interface.CartListInterface
import com.obvidor.wishlist.Cart.Interface.UpdateCartItemEvent
import com.obvidor.wishlist.Cart.Model.GetCartListItemModel
import com.obvidor.wishlist.Cart.Model.GetCartListResponseModel
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.DB.ProductsDataModel
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Home.ShowAttributes
import com.obvidor.wishlist.Home.repositories.CartListRepository
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.ProductDetail.Adapter.CompleteLookAdapter
import com.obvidor.wishlist.ProductDetail.Adapter.ProductDetailsBannerAdapter
import com.obvidor.wishlist.ProductDetail.Adapter.ProductOptionsColorAdapter
import com.obvidor.wishlist.ProductDetail.Adapter.ProductOptionsSizeAdapter
import com.obvidor.wishlist.ProductDetail.Adapter.RelatedProductsAdapter
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionAttributeModel
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionDataModel
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionResponseModel
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailAttributeModel
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailDataModel
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailResponseModel
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailServicesModel
import com.obvidor.wishlist.ProductDetail.interfaces.RelatedProductInterface
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Wishlist.Model.WishListResponseModel
import com.obvidor.wishlist.databinding.ActivityProductDetailsBinding
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.BranchIODataModel
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.CustomTypefaceSpan
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Extensions.asDouble
import com.obvidor.wishlist.helper.Extensions.asString
import com.obvidor.wishlist.helper.Extensions.capitaliseEachWord
import com.obvidor.wishlist.helper.Extensions.isExpanded
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.Global.arabicToEnglish
import com.obvidor.wishlist.helper.NetworkUtil
import com.obvidor.wishlist.snapchat_events.MarketingSnapchatEvents
import com.pushwoosh.inapp.PushwooshInApp
import com.pushwoosh.tags.TagsBundle
import com.useinsider.insider.Insider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * All screen state lives in the fields below. The loaders, setData, the option click handlers, the
 * cart callbacks and both add-to-bag paths share these fields, so a value written in one of them
 * is often read in another; the field comments name the main writers and readers.
 */
class ProductDetailsActivity : BaseActivity() {
    /**
     * Milliseconds that dismissAlert waits before hiding simpleViewAnim. dismissAlert sets it back
     * to 5000 right after posting, so a different value written before a call lasts for that one
     * alert only.
     */
    private var alertDismissTime = 5000
    /**
     * Built only by setCartDataOffline when the local cart has rows, and by setCartData when the
     * server cart has items. onCartUpdateClicked calls notifyDataSetChanged on one of them, so it
     * depends on the matching builder having run first; reading a lateinit field before it is set
     * throws.
     */
    private lateinit var adapterCartListOffline: OfflineCartDataAdapter
    private lateinit var adapterCartListOnline: OnlineCartDataAdapter
    /**
     * Created in setData only when match_with_category has entries; otherwise it stays null.
     */
    private var adapterCompleteLookAdapter: CompleteLookAdapter? = null
    /**
     * Reassigned twice per setData: first for related_products, then by recentlyViewedItems for
     * the recently viewed row. After a load it therefore refers to the recently viewed adapter
     * whenever that row has entries.
     */
    private var adapterRelatedProducts: RelatedProductsAdapter? = null
    /**
     * Assigned first in onCreate by DataBindingUtil.setContentView. Every view read or write in
     * this class goes through it, so nothing may touch it before that line.
     */
    lateinit var binding: ActivityProductDetailsBinding
    /**
     * Created in initializeFields; initObserver then installs its onCartListClicked callback,
     * which is why onCreate calls initializeFields before initObserver.
     */
    private lateinit var cartRepository: CartListRepository
    /**
     * Holds the newest Rx subscription from getProductDetail, getBarcodeProductDetail, getEntityID
     * or addToCartOnline, and onDestroy disposes whatever it holds. The wishlist and notify-me
     * requests are not stored here.
     */
    private var disposable: Disposable? = null
    private var mLastClickTime: Long = 0
    /**
     * Set only in the success branches of the two loaders, just before setData. It is lateinit, so
     * any handler that reads it (wishlist button, brand name tap, add to bag) throws if it runs
     * before a load has succeeded.
     */
    lateinit var productDetailData: ProductDetailDataModel
    private var progressDialog: Dialog? = null
    /**
     * Becomes true in manageViewCart after a successful add and false again in addToCartFailure.
     * While it is true, the add-to-bag click opens the cart instead of adding another unit.
     */
    var isAddedInCart = false
    /**
     * Written by the grouped size click from the tapped size's is_available flag; "1" gives true
     * and any other value false.
     */
    var isAvailableProduct = false
    /**
     * True when the opening intent carries a "Wishlist" extra, whatever its value. A successful
     * online add then also removes the product from the wishlist, and back returns result code 2.
     */
    private var isFromWishList = false
    private var isSharing = false
    private var isDiscount = false
    /**
     * True only when the "isFromBranch" extra is exactly the string "true". Back then opens
     * MainActivity in a fresh task instead of only closing this screen.
     */
    private var isFromBranch = false
    private var isAttributeOnePresent = false
    private var isAttributeTwoPresent = false
    /**
     * Percentage off the regular price, written by getProductDetail, both add paths and the
     * wishlist add. It starts at 0.0 and keeps its last computed value when a later call finds the
     * two price strings equal.
     */
    private var discount: Double? = 0.0
    /**
     * Pixel height for the image pager and the complete-look image, set once in initializeFields
     * from Global.getDimenVallue(this, 480.00).
     */
    private var productImageHeight: Int? = 0
    /**
     * Starts as the "strProductID" extra and is replaced by the id the server returns, so all
     * later requests, events and the share link use the server's id.
     */
    var strProductID = ""
    /**
     * Id of the exact item that the add-to-bag and notify-me requests send. setData sets it to the
     * product id. The add-to-bag click refuses to go on while it is empty.
     */
    var strEntityID = ""
    /**
     * Chosen colour and size values, shown in the alert and stored with the local cart row. One is
     * the colour slot and Two the size slot. When the One label is "size", both add paths move the
     * One value into the Two slot before saving.
     */
    private var strAttributeOneValue = ""
    private var strAttributeTwoValue = ""
    /**
     * Lower-cased option type names, or empty when the product has no option of that type. The
     * add-to-bag click asks for a choice only when a label is non-empty and its value is still
     * empty; the labels also become keys in the add_to_cart analytics bundle.
     */
    private var strAttributeOneLabel = ""
    private var strAttributeTwoLabel = ""
    /**
     * Where the user came from: the "isFrom" extra, or "Browse" when it is absent. It is sent with
     * the product view to productDetailsMixPanel.
     */
    private var strEntryPoint = ""
    /**
     * Created once and reused on every load; setAttributeSimple and setAttributeGrouped give these
     * adapters new lists and click handlers.
     */
    private val adapterColor = ProductOptionsColorAdapter()
    val adapterSize = ProductOptionsSizeAdapter()
    /**
     * Current colour and size entries. The setters point these fields at the server's own lists,
     * so selection flags set through them are written straight onto the objects inside
     * productDetailData.configurable_option.
     */
    private var arrListColorAttributes = arrayListOf<ConfigurationOptionAttributeModel>()
    var arrListSizeAttributes = arrayListOf<ConfigurationOptionAttributeModel>()

    /**
     * Attribute id and option id of the current colour and size choice, fed to getEntityID by the
     * grouped click handlers. A colour tap clears selectedSizeAttributeID but leaves
     * selectedSizeOptionID as it was.
     */
    private var selectedColorAttributeID = ""
    private var selectedColorOptionID = ""
    var selectedSizeAttributeID = ""
    private var selectedSizeOptionID=""
    private val requestGalleryAccess = 1
    /**
     * Most of these copies are filled in setData with toString(), so a null product field becomes
     * the text "null" rather than null.
     */
    var strProductName: String? = null
    var strProductRegularPrice: String? = null
    var strProductPrice: String? = null
    var strProductImage: String? = null
    private var strDescription: String? = null
    private var strSpecification: String? = null
    private var strSizeGuide: String? = null
    /**
     * setData appends size_guide to this list on each call. The list is handed to ImageViewer as
     * "arrayOfImages" when the size guide link is tapped.
     */
    private var arrListSizeGuide = arrayListOf<String>()
    var strBrandName: String? = null
    var strMarketingCategory: String? = null
    var strMarketingSubCategory: String? = null
    private var strMarketingSecondLevel: String? = null
    private var strDeepLink = ""
    /**
     * Three-letter currency code, built once in initializeFields from the PREFS_CURRENCY_EN
     * preference through Global.getISO3Code.
     */
    var strIso3CurrencyCode: String? = null
    /**
     * Last total written by managePriceData.
     */
    var strTotalAmount: String? = null
    /**
     * Cart id taken from the server cart reply and passed to OnlineCartDataAdapter.
     */
    private var strOrderID = ""
    /**
     * Local and server cart rows behind the two cart adapters. onCartUpdateClicked refills them in
     * place before notifying the matching adapter.
     */
    private var arrListCartItemOffline = arrayListOf<ProductsDataModel>()
    private var arrListCartItemOnline = arrayListOf<GetCartListItemModel>()
    private var arrListServices = arrayListOf<ProductDetailServicesModel>()
    private var expandableText: Boolean = false
    private var allSizesAttribute = arrayListOf<ProductDetailAttributeModel>()
    /**
     * Size value sent with the add-to-cart marketing event. Only addToCartOnline writes it, using
     * "NA" when no size is found; addToCartOffline sends whatever it already holds, which is empty
     * until an online add has run on this screen.
     */
    private var attributeSize = ""
    /**
     * Local database for the cart, wishlist and recently viewed tables. It is created in
     * initializeFields before any loader runs.
     */
    lateinit var productsDBHelper: DBHelper
    /**
     * True only for a product flagged is_preorder 1 that has no remaining quantity. setData
     * derives it; it switches the buttons to pre-order and marks the local cart row with "1".
     */
    var isPreOrder = false

    /**
     * Shared by the related, recently viewed and complete-look adapters, so a tap in any of those
     * rows lands in these handlers.
     */
    private val relatedProductInterface = object : RelatedProductInterface {
        // Opens another copy of this screen for the tapped product, with a shared-element
        // transition from its thumbnail. This screen stays on the back stack.
        override fun onItemClickWithView(model: ProductDetailDataModel, imageView: ImageView) {
            // This name must match the one sceneTransition gives imgTransitionView in the new
            // screen; otherwise the thumbnail has no target to animate into.
            imageView.transitionName = "imgProduct"
            val intent = Intent(this@ProductDetailsActivity, ProductDetailsActivity::class.java)
            intent.putExtra("strProductID", model.id.toString())
            val options = ActivityOptions.makeSceneTransitionAnimation(this@ProductDetailsActivity, imageView, imageView.transitionName)
            intent.putExtra("strProductName", model.name.toString())
            // Passing the image URL lets the new screen's sceneTransition show the picture before
            // its own product request returns.
            intent.putExtra("strProductImage", model.image.toString())
            startActivity(intent, options.toBundle())
        }

        override fun onItemClick(position: ProductDetailDataModel) {
            //Not Required
        }

        // Shows the attribute picker that ShowAttributes builds for the tapped list item inside
        // svProductDetails. The back callback hides this sheet first and removes its views later.
        override fun onCartIconClick(product: ProductListingProductModel, position: Int) {
            binding.svProductDetails.visibility = View.VISIBLE
            // The dimming overlay becomes visible 500 ms after the sheet is made visible.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.viewBlackTrans.visibility = View.VISIBLE
            }, 500)
            binding.svProductDetails.addView(ShowAttributes.addAttributesView(
                this@ProductDetailsActivity,
                product,
                position,
                productsDBHelper,
                binding.svProductDetails,
                binding.viewBlackTrans,
                "ProductDetails"))
        }

        // Only a logged-in user (preference value "yes") can save or unsave here; anyone else is
        // sent to SignInActivity.
        override fun onWishListIconClick(product: ProductDetailDataModel, position: Int, productType: String) {
            if (Global.getStringFromSharedPref(this@ProductDetailsActivity, Constants.PREFS_isUSER_LOGGED_IN)=="yes") {
                // The flag on the tapped model flips before the request is sent, so the row can
                // show the new state at once. isParentProduct is false, so a successful reply
                // redraws the three product rows instead of changing this screen's own wishlist
                // button.
                if (product.item_in_wishlist == "1") {
                    product.item_in_wishlist = "0"
                    deleteFromWishList(
                        product.id ?: "",
                        product.name ?: "",
                        product.price ?: "",
                        false
                    )
                } else {
                    product.item_in_wishlist = "1"
                    addToWishList(
                        product.id ?: "",
                        product.name ?: "",
                        product.final_price ?: "",
                        product.regular_price ?: "",
                        product.brand_name ?: "",
                        false
                    )
                }
            }
            else {
                val intent = Intent(this@ProductDetailsActivity, SignInActivity::class.java)
                intent.putExtra("isFromProducts", "yes")
                startActivity(intent)
            }


        }
    }
    /**
     * Called by both cart adapters after they change a line. The type "online" means the server
     * reply in model is used; any other value rebuilds the list from the local cart table. Both
     * paths end in updateCartBadge.
     */
    private val onCartUpdateClicked = UpdateCartItemEvent { model, type ->
        if (type == "online") {
            arrListCartItemOnline.clear()
            // model must be non-null here; the !! throws otherwise. Null items count as an empty
            // bag.
            arrListCartItemOnline.addAll(model!!.items.orEmpty())
            adapterCartListOnline.notifyDataSetChanged()
            // A missing or empty item list tells Insider that the cart was cleared. Otherwise the
            // total is worked out from the local table, with the reply's VAT and shipping cost
            // added by managePriceData.
            if (model.items == null || model.items?.size == 0) {
                Global.isInsiderEnabled {
                    Insider.Instance.cartCleared()
                }
                emptyData()
            } else {
                // shipping_cost!! throws when the reply carries no shipping cost.
                managePriceData(
                    productsDBHelper.getTotalCartAmount().toString(),
                    productsDBHelper.getTotalCartAmount().toString(),
                   "",
                    model.vat_charges,
                    model.shipping_cost!!
                )
            }
        } else {
            arrListCartItemOffline.clear()
            // Offline, the local table is the only source, so the list is reloaded from it rather
            // than from model.
            arrListCartItemOffline.addAll(productsDBHelper.getAllCartProducts())

            adapterCartListOffline.notifyDataSetChanged()
            // A null or empty local cart counts as cleared.
            if (productsDBHelper.getAllCartProducts() == null || productsDBHelper.getAllCartProducts().size == 0) {
                Global.isInsiderEnabled {
                    Insider.Instance.cartCleared()
                }
                emptyData()
            } else {
                // Empty VAT makes managePriceData use the local total alone.
                managePriceData(
                    productsDBHelper.getTotalCartAmount().toString(),
                    productsDBHelper.getTotalCartAmount().toString(),
                   "",
                    "",
                    ""
                )
                // Reports the current offline cart total to Insider
                Global.isInsiderEnabled {
                    Insider.Instance.tagEvent("cart_updated")
                        .addParameterWithDouble("cart_total", productsDBHelper.getTotalCartAmount().toString().toDouble())
                        .build()
                }
            }
        }
        // Runs for both types, so the toolbar count follows every change made in the adapters.
        updateCartBadge()
    }

    /**
     * The order here matters. The binding must exist before any view work, and initializeFields
     * creates cartRepository and productsDBHelper, which initObserver and the loaders then use.
     * The listeners are in place before any data arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_product_details) as ActivityProductDetailsBinding

        // Runs before the data load, so the caller's image fills the shared-element view while the
        // request is in flight.
        sceneTransition()
        initializeFields()
        initObserver()
        setFonts()
        onClickListeners()
        // The barcode path sends the same strProductID value to the barcode endpoint and shows a
        // progress dialog; the normal path shows none.
        if (intent.hasExtra("isBarcodeSKU") && intent.getStringExtra("isBarcodeSKU") == "yes") {
            getBarcodeProductDetail()
        } else {
            getProductDetail()
        }
    }

    /**
     * Gives imgTransitionView the name the opening screen used. When a "strProductImage" extra is
     * present, that image is shown in the view, and a URL containing ".gif" goes through the GIF
     * loader.
     */
    private fun sceneTransition() {
        binding.imgTransitionView.transitionName = "imgProduct"
        if (intent.hasExtra("strProductImage") && intent.getStringExtra("strProductImage") != null) {
            val strImageURL = intent.getStringExtra("strProductImage")
            binding.imgTransitionView.visibility = View.VISIBLE
            if (strImageURL != null && strImageURL.contains(".gif")) {
                Global.loadGifUsingCoil(this, strImageURL, binding.imgTransitionView)
            } else {
                Global.loadImagesUsingCoil(this, strImageURL, binding.imgTransitionView)
            }
        }
        // Lets an enter transition that was postponed start now that the target view has its name
        // and image.
        startPostponedEnterTransition()
    }

    /**
     * Reads the intent extras into fields, creates the repository and the database helper, and
     * sets up sizes, animations and list layout managers. It must run before any loader, since the
     * loaders read strProductID, productsDBHelper and strIso3CurrencyCode.
     */
    @SuppressLint("WrongConstant")
    private fun initializeFields() {
        // Registered first, so the back callback is active for the whole life of the screen,
        // including the empty-state "go back" button set up below.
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
            // The !! throws if the key is present but holds null. Without the extra, strProductID
            // stays empty and the request goes out with an empty product_id.
            strProductID = intent.getStringExtra("strProductID")!!

        strEntryPoint =
            if (intent.hasExtra("isFrom")) intent.getStringExtra("isFrom")!! else "Browse"

        if (intent.hasExtra("Wishlist")) {
            isFromWishList = true
        }
        // Any other value of the extra, or no extra at all, leaves isFromBranch false.
        isFromBranch = (intent.hasExtra("isFromBranch")
                && intent.getStringExtra("isFromBranch") == "true")
        productImageHeight = Global.getDimenVallue(this, 480.00).toInt()
        // Sets up the empty-state layout with the no-product text and a go-back button. Its click
        // goes through onBackPressedDispatcher, so it follows the same rules as the back key.
        Extensions.init(
            binding.layoutEmpty,
            getString(com.obvidor.wishlist.R.string.label_no_product_found),
            null,
            getString(com.obvidor.wishlist.R.string.go_back),
            true,
            object : CommonInterfaceClickEvent {
                override fun onEmptyLayoutClick() {
                    onBackPressedDispatcher.onBackPressed()
                }
            },
            false
        )

        // The pager gets full width and a fixed height of productImageHeight pixels.
        val lpView = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            productImageHeight!!
        )
        binding.viewPager.layoutParams = lpView
        // Strike-through is added to the regular price text here; setData sets it again for
        // discounted products.
        binding.txtProductRegularPrice.paintFlags =
            binding.txtProductRegularPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Popup animations: the top pair is for the added-to-bag or saved alert in simpleViewAnim,
        // the other pair for the attribute sheet in svProductDetails.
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
        // The match-with, related, colour, size and recently viewed rows are horizontal, and the
        // complete-look list is vertical. Nested scrolling is turned off on each one, so vertical
        // drags scroll the outer nestedScrollView.
        binding.rvMatchWithProducts.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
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

    // Applies the app's font styles to the text views of the product details screen.
    private fun setFonts() {
        binding.txtProductName.typeface = Global.fontSemiBold
        if (Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE) == "ar") {
            binding.txtProductName.typeface = Global.fontSemiBold
            binding.txtProductPrice.typeface = Global.fontBold
        } else {
            binding.txtProductName.typeface = Global.fontSemiBold
            binding.txtProductPrice.typeface = Global.fontBold
        }
        binding.txtTabbyNote.typeface = Global.fontRegular
        binding.txtBrandName.typeface = Global.fontBold
        binding.txtShortDescription.typeface = Global.fontRegular
        binding.txtDescription.typeface = Global.fontRegular
        binding.txtDescriptionLabel.typeface = Global.fontBold
        binding.txtAddToBag.typeface = Global.fontBtn
        binding.txtAddToWishList.typeface = Global.fontBtn
        binding.txtAlertTitle.typeface = Global.fontRegular
        binding.txtPriceAlert.typeface = Global.fontBold

        binding.txtProductSpecification.typeface = Global.fontBold
        binding.txtIngredients.typeface = Global.fontRegular
        binding.txtSpecificationDetail.typeface = Global.fontRegular
        binding.txtIngredientsTitle.typeface = Global.fontBold
        binding.txtHowToUse.typeface = Global.fontRegular
        binding.txtHowToUseTitle.typeface = Global.fontBold
        binding.txtFitSize.typeface = Global.fontRegular
        binding.txtFitSizeTitle.typeface = Global.fontBold
        binding.txtSkinType.typeface = Global.fontRegular
        binding.txtSkinTypeLabel.typeface = Global.fontBold

        binding.btnProceed.typeface = Global.fontBtn
        binding.txtAddToBagDetails.typeface = Global.fontBtn
        binding.txtColorLabelAlert.typeface = Global.fontBold
        binding.txtSizeLabelAlert.typeface = Global.fontBold

        binding.txtColorAlert.typeface = Global.fontBold

        binding.txtMsgSoldOut.typeface = Global.fontSemiBold
        binding.txtMoreProductsNote.typeface = Global.fontBold
        binding.txtMatchWithProductsNote.typeface = Global.fontBold
        binding.txtMoreRecentlyViewProduct.typeface = Global.fontBold

        binding.txtProductRegularPrice.typeface = Global.fontSemiBold

        binding.txtPreOrderNote.typeface = Global.fontRegular

        binding.txtProductNotes.typeface = Global.fontRegular
        binding.txtProductNotesLabel.typeface = Global.fontBold

        binding.txtProductType.typeface = Global.fontRegular
        binding.txtProductTypeLabel.typeface = Global.fontBold

        binding.txtShippingReturns.typeface = Global.fontRegular
        binding.txtShippingReturnsLabel.typeface = Global.fontBold

        binding.txtWhyWeLove.typeface = Global.fontRegular
        binding.txtWhyWeLoveLabel.typeface = Global.fontBold

        binding.txtIfYouLike.typeface = Global.fontRegular
        binding.txtIfYouLikeLabel.typeface = Global.fontBold
    }

    /**
     * Loads the product details; on success fills the screen and sends the tracking events,
     * otherwise shows the empty layout and an error message.
     */
    private fun getProductDetail() {

        // Without a connection nothing happens: no request, no message, and the layout stays as
        // inflated.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            // The request path carries product_id, user_id, lang and store. It runs on the io
            // scheduler and delivers on the main thread, so both callbacks can touch views.
            disposable =
                Global.getApiService().getProductDetail("product-details?product_id=${strProductID}&user_id=${Global.getUserID(this)}" + "&lang=${Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE)}&store=${Global.getStringFromSharedPref(this, Constants.PREFS_STORE_CODE)}").subscribeOn(
                    Schedulers.io()
                ).observeOn(AndroidSchedulers.mainThread()).subscribe({ responseBody: ProductDetailResponseModel? ->
                    if (responseBody != null) {
                        val data = responseBody.data;
                        // Content is shown only for a non-null data block with status 200.
                        // Anything else shows the empty layout with the server's message and keeps
                        // the toolbar visible.
                        if (data != null && responseBody.status == 200) {
                            // The server's id replaces the incoming one, so later requests and
                            // events use it.
                            strProductID = data.id.toString()

                            // The sale badge shows when Global.getDiscountedPrice returns more
                            // than zero. Its text is that value rounded by roundToInt, with a
                            // leading minus and a trailing %, so 24.6 reads -25% and 24.4 reads
                            // -24%.
                            binding.ivSale.visibility =
                                if (Global.getDiscountedPrice(data.final_price.toString(), data.regular_price.toString()) > 0.0
                                ) View.VISIBLE else View.GONE
                            binding.ivSale.text = "-${
                                Global.getDiscountedPrice(
                                    data.final_price.toString(), data.regular_price.toString()
                                ).roundToInt().toString()
                            }%"

                            // Product-view event for the Adjust SDK. The same fields are added as
                            // partner parameters and again as callback parameters.
                            val event = AdjustEvent("pczirm")
                            event.addPartnerParameter("product_id", data.id.toString())
                            event.addPartnerParameter("content_id", data.id.toString())
                            event.addPartnerParameter("content_type", "product")
                            event.addPartnerParameter("product_name", data.name.toString())
                            event.addPartnerParameter("product_price", data.final_price.toString())
                            event.addPartnerParameter("currency", strIso3CurrencyCode)
                            event.addPartnerParameter("fb_content_type", "viewedContent")
                            event.addPartnerParameter(
                                "content_category", data.marketing_secondlevel
                            )

                            event.addCallbackParameter("product_id", data.id.toString())
                            event.addCallbackParameter("content_id", data.id.toString())
                            event.addCallbackParameter("content_type", "product")
                            event.addCallbackParameter("product_name", data.name.toString())
                            event.addCallbackParameter(
                                "product_price", data.final_price.toString()
                            )
                            event.addCallbackParameter("currency", strIso3CurrencyCode)
                            event.addCallbackParameter("fb_content_type", "viewedContent")
                            event.addCallbackParameter(
                                "content_category", data.marketing_secondlevel
                            )
                            Adjust.trackEvent(event)

                            // Insider, branchIoEvent, productDetailsMixPanel, the Snapchat helper,
                            // Add_Fb_Event and Pushwoosh each get their own product-view event
                            // below; Insider and Pushwoosh run only when their Global switches
                            // allow it.
                            Global.isInsiderEnabled {
                                Insider.Instance.tagEvent("product_viewed")
                                    .addParameterWithString("product_id", data.id.toString())
                                    .addParameterWithString("product_name", data.name.toString())
                                    .build()
                            }
                            Global.branchIoEvent(
                                this, "register", BranchIODataModel(
                                    product_name = data.name,
                                    product_id = data.id,
                                    sku = data.SKU,
                                    price = data.final_price
                                )
                            )
                            // Computed only when the two price strings differ. With final 75 and
                            // regular 100, (1 - 75/100) * 100 = 25.0. A null final price counts as
                            // 0.0 and gives 100, while a null regular price makes the !! throw.
                            if (data.regular_price != data.final_price) {
                                discount =
                                    (1 - (data.final_price?.toDouble()
                                        ?: 0.0) / data.regular_price!!.toDouble()) * 100
                                // Only the integer part counts: 0.5 truncates to 0, so a
                                // half-percent reduction is not reported as a discount.
                                isDiscount = discount!!.toInt() != 0
                            }
                            // discount starts at 0.0 and every assignment in this class stores a
                            // computed Double, so the !! here never meets null.
                            Global.productDetailsMixPanel(
                                this,
                                strEntryPoint,
                                data.name.toString(),
                                data.id.toString(),
                                data.brand_name.toString(),
                                data.marketing_category.toString(),
                                data.marketing_subcategory.toString(),
                                data.final_price?.toDouble() ?: 0.0,
                                discount!!,
                                isDiscount
                            )
                            val events = MarketingSnapchatEvents()
                            events.snapchatViewContent(
                                this,
                                data.name ?: "",
                                data.id ?: "",
                                data.final_price.asDouble()
                            )
                            Global.Add_Fb_Event(
                                this,
                                data.currency_code.toString(),
                                data.id.toString(),
                                data.id.toString(),
                                data.name.toString(),
                                data.final_price?.toDouble().toString(),
                                "viewedContent",
                                data.marketing_secondlevel.toString()
                            )
                            Global.isPushWooshEnabled {
                                PushwooshInApp.getInstance().postEvent(
                                    "ProductView",
                                    TagsBundle.Builder()
                                        .putString("product_id", data.id.toString())
                                        .putString("product_name", data.name.toString())
                                        .build()
                                )
                            }

                            binding.relMainHolder.visibility = View.VISIBLE
                            binding.layoutEmpty.root.visibility = View.GONE

                            // Must be set before setData, which reads this field throughout.
                            productDetailData = data

                            setData()
                            updateCartBadge()
                        } else {
                            // Status other than 200 or no data: the content is hidden and the
                            // server's message is shown.
                            binding.relMainHolder.visibility = View.GONE
                            binding.layoutEmpty.root.visibility = View.VISIBLE
                            Global.showSnackbar(this, responseBody.message.toString())
                            binding.toolbar.visibility = View.VISIBLE
                        }
                    } else {
                        // A null body shows the empty layout and a generic error.
                        binding.relMainHolder.visibility = View.GONE
                        binding.layoutEmpty.root.visibility = View.VISIBLE
                        Global.showSnackbar(this, resources.getString(R.string.error))
                    }
                }, {
                    // Any error from the request shows the empty layout and a generic error.
                    binding.layoutEmpty.root.visibility = View.VISIBLE
                    binding.relMainHolder.visibility = View.GONE
                    Global.showSnackbar(this, resources.getString(R.string.error))
                })
        }

    }

    /**
     * Loads a product by its barcode, fills the screen with the result and reports the view
     * to analytics; shows the empty state and an error message on failure.
     */
    private fun getBarcodeProductDetail() {
        // Offline, nothing happens, the same as in getProductDetail.
        if (NetworkUtil.getConnectivityStatus(this@ProductDetailsActivity) != 0) {
            val activity = this@ProductDetailsActivity
            // The progress dialog shown here is hidden in every branch of both callbacks.
            showProgressDialog(activity)
            val barcodeProductRequest = Global.getApiService()
                .getProductDetail(
                    "product-details-barcode?product_id=" + strProductID + "&user_id=" + Global.getUserID(
                        activity
                    ) + "&lang=" + Global.getStringFromSharedPref(
                        this@ProductDetailsActivity, Constants.PREFS_LANGUAGE
                    ) + "&store=" + Global.getStringFromSharedPref(
                        this@ProductDetailsActivity, Constants.PREFS_STORE_CODE
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
            // observeOn comes before subscribeOn in this chain, which still sends the request on
            // the io scheduler and runs the callbacks on the main thread.
            disposable = barcodeProductRequest.subscribeOn(Schedulers.io()).subscribe({ result ->
                if (result != null) {
                    hideProgressDialog()
                    if (result.data != null && result.status == 200) {
                        // The id from the reply replaces the value that was sent, so later calls
                        // use the product's own id.
                        strProductID = result.data!!.id.toString()
                        //adjust and pushwoosh calling
                        val adjustViewContentEvent = AdjustEvent("pczirm")
                        // Same view-event fields as in getProductDetail. This path sends only this
                        // Adjust event and builds no sale badge.
                        adjustViewContentEvent.addPartnerParameter(
                            "product_id",
                            result.data!!.id.toString()
                        )
                        adjustViewContentEvent.addPartnerParameter(
                            "content_id",
                            result.data!!.id.toString()
                        )
                        adjustViewContentEvent.addPartnerParameter("content_type", "product")
                        adjustViewContentEvent.addPartnerParameter(
                            "product_name",
                            result.data!!.name.toString()
                        )
                        adjustViewContentEvent.addPartnerParameter(
                            "product_price",
                            result.data!!.final_price.toString()
                        )
                        adjustViewContentEvent.addPartnerParameter("currency", strIso3CurrencyCode)
                        adjustViewContentEvent.addPartnerParameter("fb_content_type", "viewedContent")
                        adjustViewContentEvent.addPartnerParameter(
                            "content_category",
                            result.data!!.marketing_secondlevel
                        )

                        adjustViewContentEvent.addCallbackParameter(
                            "product_id",
                            result.data!!.id.toString()
                        )
                        adjustViewContentEvent.addCallbackParameter(
                            "content_id",
                            result.data!!.id.toString()
                        )
                        adjustViewContentEvent.addCallbackParameter("content_type", "product")
                        adjustViewContentEvent.addCallbackParameter(
                            "product_name",
                            result.data!!.name.toString()
                        )
                        adjustViewContentEvent.addCallbackParameter(
                            "product_price",
                            result.data!!.final_price.toString()
                        )
                        adjustViewContentEvent.addCallbackParameter("currency", strIso3CurrencyCode)
                        adjustViewContentEvent.addCallbackParameter("fb_content_type", "viewedContent")
                        adjustViewContentEvent.addCallbackParameter(
                            "content_category",
                            result.data!!.marketing_secondlevel
                        )
                        Adjust.trackEvent(adjustViewContentEvent)
                        Global.isPushWooshEnabled {
                        }

                        binding.relMainHolder.visibility = RelativeLayout.VISIBLE
                        binding.layoutEmpty.root.visibility = View.GONE
                        // Unlike the id path, this path shows the scroll-to-top button on success
                        // and hides it on failure. The scroll listener takes over the button after
                        // the first scroll.
                        binding.imgFloatingButton.visibility = View.VISIBLE
                        // result.data is non-null in this branch, and it must be stored before
                        // setData runs.
                        productDetailData = result.data
                        setData()
                        updateCartBadge()
                    } else {
                        hideProgressDialog()
                        binding.relMainHolder.visibility = RelativeLayout.GONE
                        binding.layoutEmpty.root.visibility = View.VISIBLE
                        binding.imgFloatingButton.visibility = View.GONE
                        Global.showSnackbar(this@ProductDetailsActivity, result.message.toString())
                        binding.toolbar.visibility = View.VISIBLE
                    }
                } else {
                    binding.relMainHolder.visibility = RelativeLayout.GONE
                    binding.layoutEmpty.root.visibility = View.VISIBLE
                    hideProgressDialog()
                    val strMsg = resources.getString(R.string.error)
                    Global.showSnackbar(this@ProductDetailsActivity, strMsg)
                }
            },
                { error ->
                    binding.relMainHolder.visibility = RelativeLayout.GONE
                    binding.layoutEmpty.root.visibility = View.VISIBLE
                    hideProgressDialog()
                    val strMsg = resources.getString(R.string.error)
                    Global.showSnackbar(this@ProductDetailsActivity, strMsg)
                }
            )
        }
    }

    // Fills the product details screen from the loaded product data: wishlist state, pre-order and stock tags,
    // image slider, text sections, prices, related and complete-look lists, and analytics.
    private fun setData() {
        // Any value other than "0", null included, shows the saved state.
        if (productDetailData.item_in_wishlist == "0") {
            binding.ivAddToWishlist.setImageResource(R.drawable.ic_wish_list_unselected)
            binding.txtAddToWishlist.text = resources.getString(R.string.add_to_wishlist)
        } else {
            binding.ivAddToWishlist.setImageResource(R.drawable.ic_wish_list_selected)
            binding.txtAddToWishlist.text = resources.getString(R.string.remove_to_wishlist)
        }

        // Pre-order applies only once stock has run out. is_preorder 1 with remaining_quantity 3
        // gives false and the normal add-to-bag, while with 0 it gives true. remaining_quantity!!
        // throws when the field is missing.
        isPreOrder = productDetailData.is_preorder == 1
        if (productDetailData.remaining_quantity!! > 0) {
            isPreOrder = false
        }

        // A non-empty server note gets the prefix "Note:- "; otherwise the default pre-order text
        // is used.
        if (productDetailData.preorder_note != null && productDetailData.preorder_note!!.isNotEmpty()) {
            binding.txtPreOrderNote.text = "Note:- ${productDetailData.preorder_note}"
        } else {
            binding.txtPreOrderNote.text = resources.getString(R.string.pre_order_note)
        }

        if (productDetailData.specification != null && productDetailData.specification.toString() != "") {
            binding.txtSpecificationDetail.text = Html.fromHtml(
                productDetailData.specification.toString().replace("\r\n", "<br>")
                    .replace("https", "twlscheme").replace("http", "twlscheme"), Html.FROM_HTML_MODE_LEGACY
            )
            binding.txtSpecificationDetail.movementMethod = LinkMovementMethod.getInstance()

            binding.conSpecification.visibility = View.VISIBLE
        } else {
            binding.conSpecification.visibility = View.GONE
        }

        when {
            // Only the first matching flag sets the tag: pre-order beats sold out, which beats
            // trending (new), which beats featured (bestseller). A product with is_preorder 1 and
            // is_saleable 0 shows the pre-order tag.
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

        // A brand logo hides the text brand name. Only the text case writes the toolbar header,
        // with each word capitalised.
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

        // toString() on a null field yields "null", so these strings are never null; strSizeGuide,
        // for one, becomes "null" when size_guide is missing.
        strBrandName = productDetailData.brand_name.toString()
        strMarketingCategory = productDetailData.marketing_category.toString()
        strMarketingSubCategory = productDetailData.marketing_subcategory.toString()
        strMarketingSecondLevel = productDetailData.marketing_secondlevel.toString()
        strProductName = productDetailData.name.toString()
        strDescription = productDetailData.description.toString()
        strSpecification = productDetailData.specification.toString()
        strSizeGuide = productDetailData.size_guide.toString()
        // One entry is added per setData call; the size guide viewer receives this whole list.
        arrListSizeGuide.add(strSizeGuide!!)
        // Without images, the pager, dots and page callback are all skipped, and strProductImage
        // stays null.
        if (productDetailData.images != null) {
            if (Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE) == "ar") {
                // For Arabic, the pager and its dots are rotated 180 degrees, which mirrors them
                // so the pages run right to left.
                binding.linIndicatorImages.rotation = 180f
                binding.viewPager.rotation = 180f
            }
            val adapter = ProductDetailsBannerAdapter(
                this,
                productDetailData.images!!, true
            )
            binding.viewPager.adapter = adapter
            // image!! throws when the image list is present but the main image field is null.
            strProductImage = productDetailData.image!!
            when {
                productDetailData.images!!.size > 1 -> {
                    binding.linIndicatorImages.visibility = View.VISIBLE
                }
                else -> {
                    binding.linIndicatorImages.visibility = View.GONE
                }
            }
            // One dot is inflated per image, with the first one selected; removeAllViews clears
            // dots from any earlier fill. A single image gets no dots.
            if (productDetailData.images!!.size > 1) {
                binding.linIndicatorImages.visibility = View.VISIBLE
                binding.linIndicatorImages.removeAllViews()
                for (j in 0 until productDetailData.images!!.size) {
                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.viewpager_indicator_white, null)
                    val imgIndicator: ImageButton = view.findViewById(R.id.imgBtnIndicator)!!
                    if (j == 0) {
                        imgIndicator.isSelected = true
                    }
                    binding.linIndicatorImages.addView(view)
                }
            }
            // Keeps the dots in step with the current page and moves the outer scroll view at the
            // end of the gallery.
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Starts at -1, so the first selection counts as a forward move.
                private var previousPosition = -1

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Update indicators
                    for (i in 0 until binding.linIndicatorImages.childCount) {
                        val ivIndicator = binding.linIndicatorImages.getChildAt(i)
                            .findViewById<ImageView>(R.id.imgBtnIndicator)!!
                        // Exactly one dot is selected: the one whose index equals the page.
                        ivIndicator.isSelected = position == i
                    }

                    // Detect last-page swipe
                    if (position == binding.viewPager.adapter?.itemCount?.minus(1)) {
                        // Reaching the last page by a forward swipe scrolls the screen down 800
                        // pixels; leaving the last page backwards scrolls it back up 800. With
                        // three images, 1→2 scrolls down, 2→1 scrolls up and 0→1 does nothing.
                        if (previousPosition < position) {
                            binding.nestedScrollView.post {
                                binding.nestedScrollView.smoothScrollBy(0, 800)
                            }
                        }
                    } else {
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
        // The SKU row shows only when the SKU has text.
        if (productDetailData.SKU != null && productDetailData.SKU!!.isNotEmpty()) {
            binding.txtSKUNumber.text = productDetailData.SKU ?: ""
            binding.linSku.visibility = View.VISIBLE
        } else {
            binding.linSku.visibility = View.GONE
        }

        // Options are set up for anything saleable or on pre-order. A null is_saleable becomes
        // "null", which is not "0", so it counts as saleable. The types "grouped" and
        // "configurable", in any case, use the variant flow; every other type uses the simple one,
        // where the product id itself is the item to add.
        if (productDetailData.is_saleable.toString() != "0" || isPreOrder) {
            binding.clColor.visibility = View.VISIBLE
            binding.clSize.visibility = View.VISIBLE
            if (productDetailData.product_type.toString().lowercase(Locale.getDefault()) in arrayOf("grouped", "configurable")) {
                setAttributeGrouped(productDetailData.configurable_option)
            } else {
                setAttributeSimple(productDetailData.configurable_option)
                strEntityID = productDetailData.id.toString()
                binding.imgTransitionView.isVisible = false
            }
        } else {
            // An unsaleable product still gets its option sections when it has any options, so
            // they can still be chosen. Without options, both sections are hidden.
            if (productDetailData.configurable_option != null && productDetailData.configurable_option!!.isNotEmpty()) {
                val productType = productDetailData.product_type.toString()
                if (productType.lowercase(Locale.getDefault()) in arrayOf("grouped", "configurable")) {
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

        // Runs after the option setup, so for every product type strEntityID holds the product id
        // when setData returns. A null id becomes "null", which still passes the add-to-bag empty
        // check.
        strEntityID = productDetailData.id.toString()
        // Kept as strings. They feed the alerts, the discount sums in the add paths and every
        // tracking event.
        strProductPrice = productDetailData.final_price.toString()
        strProductRegularPrice = productDetailData.regular_price.toString()

        // Same HTML handling as the specification: line breaks become <br> and the link schemes
        // are rewritten.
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

        // The remaining sections use the same pattern without the CRLF step. Each is shown only
        // when its text is non-null and not empty, with "https" and "http" rewritten and links
        // made tappable.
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

        // Buttons by stock state. Pre-order: add-to-bag relabelled pre-order, cart icon hidden,
        // note shown. In stock: normal add-to-bag with the plus label. Out of stock without
        // options: sold-out text, notify-me buttons, price hidden. Out of stock with options:
        // options, price and add-to-bag stay, so the chosen option decides what follows.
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
                if (productDetailData.configurable_option.isNullOrEmpty()) {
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

        // A discount above zero shows the final price in the sale colour, with the regular price
        // struck through. Otherwise only the final price shows and the regular price is hidden.
        // The quarter-price note uses the final price in both cases.
        if (Global.getDiscountedPrice(
                productDetailData.final_price.toString(),
                productDetailData.regular_price.toString()
            ) > 0
        ) {
            binding.txtProductPrice.visibility = View.VISIBLE
            binding.txtProductPrice.setTextColor(ContextCompat.getColor(this, R.color.product_price_color))
            binding.txtProductPrice.text = Global.setPriceWithCurrency(this, productDetailData.final_price.toString())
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
            // Assigning this flag alone replaces any other paint flags the view had.
            binding.txtProductRegularPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.txtProductPrice.text = Global.setPriceWithCurrency(this,
                productDetailData.final_price.toString()
            )
            setTabbyPrice(productDetailData.final_price.toString())
            binding.txtProductRegularPrice.setTextColor(ContextCompat.getColor(this, R.color.primary_text_color))
            binding.txtProductRegularPrice.visibility = View.GONE
        }



        // The related row shows only when the list has entries.
        if (productDetailData.related_products != null && productDetailData.related_products!!.size > 0) {
            binding.relRelatedProducts.visibility = View.VISIBLE
            adapterRelatedProducts = RelatedProductsAdapter(
                this, productDetailData.related_products!!, productsDBHelper, relatedProductInterface, "related"
            )
            binding.rvRelatedProducts.adapter = adapterRelatedProducts
        } else {
            binding.relRelatedProducts.visibility = View.GONE
        }


        // Runs after the option setup, so this size_guide check has the final say on the link's
        // visibility. A null size_guide becomes "null", which is not empty, so the link still
        // shows.
        if (productDetailData.size_guide.toString().isEmpty()) {
            binding.txtSizeGuide.visibility = View.GONE
        } else {
            binding.txtSizeGuide.visibility = View.VISIBLE
        }

        // Complete-look block: the main product image at full width and productImageHeight, with
        // the match-with items listed under it.
        if (productDetailData.match_with_category != null && productDetailData.match_with_category!!.size > 0) {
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

        // Runs after everything else is shown. It first lists earlier views and then records this
        // product, so the current product is absent from the list it just showed unless it had
        // been viewed before.
        recentlyViewedItems()

        // Firebase view_item event with the id, the name, and a fixed content type and screen
        // name.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("item_id", productDetailData.id.toString())
        bundle.putString("item_name", strProductName)
        bundle.putString("content_type", "Product Details")
        bundle.putString("screen_name", "Product Details")
        firebaseAnalytics.logEvent("view_item", bundle)
    }

    // Fills the colour and size option lists, preselects their first entries and shows or hides their sections.
    private fun setAttributeSimple(configurableOption: ArrayList<ConfigurationOptionDataModel>?) {

        // The clears only empty the previous lists. The option branches below then point these
        // fields at the server's own lists.
        arrListColorAttributes.clear()
        arrListSizeAttributes.clear()

        // When no option has the colour type, the label is empty, so add-to-bag does not ask for it.
        strAttributeOneLabel =
            configurableOption?.firstOrNull { it?.type == resources.getString(R.string.label_color) }?.type.orEmpty()
                .lowercase()
        strAttributeTwoLabel =
            configurableOption?.firstOrNull { it?.type == resources.getString(R.string.label_size) }?.type.orEmpty()
                .lowercase()

        // Null or empty options hide both sections and the size guide link.
        if (configurableOption?.isNotEmpty() == true) {
            for (option in configurableOption) {
                if (option?.type == resources.getString(R.string.label_color)) {
                    // Colour: the first entry is preselected and its value becomes
                    // strAttributeOneValue, so add-to-bag needs no colour tap. No colour click
                    // handler is set in this method.
                    if (option.attributes.isNotEmpty()) {
                        arrListColorAttributes = option.attributes
                        binding.linColor.visibility = View.VISIBLE
                        if (arrListColorAttributes.isNotEmpty()) {
                            arrListColorAttributes.first().isSelected = true
                            strAttributeOneValue = arrListColorAttributes.first().value ?: ""
                        }

                        binding.txtColorValue.text =
                            arrListColorAttributes.firstOrNull { it.isSelected }?.value ?: ""

                        binding.rvColorList.adapter = adapterColor
                        adapterColor.setData(arrListColorAttributes)
                    } else {
                        binding.linColor.visibility = View.GONE
                    }
                }

                if (option?.type == resources.getString(R.string.label_size)) {
                    // Size: the first entry is preselected, its value becomes
                    // strAttributeTwoValue, and it is forced to is_available "1" before the
                    // adapter gets the list.
                    if (option.attributes.isNotEmpty()) {
                        arrListSizeAttributes = option.attributes
                        binding.linSize.visibility = View.VISIBLE
                        binding.txtSizeGuide.visibility = View.VISIBLE
                        if (arrListSizeAttributes.isNotEmpty()) {
                            arrListSizeAttributes.first().isSelected = true
                            strAttributeTwoValue = arrListSizeAttributes.first().value ?: ""
                        }

                        binding.txtSizeValue.text =
                            arrListSizeAttributes.firstOrNull { it.isSelected }?.value ?: ""

                        binding.rvSizeList.adapter = adapterSize
                        arrListSizeAttributes[0].is_available = "1"
                        adapterSize.setData(arrListSizeAttributes)
                    } else {
                        binding.txtSizeGuide.visibility = View.GONE
                        binding.linSize.visibility = View.GONE
                    }

                    // Size taps are refused with a choose-colour message while
                    // strAttributeOneValue is empty. Otherwise the selection moves to the tapped
                    // entry and the shown size value follows it.
                    adapterSize.onClickEvent = object : CommonInterfaceClickEvent {
                        override fun onItemClick(type: String, position: Int) {
                            if (strAttributeOneValue.isEmpty()) {
                                Global.showSnackbar(
                                    this@ProductDetailsActivity,
                                    String.format(
                                        resources.getString(
                                            R.string.please_select,
                                            strAttributeOneLabel
                                        )
                                    )
                                )
                            } else {
                                // for size
                                arrListSizeAttributes.firstOrNull { it.isSelected }?.isSelected =
                                    false
                                arrListSizeAttributes[position].isSelected = true
                                binding.txtSizeValue.text = arrListSizeAttributes[position].value
                                adapterSize.setData(arrListSizeAttributes)
                            }
                        }
                    }
                }
            }
        } else {
            binding.linColor.visibility = View.GONE
            binding.linSize.visibility = View.GONE
            binding.txtSizeGuide.visibility = View.GONE
        }

        // The bottom add-to-bag bar is made visible whatever the options were.
        binding.linAddToBagMainBottom.visibility = View.VISIBLE

    }

    /**
     * Sets up colour and size for grouped or configurable products. Unlike setAttributeSimple, a
     * colour is preselected only when the first one is available, sizes start unselected, and
     * every tap asks getEntityID for the matching variant. A product with exactly one colour gets
     * it chosen and looked up at once, without a loader.
     */
    private fun setAttributeGrouped(configurableOption: ArrayList<ConfigurationOptionDataModel>?) {

        arrListColorAttributes.clear()
        arrListSizeAttributes.clear()

        // If no option has this type, the label is empty, so add-to-bag does not ask for it.
        strAttributeOneLabel = configurableOption?.find {
            it?.type == resources.getString(R.string.label_color)
        }?.type.orEmpty().lowercase()

        strAttributeTwoLabel = configurableOption?.find {
            it?.type == resources.getString(R.string.label_size)
        }?.type.orEmpty().lowercase()

        if (!configurableOption.isNullOrEmpty()){
            configurableOption.forEach {
                println("Here attributes :: ${it?.type} -- ${resources.getString(R.string.label_color)}")
                if (it?.type == resources.getString(R.string.label_color)){
                    if (it.attributes.isNotEmpty()){
                        println("Here attributes Color:: $arrListColorAttributes")
                        arrListColorAttributes = it.attributes
                        binding.linColor.visibility = View.VISIBLE
                        // The first colour is preselected only when its is_available is "1".
                        // Otherwise no colour is chosen, strAttributeOneValue is left as it was,
                        // and add-to-bag asks for a colour.
                        if (arrListColorAttributes.first().is_available == "1"){
                            arrListColorAttributes.first().isSelected = true
                            strAttributeOneValue = arrListColorAttributes.first().value ?: ""
                            selectedColorAttributeID = it.attribute_id ?: ""
                            selectedColorOptionID = arrListColorAttributes.first().option_id ?: ""
                        }
                        // Shows the value of whichever colour is already flagged selected, or
                        // nothing.
                        binding.txtColorValue.text = arrListColorAttributes.firstOrNull { it.isSelected == true }?.value?.toString()?: ""
                        binding.rvColorList.adapter = adapterColor
                        adapterColor.setData(arrListColorAttributes)

                    }else{
                        binding.linColor.visibility = View.GONE
                    }

                    //set Click Event - Adapter
                    adapterColor.onClickEvent = object : CommonInterfaceClickEvent {
                        // Colour taps act only when there is more than one colour; a single colour
                        // is handled after the loop. A tap moves the selection, records the
                        // colour's attribute and option ids, clears the size attribute id and
                        // looks up the variant for the colour alone.
                        override fun onItemClick(type: String, position: Int) {
                            println("Here select attribute color ::${position}")
                            if (arrListColorAttributes.size > 1){
                                binding.txtColorValue.text = arrListColorAttributes[position].value
                                arrListColorAttributes.firstOrNull { it.isSelected == true }?.isSelected = false
                                arrListColorAttributes[position].isSelected = true
                                adapterColor.setData(arrListColorAttributes)
                                selectedColorAttributeID = configurableOption.find { it?.type == resources.getString(R.string.label_color) }?.attribute_id?: ""
                                selectedColorOptionID = arrListColorAttributes[position].option_id?: ""
                                selectedSizeAttributeID = ""
                                // The label becomes the lower-cased type of the first option that
                                // has any type, whatever kind that option is.
                                strAttributeOneLabel = configurableOption.find { !it?.type.isNullOrEmpty() }?.type.toString().lowercase()
                                strAttributeOneValue = arrListColorAttributes[position].value?: ""
                                // Called with the size pair empty, so only the colour ids reach
                                // the request.
                                getEntityID("", "", selectedColorAttributeID, selectedColorOptionID, "", "yes","AttributeOne")
                            }
                        }
                    }
                }

                if (it?.type == resources.getString(R.string.label_size)){
                    if (it.attributes.isNotEmpty()){
                        println("Here attributes Size 111:: ${it.attributes}")
                        arrListSizeAttributes = it.attributes
                        binding.linSize.visibility = View.VISIBLE
                        println("here is size guide 666")
                        // The size guide link shows only when size_guide has text; setData decides
                        // again later from the same field.
                        if (!productDetailData.size_guide.isNullOrEmpty()){
                            binding.txtSizeGuide.visibility = View.VISIBLE
                        }else {
                            binding.txtSizeGuide.visibility = View.GONE
                        }
                        // Sizes are not preselected here; the text shows a size only if one is
                        // already flagged.
                        binding.txtSizeValue.text = arrListSizeAttributes.firstOrNull() { it.isSelected == true }?.value?.toString()?: ""

                        binding.rvSizeList.adapter = adapterSize
                        adapterSize.setData(arrListSizeAttributes)

                    }else{
                        println("here is size guide 777")
                        binding.txtSizeGuide.visibility = View.GONE
                        binding.linSize.visibility = View.GONE
                    }

                    //set Click Event - Adapter
                    adapterSize.onClickEvent = object : CommonInterfaceClickEvent {
                        // A size tap needs a colour value first. It moves the selection, records
                        // the size ids and asks getEntityID for the colour and size pair. When the
                        // tapped size's is_available is not "1", notify-me replaces add-to-bag.
                        override fun onItemClick(type: String, position: Int) {
                            println("Here select attribute size ::${arrListSizeAttributes[position].toString()}")
                            if (strAttributeOneValue.length != 0){
                                binding.txtSizeValue.text = arrListSizeAttributes[position].value
                                arrListSizeAttributes.firstOrNull { it.isSelected == true }?.isSelected = false
                                arrListSizeAttributes[position].isSelected = true
                                adapterSize.setData(arrListSizeAttributes)
                                selectedSizeAttributeID = configurableOption.find { it?.type == resources.getString(R.string.label_size) }?.attribute_id?: ""
                                selectedSizeOptionID = arrListSizeAttributes[position].option_id?: ""
                                strAttributeTwoLabel = configurableOption.find { it?.type == resources.getString(R.string.label_size) }?.type.toString().lowercase()
                                strAttributeTwoValue = arrListSizeAttributes[position].value?: ""
                                getEntityID(selectedSizeAttributeID, selectedSizeOptionID, selectedColorAttributeID, selectedColorOptionID, "", "yes","AttributeOne")

                                if (arrListSizeAttributes[position].is_available == "1"){
                                    binding.linAddToBag.visibility = View.VISIBLE
                                    binding.linNotifyMe.visibility = View.GONE
                                    binding.linAddToBagBottom.visibility = View.VISIBLE
                                    binding.linNotifyMeBottom.visibility = View.GONE
                                    isAvailableProduct = true
                                }else{
                                    isAvailableProduct = false
                                    binding.linAddToBag.visibility = View.GONE
                                    binding.linNotifyMe.visibility = View.VISIBLE
                                    binding.linAddToBagBottom.visibility = View.GONE
                                    binding.linNotifyMeBottom.visibility = View.VISIBLE
                                }

                            }else{
                                Global.showSnackbar(this@ProductDetailsActivity,String.format(resources.getString(R.string.please_select, strAttributeOneLabel)))
                            }
                        }
                    }
                }
            }
            if (configurableOption.isNotEmpty()){
                // Exactly one colour: it is chosen without a tap, its ids are recorded, and the
                // variant is looked up with showLoader false, so no progress dialog appears.
                if (configurableOption.find { it?.type == resources.getString(R.string.label_color) }?.attributes?.size == 1){
                    arrListColorAttributes[0].isSelected =  true
                    binding.txtColorValue.text = arrListColorAttributes[0].value
                    selectedColorAttributeID = configurableOption.find { it?.type == resources.getString(R.string.label_color) }?.attribute_id?: ""
                    selectedColorOptionID =  configurableOption.find { it?.type == resources.getString(R.string.label_color) }?.attributes?.get(0)?.option_id?: ""
                    strAttributeOneLabel = configurableOption.find { !it?.type.isNullOrEmpty() }?.type.toString().lowercase()
                    strAttributeOneValue = arrListColorAttributes[0].value?: ""
                    selectedSizeAttributeID = ""
                    getEntityID("", "",
                        configurableOption.find { it?.type == resources.getString(R.string.label_color) }?.attribute_id?: "",
                        configurableOption.find { it?.type == resources.getString(R.string.label_color) }?.attributes?.get(0)?.option_id?: "", "", "yes","AttributeOne",false)
                }else{
                    // Only the single-colour case above leaves the transition image visible; every
                    // other outcome hides it, and so does getEntityID's error path.
                    binding.imgTransitionView.visibility = View.GONE
                }
            }else{
                binding.imgTransitionView.visibility = View.GONE
            }
        }else{
            // No options at all: both sections, the size guide link and the transition image are
            // hidden.
            binding.imgTransitionView.visibility = View.GONE
            binding.linColor.visibility = View.GONE
            binding.linSize.visibility = View.GONE
            println("here is size guide 888")
            binding.txtSizeGuide.visibility = View.GONE
        }
        binding.linAddToBagMainBottom.visibility = View.VISIBLE
    }

    //Show Tabby Price
    fun setTabbyPrice(finalPrice: String){
        // Shows the final price divided by four after the note text; "200" gives 50.0, passed on
        // as "50.0". Because price is declared Any, it keeps the empty string when the parse
        // fails, and that string is then formatted like any other value.
        var price : Any = ""
        try {
            price = finalPrice.toDouble() / 4

        }catch (e: Exception){

        }

        // Any exception here, such as a missing font behind the !!, is printed and leaves the old
        // note text in place.
        try{
            // Span layout: regular font over the note, then black bold over the price, which
            // starts one character after the note because of the joining space. With a
            // 20-character note and a 9-character price, the price spans offsets 21 to 30.
            val one_third_font = resources.getString(R.string.tabby_note)
            val priceText = Global.setPriceWithCurrency(this, price.toString())
            val stringValue: String = (resources.getString(R.string.tabby_note) + " " + priceText + " ")
            val spannableInfo = SpannableString(stringValue)
            spannableInfo.setSpan(CustomTypefaceSpan("", Global.fontRegular!!), 0, one_third_font.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            spannableInfo.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)),
                one_third_font.length + 1,
                one_third_font.length + 1 + priceText.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableInfo.setSpan(
                CustomTypefaceSpan("", Global.fontBold!!),
                one_third_font.length + 1,
                one_third_font.length + 1 + priceText.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.txtTabbyNote.text = spannableInfo

        }catch (e : Exception){
            e.printStackTrace()
        }

    }

    // Wires up the click, scroll and touch listeners of the product detail screen.
    private fun onClickListeners() {

        binding.imgFloatingButton.setOnClickListener {
            binding.nestedScrollView.smoothScrollTo(0, 0)
        }

        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Opens the delivery and returns CMS page and slides it up over this screen.
        binding.txtDeliveryReturnOptions.setOnClickListener {
            AppNavigation.navigateToCMS(
                this, "4", getString(R.string.label_delivery_return_policy)
            )
            overridePendingTransition(R.anim.slide_up, R.anim.slide_stay)
        }

        binding.relCart.setOnClickListener {

            AppNavigation.navigateToFragmentViewer(
                this@ProductDetailsActivity,
                "C",
                strHeader = getString(R.string.label_cart)
            )

        }

        // Past this scroll offset the bottom add-to-bag bar is swapped for the scroll-to-top button.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY >= 385) {
                // At 385 pixels or more the bar hides and the up button shows; below that, the
                // reverse. Scrolling back to 384 brings the bar back.
                binding.linAddToBagMainBottom.visibility = View.GONE
                binding.imgFloatingButton.visibility = View.VISIBLE
            } else {
                binding.linAddToBagMainBottom.visibility = View.VISIBLE
                binding.imgFloatingButton.visibility = View.GONE
            }
        })

        // The default proceed action only closes the alert. addToCartOnline and addToWishList
        // replace this listener with one that also navigates, so later taps follow whichever of
        // them ran last.
        binding.btnProceed.setOnClickListener {
            binding.simpleViewAnim.visibility = View.GONE
            binding.simpleViewAnim.setBackgroundColor(
                ContextCompat.getColor(this, R.color.transparent)
            )
            binding.linAlertHolder.setBackgroundColor(
                ContextCompat.getColor(this, R.color.white)
            )
        }

        binding.linAddToBagDetails.setOnClickListener {
            navigateToCart()
        }

        // The bottom button forwards to linNotifyMe, so both buttons share one handler.
        binding.linNotifyMeBottom.setOnClickListener {
            binding.linNotifyMe.performClick()
        }

        // Opens the notify-me sheet with productDetailsDialogListener as its listener.
        binding.linNotifyMe.setOnClickListener {
            Dialogs.notifyMeBottomSheetDialog(this, productDetailsDialogListener)
        }

        // A logged-in user toggles according to productDetailData.item_in_wishlist, which the
        // request callbacks update. The button image and text change at once, before the reply.
        // Anyone else is sent to sign in.
        binding.linAddToWishlist.setOnClickListener {
            if (Global.getStringFromSharedPref(
                    this, Constants.PREFS_isUSER_LOGGED_IN
                )
                == "yes"
            ) {
                if (productDetailData.item_in_wishlist == "1") {
                    deleteFromWishList(
                        strProductID, strProductName ?: "",
                        strProductPrice ?: "", true
                    )
                    binding.ivAddToWishlist.setImageResource(R.drawable.ic_wish_list_unselected)
                    binding.txtAddToWishlist.text = resources.getString(R.string.add_to_wishlist)
                } else {
                    addToWishList(
                        strProductID, strProductName ?: "", strProductPrice ?: "",
                        strProductRegularPrice ?: "", strBrandName ?: "", true
                    )
                    binding.ivAddToWishlist.setImageResource(R.drawable.ic_wish_list_selected)
                    binding.txtAddToWishlist.text =
                        resources.getString(R.string.remove_to_wishlist)
                }
            } else {
                val openNewActivity = Intent(this, SignInActivity::class.java)
                openNewActivity.putExtra("isFromProducts", "yes")
                startActivity(openNewActivity)
            }
        }

        // Forwards to linAddToBag, so both buttons share the checks below.
        binding.linAddToBagBottom.setOnClickListener {
            binding.linAddToBag.performClick()
        }

        binding.linAddToBag.setOnClickListener {

            println("here is strAttribute One $strAttributeOneLabel ---- value $strAttributeOneValue")
            println("here is strAttribute Two $strAttributeTwoLabel ---- value $strAttributeTwoValue")


            // The first unmet rule wins, top to bottom: a needed colour, a needed size, a missing
            // item id, an earlier add on this screen (opens the cart), then an online add for a
            // logged-in user and a local add otherwise. With both options shown and only the
            // colour chosen, the size branch stops the add and scrolls up to the options.
            when {

                strAttributeOneLabel.isNotEmpty() && strAttributeOneValue.isEmpty() -> {
                    Extensions.scrollToPosition(binding.nestedScrollView, binding.viewViewPagerBottom)
                    Global.showSnackbar(
                        this@ProductDetailsActivity,
                        String.format(
                            resources.getString(R.string.please_select, strAttributeOneLabel)
                        )
                    )
                }
                strAttributeTwoLabel.isNotEmpty() && strAttributeTwoValue.isEmpty() -> {
                    Extensions.scrollToPosition(binding.nestedScrollView, binding.viewViewPagerBottom)
                    Global.showSnackbar(
                        this@ProductDetailsActivity,
                        String.format(
                            resources.getString(R.string.please_select, strAttributeTwoLabel)
                        )
                    )
                }
                strEntityID.isEmpty() -> {
                    Extensions.scrollToPosition(binding.nestedScrollView, binding.viewViewPagerBottom)
                    Global.showSnackbar(
                        this@ProductDetailsActivity,
                        resources.getString(R.string.please_select_attribute)
                    )
                }
                isAddedInCart -> {
                    navigateToCart()
                }
                Global.getStringFromSharedPref(
                    this, Constants.PREFS_isUSER_LOGGED_IN
                )
                        == "yes" -> {

                    addToCartOnline()
                }
                else -> {
                    addToCartOffline()
                }
            }


        }

        // Shares the name, the description followed by the share text, the image and the id. The
        // web, Android and iOS links are the same product page built from strProductID.
        binding.linShare.setOnClickListener {
            shareDetails(
                "P",
                strProductName ?: "",
                strDescription + " \n\n " + getString(R.string.share_text),
                strProductImage ?: "", strProductID,
                strWebUrl = "https://www.shop.example/product/detail/$strProductID",
                strAndroidUrl = "https://www.shop.example/product/detail/$strProductID",
                strIOSUrl = "https://www.shop.example/product/detail/$strProductID"
            )
        }


        binding.viewBlank.setOnTouchListener { view, motionEvent ->

            if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                // Touching the blank area hides the alert as soon as the finger goes down.
                binding.simpleViewAnim.visibility = View.GONE
            }
            // Returning the view's own onTouchEvent lets the normal click handling run.
            view?.onTouchEvent(motionEvent) ?: true

        }
        // The empty click listener makes viewBlank clickable, so its onTouchEvent consumes the
        // touch and the touch does not reach the views underneath.
        binding.viewBlank.setOnClickListener {}


        // Opens ImageViewer with arrListSizeGuide as a Serializable extra; ArrayList is
        // Serializable, so the cast holds.
        binding.txtSizeGuide.setOnClickListener {
            val openNewActivity = Intent(this, ImageViewer::class.java)
            openNewActivity.putExtra(
                "arrayOfImages",
                arrListSizeGuide as Serializable?
            )
            startActivity(openNewActivity)
        }

        // Tapping the alert itself also closes it.
        binding.linAlertHolder.setOnClickListener {
            binding.simpleViewAnim.visibility = View.GONE
        }


        // Each header passes its own ExpandableLayout and index to expandFiledData. The index
        // decides which section changes, so each layout and index must stay paired.
        binding.conProductNotes.setOnClickListener {
            if (expandableText) {
                expandFiledData(binding.exlProductNotes, 1)
                expandableText = false
            } else {
                expandFiledData(binding.exlProductNotes, 1)
                expandableText = true
            }
        }


        binding.conProductType.setOnClickListener {
            if (expandableText) {
                expandFiledData(binding.exlProductTypes, 2)
                expandableText = false
            } else {
                expandFiledData(binding.exlProductTypes, 2)
                expandableText = true
            }
        }

        binding.conSkinType.setOnClickListener {
            if (expandableText) {
                expandFiledData(binding.exlSkinType, 3)
                expandableText = false
            } else {
                expandFiledData(binding.exlSkinType, 3)
                expandableText = true
            }
        }

        binding.conDescription.setOnClickListener {
            if (expandableText) {
                expandFiledData(binding.exlDescription, 4)
                expandableText = false
            } else {
                expandFiledData(binding.exlDescription, 4)
                expandableText = true
            }
        }

        binding.conFitSize.setOnClickListener {
            if (expandableText) {
                expandFiledData(binding.exlFitSize, 5)
                expandableText = false
            } else {
                expandFiledData(binding.exlFitSize, 5)
                expandableText = true
            }
        }

        binding.conSpecification.setOnClickListener {
            if (expandableText) {
                expandFiledData(binding.exlSpecification, 6)
                expandableText = false
            } else {
                expandFiledData(binding.exlSpecification, 6)
                expandableText = true
            }
        }

        binding.conIngredients.setOnClickListener {
            if (expandableText) {
                expandFiledData(binding.exlIngredients, 7)
                expandableText = false
            } else {
                expandFiledData(binding.exlIngredients, 7)
                expandableText = true
            }
        }

        binding.conHowToUse.setOnClickListener {
            if (expandableText) {
                expandFiledData(binding.exlHowToUse, 8)
                expandableText = false
            } else {
                expandFiledData(binding.exlHowToUse, 8)
                expandableText = true
            }
        }

        binding.conWhyWeLove.setOnClickListener {
            if (expandableText) {
                expandFiledData(binding.exlWhyWeLove, 9)
                expandableText = false
            } else {
                expandFiledData(binding.exlWhyWeLove, 9)
                expandableText = true
            }
        }

        binding.conIfYouLike.setOnClickListener {
            if (expandableText) {
                expandFiledData(binding.exlIfYouLike, 10)
                expandableText = false
            } else {
                expandFiledData(binding.exlIfYouLike, 10)
                expandableText = true
            }
        }

        binding.conShippingReturns.setOnClickListener {
            if (expandableText) {
                expandFiledData(binding.exlShippingReturns, 11)
                expandableText = false
            } else {
                expandFiledData(binding.exlShippingReturns, 11)
                expandableText = true
            }
        }

        // Opens the product listing for this brand, with its id and its name as the header;
        // isFromBrandsWithTiers is "no".
        binding.txtBrandName.setOnClickListener {

            val openNewActivity = Intent(this, ProductListingActivity::class.java)
            openNewActivity.putExtra(
                "brandID", productDetailData.brand_id ?: ""
            )
            openNewActivity.putExtra(
                "header_text", productDetailData.brand_name ?: ""
            )
            openNewActivity.putExtra("isFromBrandsWithTiers", "no")
            startActivity(openNewActivity)
        }

        // Asks for read and write access to external storage.
        fun requestStoragePermission(activity: Activity) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, Manifest.permission.READ_EXTERNAL_STORAGE
                ) && ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    requestGalleryAccess
                )
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    requestGalleryAccess
                )
            }
        }

    }

    private fun isStorageCanAccess(): Boolean {
        return ActivityCompat.checkSelfPermission(
            this, Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
            this, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Accordion for the eleven text sections: opening one closes all the others and their arrows,
     * so at most one is open. Index to section: 1 notes, 2 type, 3 skin type, 4 description, 5 fit
     * and size, 6 specification, 7 ingredients, 8 how to use, 9 why we love, 10 if you like, 11
     * shipping and returns. Only view.isExpanded is read from the argument; any other index
     * changes nothing.
     */
    private fun expandFiledData(view: ExpandableLayout, page: Int) {
        if (page == 1) {
            // An open section is closed on its own, and the other sections are left untouched.
            if (view.isExpanded) {
                binding.exlProductNotes.setExpanded(false)
                binding.ivProductNotesArrow.isExpanded(false)
            } else {
                binding.ivProductNotesArrow.isExpanded(true)
                binding.ivProductTypeArrow.isExpanded(false)
                binding.ivSkinTypeArrow.isExpanded(false)
                binding.ivDescriptionArrow.isExpanded(false)
                binding.ivFitSizeArrow.isExpanded(false)
                binding.ivSpecificationArrow.isExpanded(false)
                binding.ivIngredientsArrow.isExpanded(false)
                binding.ivHowToUseArrow.isExpanded(false)
                binding.ivWhyWeLoveArrow.isExpanded(false)
                binding.ivIfYouLikeArrow.isExpanded(false)
                binding.ivShippingReturnsArrow.isExpanded(false)

                binding.exlProductNotes.setExpanded(true)
                binding.exlProductTypes.setExpanded(false)
                binding.exlSkinType.setExpanded(false)
                binding.exlDescription.setExpanded(false)
                binding.exlFitSize.setExpanded(false)
                binding.exlSpecification.setExpanded(false)
                binding.exlIngredients.setExpanded(false)
                binding.exlHowToUse.setExpanded(false)
                binding.exlWhyWeLove.setExpanded(false)
                binding.exlIfYouLike.setExpanded(false)
                binding.exlShippingReturns.setExpanded(false)

            }
        }
        if (page == 2) {
            if (view.isExpanded) {
                binding.exlProductTypes.setExpanded(false)
                binding.ivProductTypeArrow.isExpanded(false)
            } else {
                binding.ivProductNotesArrow.isExpanded(false)
                binding.ivProductTypeArrow.isExpanded(true)
                binding.ivSkinTypeArrow.isExpanded(false)
                binding.ivDescriptionArrow.isExpanded(false)
                binding.ivFitSizeArrow.isExpanded(false)
                binding.ivSpecificationArrow.isExpanded(false)
                binding.ivIngredientsArrow.isExpanded(false)
                binding.ivHowToUseArrow.isExpanded(false)
                binding.ivWhyWeLoveArrow.isExpanded(false)
                binding.ivIfYouLikeArrow.isExpanded(false)
                binding.ivShippingReturnsArrow.isExpanded(false)

                binding.exlProductNotes.setExpanded(false)
                binding.exlProductTypes.setExpanded(true)
                binding.exlSkinType.setExpanded(false)
                binding.exlDescription.setExpanded(false)
                binding.exlFitSize.setExpanded(false)
                binding.exlSpecification.setExpanded(false)
                binding.exlIngredients.setExpanded(false)
                binding.exlHowToUse.setExpanded(false)
                binding.exlWhyWeLove.setExpanded(false)
                binding.exlIfYouLike.setExpanded(false)
                binding.exlShippingReturns.setExpanded(false)

            }
        }
        if (page == 3) {
            if (view.isExpanded) {
                binding.exlSkinType.setExpanded(false)
                binding.ivSkinTypeArrow.isExpanded(false)
            } else {
                binding.ivProductNotesArrow.isExpanded(false)
                binding.ivProductTypeArrow.isExpanded(false)
                binding.ivSkinTypeArrow.isExpanded(true)
                binding.ivDescriptionArrow.isExpanded(false)
                binding.ivFitSizeArrow.isExpanded(false)
                binding.ivSpecificationArrow.isExpanded(false)
                binding.ivIngredientsArrow.isExpanded(false)
                binding.ivHowToUseArrow.isExpanded(false)
                binding.ivWhyWeLoveArrow.isExpanded(false)
                binding.ivIfYouLikeArrow.isExpanded(false)
                binding.ivShippingReturnsArrow.isExpanded(false)

                binding.exlProductNotes.setExpanded(false)
                binding.exlProductTypes.setExpanded(false)
                binding.exlSkinType.setExpanded(true)
                binding.exlDescription.setExpanded(false)
                binding.exlFitSize.setExpanded(false)
                binding.exlSpecification.setExpanded(false)
                binding.exlIngredients.setExpanded(false)
                binding.exlHowToUse.setExpanded(false)
                binding.exlWhyWeLove.setExpanded(false)
                binding.exlIfYouLike.setExpanded(false)
                binding.exlShippingReturns.setExpanded(false)
            }
        }
        if (page == 4) {
            if (view.isExpanded) {
                binding.exlDescription.setExpanded(false)
                binding.ivDescriptionArrow.isExpanded(false)
            } else {
                binding.ivProductNotesArrow.isExpanded(false)
                binding.ivProductTypeArrow.isExpanded(false)
                binding.ivSkinTypeArrow.isExpanded(false)
                binding.ivDescriptionArrow.isExpanded(true)
                binding.ivFitSizeArrow.isExpanded(false)
                binding.ivSpecificationArrow.isExpanded(false)
                binding.ivIngredientsArrow.isExpanded(false)
                binding.ivHowToUseArrow.isExpanded(false)
                binding.ivWhyWeLoveArrow.isExpanded(false)
                binding.ivIfYouLikeArrow.isExpanded(false)
                binding.ivShippingReturnsArrow.isExpanded(false)

                binding.exlProductNotes.setExpanded(false)
                binding.exlProductTypes.setExpanded(false)
                binding.exlSkinType.setExpanded(false)
                binding.exlDescription.setExpanded(true)
                binding.exlFitSize.setExpanded(false)
                binding.exlSpecification.setExpanded(false)
                binding.exlIngredients.setExpanded(false)
                binding.exlHowToUse.setExpanded(false)
                binding.exlWhyWeLove.setExpanded(false)
                binding.exlIfYouLike.setExpanded(false)
                binding.exlShippingReturns.setExpanded(false)


            }
        }
        if (page == 5) {
            if (view.isExpanded) {
                binding.exlFitSize.setExpanded(false)
                binding.ivFitSizeArrow.isExpanded(false)
            } else {
                binding.ivProductNotesArrow.isExpanded(false)
                binding.ivProductTypeArrow.isExpanded(false)
                binding.ivSkinTypeArrow.isExpanded(false)
                binding.ivDescriptionArrow.isExpanded(false)
                binding.ivFitSizeArrow.isExpanded(true)
                binding.ivSpecificationArrow.isExpanded(false)
                binding.ivIngredientsArrow.isExpanded(false)
                binding.ivHowToUseArrow.isExpanded(false)
                binding.ivWhyWeLoveArrow.isExpanded(false)
                binding.ivIfYouLikeArrow.isExpanded(false)
                binding.ivShippingReturnsArrow.isExpanded(false)

                binding.exlProductNotes.setExpanded(false)
                binding.exlProductTypes.setExpanded(false)
                binding.exlSkinType.setExpanded(false)
                binding.exlDescription.setExpanded(false)
                binding.exlFitSize.setExpanded(true)
                binding.exlSpecification.setExpanded(false)
                binding.exlIngredients.setExpanded(false)
                binding.exlHowToUse.setExpanded(false)
                binding.exlWhyWeLove.setExpanded(false)
                binding.exlIfYouLike.setExpanded(false)
                binding.exlShippingReturns.setExpanded(false)
            }
        }
        if (page == 6) {
            if (view.isExpanded) {
                binding.exlSpecification.setExpanded(false)
                binding.ivSpecificationArrow.isExpanded(false)
            } else {
                binding.ivProductNotesArrow.isExpanded(false)
                binding.ivProductTypeArrow.isExpanded(false)
                binding.ivSkinTypeArrow.isExpanded(false)
                binding.ivDescriptionArrow.isExpanded(false)
                binding.ivFitSizeArrow.isExpanded(false)
                binding.ivSpecificationArrow.isExpanded(true)
                binding.ivIngredientsArrow.isExpanded(false)
                binding.ivHowToUseArrow.isExpanded(false)
                binding.ivWhyWeLoveArrow.isExpanded(false)
                binding.ivIfYouLikeArrow.isExpanded(false)
                binding.ivShippingReturnsArrow.isExpanded(false)

                binding.exlProductNotes.setExpanded(false)
                binding.exlProductTypes.setExpanded(false)
                binding.exlSkinType.setExpanded(false)
                binding.exlDescription.setExpanded(false)
                binding.exlFitSize.setExpanded(false)
                binding.exlSpecification.setExpanded(true)
                binding.exlIngredients.setExpanded(false)
                binding.exlHowToUse.setExpanded(false)
                binding.exlWhyWeLove.setExpanded(false)
                binding.exlIfYouLike.setExpanded(false)
                binding.exlShippingReturns.setExpanded(false)

            }
        }
        if (page == 7) {
            if (view.isExpanded) {
                binding.exlIngredients.setExpanded(false)
                binding.ivIngredientsArrow.isExpanded(false)
            } else {
                binding.ivProductNotesArrow.isExpanded(false)
                binding.ivProductTypeArrow.isExpanded(false)
                binding.ivSkinTypeArrow.isExpanded(false)
                binding.ivDescriptionArrow.isExpanded(false)
                binding.ivFitSizeArrow.isExpanded(false)
                binding.ivSpecificationArrow.isExpanded(false)
                binding.ivIngredientsArrow.isExpanded(true)
                binding.ivHowToUseArrow.isExpanded(false)
                binding.ivWhyWeLoveArrow.isExpanded(false)
                binding.ivIfYouLikeArrow.isExpanded(false)
                binding.ivShippingReturnsArrow.isExpanded(false)

                binding.exlProductNotes.setExpanded(false)
                binding.exlProductTypes.setExpanded(false)
                binding.exlSkinType.setExpanded(false)
                binding.exlDescription.setExpanded(false)
                binding.exlFitSize.setExpanded(false)
                binding.exlSpecification.setExpanded(false)
                binding.exlIngredients.setExpanded(true)
                binding.exlHowToUse.setExpanded(false)
                binding.exlWhyWeLove.setExpanded(false)
                binding.exlIfYouLike.setExpanded(false)
                binding.exlShippingReturns.setExpanded(false)

            }
        }
        if (page == 8) {
            if (view.isExpanded) {
                binding.exlHowToUse.setExpanded(false)
                binding.ivHowToUseArrow.isExpanded(false)
            } else {
                binding.ivProductNotesArrow.isExpanded(false)
                binding.ivProductTypeArrow.isExpanded(false)
                binding.ivSkinTypeArrow.isExpanded(false)
                binding.ivDescriptionArrow.isExpanded(false)
                binding.ivFitSizeArrow.isExpanded(false)
                binding.ivSpecificationArrow.isExpanded(false)
                binding.ivIngredientsArrow.isExpanded(false)
                binding.ivHowToUseArrow.isExpanded(true)
                binding.ivWhyWeLoveArrow.isExpanded(false)
                binding.ivIfYouLikeArrow.isExpanded(false)
                binding.ivShippingReturnsArrow.isExpanded(false)

                binding.exlProductNotes.setExpanded(false)
                binding.exlProductTypes.setExpanded(false)
                binding.exlSkinType.setExpanded(false)
                binding.exlDescription.setExpanded(false)
                binding.exlFitSize.setExpanded(false)
                binding.exlSpecification.setExpanded(false)
                binding.exlIngredients.setExpanded(false)
                binding.exlHowToUse.setExpanded(true)
                binding.exlWhyWeLove.setExpanded(false)
                binding.exlIfYouLike.setExpanded(false)
                binding.exlShippingReturns.setExpanded(false)

            }
        }
        if (page == 9) {
            if (view.isExpanded) {
                binding.exlWhyWeLove.setExpanded(false)
                binding.ivWhyWeLoveArrow.isExpanded(false)
            } else {
                binding.ivProductNotesArrow.isExpanded(false)
                binding.ivProductTypeArrow.isExpanded(false)
                binding.ivSkinTypeArrow.isExpanded(false)
                binding.ivDescriptionArrow.isExpanded(false)
                binding.ivFitSizeArrow.isExpanded(false)
                binding.ivSpecificationArrow.isExpanded(false)
                binding.ivIngredientsArrow.isExpanded(false)
                binding.ivHowToUseArrow.isExpanded(false)
                binding.ivWhyWeLoveArrow.isExpanded(true)
                binding.ivIfYouLikeArrow.isExpanded(false)
                binding.ivShippingReturnsArrow.isExpanded(false)

                binding.exlProductNotes.setExpanded(false)
                binding.exlProductTypes.setExpanded(false)
                binding.exlSkinType.setExpanded(false)
                binding.exlDescription.setExpanded(false)
                binding.exlFitSize.setExpanded(false)
                binding.exlSpecification.setExpanded(false)
                binding.exlIngredients.setExpanded(false)
                binding.exlHowToUse.setExpanded(false)
                binding.exlWhyWeLove.setExpanded(true)
                binding.exlIfYouLike.setExpanded(false)
                binding.exlShippingReturns.setExpanded(false)
            }
        }
        if (page == 10) {
            if (view.isExpanded) {
                binding.exlIfYouLike.setExpanded(false)
                binding.ivIfYouLikeArrow.isExpanded(false)
            } else {
                binding.ivProductNotesArrow.isExpanded(false)
                binding.ivProductTypeArrow.isExpanded(false)
                binding.ivSkinTypeArrow.isExpanded(false)
                binding.ivDescriptionArrow.isExpanded(false)
                binding.ivFitSizeArrow.isExpanded(false)
                binding.ivSpecificationArrow.isExpanded(false)
                binding.ivIngredientsArrow.isExpanded(false)
                binding.ivHowToUseArrow.isExpanded(false)
                binding.ivWhyWeLoveArrow.isExpanded(false)
                binding.ivIfYouLikeArrow.isExpanded(true)
                binding.ivShippingReturnsArrow.isExpanded(false)

                binding.exlProductNotes.setExpanded(false)
                binding.exlProductTypes.setExpanded(false)
                binding.exlSkinType.setExpanded(false)
                binding.exlDescription.setExpanded(false)
                binding.exlFitSize.setExpanded(false)
                binding.exlSpecification.setExpanded(false)
                binding.exlIngredients.setExpanded(false)
                binding.exlHowToUse.setExpanded(false)
                binding.exlWhyWeLove.setExpanded(false)
                binding.exlIfYouLike.setExpanded(true)
                binding.exlShippingReturns.setExpanded(false)

            }
        }

        if (page == 11) {
            if (view.isExpanded) {
                binding.exlShippingReturns.setExpanded(false)
                binding.ivShippingReturnsArrow.isExpanded(false)
            } else {
                binding.ivProductNotesArrow.isExpanded(false)
                binding.ivProductTypeArrow.isExpanded(false)
                binding.ivSkinTypeArrow.isExpanded(false)
                binding.ivDescriptionArrow.isExpanded(false)
                binding.ivFitSizeArrow.isExpanded(false)
                binding.ivSpecificationArrow.isExpanded(false)
                binding.ivIngredientsArrow.isExpanded(false)
                binding.ivHowToUseArrow.isExpanded(false)
                binding.ivWhyWeLoveArrow.isExpanded(false)
                binding.ivIfYouLikeArrow.isExpanded(false)
                binding.ivShippingReturnsArrow.isExpanded(true)

                binding.exlProductNotes.setExpanded(false)
                binding.exlProductTypes.setExpanded(false)
                binding.exlSkinType.setExpanded(false)
                binding.exlDescription.setExpanded(false)
                binding.exlFitSize.setExpanded(false)
                binding.exlSpecification.setExpanded(false)
                binding.exlIngredients.setExpanded(false)
                binding.exlHowToUse.setExpanded(false)
                binding.exlWhyWeLove.setExpanded(false)
                binding.exlIfYouLike.setExpanded(false)
                binding.exlShippingReturns.setExpanded(true)

            }
        }

    }

    //notify me api
    fun notifyMeApi(fname: String, email: String, mobile: String) {
        // Sends a notify-me request for strEntityID, the currently chosen item, with the user id
        // and the entered name, email and mobile. Offline it does nothing. A null status or any
        // status other than 200 shows the server's message, and the progress dialog is hidden on
        // every outcome.
        if (NetworkUtil.getConnectivityStatus(this) == 0) {
        } else {
            showProgressDialog(this)
            val notifyMe = Global.apiService.NotifyMe(
                "notify-users",

                Global.getStringFromSharedPref(this, Constants.PREFS_USER_ID),
                strEntityID,
                fname,
                email,
                mobile
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // The subscription is not kept in disposable, so onDestroy does not cancel it.
            notifyMe.subscribe({ result ->
                if (result != null) {
                    if (result.status == null || result.status != 200) {
                        Global.showSnackbar(this, result.message)
                    } else {
                        Global.showSnackbar(
                            this,
                            this.resources.getString(R.string.notify_msg)
                        )
                    }
                } else {
                    Global.showSnackbar(this, this.resources.getString(R.string.error))
                }
                hideProgressDialog()
            }, { error ->

                hideProgressDialog()
                Global.showSnackbar(this, this.resources.getString(R.string.error))
            })
        }
    }

    //configuration option api
    private fun getEntityID(
        selectedAttributeTwoAttributeID: String?,
        selectedAttributeTwoOptionID: String?,
        selectedAttributeOneAttributeID: String?,
        selectedAttributeOneOptionID: String?,
        oneAttributeTwoOneAttributeOne: String?,
        onlyOneAttributeOne: String?,
        isFromSingleAttribute: String?,
        showLoader: Boolean = true,
    ) {

        // Asks the configurable-options endpoint which item matches the chosen option ids; offline
        // it does nothing. The handler receives showLoader and onlyOneAttributeOne as text, so a
        // null onlyOneAttributeOne reaches it as "null".
        if (NetworkUtil.getConnectivityStatus(this) == 0) {
        } else {
            // With showLoader false no dialog is shown; the single-colour lookup in
            // setAttributeGrouped uses this.
            if (showLoader) {
                showProgressDialog(this)
            }

            var configurationOption: Observable<ConfigurationOptionResponseModel>? = null
            var selectedAttributeIds = ""
            // The ids are sent as one string, colour first: the colour id followed by whatever
            // Extensions.appendComma returns for the size id. Without a colour id the size id is
            // sent alone, and a null one becomes "null" through toString().
            if (!selectedAttributeOneAttributeID.isNullOrEmpty()) {
                selectedAttributeIds =
                    selectedAttributeOneAttributeID + Extensions.appendComma(selectedAttributeTwoAttributeID)
            } else {
                selectedAttributeIds = selectedAttributeTwoAttributeID.toString()
            }
            var selectedAttributeOptionIds = ""
            // Option ids are joined by the same rule.
            if (!selectedAttributeOneOptionID.isNullOrEmpty()) {
                selectedAttributeOptionIds =
                    selectedAttributeOneOptionID + Extensions.appendComma(selectedAttributeTwoOptionID)
            } else {
                selectedAttributeOptionIds = selectedAttributeTwoOptionID.toString()
            }

            // strProductID identifies the parent product; the path carries the language and the
            // store.
            configurationOption = Global.apiService.configurationOption(
                strProductID,
                selectedAttributeIds,
                selectedAttributeOptionIds,
                "configurable-options?lang=" + Global.getStringFromSharedPref(
                    this,
                    Constants.PREFS_LANGUAGE
                ) + "&store=" + Global.getStringFromSharedPref(
                    this,
                    Constants.PREFS_STORE_CODE
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // Each call overwrites disposable, so only the latest request stays referenced.
            // Applies the chosen variant: entity id, SKU, stock buttons, prices and images.
            disposable = configurationOption.subscribe(EntityIdResponseHandler(showLoader, this, onlyOneAttributeOne.toString())::invoke, { error ->
                hideProgressDialog()
                Global.showSnackbar(this, this.resources.getString(R.string.error))
                binding.imgTransitionView.visibility = View.GONE
            })
        }
    }

    // Shows the stored recently viewed products, then stores the current product in that list.
    private fun recentlyViewedItems() {
        // The stored list is read here, and read again below before the current product is
        // recorded.
        if (productsDBHelper.getAllRecentlyViewedItems().isNotEmpty()) {
            val products: ArrayList<ProductsDataModel> = productsDBHelper.getAllRecentlyViewedItems()
            val updated_product: java.util.ArrayList<ProductDetailDataModel> =
                java.util.ArrayList<ProductDetailDataModel>()
            try {
                for (string in products) {
                    val product_id: String? = string.product_id
                    val name: String? = string.name
                    val regular_price: String? = string.regular_price
                    val final_price: String? = string.final_price
                    val is_featured = Extensions.asInt(string.is_featured)
                    val is_trending = Extensions.asInt(string.is_trending)
                    val brand_name: String? = string.brand
                    val image: String? = string.image
                    val is_saleable = Extensions.asInt(string.is_saleable)
                    val is_preorder = Extensions.asInt(string.isPreOrder)
                    // Positional arguments: only id, name, both prices, the trending and featured
                    // flags, brand, image, saleable and pre-order are filled, and the rest are
                    // null. Adding or reordering a ProductDetailDataModel constructor parameter
                    // shifts these values without any error.
                    updated_product.add(
                        ProductDetailDataModel(
                            product_id,
                            name,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            regular_price,
                            final_price,
                            null,
                            null,
                            is_trending,
                            is_featured,
                            null,
                            null,
                            brand_name,
                            null,
                            null,
                            image,
                            null,
                            null,

                            null,
                            null,
                            null,
                            null,
                            null,

                            is_saleable,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            is_preorder,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                    )

                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                println("Here recently view product exc $Unit")
            }
            // Reversed so the newest stored entry is shown first, matching the storage order
            // below, where the oldest is deleted first and the current product is added last.
            updated_product.reverse()
            binding.relRecentlyViewProduct.visibility = View.VISIBLE
            adapterRelatedProducts = RelatedProductsAdapter(
                this,
                updated_product,
                productsDBHelper,
                relatedProductInterface,
                "recent_view"
            )
            binding.rvRecentlyViewProduct.adapter = adapterRelatedProducts
        } else {
            binding.relRecentlyViewProduct.visibility = View.GONE

        }

        val recentlyViewedProduct: ArrayList<ProductsDataModel> = productsDBHelper.getAllRecentlyViewedItems()
        // Already stored: the product is removed and added again, so the count stays the same and
        // the product becomes the newest entry.
        if (productsDBHelper.isItemPresentInRecentlyViewed(productDetailData.id)) {
            // Moves the current product to the newest position
            productsDBHelper.deleteItemFromRecentlyViewed(productDetailData.id.orEmpty())
            productsDBHelper.addItemToRecentlyViewed(
                ProductsDataModel(
                    productDetailData.id,
                    productDetailData.name,
                    productDetailData.brand_name,
                    productDetailData.image,
                    productDetailData.final_price,
                    productDetailData.regular_price,
                    productDetailData.is_featured.asString(),
                    productDetailData.is_saleable.asString(),
                    productDetailData.is_trending.asString(),
                    productDetailData.is_preorder.asString()
                )
            )
        } else {
            // Exactly six stored: the oldest goes first, so after the insert the table still holds
            // six (6 → 5 → 6). With fewer than six, the product is simply added.
            if (recentlyViewedProduct.size == 6) {
                // Drops the oldest entry once six items are stored
                productsDBHelper.deleteFirstRecentlyViewItem()
                productsDBHelper.addItemToRecentlyViewed(
                    ProductsDataModel(
                        productDetailData.id,
                        productDetailData.name,
                        productDetailData.brand_name,
                        productDetailData.image,
                        productDetailData.final_price,
                        productDetailData.regular_price,
                        productDetailData.is_featured.asString(),
                        productDetailData.is_saleable.asString(),
                        productDetailData.is_trending.asString(),
                        productDetailData.is_preorder.asString()
                    )
                )
            } else {
                productsDBHelper.addItemToRecentlyViewed(
                    ProductsDataModel(
                        productDetailData.id,
                        productDetailData.name,
                        productDetailData.brand_name,
                        productDetailData.image,
                        productDetailData.final_price,
                        productDetailData.regular_price,
                        productDetailData.is_featured.asString(),
                        productDetailData.is_saleable.asString(),
                        productDetailData.is_trending.asString(),
                        productDetailData.is_preorder.asString()

                    )
                )
            }
        }
    }

    /**
     * Adds one unit of strEntityID to the server cart for the logged-in user. The button switches
     * to a loader animation at once. Success puts it into the added state and shows the alert;
     * failure restores it through addToCartFailure. On success the same item is also written to
     * the local cart table.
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
        // INVISIBLE keeps the button's space in the layout while the animation row is shown in its
        // place.
        binding.linAddToBag.visibility = View.INVISIBLE
        binding.linAddToBagAnimationBottom.visibility = View.VISIBLE
        binding.linAddToBagBottom.visibility = View.INVISIBLE

        val strUserID = Global.getStringFromSharedPref(this, Constants.PREFS_USER_ID)
        // Offline there is no request, and addToCartFailure puts the button back.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            showProgressDialog(this)

            // The quantity is always "1"; the path carries the language and the store.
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
                            // 200 is success. 409 shows the VIP note in an OK dialog, 412 shows
                            // the out-of-stock message, and any other status shows the server's
                            // message. Every non-200 case restores the button.
                            when (result.status) {
                                200 -> {
                                    // Phone code and number are joined, and the "+" is stripped
                                    // when they are sent.
                                    val strPhone = Global.getUserPhoneCode(this)
                                        .plus(Global.getUserPhoneNo(this))
                                    //Adjust Event
                                    val adjustEvent = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
                                    adjustEvent.addPartnerParameter("product_id", strProductID)
                                    adjustEvent.addPartnerParameter("content_id", strProductID)
                                    adjustEvent.addPartnerParameter("content_type", "product")
                                    adjustEvent.addPartnerParameter(
                                        "product_name",
                                        strProductName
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
                                        strProductName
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
                                    // The Insider helpers below run only when
                                    // Global.isInsiderEnabled lets them.
                                    Global.isInsiderEnabled(
                                            AddToCartInsiderAttributes(this)
                                        )
                                    Global.isInsiderEnabled(
                                            AddToCartGlobalTracking(this)
                                        )

                                    isDiscount = false
                                    if (strProductRegularPrice != strProductPrice) {
                                        // This is only computed when the two price strings differ;
                                        // otherwise isDiscount stays false. Regular 100 and price
                                        // 80 give 20.0. A null or non-numeric price throws.
                                        discount = (strProductRegularPrice!!.toDouble() - strProductPrice!!.toDouble()) / strProductRegularPrice!!.toDouble() * 100
                                        isDiscount = discount!!.toInt() != 0

                                    }


                                    // The added cart line's second option, when it is the size,
                                    // gives its first attribute value. Any other case yields "NA".
                                    val addedItem = result.data?.items?.firstOrNull { it.id == strEntityID }
                                    attributeSize = if (addedItem?.configurable_option?.getOrNull(1)?.type == resources.getString(R.string.label_size))
                                        addedItem?.configurable_option?.get(1)?.attributes?.getOrNull(0)?.value ?: "NA"
                                    else "NA"

                                    //Insider Event
                                    Global.isInsiderEnabled(
                                            AbandonedProductImageAttributes(this)
                                        )


                                    //MARKETING
                                    Global.addToCartMarketingEvent(
                                        this,
                                        "Product Details",
                                        strProductName.toString(),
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
                                                product_name = strProductName.toString(),
                                                product_id = strProductID,
                                                sku = productDetailData.SKU
                                                    ?: "",
                                                price = strProductPrice
                                            )
                                        )

                                     Global.Add_Fb_Event(
                                            this,
                                            strIso3CurrencyCode,
                                            strProductID,
                                            strProductID,
                                            strProductName.toString(),
                                            strProductPrice.toString(),
                                            "Cart",
                                            strMarketingSecondLevel.toString()
                                        )

                                    Global.isPushWooshEnabled(
                                            ProductAddPushwooshEvent(
                                                this
                                            )
                                        )
                                    // Opened from the wishlist: a successful add also removes the
                                    // product from the wishlist.
                                    if (isFromWishList) deleteFromWishList(
                                        strProductID, strProductName ?: "",
                                        strProductPrice ?: "", true
                                    )

                                    // Alert for the add: product name, price, image and chosen
                                    // options. The view-cart row shows and btnProceed stays
                                    // hidden. manageViewCart first puts the button into its added
                                    // state, and dismissAlert hides the alert after
                                    // alertDismissTime.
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

                                    manageViewCart()
                                    binding.simpleViewAnim.visibility = View.VISIBLE
                                    dismissAlert()
                                    binding.txtAlertTitle.text =
                                        productDetailData.name + " \n\n" + getString(R.string.just_added_to_your_bag)
                                    binding.btnProceed.text =
                                        resources.getString(R.string.proceed_to_purchase)
                                    Global.loadImagesUsingCoil(
                                        this,
                                        strProductImage,
                                        binding.ivProductAlert
                                    )
                                    binding.txtPriceAlert.text =
                                        Global.setPriceWithCurrency(this, strProductPrice!!)

                                    if (Global.getStringFromSharedPref(
                                            this,
                                            Constants.PREFS_LANGUAGE
                                        ) == "ar"
                                    ) {
                                        // 0 is the left-to-right layout direction, so in Arabic
                                        // the arrow keeps its orientation.
                                        binding.ivArrowDetails.layoutDirection = 0
                                    }

                                    // Replaces the default proceed listener with one that closes
                                    // the alert and opens the cart.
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

                                    // Each option row of the alert shows only when its value is
                                    // non-empty.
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

                                    // remaining_quantity!! throws when the loaded product has no
                                    // quantity field.
                                    val productQuantity = productDetailData.remaining_quantity!!
                                    // The alert above has already used the unswapped values. When
                                    // the first label is "size", its value moves to the size slot
                                    // and the colour slot is emptied before the local row is
                                    // written: label "size" with value "M" is stored as size "M"
                                    // and colour "".
                                    if (strAttributeOneLabel.equals("size", true)) {
                                        strAttributeTwoValue = strAttributeOneValue
                                        strAttributeOneValue = ""
                                    }

                                    // The first add of this product and item writes a row with
                                    // quantity "1". A repeat add reads the stored quantity and
                                    // writes it back plus one, so "2" becomes "3".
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
                                            putDouble("price", productDetailData.final_price!!.toDouble())
                                            putDouble("value", productDetailData.regular_price!!.toDouble())
                                            // Configurable products add the option labels as keys.
                                            // A Bundle keeps one value per key, so when both
                                            // labels are equal the second put overwrites the
                                            // first.
                                            if (productDetailData.product_type.equals("configurable",true)) {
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
        } else {
            addToCartFailure()
        }
    }

    /**
     * Both wrappers forward to the single progress dialog that Global manages.
     */
    private fun showProgressDialog(ctx: Activity) {
        Global.showProgressDialog(ctx)
    }

    fun hideProgressDialog() {
        Global.hideProgressDialog()
    }

    /**
     * Switches the button row to the added state: the success icon shows, the loader rows hide,
     * the buttons come back with the tick label, and isAddedInCart is set so the next tap opens
     * the cart.
     */
    private fun manageViewCart() {
        binding.ivAddToBagAnimation.visibility = View.GONE
        binding.ivAddToBagSuccess.visibility = View.VISIBLE
        // Switches the add-to-bag controls to the added state in two steps, blocking until done
        runBlocking {
            // withContext with runBlocking's own coroutineContext stays on the calling thread, so
            // the two blocks run one after the other before runBlocking returns.
            withContext(coroutineContext) {
                binding.linAddToBagAnimation.visibility = View.GONE
                binding.linAddToBagAnimationBottom.visibility = View.GONE
            }
            withContext(coroutineContext) {
                binding.linAddToBag.visibility = View.VISIBLE
                binding.linAddToBagBottom.visibility = View.VISIBLE

                binding.ivAddToCart.visibility = View.VISIBLE
                binding.ivAddToCartBottom.visibility = View.VISIBLE

                binding.txtAddToBag.text = resources.getString(R.string.add_to_bag_with_tick)
                binding.txtAddToBagBottom.text = resources.getString(R.string.add_to_bag_with_tick)
                isAddedInCart = true
            }
        }
        return
    }

    /**
     * Puts the add-to-bag buttons back into their normal plus state, hides the loader and success
     * icons, and clears isAddedInCart so the next tap adds again.
     */
    private fun addToCartFailure() {
        binding.ivAddToBagSuccess.visibility = View.GONE
        binding.ivAddToBagSuccessBottom.visibility = View.GONE
        binding.linAddToBag.visibility = View.VISIBLE
        binding.linAddToBagBottom.visibility = View.VISIBLE
        binding.linAddToBagAnimation.visibility = View.GONE
        binding.linAddToBagAnimationBottom.visibility = View.GONE

        binding.ivAddToCart.visibility = View.VISIBLE
        binding.ivAddToCartBottom.visibility = View.VISIBLE

        binding.txtAddToBag.text = resources.getString(R.string.add_to_bag_with_plus)
        binding.txtAddToBagBottom.text = resources.getString(R.string.add_to_bag_with_plus)
        isAddedInCart = false
    }

    // Adds the product to the local cart, shows the add-to-bag alert and sends the tracking events.
    private fun addToCartOffline() {
        // The size swap happens before anything else here, so unlike the online path the alert
        // shows the moved value in the size row.
        if (strAttributeOneLabel.equals("size", ignoreCase = true)) {
            strAttributeTwoValue = strAttributeOneValue
            strAttributeOneValue = ""
        }

        binding.ivAddToBagAnimation.removeAllLottieOnCompositionLoadedListener()
        binding.ivAddToBagAnimationBottom.removeAllLottieOnCompositionLoadedListener()
        binding.ivAddToBagAnimation.setAnimation(R.raw.add_to_bag_loader)
        binding.ivAddToBagAnimationBottom.setAnimation(R.raw.add_to_bag_loader)
        binding.ivAddToBagAnimation.visibility = View.VISIBLE
        binding.ivAddToBagAnimationBottom.visibility = View.VISIBLE
        binding.ivAddToBagAnimation.playAnimation()
        binding.ivAddToBagAnimationBottom.playAnimation()
        binding.ivAddToBagAnimation.setFailureListener { error ->
            println("here is lottie load failure ${error.localizedMessage}")
        }


        binding.linAddToBagAnimation.visibility = View.VISIBLE
        binding.linAddToBag.visibility = View.INVISIBLE
        binding.linAddToBagAnimationBottom.visibility = View.VISIBLE
        binding.linAddToBagBottom.visibility = View.INVISIBLE


        // Full tracking only for a product that is not in the cart yet
        if(!productsDBHelper.isProductPresentInCart(strProductID, strEntityID)){
            binding.linAddToBagDetails.visibility = View.VISIBLE
            binding.btnProceed.visibility = View.GONE
            binding.relSizeAlert.visibility = View.VISIBLE
            binding.relColorAlert.visibility = View.VISIBLE

            binding.linAlertHolder.setBackgroundColor(ContextCompat.getColor(this@ProductDetailsActivity, R.color.white))
            Global.loadImagesUsingCoil(
                this@ProductDetailsActivity, strProductImage, binding.ivProductAlert
            )
            // The alert is shown and its hide timer started before the tracking calls below.
            binding.simpleViewAnim.visibility = View.VISIBLE
            dismissAlert()
            binding.txtAlertTitle.text =
                "${productDetailData?.name} \n\n${getString(R.string.just_added_to_your_bag)}"
            binding.txtPriceAlert.text =
                Global.setPriceWithCurrency(
                    this@ProductDetailsActivity,
                    strProductPrice!!
                )

            val strphoneNo = Global.getUserPhoneCode(this@ProductDetailsActivity) +
                    Global.getUserPhoneNo(this@ProductDetailsActivity)
            val adjustEvent = AdjustEvent("ADJUST_ADD_TO_CART_EVENT_TOKEN")
            adjustEvent.addPartnerParameter("product_id", strProductID)
            adjustEvent.addPartnerParameter("content_id", strProductID)
            adjustEvent.addPartnerParameter("content_type", "product")
            adjustEvent.addPartnerParameter("product_name", strProductName)
            adjustEvent.addPartnerParameter("product_price", strProductPrice)
            adjustEvent.addPartnerParameter("quantity", "1")
            adjustEvent.addPartnerParameter("currency", strIso3CurrencyCode)
            adjustEvent.addPartnerParameter("fb_content_type", "Cart")
            adjustEvent.addPartnerParameter("content_category", strMarketingSecondLevel)
            adjustEvent.addPartnerParameter("email", Global.getUserEmail(this@ProductDetailsActivity))
            adjustEvent.addPartnerParameter("phone_number", strphoneNo.replace("+",""))
            adjustEvent.addPartnerParameter("client_dedup_id", Global.strClientDedupID)
            adjustEvent.addPartnerParameter(
                "hashed_mobile_ad_id",
                Global.encryptSha256(Global.strAdvertisingId)
            )
            adjustEvent.addCallbackParameter("product_id", strProductID)
            adjustEvent.addCallbackParameter("content_id", strProductID)
            adjustEvent.addCallbackParameter("content_type", "product")
            adjustEvent.addCallbackParameter("product_name", strProductName)
            adjustEvent.addCallbackParameter("product_price", strProductPrice)
            adjustEvent.addCallbackParameter("quantity", "1")
            adjustEvent.addCallbackParameter("currency", strIso3CurrencyCode)
            adjustEvent.addCallbackParameter("fb_content_type", "Cart")
            adjustEvent.addCallbackParameter("content_category", strMarketingSecondLevel)
            adjustEvent.addCallbackParameter("email", Global.getUserEmail(this@ProductDetailsActivity))
            adjustEvent.addCallbackParameter("phone_number", strphoneNo.replace("+",""))
            adjustEvent.addCallbackParameter("client_dedup_id", Global.strClientDedupID)
            adjustEvent.addCallbackParameter(
                "hashed_mobile_ad_id",
                Global.encryptSha256(Global.strAdvertisingId)
            )


            Adjust.trackEvent(adjustEvent)

            // The Insider user attributes record the last added product, brand, category and
            // subcategory.
            Global.isInsiderEnabled {
                Insider.Instance.currentUser.setCustomAttributeWithString(
                    "last_added_to_cart_product",
                    strProductName ?: ""
                )

                Insider.Instance.currentUser.setCustomAttributeWithString(
                    "last_added_to_cart_brand",
                    strBrandName ?: ""
                )

                Insider.Instance.currentUser.setCustomAttributeWithString(
                    "last_added_to_cart_category", "$strMarketingCategory"
                )

                Insider.Instance.currentUser.setCustomAttributeWithString(
                    "last_added_to_cart_subcategory", "$strMarketingSubCategory"
                )
            }

            Global.isInsiderEnabled {
                Global.productAddedInsider(
                    strProductID, strProductName ?: "", strProductPrice ?: "",
                    "$strMarketingCategory", "$strMarketingSubCategory", 1, strIso3CurrencyCode,
                    Global.getStringFromSharedPref(this@ProductDetailsActivity, Constants.PREFS_SESSION_ID)
                )
            }
            Global.isInsiderEnabled {
                Global.itemAddedToCartInsider(
                    strProductID, strProductName ?: "", strProductPrice?.toDouble()!!,
                    strIso3CurrencyCode,
                    strProductImage,
                    "$strMarketingCategory", "$strMarketingSubCategory"
                )
            }

            Global.Add_Fb_Event(
                this@ProductDetailsActivity,
                strIso3CurrencyCode,
                strProductID,
                strProductID,
                strProductName.toString(),
                strProductPrice.toString(),
                "Cart",
                strMarketingSecondLevel.toString()
            )

            isDiscount = false
            if (strProductRegularPrice != strProductPrice) {
                // Percentage off the regular price. For example, regular 100 and price 80 gives
                // 20.0. It is recalculated only when the two price strings differ, so "10" and
                // "10.0" count as different. A null or non-numeric price throws here.
                discount = (strProductRegularPrice?.toDouble()!! - strProductPrice?.toDouble()!!) / strProductRegularPrice?.toDouble()!! * 100
                // When the prices match, isDiscount stays false.
                isDiscount = discount!!.toInt() != 0
            }
            Global.isInsiderEnabled {
                Insider.Instance.currentUser.setCustomAttributeWithString(
                    "Last Abandoned Product Image", strProductImage
                )
                Insider.Instance.currentUser.setCustomAttributeWithString(
                    "last_abandoned_product_image", strProductImage
                )
            }

            // attributeSize is whatever the last online add on this screen wrote, or empty.
            Global.addToCartMarketingEvent(
                this@ProductDetailsActivity,
                "Product Details",
                strProductName.toString(),
                strProductID,
                strBrandName.toString(),
                strMarketingCategory.toString(),
                strMarketingSubCategory.toString(),
                strProductPrice!!.toDouble(),
                1,
                attributeSize,
                isDiscount
            )

            Global.branchIoEvent(
                this@ProductDetailsActivity,
                "addToCart",
                BranchIODataModel(
                    product_name = strProductName.toString(),
                    product_id = strProductID,
                    sku = productDetailData?.SKU ?: "",
                    price = strProductPrice,
                )
            )
            // The Pushwoosh event sends strEntityID, the item actually added, as product_id.
            Global.isPushWooshEnabled {
                PushwooshInApp.getInstance().postEvent(
                    "ProductAdd", TagsBundle.Builder()
                        .putString("product_name", productDetailData.name)
                        .putString("product_id", strEntityID)
                        .build()
                )
            }
            if (strAttributeOneValue.isEmpty()) {
                binding.relColorAlert.visibility = View.GONE
            } else {
                binding.relColorAlert.visibility = View.VISIBLE
                binding.txtColorAlert.text = strAttributeOneValue
                binding.txtColorLabelAlert.text = "$strAttributeOneLabel: "
            }
            if (strAttributeTwoValue.isEmpty()) {
                binding.relSizeAlert.visibility = View.GONE
            } else {
                binding.relSizeAlert.visibility = View.VISIBLE
                binding.txtSizeAlert.text = strAttributeTwoValue
                binding.txtSizeLabelAlert.text = "$strAttributeTwoLabel: "
            }


            // remaining_quantity!! throws when the field is missing; the value is stored in the
            // row as text.
            val qty = productDetailData.remaining_quantity!!

            // Checked again here; inside this branch the item is absent, so the new row with
            // quantity "1" is what gets written.
            if (!productsDBHelper.isProductPresentInCart(strProductID, strEntityID))
                productsDBHelper!!.addProductToCart(
                    ProductsDataModel(
                        strProductID,
                        strEntityID,
                        productDetailData?.name,
                        productDetailData?.brand_name,
                        productDetailData?.image,
                        productDetailData?.marketing_category,
                        productDetailData?.marketing_subcategory,
                        productDetailData?.description,
                        "1",
                        strProductPrice,
                        strProductRegularPrice,
                        productDetailData?.SKU,
                        qty.toString(),
                        productDetailData.is_featured.toString(),
                        productDetailData.is_saleable.toString(),
                        productDetailData.is_trending.toString(),
                        productDetailData.product_type,
                        strAttributeTwoValue,
                        strAttributeOneValue,
                        if (!isPreOrder) "0" else "1"
                    )
                )
            else {
                val previousQty = productsDBHelper!!.getQtyInCart(strProductID, strEntityID)
                productsDBHelper!!.updateProductsInCart(
                    (previousQty.toInt() + 1).toString(), strProductID, strEntityID
                )
            }
            // Puts the button into its added state and sets isAddedInCart.
            manageViewCart()

            updateCartBadge()

            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, strProductID)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, productDetailData.name)
            bundle.putString(
                FirebaseAnalytics.Param.CURRENCY, Global.getISO3Code(
                    Global.getStringFromSharedPref(
                        this,
                        Constants.PREFS_CURRENCY_EN
                    )
                )
            )
            // Price and value are read with !!, so a missing price throws.
            bundle.putDouble(
                FirebaseAnalytics.Param.PRICE, productDetailData!!.final_price?.toDouble()!!
            )
            bundle.putDouble(
                FirebaseAnalytics.Param.VALUE, productDetailData!!.regular_price?.toDouble()!!
            )

            // For configurable products the option labels become bundle keys, and when the labels
            // are equal only the second value remains.
            if(productDetailData!!.product_type.equals("configurable", ignoreCase = true)) {
                bundle.putString(
                    strAttributeOneLabel, strAttributeOneValue
                )
                bundle.putString(
                    strAttributeTwoLabel, strAttributeTwoValue
                )
            }
            bundle.putString(
                FirebaseAnalytics.Param.CONTENT_TYPE, "Add To Cart"
            )
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Product Details")

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
            firebaseAnalytics.setUserProperty(
                "User ID", Global.getStringFromSharedPref(
                    this, Constants.PREFS_USER_ID
                )
            )
        }
        else{
            // Item already in the local cart: the alert shows again, Pushwoosh gets the add, and
            // the stored quantity goes up by one through updateProductsInCartOffline, which also
            // receives the current option values. No Adjust, Insider or marketing events are sent
            // on this path.
            binding.linAddToBagDetails.visibility = View.VISIBLE
            binding.btnProceed.visibility = View.GONE
            manageViewCart()

            binding.relSizeAlert.visibility = View.VISIBLE
            binding.relColorAlert.visibility = View.VISIBLE

            binding.linAlertHolder.setBackgroundColor(ContextCompat.getColor(this@ProductDetailsActivity, R.color.white))
            Global.loadImagesUsingCoil(
                this@ProductDetailsActivity, strProductImage, binding.ivProductAlert
            )
            binding.simpleViewAnim.visibility = View.VISIBLE
            dismissAlert()
            binding.txtAlertTitle.text =
                "${productDetailData?.name} \n\n${getString(R.string.just_added_to_your_bag)}"
            binding.txtPriceAlert.text =
                Global.setPriceWithCurrency(
                    this@ProductDetailsActivity,
                    strProductPrice!!
                )

            Global.isPushWooshEnabled {
                PushwooshInApp.getInstance().postEvent(
                    "ProductAdd", TagsBundle.Builder()
                        .putString("product_name", productDetailData.name)
                        .putString("product_id", strEntityID)
                        .build()
                )
            }
            if (strAttributeOneValue.isEmpty()) {
                binding.relColorAlert.visibility = View.GONE
            } else {
                binding.relColorAlert.visibility = View.VISIBLE
                binding.txtColorAlert.text = strAttributeOneValue
                binding.txtColorLabelAlert.text = "$strAttributeOneLabel: "
            }
            if (strAttributeTwoValue.isEmpty()) {
                binding.relSizeAlert.visibility = View.GONE
            } else {
                binding.relSizeAlert.visibility = View.VISIBLE
                binding.txtSizeAlert.text = strAttributeTwoValue
                binding.txtSizeLabelAlert.text = "$strAttributeTwoLabel: "
            }
            // The stored quantity is parsed with toInt(), so "2" becomes "3".
            val previousQty = productsDBHelper!!.getQtyInCart(strProductID, strEntityID)

            productsDBHelper!!.updateProductsInCartOffline(
                (previousQty.toInt() + 1).toString(),
                strProductID, strEntityID, strAttributeOneValue, strAttributeTwoValue

            )


            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, strProductID)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, productDetailData.name)
            bundle.putString(
                FirebaseAnalytics.Param.CURRENCY, Global.getISO3Code(
                    Global.getStringFromSharedPref(
                        this,
                        Constants.PREFS_CURRENCY_EN
                    )
                )
            )
            bundle.putDouble(
                FirebaseAnalytics.Param.PRICE, productDetailData!!.final_price?.toDouble()!!
            )
            bundle.putDouble(
                FirebaseAnalytics.Param.VALUE, productDetailData!!.regular_price?.toDouble()!!
            )

            if(productDetailData!!.product_type.equals("configurable", ignoreCase = true))
            {
                bundle.putString(
                    strAttributeOneLabel, strAttributeOneValue
                )
                bundle.putString(
                    strAttributeTwoLabel, strAttributeTwoValue
                )
            }
            bundle.putString(
                FirebaseAnalytics.Param.CONTENT_TYPE, "Add To Cart"
            )
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Product Details")

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
            firebaseAnalytics.setUserProperty(
                "User ID", Global.getStringFromSharedPref(
                    this, Constants.PREFS_USER_ID
                )
            )

        }
        // Rebuilds the offline cart list and adapter from the table, whichever branch ran.
        setCartDataOffline()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the cart count whenever the screen comes back, for example after another
        // screen changed the cart.
        updateCartBadge()
    }

    /**
     * Delete from wishlist on server & local db
     */
    private fun deleteFromWishList(strItemId: String, strItemName: String, strItemPrice: String, isParentProduct: Boolean) {
        // Report the removal to analytics when it is enabled
        Global.isInsiderEnabled {
            Insider.Instance.tagEvent("remove_from_wishlist")
                    .addParameterWithString("product_id", strItemId)
                    .addParameterWithString("product_name", strItemName)
                    .addParameterWithString("price", strItemPrice)
                    .build()
        }

        // Offline, only the Insider event above is sent: no request and no message.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            // The request removes strItemId: this page's product or a tapped related one.
            val observable = Global.apiService.deleteWishlist(Global.getStringFromSharedPref(this@ProductDetailsActivity, Constants.PREFS_USER_ID),
                    strItemId, "remove-wishlist?lang=${Global.getStringFromSharedPref(this@ProductDetailsActivity, Constants.PREFS_LANGUAGE)}&store=${Global.getStringFromSharedPref(this@ProductDetailsActivity, Constants.PREFS_STORE_CODE)}")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            // Not kept in disposable, so onDestroy does not cancel it.
            observable.subscribe({ result ->
                if (result != null) {
                    hideProgressDialog()
                    // Success shows the removed message; when the reply has data, the state is
                    // updated and the local wishlist rebuilt. A non-200 status shows the server's
                    // message.
                    if (result.status == 200) {
                        Global.showSnackbar(this@ProductDetailsActivity, resources.getString(R.string.wishlist_remove_product_msg))
                        if (result.data != null) {

                            //If Parent Product
                            if (isParentProduct) {
                                // For this screen's product only the model flag changes, since the
                                // click handler has already switched the button.
                                productDetailData.item_in_wishlist = "0"
                            } else {
                                // For a product in one of the rows, the server message is shown
                                // and the three rows are asked to redraw.
                                Global.showSnackbar(this@ProductDetailsActivity, result.message)
                                if (binding.rvRecentlyViewProduct.adapter != null) binding.rvRecentlyViewProduct.adapter?.notifyDataSetChanged()
                                if (binding.rvMatchWithProducts.adapter != null) binding.rvMatchWithProducts.adapter?.notifyDataSetChanged()
                                if (binding.rvRelatedProducts.adapter != null) binding.rvRelatedProducts.adapter?.notifyDataSetChanged()
                            }

                            // Rebuild the local wishlist from the server's list
                            productsDBHelper.deleteTable("table_wishlist")
                            // Ids are stored as text through "" + id.
                            for (i in 0 until result.data!!.size) {
                                productsDBHelper.addProductToWishlist(ProductsDataModel("" + result.data!![i].id))
                            }
                        }
                    } else Global.showSnackbar(this@ProductDetailsActivity, result.message)
                } else {
                    hideProgressDialog()
                    Global.showSnackbar(this@ProductDetailsActivity, resources.getString(R.string.error))
                }
            }) {
                hideProgressDialog()
                Global.showSnackbar(this@ProductDetailsActivity, resources.getString(R.string.error))
            }
        }
    }

    /**
     * Saves strItemId to the server wishlist; offline it does nothing. On success it reports the
     * save to the trackers, then shows the saved alert for this screen's product or a message for
     * a row product, and finally rebuilds the local wishlist and redraws the three rows.
     */
    private fun addToWishList(strItemId: String, strItemName: String, strItemPrice: String, strItemRegularPrice: String, strItemBrandName: String, isParentProduct: Boolean) {
        if (NetworkUtil.getConnectivityStatus(this@ProductDetailsActivity) != 0) {
            // The progress dialog is hidden first thing in both callbacks.
            showProgressDialog(this@ProductDetailsActivity)

            Global.getApiService().addToWishlist(
                Global.getStringFromSharedPref(
                    this@ProductDetailsActivity,
                    Constants.PREFS_USER_ID
                ), strItemId,
                "add-wishlist?lang=" + Global.getStringFromSharedPref(
                    this@ProductDetailsActivity,
                    Constants.PREFS_LANGUAGE
                ) + "&store=" + Global.getStringFromSharedPref(
                    this@ProductDetailsActivity,
                    Constants.PREFS_STORE_CODE
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: WishListResponseModel? ->
                        hideProgressDialog()
                        if (response?.data != null && response.status == 200) {
                            // This branch runs only when status is 200 and data is non-null; any
                            // other reply leaves the screen untouched.
                            Global.showSnackbar(
                                this@ProductDetailsActivity,
                                resources.getString(R.string.wishlist_add_product_msg)
                            )

                            var currencyName: String =
                                if (Global.getStringFromSharedPref(
                                        this@ProductDetailsActivity,
                                        Constants.PREFS_LANGUAGE
                                    ) == "en"
                                )
                                {
                                    Global.getStringFromSharedPref(
                                    this@ProductDetailsActivity,
                                    Constants.PREFS_CURRENCY_EN
                                )
                                }
                                else
                                {
                                    Global.getStringFromSharedPref(
                                        this@ProductDetailsActivity,
                                        Constants.PREFS_CURRENCY_EN

                                    )
                                }
                            // Wishlist event for the Adjust SDK; its callback and partner
                            // parameters carry different sets of fields.
                            val event = AdjustEvent("hoqeqv")
                            event.addCallbackParameter("ID", strItemId)
                            event.addCallbackParameter("Name", strItemName)
                            event.addCallbackParameter("Price", strItemPrice)
                            event.addCallbackParameter("Currency", Global.getISO3Code(currencyName))
                            event.addPartnerParameter("product_id", strItemId)
                            event.addPartnerParameter("content_id", strItemId)
                            event.addPartnerParameter("content_type", "product")
                            event.addPartnerParameter("product_name", strItemName)
                            event.addPartnerParameter("product_price", strItemPrice)
                            event.addPartnerParameter("currency", Global.getISO3Code(strIso3CurrencyCode))
                            event.addPartnerParameter("fb_content_type", "Wishlist")
                            event.addPartnerParameter("content_category", strMarketingSecondLevel)
                            Adjust.trackEvent(event)

                            Global.isInsiderEnabled {
                                Insider.Instance.tagEvent("add_to_wishlist")
                                    .addParameterWithString("product_id", strItemId)
                                    .addParameterWithString("product_name", strItemName)
                                    .addParameterWithDouble("price", strItemPrice.toDouble())
                                    .addParameterWithString(
                                        "currency",
                                        Global.getCurrencyCode(this@ProductDetailsActivity)
                                    )
                                    .build()
                            }
                            // Both prices are parsed here; a parse failure only skips the discount
                            // update, leaving isDiscount false.
                            isDiscount = false
                            try {
                                if (strItemRegularPrice != strItemPrice) {
                                    // This is the percentage off the regular price. Regular 120
                                    // and price 90 give 0.25 × 100 = 25, so isDiscount becomes
                                    // true.
                                    val discountValue = (strItemRegularPrice.toDouble() - strItemPrice.toDouble()) / strItemRegularPrice.toDouble()
                                    discount = discountValue * 100
                                    // The value is truncated before the zero test, so a discount
                                    // under 1% counts as none.
                                    isDiscount = discount!!.toInt() != 0
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // add to wishlist event
                            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@ProductDetailsActivity)
                            val params = Bundle()
                            params.putString("currency", Global.getCurrencyCode(this@ProductDetailsActivity))
                            params.putString("item_id", strItemId)
                            params.putString("item_name", strItemName)
                            params.putString("content_type", "Add To Wishlist")
                            params.putString("screen_name", "Product Details")
                            params.putString("price", strItemPrice)
                            mFirebaseAnalytics.logEvent("add_to_wishlist", params)

                            // Marketing wishlist event with the entry point "Browse" and the
                            // isDiscount value worked out above.
                            Global.addToWishlistEvent(
                                this@ProductDetailsActivity, "Browse",
                                strItemName, strItemId, strItemBrandName, "$strMarketingCategory", "$strMarketingSubCategory", strItemPrice.toDouble(), isDiscount)

                            Global.branchIoEvent(
                                this@ProductDetailsActivity,
                                "addToWishlist",
                                BranchIODataModel(
                                    price = strItemPrice,
                                    product_id = strItemId,
                                    product_name = strItemName
                                )
                            )
                            Global.Add_Fb_Event(
                                this@ProductDetailsActivity,
                                strIso3CurrencyCode,
                                strItemId, strItemId, strItemName, strItemPrice,"Wishlist" ,
                                "$strMarketingSecondLevel"
                            )
                            Global.isPushWooshEnabled {
                                val attributes = TagsBundle.Builder()
                                    .putString("product_id", strItemId)
                                    .build()
                                PushwooshInApp.getInstance().postEvent("add_to_wishlist", attributes)
                            }

                            // This screen's product: the flag is set to "1", and the alert is
                            // shown with a view-saves button instead of the cart row.
                            if (isParentProduct) {
                                productDetailData.item_in_wishlist = "1"
                                binding.linAddToBagDetails.visibility = View.GONE
                                binding.btnProceed.visibility = View.VISIBLE
                                binding.linAlertHolder.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@ProductDetailsActivity,
                                        R.color.white
                                    )
                                )
                                Global.loadImagesUsingCoil(this@ProductDetailsActivity, strProductImage, binding.ivProductAlert)
                                binding.txtPriceAlert.text =
                                    Global.setPriceWithCurrency(this@ProductDetailsActivity, strProductPrice!!)
                                binding.simpleViewAnim.visibility = View.VISIBLE
                                dismissAlert()
                                binding.txtAlertTitle.text = productDetailData.name + " \n\n" +
                                        getString(R.string.just_added_to_your_saves)
                                binding.btnProceed.text =
                                    resources.getString(R.string.view_your_save_list)
                                // Replaces the proceed listener so that it opens the wishlist
                                // through the fragment viewer and slides it up.
                                binding.btnProceed.setOnClickListener {
                                    AppNavigation
                                        .navigateToFragmentViewer(
                                            this@ProductDetailsActivity,
                                            "W",
                                            strHeader = resources.getString(R.string.tab_wish_list)
                                        )
                                    overridePendingTransition(
                                        R.anim.slide_up,
                                        R.anim.slide_stay
                                    )
                                }
                            } else {
                                // A row product gets only the server's message.
                                Global.showSnackbar(this@ProductDetailsActivity, response.message)
                            }

                            // Replace the local wishlist with the ids returned by the server
                            productsDBHelper.deleteTable("table_wishlist")
                            for (i in response.data.indices) {
                                productsDBHelper.addProductToWishlist(
                                    ProductsDataModel(
                                        response.data[i].id.toString()
                                    )
                                )
                            }
                            // The three rows redraw after the local table has been rebuilt.
                            binding.rvRecentlyViewProduct.adapter?.notifyDataSetChanged()
                            binding.rvMatchWithProducts.adapter?.notifyDataSetChanged()
                            binding.rvRelatedProducts.adapter?.notifyDataSetChanged()
                        }
                    }
                ) {
                    // The error path hides the progress dialog, shows this screen's product as
                    // unsaved again and reports the error.
                    hideProgressDialog()
                    if (isParentProduct) {
                        binding.ivAddToWishlist.setImageResource(R.drawable.ic_wish_list_unselected)
                        binding.txtAddToWishlist.text = resources.getString(R.string.add_to_wishlist)
                    }
                    Global.showSnackbar(this@ProductDetailsActivity, resources.getString(R.string.error))
                }
        }
    }

    // Hides the alert after the current delay; later alerts stay for 5 seconds
    private fun dismissAlert() {
        Handler(Looper.getMainLooper()).postDelayed({
            binding.simpleViewAnim.visibility = View.GONE

        }, alertDismissTime.toLong())
        alertDismissTime = 5000
    }

    /**
     * Toolbar home hides the soft keyboard when a view has focus, then goes back through the
     * dispatcher so the back callback decides what happens. Other items get the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = false
        if (item.itemId == android.R.id.home) {
            val view = this.currentFocus

            if (view != null) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as (InputMethodManager)
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            onBackPressedDispatcher.onBackPressed()
            handled = true

        } else {
            handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the subscription here stops a late emission from touching views of a destroyed
        // activity. While it is still in flight, the progress dialog its callbacks would hide is
        // hidden here.
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
            hideProgressDialog()
        }
    }

    private fun onBackPressCallBack() {
        // Registers an always-enabled callback, so every back press comes here, including the
        // dispatcher calls from the toolbar and the empty state.
        onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // An open attribute sheet is closed first instead of leaving the screen;
                        // its views are removed 750 ms after it has been hidden.
                        if (binding.svProductDetails.isVisible) {
                            binding.svProductDetails.visibility = View.GONE
                            binding.viewBlackTrans.visibility = View.GONE

                            Handler(Looper.getMainLooper()).postDelayed({
                                binding.svProductDetails.removeAllViews()
                            }, 750)

                        } else {
                            // Leaving: the shared-element return runs, then the screen closes
                            // according to how it was opened. From the wishlist it returns result
                            // code 2. With isFromBranch set, or with "isFromAd" "yes", it starts
                            // MainActivity as a new task that clears the old one. Otherwise it
                            // only finishes.
                            supportFinishAfterTransition()
                            if (isFromWishList) {
                                val intent = Intent()
                                setResult(2, intent)
                                finish()//finishing activity
                            } else if (isFromBranch) {
                                val intent = Intent(
                                        this@ProductDetailsActivity,
                                        MainActivity::class.java
                                )
                                intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                                finish()
                            } else if (intent.hasExtra("isFromAd") && intent.getStringExtra("isFromAd") == "yes") {
                                val intent = Intent(
                                        this@ProductDetailsActivity,
                                        MainActivity::class.java
                                )
                                intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                                finish()
                            } else
                                finish()
                        }
                    }
                })
    }

    /**
     * Loads the local cart. With rows it builds the offline adapter and works out the total; an
     * empty cart goes to emptyData.
     */
    private fun setCartDataOffline() {
        arrListCartItemOffline = productsDBHelper.getAllCartProducts()
        if (arrListCartItemOffline.isNotEmpty()) {
            adapterCartListOffline = OfflineCartDataAdapter(arrListCartItemOffline, onCartUpdateClicked, productsDBHelper, null, ViewBinderHelper())
            offlineTotalPrice()
        } else {
            emptyData()
        }
    }

    /**
     * Installs the repository callback for server cart replies; it must be in place before
     * getCartListData is called.
     */
    private fun initObserver() {
        cartRepository.onCartListClicked = object : CartListInterface {
            override fun onCartSuccess(it: GetCartListResponseModel?) {
                if (it != null) {
                    // The local cart table is cleared as soon as any non-null reply arrives,
                    // before its status is checked.
                    productsDBHelper.deleteTable("table_cart")
                    Global.hideProgressDialog()
                    // HTTP 200: the order id is kept, the items go to setCartData, and each entry
                    // of arrListCartItemOnline is written back to the local table, with its id as
                    // both product and item id and with empty brand and option values.
                    if (it.status == HttpURLConnection.HTTP_OK) {
                        strOrderID = it.data.id.toString()
                        if (it.data.items.isNullOrEmpty().not()) {
                            setCartData(it.data.items)
                        } else {
                            emptyData()
                        }
                        // Mirror the server cart into the local cart table
                        for (i in arrListCartItemOnline.indices) {
                            productsDBHelper.addProductToCart(
                                    ProductsDataModel(
                                            arrListCartItemOnline[i].id,
                                            arrListCartItemOnline[i].id,
                                            arrListCartItemOnline[i].name,
                                            "",
                                            arrListCartItemOnline[i].image,
                                            arrListCartItemOnline[i].marketing_category,
                                            arrListCartItemOnline[i].marketing_subcategory,
                                            arrListCartItemOnline[i].description,
                                            arrListCartItemOnline[i].quantity.toString(),
                                            arrListCartItemOnline[i].final_price,
                                            arrListCartItemOnline[i].regular_price,
                                            arrListCartItemOnline[i].SKU,
                                            arrListCartItemOnline[i].remaining_quantity.toString(),
                                            arrListCartItemOnline[i].is_featured().toString(),
                                            arrListCartItemOnline[i].is_saleable().toString(),
                                            arrListCartItemOnline[i].is_trending().toString(),
                                            arrListCartItemOnline[i].product_type,
                                            "",
                                            "",
                                            arrListCartItemOnline[i].is_preorder().toString()
                                    )
                            )
                        }

                        // The total comes from the refilled local table plus VAT and shipping;
                        // shipping_cost!! throws when it is missing.
                        managePriceData(
                                grandTotal = productsDBHelper.getTotalCartAmount().toString(),
                                subTotal = productsDBHelper.getTotalCartAmount().toString(),
                                strDeliveryCharge = "",
                                vatCharges = it.data.vat_charges,
                                shippingCost = it.data.shipping_cost!!
                        )

                    } else {
                        Global.showSnackbar(this@ProductDetailsActivity, it.message)
                    }
                } else {
                    Global.hideProgressDialog()
                    Global.showSnackbar(this@ProductDetailsActivity, resources.getString(R.string.error))
                }
            }

            override fun onCartError(error: String?) {
            }
        }
    }

    /**
     * Points arrListCartItemOnline at the given list and, when it has items, builds the online
     * adapter with strOrderID and onCartUpdateClicked.
     */
    private fun setCartData(arrListCart: ArrayList<GetCartListItemModel>) {
        arrListCartItemOnline = arrListCart
        if (arrListCartItemOnline.isNotEmpty()) {
            adapterCartListOnline = OnlineCartDataAdapter(arrListCartItemOnline, strOrderID, onCartUpdateClicked, null, productsDBHelper, ViewBinderHelper())
        }
    }

    /**
     * Shows the count from Global.getTotalCartProductQtyCount when it is above zero and hides the
     * badge otherwise; the count is fetched twice.
     */
    fun updateCartBadge() {
        val badge: String
        if (Global.getTotalCartProductQtyCount(this@ProductDetailsActivity) > 0) {
            binding.txtCartBadgeCount.visibility = View.VISIBLE
            badge = Global.getTotalCartProductQtyCount(this@ProductDetailsActivity).toString()
            binding.txtCartBadgeCount.text = badge
        } else
            binding.txtCartBadgeCount.visibility = View.GONE
    }

    /**
     * Works out the total into strTotalAmount. With VAT text present, the total is subtotal + VAT
     * + shipping, so "100", "5" and "10" give "115.0". With VAT null or empty it is the subtotal
     * alone as a double string, such as "100.0", and shippingCost is never parsed, which is why
     * offline callers can pass empty strings.
     */
    private fun managePriceData(grandTotal: String, subTotal: String?, strDeliveryCharge: String, vatCharges: String?, shippingCost: String) {

        // grand Total
        val total = if (vatCharges != null && vatCharges != "") {
            (subTotal!!.toDouble() + vatCharges.toDouble() + shippingCost.toDouble()).toString()
        } else {
            "${subTotal!!.toDouble()}"
        }

        if (total.isNotEmpty())
            strTotalAmount = total

        if (Global.isUserLoggedIn(this@ProductDetailsActivity)) {
            Global.getStringFromSharedPref(this@ProductDetailsActivity, Constants.PREFS_STORE_CODE)
        }
    }

    /**
     * Total for the local cart: the table's sum as the subtotal, with no VAT or shipping.
     */
    private fun offlineTotalPrice() {
        managePriceData(
                grandTotal = "${productsDBHelper.getTotalCartAmount()}",
                subTotal = "${productsDBHelper.getTotalCartAmount()}",
                strDeliveryCharge = "",
                vatCharges = "",
                shippingCost = ""
        )
    }

    private fun emptyData() {
        Global.isPushWooshEnabled {
        }
    }

    // .13's twin (CartActivity, its only starter); the toolbar's relCart opens the cart tab instead.
    private fun navigateToCart() {
        // The when has only an else branch, so the cart always opens with the store name, the
        // store code, the app-from value and a FROM marker of PRODUCT_DETAILS.
        when (Global.getStringFromSharedPref(this, Constants.PREFS_APP_FROM)) {
            else -> {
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
                // finish() takes this screen off the back stack, so back from the cart does not
                // return here.
                finish()
            }
        }
    }

    private fun initializeToolbar() {

    }
}

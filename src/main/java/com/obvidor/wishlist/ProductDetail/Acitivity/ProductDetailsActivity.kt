package com.obvidor.wishlist.ProductDetail.Acitivity

import android.app.ActivityOptions
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.obvidor.wishlist.Cart.Adapter.OfflineCartDataAdapter
import com.obvidor.wishlist.Cart.Adapter.OnlineCartDataAdapter
import com.obvidor.wishlist.Cart.Interface.UpdateCartItemEvent
import com.obvidor.wishlist.Cart.Model.GetCartListItemModel
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.DB.ProductsDataModel
import com.obvidor.wishlist.Home.ShowAttributes
import com.obvidor.wishlist.Home.repositories.CartListRepository
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.ProductDetail.Adapter.CompleteLookAdapter
import com.obvidor.wishlist.ProductDetail.Adapter.ProductOptionsColorAdapter
import com.obvidor.wishlist.ProductDetail.Adapter.ProductOptionsSizeAdapter
import com.obvidor.wishlist.ProductDetail.Adapter.RelatedProductsAdapter
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionAttributeModel
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailAttributeModel
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailDataModel
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailServicesModel
import com.obvidor.wishlist.ProductDetail.interfaces.RelatedProductInterface
import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityProductDetailsBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.useinsider.insider.Insider
import io.reactivex.disposables.Disposable

class ProductDetailsActivity : BaseActivity() {
    private var alertDismissTime = 5000
    private lateinit var adapterCartListOffline: OfflineCartDataAdapter
    private lateinit var adapterCartListOnline: OnlineCartDataAdapter
    private var adapterCompleteLookAdapter: CompleteLookAdapter? = null
    private var adapterRelatedProducts: RelatedProductsAdapter? = null
    lateinit var binding: ActivityProductDetailsBinding
    private var cartRepository: CartListRepository? = null
    private var disposable: Disposable? = null
    private var mLastClickTime: Long = 0
    var productDetailData: ProductDetailDataModel? = null
    private var progressDialog: Dialog? = null
    var isAddedInCart = false
    var isAvailableProduct = false
    private var isFromWishList = false
    private var isSharing = false
    private var isDiscount = false
    private var isFromBranch = false
    private var isAttributeOnePresent = false
    private var isAttributeTwoPresent = false
    private var discount: Double? = 0.0
    private var productImageHeight: Int? = 0
    var strProductID = ""
    var strEntityID = ""
    private var strAttributeOneValue = ""
    private var strAttributeTwoValue = ""
    private var strAttributeOneLabel = ""
    private var strAttributeTwoLabel = ""
    private var strEntryPoint = ""
    private val adapterColor = ProductOptionsColorAdapter()
    val adapterSize = ProductOptionsSizeAdapter()
    private var arrListColorAttributes = arrayListOf<ConfigurationOptionAttributeModel>()
    var arrListSizeAttributes = arrayListOf<ConfigurationOptionAttributeModel>()

    private var selectedColorAttributeID = ""
    private var selectedColorOptionID = ""
    var selectedSizeAttributeID = ""
    private var selectedSizeOptionID=""
    private val requestGalleryAccess = 1
    var strProductName: String? = ""
    var strProductRegularPrice = ""
    var strProductPrice = ""
    var strProductImage = ""
    var strDescription: String? = ""
    private var strSpecification = ""
    private var strSizeGuide = ""
    private var arrListSizeGuide = arrayListOf<String>()
    var strBrandName = ""
    var strMarketingCategory = ""
    var strMarketingSubCategory = ""
    private var strMarketingSecondLevel = ""
    private var strDeepLink = ""
    private var strIso3CurrencyCode = ""
    var strTotalAmount = ""
    private var strOrderID = ""
    private var arrListCartItemOffline = arrayListOf<ProductsDataModel>()
    private var arrListCartItemOnline = arrayListOf<GetCartListItemModel>()
    private var arrListServices = arrayListOf<ProductDetailServicesModel>()
    private var expandableText: Boolean = false
    private var allSizesAttribute = arrayListOf<ProductDetailAttributeModel>()
    private var attributeSize = ""
    lateinit var productsDBHelper: DBHelper
    private var isPreOrder = false

    private val relatedProductInterface = object : RelatedProductInterface {
        override fun onItemClickWithView(model: ProductDetailDataModel, imageView: ImageView) {
            // The shared element is named before the options are built, because
            // makeSceneTransitionAnimation below reads the name back from
            // imageView.transitionName.
            imageView.transitionName = "imgProduct"
            // Opens another instance of this same screen for the related product, passing its ID,
            // name and image as string extras.
            val intent = Intent(this@ProductDetailsActivity, ProductDetailsActivity::class.java)
            intent.putExtra("strProductID", model.id.toString())
            val options = ActivityOptions.makeSceneTransitionAnimation(this@ProductDetailsActivity, imageView, imageView.transitionName)
            intent.putExtra("strProductName", model.name.toString())
            intent.putExtra("strProductImage", model.image.toString())
            startActivity(intent, options.toBundle())
        }

        override fun onItemClick(position: ProductDetailDataModel) {
            //Not Required
        }

        // Shows the attribute picker inside svProductDetails for the tapped related product; the
        // dark overlay appears 500 ms after the picker is made visible.
        override fun onCartIconClick(product: ProductListingProductModel, position: Int) {
            binding.svProductDetails.visibility = View.VISIBLE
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

        override fun onWishListIconClick(product: ProductDetailDataModel, position: Int, productType: String) {
            // Only a stored value of exactly "yes" counts as logged in; any other value opens
            // sign-in and leaves the wishlist flag unchanged.
            if (Global.getStringFromSharedPref(this@ProductDetailsActivity, Constants.PREFS_isUSER_LOGGED_IN)=="yes") {
                if (product.item_in_wishlist == "1") {
                    // The local flag is flipped before the request is made, so the item shows its
                    // new state right away. Null product fields are sent as empty strings.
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
     * Handles a cart change from either cart list. "online" uses the server model; any other type
     * reloads the cart from the local database.
     */
    private val onCartUpdateClicked = UpdateCartItemEvent { model, type ->
        if (type == "online") {
            arrListCartItemOnline.clear()
            // model and its items must be non-null here; the !! throws otherwise, so the check
            // below acts on an empty list.
            arrListCartItemOnline.addAll(model?.items!!)
            adapterCartListOnline.notifyDataSetChanged()
            // An emptied cart reports cartCleared to Insider (when enabled) and shows the empty
            // state instead of prices.
            if (model.items == null || model.items?.size == 0) {
                Global.isInsiderEnabled {
                    Insider.Instance.cartCleared()
                }
                emptyData()
            } else {
                // Both amount arguments come from the local database total, while VAT and shipping
                // come from the server model; shipping_cost must be non-null.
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
            // The offline list is always rebuilt from the database, not from the event model.
            arrListCartItemOffline.addAll(productsDBHelper.getAllCartProducts())

            adapterCartListOffline.notifyDataSetChanged()
            if (productsDBHelper.getAllCartProducts() == null || productsDBHelper.getAllCartProducts().size == 0) {
                Global.isInsiderEnabled {
                    Insider.Instance.cartCleared()
                }
                emptyData()
            } else {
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
        // The badge is refreshed on every path, including when the cart became empty.
        updateCartBadge()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_product_details) as ActivityProductDetailsBinding

        // The setup steps run in this order, and the product request is started only after all of
        // them.
        sceneTransition()
        initializeFields()
        initObserver()
        setFonts()
        onClickListeners()
        // The barcode lookup is used only when the extra is exactly "yes"; a missing or different
        // value falls back to the normal product request.
        if (intent.hasExtra("isBarcodeSKU") && intent.getStringExtra("isBarcodeSKU") == "yes") {
            getBarcodeProductDetail()
        } else {
            getProductDetail()
        }
    }
}

package com.obvidor.wishlist.ProductDetail.Acitivity

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailDataModel
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityProductDetailsBinding
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global
import java.io.Serializable
import java.util.ArrayList
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Product detail screen. Picks up attribute selections and drives add-to-bag, wishlist, notify-me,
 * share and the expandable info sections.
 */
class ProductDetailsActivity : BaseActivity() {

    lateinit var binding: ActivityProductDetailsBinding

    /**
     * When true, add-to-bag navigates to the cart instead of adding again.
     */
    var isAddedInCart = false
    lateinit var productDetailData: ProductDetailDataModel

    var strProductID = ""
    var strEntityID = ""
    /**
     * A non-empty label with an empty matching value means that attribute still has to be chosen.
     * An empty label means the product has no such attribute.
     */
    private var strAttributeOneLabel = ""
    private var strAttributeTwoLabel = ""
    private var strAttributeOneValue = ""
    private var strAttributeTwoValue = ""

    /**
     * Request code passed to requestPermissions, so the permission result arrives tagged with 0.
     */
    private val requestGalleryAccess = 0

    private var strProductName: String? = null
    private var strProductImage: String? = null
    private var strDescription: String? = null
    var strProductPrice: String? = null
    var strProductRegularPrice: String? = null
    var strBrandName: String? = null
    private var arrListSizeGuide: ArrayList<String>? = null


    /**
     * One flag shared by every expandable section, flipped on each header tap whichever section is
     * tapped. Both branches pass the same layout and index.
     */
    private var expandableText = false

    // Wires up the click, scroll and touch listeners of the product detail screen.
    private fun onClickListeners() {

        // Scrolls to the top. The scroll listener then swaps the bottom bar back in once the
        // offset drops below 385.
        binding.imgFloatingButton.setOnClickListener {
            binding.nestedScrollView.smoothScrollTo(0, 0)
        }

        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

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
                heading = getString(R.string.label_cart)
            )

        }

        // Past this scroll offset the bottom add-to-bag bar is swapped for the scroll-to-top button.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY >= 385) {
                binding.linAddToBagMainBottom.visibility = View.GONE
                binding.imgFloatingButton.visibility = View.VISIBLE
            } else {
                binding.linAddToBagMainBottom.visibility = View.VISIBLE
                binding.imgFloatingButton.visibility = View.GONE
            }
        })

        // Dismisses the alert overlay and resets its backgrounds to transparent and white for the
        // next time it is shown.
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

        binding.linNotifyMeBottom.setOnClickListener {
            // The bottom bar delegates to the main button, so both run the same handler.
            binding.linNotifyMe.performClick()
        }

        binding.linNotifyMe.setOnClickListener {
            Dialogs.notifyMeBottomSheetDialog(this) {
                if (it) {
                    sendNotifyMe()
                }
            }
        }

        binding.linAddToWishlist.setOnClickListener {
            // Same login rule as add-to-bag. Anything but "yes" opens sign-in instead of touching
            // the wishlist.
            if (Global.getStringFromSharedPref(
                    this, Constants.PREFS_isUSER_LOGGED_IN
                )
                == "yes"
            ) {
                // The icon and label are switched in the same click, straight after the call,
                // without waiting for any result.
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
                // Tells sign-in that it was opened from a product screen.
                openNewActivity.putExtra("isFromProducts", "yes")
                startActivity(openNewActivity)
            }
        }

        binding.linAddToBagBottom.setOnClickListener {
            // The bottom bar delegates to the main button, so it goes through the same selection
            // and login checks.
            binding.linAddToBag.performClick()
        }

        binding.linAddToBag.setOnClickListener {

            println("here is strAttribute One $strAttributeOneLabel ---- value $strAttributeOneValue")
            println("here is strAttribute Two $strAttributeTwoLabel ---- value $strAttributeTwoValue")


            // Checks run in order and the first match wins. A missing attribute one is reported
            // before attribute two, and any missing selection or entity blocks the cart and login
            // branches.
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
                // With no entity resolved from the selections, nothing can be added, even when
                // neither attribute label is set.
                strEntityID.isEmpty() -> {
                    Extensions.scrollToPosition(binding.nestedScrollView, binding.viewViewPagerBottom)
                    Global.showSnackbar(
                        this@ProductDetailsActivity,
                        resources.getString(R.string.please_select_attribute)
                    )
                }
                // Once the item is in the cart, the button only opens the cart, so the same item
                // is not added twice from this screen.
                isAddedInCart -> {
                    navigateToCart()
                }
                // Only the exact value "yes" counts as logged in. A missing or other value falls
                // through to the offline cart.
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

        binding.linShare.setOnClickListener {
            shareDetails(
                "P",
                strProductName ?: "",
                strDescription + " \n\n " + getString(R.string.share_text),
                strProductImage, strProductID,
                "https://www.shop.example/product/detail/$strProductID",
                "https://www.shop.example/product/detail/$strProductID",
                "https://www.shop.example/product/detail/$strProductID"
            )
        }


        // On ACTION_DOWN the overlay is hidden, then the event goes on to the view's own
        // onTouchEvent so normal click handling still runs. If the view is null, the touch is
        // reported as consumed.
        binding.viewBlank.setOnTouchListener { view, motionEvent ->

            if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                binding.simpleViewAnim.visibility = View.GONE
            }
            view?.onTouchEvent(motionEvent) ?: true

        }
        // An empty click listener makes the view clickable, so its onTouchEvent consumes touches
        // and they never reach the views beneath the overlay.
        binding.viewBlank.setOnClickListener {}


        binding.txtSizeGuide.setOnClickListener {
            val openNewActivity = Intent(this, ImageViewer::class.java)
            openNewActivity.putExtra(
                "arrayOfImages",
                arrListSizeGuide as Serializable?
            )
            startActivity(openNewActivity)
        }

        binding.linAlertHolder.setOnClickListener {
            binding.simpleViewAnim.visibility = View.GONE
        }


        // Section indices run 1 to 11, one per expandable block below, and are passed to
        // expandFiledData.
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
                    activity, "android.permission.READ_EXTERNAL_STORAGE"
                ) && ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    ),
                    requestGalleryAccess
                )
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    ),
                    requestGalleryAccess
                )
            }
        }

    }

    /**
     * True only when both storage permissions return 0, which is
     * PackageManager.PERMISSION_GRANTED.
     */
    private fun isStorageCanAccess(): Boolean {
        return ActivityCompat.checkSelfPermission(
            this, "android.permission.READ_EXTERNAL_STORAGE"
        ) == 0 && ActivityCompat.checkSelfPermission(
            this, "android.permission.WRITE_EXTERNAL_STORAGE"
        ) == 0
    }

}

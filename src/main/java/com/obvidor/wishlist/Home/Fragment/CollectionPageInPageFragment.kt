/*
 * Builds one collection page: a header with brand description, an optional banner and a
 * favourite-star toggle, above a vertical stack of collection groups taken from a home-data
 * response. onViewCreated sets up the skeleton, reads fragment arguments and host-activity extras,
 * wires listeners and then calls getHomeData, whose success callback stores shared values in
 * Global and passes the group list to setCollection. setCollection inflates one row per group,
 * picking a ViewPager2 carousel or a horizontal RecyclerView, and registers each list adapter in
 * arrListAdapters and Global.globalListAdapter. Adapter callbacks arrive through
 * homeProductInterface; wishlist and brand-favourite calls rewrite the local DBHelper tables, and
 * the wishlist calls then run refreshData so the registered adapters redraw.
 */
package com.obvidor.wishlist.Home.Fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvidor.wishlist.ApiManager.WebServices
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.DB.ProductsDataModel
import com.obvidor.wishlist.Home.Adapter.CollectionGroupListAdapter
import com.obvidor.wishlist.Home.Adapter.HomeNewArrivalsAdapter
import com.obvidor.wishlist.Home.Adapter.HomeShopsAdapter
import com.obvidor.wishlist.Home.Adapter.ViewPagerCarouselAdapter
import com.obvidor.wishlist.Home.HorizontalMarginDecoration
import com.obvidor.wishlist.Home.ShowAttributes
import com.obvidor.wishlist.Home.interfaces.HomeProductInterface
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.ProductListing.Model.FavAddRemoveResponseModel
import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel
import com.obvidor.wishlist.Wishlist.Model.WishListResponseModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.FragmentCollectionPageInPageBinding
import com.obvidor.wishlist.facebook_conversion_api.FbConversionEvents
import com.obvidor.wishlist.helper.BranchIODataModel
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Events
import com.obvidor.wishlist.helper.Extensions.isUserLoggedIn
import com.obvidor.wishlist.helper.Extensions.setCarouselPagerTransformation
import com.obvidor.wishlist.helper.Extensions.setUnderlinedText
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import com.obvidor.wishlist.helper.model.ViewDetailsEventModel
import com.obvidor.wishlist.model.HomeCollection
import com.obvidor.wishlist.model.HomeCollectionGroupModel
import com.obvidor.wishlist.model.HomeNewArrivalsModel
import com.obvidor.wishlist.model.HomeResponseModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The fields carry state between lifecycle callbacks, network callbacks and adapter callbacks, all
 * on the main thread because every request observes on AndroidSchedulers.mainThread(). mActivity
 * is assigned in onCreate and binding in onCreateView, so no method that reads them may run before
 * those two calls.
 */
class CollectionPageInPageFragment : Fragment() {

    /**
     * Holds the adapter most recently built in setCollection; each non-carousel group overwrites
     * it, so after a build it refers only to the last such row's adapter.
     */
    var groupListAdapter: CollectionGroupListAdapter? = null

    /**
     * Adapters of the non-carousel rows, in the order the rows were built. Carousel rows are never
     * added, so an index here matches the group index only when no earlier group used display type
     * "C". Emptied at the start of each setCollection.
     */
    private var arrListAdapters: ArrayList<CollectionGroupListAdapter?>? = null
    private var param2: String? = null
    private lateinit var binding: FragmentCollectionPageInPageBinding
    /**
     * Set by onProductDetailsClicked; setUserVisibleHint asks every adapter in arrListAdapters to
     * redraw the item at this position.
     */
    private var selectedItemPosition: Int = 0
    private var selectedListPosition: Int = 0
    /**
     * Screen width divided by 320.0, computed in initializeFields and used to scale server-given
     * sizes. If Global.getDeviceWidth returns 1080 it is 3.375, so a margin_top of 10 becomes 33
     * after the Int cast.
     */
    var deviceMultiplier: Double = 0.0
    /**
     * Points at the dialog from the latest showProgressDialog call; hideProgressDialog can only
     * reach that one.
     */
    private var progressDialog: Dialog? = null
    /**
     * Collection groups from the last successful response that carried at least one group;
     * setCollection reads it, and setUserVisibleHint notifies adapters only when it is non-empty.
     */
    private var arrListCollections: ArrayList<HomeCollectionGroupModel>? = null
    private var homeNewArrivalsAdapter: HomeNewArrivalsAdapter? = null
    private var homeShopsAdapter: HomeShopsAdapter? = null
    private var isDataLoaded = false
    lateinit var mActivity: Activity
    /**
     * isDiscount and discount are recomputed in addToWishList for each confirmed add, then
     * isDiscount is passed to Global.addToWishlistEvent.
     */
    private var isDiscount = false

    /**
     * Holds only the newest getHomeData subscription; each call overwrites it, so onDestroy
     * disposes that one and not an earlier request still running.
     */
    private var disposable: Disposable? = null
    /**
     * Collects the add and remove wishlist requests; onDestroy clears it, which disposes every
     * request still in it.
     */
    private val wishlistDisposables = CompositeDisposable()
    /**
     * Copied from the wishlist response entry whose id equals the added product ID; both stay as
     * they were when no entry matches.
     */
    var wishlistMarketingCategory: String? = null
    var wishlistMarketingSubCategory: String? = null
    private var productDBHelper: DBHelper? = null
    /**
     * Set by the swipe-refresh listener so the next getHomeData skips the skeleton; getHomeData
     * resets it, and getAddToFavBrand skips its progress dialog while it is true.
     */
    private var isFromRefresh = false
    /**
     * Created in initSkeleton; getHomeData shows it on a normal load and both of its result
     * callbacks switch back to the real content.
     */
    var loadingSkeleton: Skeleton? = null

    private var discount: Double = 0.0

    /**
     * These IDs are read from fragment arguments in initializeFields. Each stays an empty string
     * when its key is absent or holds null, and getHomeData then sends it as an empty query value.
     */
    private var strCollectionID = ""
    private var strBrandID = ""
    private var strCategoryID = ""
    /**
     * A value of "1" marks the brand as already favourited; any other value leaves the decision to
     * the local brand table.
     */
    private var strIsInWishlist = ""
    /**
     * From "param1", or "strCategoryID" when param1 is absent; passed to every
     * CollectionGroupListAdapter and used as the category for the "N" and "B" view-all links.
     */
    private var parentTabCategoryID : String? = null
    /**
     * Only feeds the view-details event and the debug line in initializeFields.
     */
    private var strTierID = ""

    // setting max line count to 2
    var decsMaxLineCount = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retain this fragment across configuration changes
        retainInstance = true

        // newInstance always stores a non-null ID under "param1", so for pages built there the
        // fallback to "strCategoryID" never applies.
        arguments?.let {
            parentTabCategoryID = it.getString("param1") ?: it.getString("strCategoryID")
            param2 = it.getString("param2")
        }
        // mActivity is captured here and again in onCreateView, and used by every later step in
        // place of activity. The cast requires the fragment to be attached.
        mActivity = activity as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mActivity = activity as Activity
        // attachToRoot is false because the container adds the returned root itself. binding must
        // exist before onViewCreated, since every later method reads it.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_collection_page_in_page, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initSkeleton must run before getHomeData, which shows the skeleton, and
        // initializeFields must too, because it fills the IDs placed in the request,
        // deviceMultiplier and productDBHelper used by setCollection, and the lists that
        // setCollection clears.
        initSkeleton()
        initializeFields()
        onClickListner()
        setFonts()
        getHomeData()
    }

    private fun onClickListner() {
        binding.apply {
            // Tapping the dim overlay hides it and the product-details container at once; the
            // container's children are removed 750 ms later on the main looper, after the
            // container is already hidden.
            binding.viewBlackTrans.setOnClickListener {
                Handler(
                    Looper
                        .getMainLooper()
                ).postDelayed({
                    svProductDetails?.removeAllViews()
                }, 750)
                if (viewBlackTrans != null) {
                    viewBlackTrans?.visibility = View.GONE
                }
                svProductDetails.visibility = View.GONE
            }
            // The description counts as collapsed exactly when maxLines equals decsMaxLineCount;
            // expanding sets Int.MAX_VALUE and collapsing restores 2, with the underlined label
            // switching between read-less and read-more. getHomeData's posted check sets the
            // starting collapsed state.
            txtReadMore.setOnClickListener {
                if (txtBrandDescription.maxLines == decsMaxLineCount) {
                    txtBrandDescription.maxLines = Int.MAX_VALUE
                    txtReadMore.setUnderlinedText(getString(R.string.label_read_less))
                } else {
                    txtBrandDescription.maxLines = decsMaxLineCount
                    binding.txtReadMore.text = resources.getString(R.string.label_read_more)
                    txtReadMore.setUnderlinedText(getString(R.string.label_read_more))
                }
            }
            // Logged-in users toggle the brand favourite through getAddToFavBrand with the field
            // strBrandID, which may be empty; others are sent to SignInActivity with
            // "isFromProducts" set to "yes".
            ivStarCircle.setOnClickListener {
                if ((this@CollectionPageInPageFragment.activity as Activity)
                        .isUserLoggedIn()
                ) {
                    getAddToFavBrand(strBrandID)
                } else {
                    val intent = Intent(mActivity, SignInActivity::class.java)
                    intent.putExtra("isFromProducts", "yes")
                    startActivity(intent)
                }
            }
        }
    }

    private fun initSkeleton() {
        // Lays four copies of layout_home_skeleton_view over rvSkeleton using the configuration
        // from Global.getSkeletonConfig; getHomeData calls showSkeleton before a normal load and
        // showOriginal once a result arrives.
        loadingSkeleton = binding.rvSkeleton.applySkeleton(
            R.layout.layout_home_skeleton_view,
            4,
            Global.getSkeletonConfig(mActivity)
        )
    }

    private fun initializeFields() {
        binding.apply {
            txtReadMore.setUnderlinedText(getString(R.string.label_read_more))

            // Each argument is read only when its key exists, and a key stored with a null value
            // yields "". Pages created by newInstance carry none of these keys, so all five IDs
            // stay empty and getHomeData sends empty category, collection and brand values.
            if (arguments != null && arguments!!.containsKey("strCollectionID")) {
                strCollectionID = arguments!!.getString("strCollectionID") ?: ""
            }
            if (arguments != null && arguments!!.containsKey("strBrandID")) {
                strBrandID = arguments!!.getString("strBrandID") ?: ""
            }
            if (arguments != null && arguments!!.containsKey("strCategoryID")) {
                strCategoryID = arguments!!.getString("strCategoryID") ?: ""
            }
            if (arguments != null && arguments!!.containsKey("strIsInWishlist")) {
                strIsInWishlist = arguments!!.getString("strIsInWishlist") ?: ""
            }
            if (arguments != null && arguments!!.containsKey("strTierID")) {
                strTierID = arguments!!.getString("strTierID") ?: ""
            }

            // Debug line printed to standard output with the brand ID, the tier ID and the host
            // activity's "header_text" extra.
            val event =
                "Here facebook events is " + strBrandID + " -" + strTierID + " -" + (mActivity.intent.getStringExtra(
                    "header_text"
                ) ?: "")
            println(event)

            // The view-details event fires only for a brand page. Its type is "Boutique" when the
            // host activity's "isFromBrandsWithTiers" extra is "yes", and "Brand" otherwise,
            // including when the extra is absent.
            if (strBrandID.isNotEmpty()) {
                Events.facebookViewDetailsEvent(
                    mActivity, ViewDetailsEventModel(
                        strBrandID,
                        mActivity.intent.getStringExtra("header_text") ?: "",
                        if (mActivity.intent.getStringExtra("isFromBrandsWithTiers") == "yes") "Boutique" else "Brand",
                        strTierID,
                        "Collection Page"
                    )
                )
            }


            // Show and hide animations for the product details view
            val showAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.popup_show)
            val hideAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.popup_hide)
            svProductDetails.inAnimation = showAnimation
            svProductDetails.outAnimation = hideAnimation

            // Fresh lists each time the view is created. Global.globalListAdapter is process-wide,
            // so assigning a new list here drops whatever adapters another page had registered,
            // and refreshData then reaches only this page's adapters.
            arrListCollections = ArrayList()
            arrListAdapters = ArrayList()
            Global.globalListAdapter = ArrayList()

            // Example: if Global.getDeviceWidth gives 720, the multiplier is 2.25 and a
            // banner_height of 100 later becomes a 225-pixel banner.
            deviceMultiplier = Global.getDeviceWidth(this@CollectionPageInPageFragment.activity as Activity) / 320.0
            productDBHelper = DBHelper(mActivity)
            rvShops.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
            rvShops.isNestedScrollingEnabled = false

            rvNewArrivals.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
            rvNewArrivals.isNestedScrollingEnabled = false

            // Pull to refresh reloads the data after a short delay.
            swipeHome.setOnRefreshListener {
                try {
                    isFromRefresh = true
                    binding.swipeHome.isRefreshing = true
                    // The spinner runs for 1000 ms and the reload starts only after it stops, and
                    // only when NetworkUtil reports a connection. With no connection getHomeData
                    // is not called and isFromRefresh stays true, so the next load, from any
                    // caller, also skips the skeleton.
                    binding.swipeHome.postDelayed({
                        binding.swipeHome.isRefreshing = false
                        if (NetworkUtil.getConnectivityStatus(mActivity) != 0) {
                            getHomeData()
                        }
                    }, 1000)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // setting up the fonts.
            setFonts()

            // The header is filled only when the host activity's "isFromBrandsWithTiers" extra
            // equals "yes"; any other value, or no extra, hides collectionToolbar. getHomeData
            // sets the toolbar's visibility again from the same extra when a response with data
            // arrives, and hides it on error.
            if (mActivity.intent.hasExtra("isFromBrandsWithTiers")) {
                if (mActivity.intent.getStringExtra("isFromBrandsWithTiers") == "yes") {
                    binding?.txtBrandDescription?.text =
                        mActivity.intent.getStringExtra("brand_description") ?: ""
                    binding?.txtTopTitle?.text = getString(
                        R.string.label_official_page,
                        mActivity.intent.getStringExtra("header_text") ?: ""
                    )

                    // The brand banner gets fixed layout params built from base sizes 320 and 125
                    // passed through Global.getDimenVallue, replacing whatever size the layout
                    // file gives it.
                    val imageWidth = 320.0
                    val imageHeight = 125.0

                    val width = Global.getDimenVallue(mActivity, imageWidth).toInt()
                    val height = Global.getDimenVallue(mActivity, imageHeight).toInt()
                    val param = ConstraintLayout.LayoutParams(width, height)
                    binding.ivBrandImage.layoutParams = param

                    // The banner shows only when the "brand_banner" extra exists and is non-null,
                    // loaded through Global.loadImagesUsingCoil; an empty string still counts and
                    // makes the view visible.
                    if (mActivity.intent.hasExtra("brand_banner")) {
                        if (mActivity.intent.getStringExtra("brand_banner") != null) {
                            mActivity.intent.getStringExtra("brand_banner")?.let {
                                Global.loadImagesUsingCoil(mActivity, it, binding.ivBrandImage)
                            }
                            binding?.ivBrandImage?.visibility = View.VISIBLE
                        } else {
                            binding?.ivBrandImage?.visibility = View.GONE
                        }
                    } else {
                        binding?.ivBrandImage?.visibility = View.GONE
                    }
                } else {
                    binding.collectionToolbar.visibility = View.GONE
                }
            } else {
                binding.collectionToolbar.visibility = View.GONE
            }

            // Star state, traced: strIsInWishlist "1" skips the inner check and shows the filled
            // star; any other value asks the brand table, and a missing helper or an absent brand
            // shows the outline and returns. An empty strBrandID leaves the icon as the layout
            // defines it.
            if (strBrandID.isNotEmpty()) {
                if (strIsInWishlist != "1") {
                    if (productDBHelper == null || !productDBHelper!!.isBrandPresentInWishlist(
                            strBrandID
                        )
                    ) {
                        ivStarCircle.setImageResource(R.drawable.ic_star_circle)
                        return
                    }
                }
                ivStarCircle.setImageResource(R.drawable.ic_star_circle_filled)
            }
        }
    }


    /**
     * Applies the bold typeface held in Global to the two section titles, so Global.fontBold must
     * already be loaded.
     */
    private fun setFonts() {
        binding.txtNewArrivals.typeface = Global.fontBold
        binding.txtShops.typeface = Global.fontBold
    }


    /**
     * Reloads the data when visible and updates the selected item in each adapter.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Becoming visible triggers a reload, posted through a Handler rather than called directly
        // so it runs after the current callback returns.
        if (isVisibleToUser) {
            Handler().postDelayed({
                getHomeData()
            }, 0)
        }

        // arrListAdapters is created in initializeFields together with arrListCollections, so when
        // this list is non-null the adapter list is too. Every registered adapter is told that
        // selectedItemPosition changed, not only the one whose list reported it.
        arrListCollections?.let {
            if (!it.isEmpty()) {
                val size = arrListAdapters!!.size
                for (i in 0 until size) {
                    val adapter = arrListAdapters!![i]
                    adapter?.notifyItemChanged(selectedItemPosition)
                }
            }
        }
    }

    /**
     * get collection Products data.
     */
    private fun getHomeData() {
        // Offline loads return silently: no skeleton, no snackbar, and the current content stays.
        if (NetworkUtil.getConnectivityStatus(mActivity) == 0) {
            return
        }

        // The skeleton replaces the content only on a non-refresh load while
        // Global.isProgressVisible is false; a pull-to-refresh keeps the old content visible under
        // the spinner.
        if (!isFromRefresh) {
            if(!Global.isProgressVisible){
                loadingSkeleton?.showSkeleton()
                binding?.relMainHolder?.visibility = View.GONE
            }
        }
        isFromRefresh = false
        // WebServices.HomeWs is joined directly to the language value, so it must already end with
        // the name of that query parameter. Every other value is appended as it is, and an ID with
        // no matching argument goes in as an empty string.
        val getProfileServerCall = Global.getApiService().getHomeData(
            (WebServices.HomeWs +
                    Global.getStringFromSharedPref(mActivity, Constants.PREFS_LANGUAGE) +
                    "&user_id=" + Global.getUserID(mActivity) +
                    "&category_id=" + strCategoryID +
                    "&collection_id=" + strCollectionID +
                    "&brand_id=" + strBrandID +
                    "&store=" + Global.getStringFromSharedPref(mActivity, Constants.PREFS_STORE_CODE)
                    )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Both callbacks run on the main thread. The success path fills views only when the
        // response has data and status 200; for any other status it still reveals relMainHolder
        // with its previous content.
        disposable = getProfileServerCall.subscribe(
            { response: HomeResponseModel? ->
                response?.let {
                    binding?.relMainHolder?.visibility = View.VISIBLE
                    if (response.data != null) {
                        val data = response.data!!
                        // Recomputed from the host extra on every response with data, so a toolbar
                        // hidden by an earlier error shows again after a good reload when the
                        // extra is "yes".
                        binding.collectionToolbar.isVisible =
                            mActivity.intent.getStringExtra("isFromBrandsWithTiers") == "yes"
                        if (response.status != null && response.status == 200) {
                            // Posted so lineCount is read after the new text has been laid out,
                            // since before layout a TextView reports 0 lines. Example: a five-line
                            // description with decsMaxLineCount 2 shows the read-more link and
                            // clamps to two lines; a two-line one hides the link.
                            binding.txtBrandDescription.post {
                                if (binding.txtBrandDescription.lineCount > decsMaxLineCount) {
                                    binding.txtReadMore.visibility = View.VISIBLE
                                    binding.txtBrandDescription.maxLines = decsMaxLineCount
                                } else {
                                    binding.txtReadMore.visibility = View.GONE
                                }
                            }

                            val appVersion = data.android_appversion

                            appVersion?.length

                            isDataLoaded = true

                            // home Banner
                            if (data.home_banner != null && data.home_banner!!
                                    .isNotEmpty()
                            ) {
                                // A non-empty home_banner is loaded through
                                // Global.loadImagesUsingGlideNoScaleType and its height set to
                                // deviceMultiplier times banner_height, which must then be
                                // non-null. Example: multiplier 3.375 and banner_height 120 give
                                // 405 pixels; the width always matches the parent.
                                binding?.imgHomeBanner?.visibility = View.VISIBLE
                                Global.loadImagesUsingGlideNoScaleType(
                                    mActivity,
                                    data.home_banner,
                                    binding.imgHomeBanner
                                )
                                val param =
                                    LinearLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.MATCH_PARENT,
                                        (deviceMultiplier * data.banner_height!!)
                                            .toInt()
                                    )
                                binding?.imgHomeBanner?.layoutParams = param
                            } else {
                                binding?.imgHomeBanner?.visibility = View.GONE
                            }

                            // Home Banner Ends.
                            if (data.notify_text != null && data.notify_text!!
                                    .isNotEmpty()
                            ) {
                                // notify_text replaces the Global value only when non-empty, so an
                                // empty one keeps the last text.
                                Global.strNotifyText = data.notify_text.toString()
                            }
                            // Unlike the guarded fields, these two are always overwritten; a null
                            // field becomes the text "null" through Kotlin's toString on a
                            // nullable value.
                            Global.strSupportMail = data.support_email.toString()
                            Global.strSupportPhone = data.support_phone.toString()
                            if (data.is_vip != null && data.is_vip!!
                                    .isNotEmpty()
                            ) {
                                Global.vip = data.is_vip.toString()
                            }


                            // wallet_balance is written to shared preferences on every successful
                            // response, again as "null" when the field is absent.
                            Global.saveStringInSharedPref(
                                mActivity,
                                Constants.wallet_balance,
                                data.wallet_balance.toString()
                            )

                            // The referral amounts and code follow the same rule as notify_text:
                            // the Global value is kept unless the response carries a non-empty
                            // replacement.
                            if (data.referral_first_amount != null && data.referral_first_amount!!
                                    .isNotEmpty()
                            ) {
                                Global.strReferralFirstAmount =
                                    data.referral_first_amount.toString()
                            }
                            if (data.referral_second_amount != null && data.referral_second_amount!!
                                    .isNotEmpty()
                            ) {
                                Global.strReferralSecondAmount =
                                    data.referral_second_amount.toString()
                            }
                            if (data.referral_code != null && data.referral_code!!
                                    .isNotEmpty()
                            ) {
                                Global.strReferralCode = data.referral_code.toString()
                            }

                            // Only a non-empty group list replaces arrListCollections and rebuilds
                            // the rows; a response with no groups leaves the previous rows on
                            // screen.
                            if (data.collectionGroups != null && data.collectionGroups!!.size > 0) {
                                arrListCollections = data.collectionGroups
                                setCollection()
                            }
                        }
                    }
                }

                // loading views after refresh the data.
                loadingSkeleton?.showOriginal()
                binding?.relMainHolder?.visibility = View.VISIBLE
            }, { error: Throwable ->
                binding.collectionToolbar.isVisible =
                    false
                loadingSkeleton?.showOriginal()
                binding?.relMainHolder?.visibility = View.VISIBLE
                Global.showSnackbar(mActivity, resources.getString(R.string.error))
                error.printStackTrace()
                System.out.println("ERROR - Home Ws :   " + error)
            }
        )
    }


    /**
     * Sets the collection views into the page container.
     */
    private fun setCollection() {
        // One try covers the whole build. Any exception, such as a null collection_list or
        // margin_top or a bg_color that Color.parseColor rejects, stops the loop and is swallowed,
        // leaving the rows added so far and no message.
        try {
            // Rows, the local adapter list and the shared Global list are all emptied first, so a
            // reload replaces the rows instead of appending to them.
            binding.lnrCollection.removeAllViews()
            arrListAdapters?.clear()
            Global.globalListAdapter?.clear()
            binding.lnrCollection.orientation = LinearLayout.VERTICAL
            for (i in arrListCollections!!.indices) {
                // Inflated with no parent, so the layout params below are built by hand; each row
                // is added to lnrCollection only at the end of its iteration.
                val layout =
                    View.inflate(activity as Activity, R.layout.item_home_collection, null)
                val model = arrListCollections!![i]
                // An empty collection_list hides clMainHolder, yet the row still goes through the
                // group_type styling and is added to the page.
                if (model.collection_list!!.isNotEmpty()) {
                    layout.findViewById<LinearLayout>(R.id.clMainHolder).visibility =
                        View.VISIBLE
                    layout.findViewById<TextView>(R.id.txtHeader).text = model.title
                    val params = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Only "left", in any letter case, aligns to the start; "center", any other
                    // value and null all centre. The same params object is given to header and
                    // subtitle, so both share one alignment.
                    if (model.text_aligment?.lowercase() == "left") {
                        params.addRule(RelativeLayout.ALIGN_PARENT_START)
                    } else if (model.text_aligment?.lowercase() == "center") {
                        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    } else {
                        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    }
                    layout.findViewById<TextView>(R.id.txtHeader).layoutParams = params
                    layout.findViewById<TextView>(R.id.txtSubtitle).layoutParams = params
                    // The subtitle shows only when hide_sub_title is exactly 0 and subtitle is
                    // non-empty; a null hide_sub_title hides it.
                    if (model.hide_sub_title != null && model.hide_sub_title == 0 && model.subtitle != null && model.subtitle!!
                            .isNotEmpty()
                    ) {
                        layout.findViewById<TextView>(R.id.txtSubtitle).visibility =
                            View.VISIBLE
                        layout.findViewById<TextView>(R.id.txtSubtitle).text =
                            model.subtitle
                    } else {
                        layout.findViewById<TextView>(R.id.txtSubtitle).visibility =
                            View.GONE
                    }
                    // Display type "C" uses a ViewPager2 carousel. Its adapter is kept in neither
                    // adapter list, so refreshData and setUserVisibleHint never notify carousel
                    // rows.
                    if (model.display_type == "C") {
                        layout.findViewById<RecyclerView>(R.id.rvGroupList).visibility =
                            View.GONE
                        layout.findViewById<ViewPager2>(R.id.viewPagerCarousel).visibility =
                            View.VISIBLE
                        val adapter = ViewPagerCarouselAdapter(
                            model.collection_list!!,
                            model,
                            activity!!
                        )
                        // Looping is enabled only with two or more items; with it, the pager
                        // starts at the large fixed index set below, and with a single item it
                        // starts at 0.
                        adapter.isCarousalEnabled = model.collection_list!!.size > 1
                        layout.findViewById<ViewPager2>(R.id.viewPagerCarousel)
                            .setAdapter(adapter)
                        // The transformation gets the next-item margin, the screen margin and a
                        // right-to-left flag that is true only when the stored language is "ar".
                        layout.findViewById<ViewPager2>(R.id.viewPagerCarousel)
                            .setCarouselPagerTransformation(
                                resources.getDimension(R.dimen.banner_carousal_next_item_margin),
                                resources.getDimension(R.dimen.screen_margin),
                                Global.getStringFromSharedPref(
                                    mActivity,
                                    Constants.PREFS_LANGUAGE
                                ) == "ar"
                            )

                        // Left and right carousel margins are swapped when the language is "ar",
                        // mirroring the spacing for right-to-left layout.
                        layout.findViewById<ViewPager2>(R.id.viewPagerCarousel)
                            .addItemDecoration(
                                if (Global.getStringFromSharedPref(
                                        mActivity,
                                        Constants.PREFS_LANGUAGE
                                    ) == "ar"
                                ) HorizontalMarginDecoration(
                                    resources.getDimension(R.dimen.banner_carousal_marginRight)
                                        .toInt(), resources.getDimension(
                                        R.dimen.banner_carousal_marginLeft
                                    ).toInt()
                                ) else HorizontalMarginDecoration(
                                    resources.getDimension(R.dimen.banner_carousal_marginLeft)
                                        .toInt(), resources.getDimension(
                                        R.dimen.banner_carousal_marginRight
                                    ).toInt()
                                )
                            )

                        // Preload all carousel pages
                        layout.findViewById<ViewPager2>(R.id.viewPagerCarousel)
                            .setOffscreenPageLimit(model.collection_list!!.size)

                        // Start far from both ends so the carousel can be swiped either way
                        layout.findViewById<ViewPager2>(R.id.viewPagerCarousel)
                            .setCurrentItem(if (adapter.isCarousalEnabled) 1073741830 else 0)
                    } else {
                        layout.findViewById<RecyclerView>(R.id.rvGroupList).visibility =
                            View.VISIBLE
                        layout.findViewById<RecyclerView>(R.id.rvGroupList).layoutParams.width =
                            Global.getDeviceWidth(mActivity)
                        // Display type "G" is a two-row horizontal grid whose fixed height is
                        // deviceMultiplier times image_height plus 15, truncated: multiplier 3.375
                        // and image_height 100 give 352. Any other type uses a single horizontal
                        // row sized by the layout.
                        if (model.display_type == "G") {
                            layout.findViewById<RecyclerView>(R.id.rvGroupList).layoutParams.height =
                                (deviceMultiplier * model.image_height!!.toInt() + 15).toInt()

                            val gridLayoutManager =
                                GridLayoutManager(
                                    mActivity,
                                    2,
                                    GridLayoutManager.HORIZONTAL,
                                    false
                                )
                            gridLayoutManager.setSpanSizeLookup(CollectionSpanSizeLookup())
                            layout.findViewById<RecyclerView>(R.id.rvGroupList).layoutManager =
                                gridLayoutManager
                        } else {
                            layout.findViewById<RecyclerView>(R.id.rvGroupList).layoutManager =
                                LinearLayoutManager(activity as Activity, LinearLayoutManager.HORIZONTAL, false)
                        }
                        layout.findViewById<RecyclerView>(R.id.rvGroupList).isNestedScrollingEnabled =
                            false

                        // Each adapter gets the group index i, the parent tab category and the
                        // brand ID, and reports clicks through homeProductInterface, which calls
                        // back into this fragment's wishlist and cart methods.
                        groupListAdapter = CollectionGroupListAdapter(
                            model.collection_list!!,
                            model,
                            activity!!,
                            productDBHelper,
                            homeProductInterface, i, parentTabCategoryID, strBrandID
                        )

                        layout.findViewById<RecyclerView>(R.id.rvGroupList).adapter =
                            groupListAdapter
                        // Adapters are appended here. Both lists are emptied at the start of
                        // setCollection, so each reload keeps only the current rows.
                        if (arrListAdapters != null) {
                            arrListAdapters!!.add(groupListAdapter!!)
                        }
                        if (Global.globalListAdapter != null) {
                            Global.globalListAdapter?.add(groupListAdapter)
                        }
                        // Every list row gets a CollectionScrollListener; "CE" rows also get a
                        // CollectionScrollProgressListener through setOnScrollListener further
                        // down.
                        layout.findViewById<RecyclerView>(R.id.rvGroupList)
                            .addOnScrollListener(CollectionScrollListener())
                    }
                } else {
                    layout.findViewById<LinearLayout>(R.id.clMainHolder).visibility = View.GONE
                }
                // Each known group_type sets clMainHolder's margins from margin_top and
                // margin_bottom scaled by deviceMultiplier, plus a background colour when bg_color
                // is non-empty. Both margins must be non-null or the build stops in the outer
                // catch. A null or unknown group_type leaves the inflated defaults.
                if (model.group_type != null) {
                    when (model.group_type) {
                        "SL" -> {
                            // For "SL", as for most other types, the header shows with its arrow
                            // hidden unless hide_title is 1, which hides the whole header.
                            if (model.hide_title == null || model.hide_title != 1) {
                                layout.findViewById<RelativeLayout>(R.id.relHeader).visibility =
                                    View.VISIBLE
                                layout.findViewById<ImageView>(R.id.ivArrow).visibility =
                                    View.GONE
                            } else {
                                layout.findViewById<RelativeLayout>(R.id.relHeader).visibility =
                                    View.GONE
                            }
                            val p =
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                            p.topMargin = (deviceMultiplier * model.margin_top!!).toInt()
                            p.bottomMargin =
                                (deviceMultiplier * model.margin_bottom!!).toInt()
                            layout.findViewById<LinearLayout>(R.id.clMainHolder).layoutParams =
                                p
                            if (model.bg_color != null && model.bg_color!!.isNotEmpty()) {
                                layout.findViewById<LinearLayout>(R.id.clMainHolder)
                                    .setBackgroundColor(Color.parseColor(model.bg_color))
                            }
                        }
                        "FB" -> {
                            // "FB" and "EB" replace the header text with a fixed resource string
                            // and leave header visibility as inflated.
                            layout.findViewById<TextView>(R.id.txtHeader).text =
                                resources.getString(R.string.featured_brands)
                            val p =
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                            p.topMargin = (deviceMultiplier * model.margin_top!!).toInt()
                            p.bottomMargin =
                                (deviceMultiplier * model.margin_bottom!!).toInt()
                            layout.findViewById<LinearLayout>(R.id.clMainHolder).layoutParams =
                                p
                            if (model.bg_color != null && model.bg_color!!.isNotEmpty()) {
                                layout.findViewById<LinearLayout>(R.id.clMainHolder)
                                    .setBackgroundColor(Color.parseColor(model.bg_color))
                            }
                        }
                        "EB" -> {
                            layout.findViewById<TextView>(R.id.txtHeader).text =
                                resources.getString(R.string.brand)
                            val p =
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                            p.topMargin = (deviceMultiplier * model.margin_top!!).toInt()
                            p.bottomMargin =
                                (deviceMultiplier * model.margin_bottom!!).toInt()
                            layout.findViewById<LinearLayout>(R.id.clMainHolder).layoutParams =
                                p

                            if (model.bg_color != null && model.bg_color!!.isNotEmpty()) {
                                layout.findViewById<LinearLayout>(R.id.clMainHolder)
                                    .setBackgroundColor(Color.parseColor(model.bg_color))
                            }
                        }
                        "S" -> {
                            if (model.hide_title == null || model.hide_title != 1) {
                                layout.findViewById<RelativeLayout>(R.id.relHeader).visibility =
                                    View.VISIBLE
                                layout.findViewById<ImageView>(R.id.ivArrow).visibility =
                                    View.GONE
                            } else {
                                layout.findViewById<RelativeLayout>(R.id.relHeader).visibility =
                                    View.GONE
                            }
                            val p =
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                            p.topMargin = (deviceMultiplier * model.margin_top!!).toInt()
                            p.bottomMargin =
                                (deviceMultiplier * model.margin_bottom!!).toInt()
                            layout.findViewById<LinearLayout>(R.id.clMainHolder).layoutParams =
                                p

                            if (model.bg_color != null && model.bg_color!!.isNotEmpty()) {
                                layout.findViewById<LinearLayout>(R.id.clMainHolder)
                                    .setBackgroundColor(Color.parseColor(model.bg_color))
                            }
                        }
                        "CE" -> {
                            // "CE" adds header padding and a tinted progress bar, and hands the
                            // row layout to CollectionScrollProgressListener, set with
                            // setOnScrollListener alongside the CollectionScrollListener added
                            // earlier.
                            if (model.hide_title == null || model.hide_title != 1) {
                                layout.findViewById<RelativeLayout>(R.id.relHeader).visibility =
                                    View.VISIBLE
                                layout.findViewById<ImageView>(R.id.ivArrow).visibility =
                                    View.GONE
                            } else {
                                layout.findViewById<RelativeLayout>(R.id.relHeader).visibility =
                                    View.GONE
                            }
                            val p =
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                            p.topMargin = (deviceMultiplier * model.margin_top!!).toInt()

                            p.bottomMargin =
                                (deviceMultiplier * model.margin_bottom!!).toInt()

                            layout.findViewById<LinearLayout>(R.id.clMainHolder).layoutParams =
                                p

                            layout.findViewById<RelativeLayout>(R.id.relHeader).setPadding(
                                0,
                                resources.getDimension(R.dimen.twenty_five_dp).toInt(),
                                0,
                                resources.getDimension(R.dimen.ten_dp).toInt()
                            )


                            if (model.bg_color != null && model.bg_color!!.isNotEmpty()) {
                                layout.findViewById<LinearLayout>(R.id.clMainHolder).setBackgroundColor(
                                    Color.parseColor(model.bg_color)
                                )
                            }

                            // The bar's background tint is cleared, its progress drawn in
                            // colorPrimary and its track in light_black.
                            layout.findViewById<View>(R.id.progressAssociateRvProduct).visibility =
                                View.VISIBLE
                            layout.findViewById<ProgressBar>(R.id.progressAssociateRvProduct).backgroundTintList =
                                null

                            layout.findViewById<ProgressBar>(R.id.progressAssociateRvProduct).progressTintList =
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        mActivity, R.color.colorPrimary
                                    )
                                )

                            layout.findViewById<ProgressBar>(R.id.progressAssociateRvProduct).progressBackgroundTintList =
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        mActivity, R.color.light_black
                                    )
                                )

                            layout.findViewById<RecyclerView>(R.id.rvGroupList)
                                .setOnScrollListener(CollectionScrollProgressListener(layout, this))
                        }
                        "N" -> {
                            if (model.hide_title == null || model.hide_title != 1) {
                                layout.findViewById<RelativeLayout>(R.id.relHeader).visibility =
                                    View.VISIBLE
                                layout.findViewById<ImageView>(R.id.ivArrow).visibility =
                                    View.GONE
                            } else {
                                layout.findViewById<RelativeLayout>(R.id.relHeader).visibility =
                                    View.GONE
                            }
                            val p =
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                            p.topMargin = (deviceMultiplier * model.margin_top!!).toInt()
                            p.bottomMargin =
                                (deviceMultiplier * model.margin_bottom!!).toInt()
                            layout.findViewById<LinearLayout>(R.id.clMainHolder).layoutParams =
                                p
                            if (model.bg_color != null && model.bg_color!!.isNotEmpty()) {
                                layout.findViewById<LinearLayout>(R.id.clMainHolder)
                                    .setBackgroundColor(Color.parseColor(model.bg_color))
                            }
                        }
                        "G" -> {
                            if (model.hide_title == null || model.hide_title != 1) {
                                layout.findViewById<RelativeLayout>(R.id.relHeader).visibility =
                                    View.VISIBLE
                                layout.findViewById<ImageView>(R.id.ivArrow).visibility =
                                    View.GONE
                            } else {
                                layout.findViewById<RelativeLayout>(R.id.relHeader).visibility =
                                    View.GONE
                            }
                            val p =
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                            p.topMargin = (deviceMultiplier * model.margin_top!!).toInt()
                            p.bottomMargin =
                                (deviceMultiplier * model.margin_bottom!!).toInt()
                            layout.findViewById<LinearLayout>(R.id.clMainHolder).layoutParams =
                                p
                            if (model.bg_color != null && model.bg_color!!.isNotEmpty()) {
                                layout.findViewById<LinearLayout>(R.id.clMainHolder)
                                    .setBackgroundColor(Color.parseColor(model.bg_color))
                            }
                        }
                        "F" -> {
                            if (model.hide_title == null || model.hide_title != 1) {
                                layout.findViewById<RelativeLayout>(R.id.relHeader).visibility =
                                    View.VISIBLE
                                layout.findViewById<ImageView>(R.id.ivArrow).visibility =
                                    View.GONE
                            } else {
                                layout.findViewById<RelativeLayout>(R.id.relHeader).visibility =
                                    View.GONE
                            }
                            val p =
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                            p.topMargin = (deviceMultiplier * model.margin_top!!).toInt()
                            p.bottomMargin =
                                (deviceMultiplier * model.margin_bottom!!).toInt()
                            layout.findViewById<LinearLayout>(R.id.clMainHolder).layoutParams =
                                p
                            if (model.bg_color != null && model.bg_color!!.isNotEmpty()) {
                                layout.findViewById<LinearLayout>(R.id.clMainHolder)
                                    .setBackgroundColor(Color.parseColor(model.bg_color))
                            }
                        }
                        "C" -> {
                            if (model.hide_title == null || model.hide_title != 1) {
                                layout.findViewById<RelativeLayout>(R.id.relHeader).visibility =
                                    View.VISIBLE
                                layout.findViewById<ImageView>(R.id.ivArrow).visibility =
                                    View.GONE
                            } else {
                                layout.findViewById<RelativeLayout>(R.id.relHeader).visibility =
                                    View.GONE
                            }
                            val p =
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                            p.topMargin = (deviceMultiplier * model.margin_top!!).toInt()
                            p.bottomMargin =
                                (deviceMultiplier * model.margin_bottom!!).toInt()
                            layout.findViewById<LinearLayout>(R.id.clMainHolder).layoutParams =
                                p
                            if (model.bg_color != null && model.bg_color!!.isNotEmpty()) {
                                layout.findViewById<LinearLayout>(R.id.clMainHolder)
                                    .setBackgroundColor(Color.parseColor(model.bg_color))
                            }
                        }
                        "B" -> {
                            if (model.hide_title == null || model.hide_title != 1) {
                                layout.findViewById<RelativeLayout>(R.id.relHeader).visibility =
                                    View.VISIBLE
                                layout.findViewById<ImageView>(R.id.ivArrow).visibility =
                                    View.GONE
                            } else {
                                layout.findViewById<RelativeLayout>(R.id.relHeader).visibility =
                                    View.GONE
                            }
                            val p =
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                            p.topMargin = (deviceMultiplier * model.margin_top!!).toInt()
                            p.bottomMargin =
                                (deviceMultiplier * model.margin_bottom!!).toInt()
                            layout.findViewById<LinearLayout>(R.id.clMainHolder).layoutParams =
                                p
                            if (model.bg_color != null && model.bg_color!!.isNotEmpty()) {
                                layout.findViewById<LinearLayout>(R.id.clMainHolder)
                                    .setBackgroundColor(Color.parseColor(model.bg_color))
                            }
                        }
                    }
                }
                // The divider appears when either the header or the subtitle is visible, and hides
                // only when both are gone.
                if (layout.findViewById<RelativeLayout>(R.id.relHeader).visibility == View.GONE && layout.findViewById<TextView>(
                        R.id.txtSubtitle
                    ).visibility == View.GONE
                ) {
                    layout.findViewById<View>(R.id.viewDividerLine).visibility = View.GONE
                } else {
                    layout.findViewById<View>(R.id.viewDividerLine).visibility = View.VISIBLE
                }
                // Only "C", "N", "F", "B" and "S" groups show a view-all link, though the click
                // handler below is attached to every row.
                if (model.group_type == "C" || model.group_type == "N" || model.group_type == "F" || model.group_type == "B" || model.group_type == "S") {
                    layout.findViewById<TextView>(R.id.txtViewAll).visibility = View.VISIBLE
                } else {
                    layout.findViewById<TextView>(R.id.txtViewAll).visibility = View.GONE
                }
                layout.findViewById<TextView>(R.id.txtViewAll)
                    .setOnClickListener {
                        // group_type_id must be non-null; an empty value makes the link do
                        // nothing. Each branch opens ProductListingActivity with "header_text" set
                        // to the group title.
                        if (!model.group_type_id!!.equals("")) {
                            // "C" lists the group's own category, marked as coming from a
                            // suggestion.
                            if (model.group_type == "C") {
                                val intent =
                                    Intent(
                                        activity as Activity,
                                        ProductListingActivity::class.java
                                    )
                                intent.putExtra(
                                    "categoryID",
                                    model.group_type_id.toString()
                                )
                                intent.putExtra("brandID", "")
                                intent.putExtra("shopID", "")
                                intent.putExtra(
                                    "header_text",
                                    model.title.toString()
                                )
                                intent.putExtra("isFromSuggestion", "yes")
                                startActivity(intent)
                            } else if (model.group_type == "N") {
                                val intent =
                                    Intent(
                                        activity as Activity,
                                        ProductListingActivity::class.java
                                    )
                                intent.putExtra("categoryID", parentTabCategoryID)
                                intent.putExtra("brandID", "")
                                intent.putExtra("shopID", "")
                                intent.putExtra(
                                    "header_text",
                                    model.title.toString()
                                )
                                intent.putExtra("latest", "1")
                                startActivity(intent)
                            } else if (model.group_type == "F") {
                                val intent =
                                    Intent(
                                        activity as Activity,
                                        ProductListingActivity::class.java
                                    )
                                intent.putExtra("categoryID", "")
                                intent.putExtra("brandID", "")
                                intent.putExtra("shopID", "")
                                intent.putExtra(
                                    "header_text",
                                    model.title.toString()
                                )
                                intent.putExtra("latest", "0")
                                intent.putExtra(
                                    "flashSaleID",
                                    model.flash_sale_id.toString()
                                )
                                startActivity(intent)
                            } else if (model.group_type == "B") {
                                val intent =
                                    Intent(
                                        activity as Activity,
                                        ProductListingActivity::class.java
                                    )
                                intent.putExtra("categoryID", parentTabCategoryID)
                                intent.putExtra(
                                    "brandID",
                                    model.group_type_id.toString()
                                )
                                intent.putExtra("shopID", "")
                                intent.putExtra(
                                    "header_text",
                                    model.title.toString()
                                )
                                intent.putExtra("latest", "0")
                                intent.putExtra("isFromBrandsWithTiers", "no")
                                startActivity(intent)
                            } else if (model.group_type == "S") {
                                val intent =
                                    Intent(
                                        activity as Activity,
                                        ProductListingActivity::class.java
                                    )
                                intent.putExtra("categoryID", "")
                                intent.putExtra("type", "S")
                                intent.putExtra("brandID", "")
                                intent.putExtra("strFilterBrandID", "")
                                intent.putExtra("shopID", "")
                                intent.putExtra(
                                    "strShopTypeID",
                                    model.group_type_id.toString()
                                )
                                intent.putExtra(
                                    "header_text",
                                    model.title.toString()
                                )
                                intent.putExtra("latest", "0")
                                startActivity(intent)
                            }
                        }
                    }
                // Rows are appended in the order of the response's group list.
                binding.lnrCollection.addView(layout)
            }
        } catch (ignored: Exception) {
        }
    }


    /***
     * Add Wishlist on product in collection
     */
    private fun addToWishList(
        productID: String?,
        productName: String?,
        productFinalPrice: String?,
        productRegularPrice: String?,
        productBrand: String?,
        marketingCategory: String?,
        marketingSubCategory: String?,
        imageview: ImageView,
        marketingSecondLevel: String?
    ) {
        // Offline taps return silently and the icon stays as it was.
        if (NetworkUtil.getConnectivityStatus(mActivity) == 0) {
            return
        }
        // The dialog is dismissed first thing in both callbacks.
        showProgressDialog(mActivity)
        // Sends the stored user ID, the product ID (the text "null" when absent) and an endpoint
        // path carrying language and store.
        val getPersonalDataServerCall = Global.getApiService().addToWishlist(
            Global.getStringFromSharedPref(mActivity, Constants.PREFS_USER_ID),
            productID.toString(),
            "add-wishlist?lang=" + Global.getStringFromSharedPref(
                mActivity,
                Constants.PREFS_LANGUAGE
            ) + "&store=" + Global.getStringFromSharedPref(
                mActivity,
                Constants.PREFS_STORE_CODE
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Kept in wishlistDisposables so onDestroy can dispose a request still in flight.
        wishlistDisposables.add(getPersonalDataServerCall.subscribe(
            { response: WishListResponseModel? ->
                hideProgressDialog()
                if (response != null) {
                    if (response.data != null) {
                        // Side effects run only for status 200 with data; any other response only
                        // dismisses the dialog.
                        if (response.status == 200) {
                            val data = response.data!!
                            Global.showSnackbar(
                                mActivity,
                                resources.getString(R.string.wishlist_add_product_msg)
                            )
                            hideProgressDialog()

                            // The tapped heart switches to selected only after the server confirms
                            // the add.
                            imageview.setImageResource(R.drawable.ic_wish_list_selected)

                            val currencyCode: String = if (Global.getStringFromSharedPref(
                                    mActivity,
                                    Constants.PREFS_LANGUAGE
                                ) == "en"
                            ) {
                                Global.getStringFromSharedPref(
                                    mActivity,
                                    Constants.PREFS_CURRENCY_EN
                                )
                            } else {
                                Global.getStringFromSharedPref(
                                    mActivity,
                                    Constants.PREFS_CURRENCY_EN
                                )
                            }

                            // The Adjust event uses a fixed token string and repeats product ID,
                            // name, price and ISO-3 currency as both callback and partner
                            // parameters.
                            val eventAdd = AdjustEvent("ADJUST_EVENT_TOKEN")
                            eventAdd.addCallbackParameter("ID", productID)
                            eventAdd.addCallbackParameter("Name", productName)
                            eventAdd.addCallbackParameter("Price", productFinalPrice)
                            eventAdd.addCallbackParameter("Currency", Global.getISO3Code(currencyCode))
                            eventAdd.addPartnerParameter("product_id", productID.toString())
                            eventAdd.addPartnerParameter("content_id", productID.toString())
                            eventAdd.addPartnerParameter("content_type", "product")
                            eventAdd.addPartnerParameter("product_name", productName)
                            eventAdd.addPartnerParameter("product_price", productFinalPrice.toString())
                            eventAdd.addPartnerParameter("currency", Global.getISO3Code(currencyCode))
                            eventAdd.addPartnerParameter("fb_content_type", "Wishlist")
                            eventAdd.addPartnerParameter("content_category", marketingSecondLevel.toString())

                            Adjust.trackEvent(eventAdd)

                            // When several entries share the ID the last match wins; with none,
                            // both marketing fields keep earlier values.
                            for (i in data.indices) {
                                if (data[i].id == productID) {
                                    wishlistMarketingCategory = data[i].marketing_category
                                    wishlistMarketingSubCategory = data[i].marketing_subcategory
                                }
                            }

                            Global.isInsiderEnabled(CollectionAddWishListInsider(productName, productID, productFinalPrice, this))

                            // isDiscount is reset, then discount and isDiscount are recomputed
                            // only when the two prices differ.
                            isDiscount = false
                            if (productRegularPrice != productFinalPrice) {
                                // Example: regular "150.00" and final "120.00" give (15000 -
                                // 12000) / 100 = 30.0, so isDiscount is true. Regular "120.50" and
                                // final "120.00" give 0.5, which truncates to 0, so no discount.
                                // "100" and "100.0" differ as text but give 0. A non-numeric price
                                // throws here.
                                discount = (productRegularPrice!!.toDouble() * 100 - productFinalPrice!!.toDouble() * 100) / 100
                                isDiscount = discount.toInt() != 0
                            }

                            // Logs "add_to_wishlist" to Firebase Analytics with the currency from
                            // Global, the product ID, name and final price.
                            val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this.mActivity)
                            val bundle = Bundle()
                            bundle.putString("currency", Global.getCurrencyCode(mActivity))
                            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productID)
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, productName)
                            bundle.putString("content_type", "Add To Wishlist")
                            bundle.putString("screen_name", "Home")
                            bundle.putString("price", productFinalPrice)
                            analytics.logEvent("add_to_wishlist", bundle)

                            // The fragment's context is its host activity here. The final price
                            // must parse as a double, and isDiscount from above is passed along.
                            Global.addToWishlistEvent(
                                context as Activity,
                                "Browse",
                                productName.toString(),
                                productID.toString(),
                                productBrand.toString(),
                                marketingCategory.toString(),
                                marketingSubCategory.toString(),
                                productFinalPrice!!.toDouble(),
                                isDiscount
                            )

                            // The same add is then reported through FbConversionEvents,
                            // Global.branchIoEvent, Global.Add_Fb_Event and
                            // Global.isPushWooshEnabled, each given the price or product ID as
                            // text.
                            FbConversionEvents.getFbConversionEventData(
                                mActivity,
                                "Add to wishlist",
                                productFinalPrice
                            )

                            Global.branchIoEvent(
                                mActivity,
                                "addToWishlist",
                                BranchIODataModel(
                                    product_id = productID,
                                    product_name = productName.toString(),
                                    price = productFinalPrice
                                )
                            )

                            Global.Add_Fb_Event(
                                mActivity,
                                "",
                                productID.toString(),
                                productID.toString(),
                                productName.toString(),
                                productFinalPrice.toString(),
                                "Wishlist",
                                marketingSecondLevel.toString()
                            )

                            Global.isPushWooshEnabled(CollectionAddWishListPushEvent(productID))

                            // Delete all data from the local wishlist table.
                            productDBHelper?.deleteTable("table_wishlist")

                            // Re-add the returned wishlist items to the local DB.
                            for (i in 0 until data.size) {
                                // The local wishlist table is emptied and refilled from the
                                // server's list, so it matches the server after each add;
                                // refreshData then redraws every registered adapter.
                                productDBHelper?.addProductToWishlist(
                                    ProductsDataModel(data[i].id.toString())
                                )
                            }

                            refreshData()
                        }
                    }
                }
            }, { error: Throwable ->
                hideProgressDialog()
                // The error goes to CollectionAddWishListErrorHandler before the generic snackbar.
                CollectionAddWishListErrorHandler.invoke(error)
                Global.showSnackbar(mActivity, resources.getString(R.string.error))
            }))
    }


    /***
     * Remove Wishlist on product in collection
     */
    private fun deleteFromWishList(productID: String?, imageview: ImageView) {
        // Offline removals return silently and the icon stays as it was.
        if (NetworkUtil.getConnectivityStatus(mActivity) == 0) {
            return
        }
        showProgressDialog(mActivity)
        val getPersonalDataServerCall = Global.getApiService().deleteWishlist(
            Global.getStringFromSharedPref(mActivity, Constants.PREFS_USER_ID),
            productID.toString(),
            "remove-wishlist?lang=" + Global.getStringFromSharedPref(
                mActivity,
                Constants.PREFS_LANGUAGE
            ) + "&store=" + Global.getStringFromSharedPref(
                mActivity,
                Constants.PREFS_STORE_CODE
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        wishlistDisposables.add(getPersonalDataServerCall.subscribe(
            { response: WishListResponseModel? ->
                if (response != null) {
                    // A 200 response with null data only dismisses the dialog; a non-200 one shows
                    // the server's message; a null response shows the generic error.
                    hideProgressDialog()

                    if (response.status == 200) {
                        if (response.data != null) {
                            val data = response.data!!

                            Global.showSnackbar(
                                mActivity,
                                resources.getString(R.string.wishlist_remove_product_msg)
                            )

                            // Delete all data from the local wishlist table.
                            productDBHelper?.deleteTable("table_wishlist")

                            // The icon turns unselected and the local table is rebuilt from the
                            // returned list, as in addToWishList.
                            imageview.setImageResource(R.drawable.ic_wish_list_unselected)

                            // Re-add the returned wishlist items to the local DB.
                            for (i in 0 until data.size) {
                                productDBHelper?.addProductToWishlist(
                                    ProductsDataModel(data[i].id.toString())
                                )
                            }

                            refreshData()
                        }
                    } else {
                        Global.showSnackbar(mActivity, response.message)
                    }
                } else {
                    hideProgressDialog()
                    Global.showSnackbar(mActivity, resources.getString(R.string.error))
                }
            }, { error: Throwable ->
                hideProgressDialog()
                Global.showSnackbar(mActivity, resources.getString(R.string.error))
            }
        ))
    }

    /**
     * Toggles the brand in the user's favourites.
     */
    private fun getAddToFavBrand(
        strBrandID: String
    ) {
        // Offline taps return silently and the star keeps its state. The parameter shadows the
        // field of the same name.
        if (NetworkUtil.getConnectivityStatus(mActivity) == 0) {
            return
        }
        // During a pull-to-refresh no dialog is shown, so the callbacks' hideProgressDialog can
        // only dismiss an older dialog.
        if (!isFromRefresh) {
            showProgressDialog(mActivity)
        }
        val getPersonalDataServerCall = Global.getApiService().addtoFavBrands(
            ("toggle-brands-favourites?lang=" + Global.getStringFromSharedPref(
                mActivity,
                Constants.PREFS_LANGUAGE
            )),
            Global.getStringFromSharedPref(mActivity, Constants.PREFS_USER_ID),
            strBrandID
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        getPersonalDataServerCall.subscribe(
            { response: FavAddRemoveResponseModel? ->
                hideProgressDialog()
                if (response != null) {
                    // Status 200 means added: the brand goes into the local table and the star
                    // fills. Status 201 means removed: the brand is deleted from the table if
                    // present and, for a non-empty ID, the star empties. Any other status, or
                    // none, shows the server message.
                    if (response.status == null || response.status != 200) {
                        if (response.status == null || response.status != 201) {
                            hideProgressDialog()
                            Global.showSnackbar(mActivity, response.message ?: "")
                        } else {
                            if (strBrandID.isNotEmpty()) {
                                if (productDBHelper != null) {
                                    if (productDBHelper!!.isBrandPresentInWishlist(strBrandID)) {
                                        productDBHelper!!.deleteBrandFromWishlist(strBrandID)
                                    }
                                }
                                binding.ivStarCircle.setImageResource(R.drawable.ic_star_circle)
                            }
                            Global.showSnackbar(
                                mActivity,
                                getString(R.string.label_brand_removed_from_your_favourites)
                            )
                        }
                    } else {
                        productDBHelper?.addBrandToWishlist(strBrandID)
                        binding.ivStarCircle.setImageResource(R.drawable.ic_star_circle_filled)
                        Global.showSnackbar(
                            mActivity,
                            getString(R.string.label_brand_added_to_your_favourites)
                        )
                    }
                    if (progressDialog?.isShowing == true) {
                        hideProgressDialog()
                    }
                } else {
                    hideProgressDialog()
                    Global.showSnackbar(mActivity, resources.getString(R.string.error))
                }
            }, { error: Throwable ->
                hideProgressDialog()
                Global.showSnackbar(mActivity, resources.getString(R.string.error))
            }
        )
    }


    /**
     *  Listener for the home adapters.
     */

    private val homeProductInterface: HomeProductInterface = object : HomeProductInterface {

        /**
         *  Redirects to sign in when the user is not logged in, then refreshes the New Arrivals list.
         */
        override fun onWishListClicked(productModel: HomeNewArrivalsModel?) {
            // The handler acts only while homeNewArrivalsAdapter is set, and ends by redrawing
            // that adapter whether or not the user is logged in.
            if (homeNewArrivalsAdapter != null) {
                if (Global.isUserLoggedIn(activity!!)) {
                    if (productModel?.item_in_wishlist == "1" || productModel?.item_in_wishlist
                            ?: null == "1"
                    ) {
                        productModel?.item_in_wishlist
                            ?: null == "0"
                    } else {
                        productModel?.item_in_wishlist ?: null == "1"
                    }
                } else {
                    // Logged-out users go to SignInActivity with "isFromMyAccount" set to "yes".
                    val intent =
                        Intent(
                            activity,
                            SignInActivity::class.java
                        )
                    intent.putExtra("isFromMyAccount", "yes")
                    startActivity(intent)
                }
                homeNewArrivalsAdapter?.notifyDataSetChanged()
            }
        }

        /**
         *  Adds or removes a collection product from the wishlist.
         */
        override fun onWishListCollectionClicked(
            productModel: HomeCollection?,
            imageview: ImageView,
            isPresent: String
        ) {
            // isPresent "yes" means the product is already in the wishlist. The model's
            // item_in_wishlist flag changes when the request starts, before the server answers.
            // Logged-out users go to sign-in instead.
            if (Global.isUserLoggedIn(activity!!)) {
                if (isPresent == "yes") {
                    // productModel must be non-null on the remove path; the Insider removal call
                    // runs before the request is sent.
                    Global.isInsiderEnabled(CollectionRemoveWishListInsider(productModel!!))
                    deleteFromWishList(productModel?.id, imageview)
                    productModel?.item_in_wishlist = "0"
                } else {
                    productModel?.item_in_wishlist = "1"
                    addToWishList(
                        productModel?.id, productModel?.name, productModel?.final_price,
                        productModel?.regular_price, productModel?.brand, productModel?.marketing_category,
                        productModel?.marketing_subcategory, imageview, productModel?.marketing_secondlevel
                    )
                }
            } else {
                val intent =
                    Intent(
                        activity,
                        SignInActivity::class.java
                    )
                intent.putExtra("isFromMyAccount", "yes")
                startActivity(intent)
            }
        }

        /**
         *  Remembers the clicked item and list positions.
         */
        override fun onProductDetailsClicked(position: Int?, listPosition: Int?) {
            // Both positions must be non-null; setUserVisibleHint later redraws
            // selectedItemPosition in every list adapter.
            selectedItemPosition = position!!
            selectedListPosition = listPosition!!
        }

        override fun onCartIconClick(product: ProductListingProductModel, position: Int) {
            // The details container shows at once and the dim overlay 500 ms later; tapping the
            // overlay hides both. The attributes view receives the container, the overlay and the
            // DB helper, which must be non-null, with the screen tag "HomeCategory".
            binding.svProductDetails.visibility = View.VISIBLE
            val mHandler = Handler(Looper.getMainLooper())
            mHandler.postDelayed({ binding.viewBlackTrans.visibility = View.VISIBLE }, 500)
            binding.svProductDetails.addView(
                ShowAttributes.addAttributesView(
                    mActivity,
                    product,
                    position,
                    productDBHelper!!,
                    binding.svProductDetails,
                    binding.viewBlackTrans,
                    "HomeCategory"
                )
            )
        }

        // Collection clicks are ignored on this page.
        override fun onCollectionClick(title: String, id: String, position: Int) {

        }
    }


    /**
     * Displays progress while operation performing
     */
    private fun showProgressDialog(mActivity: Activity) {
        // Each call inflates dialog_loading into a new dialog with a transparent window and
        // replaces progressDialog, so a dialog still showing from an earlier call can no longer be
        // dismissed through hideProgressDialog.
        val view: View = mActivity.layoutInflater.inflate(R.layout.dialog_loading, null)
        progressDialog = Dialog(mActivity, R.style.MyTheme)
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.setContentView(view)
        progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // show dialog when it is not showing
        if (progressDialog != null && !progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
        // Back presses and outside taps cannot close the dialog; only hideProgressDialog does.
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)
    }

    private fun hideProgressDialog() {
        // Dismisses only a showing dialog, so repeated calls from several callbacks are no-ops.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the page redraws the adapters so rows reflect the current local data.
        homeNewArrivalsAdapter?.let {
            it.notifyDataSetChanged()
        }
        refreshData()
    }

    /*
     * Notifies all collection adapters so they redraw with the current local data.
     */
    fun refreshData() {
        // Iterates the shared Global list, which holds the adapters of whichever page last ran
        // initializeFields and setCollection.
        if (Global.globalListAdapter != null) {
            if (!Global.globalListAdapter.isNullOrEmpty()) {
                val size = Global.globalListAdapter!!.size
                for (i in 0 until size)
                {
                    var adapter = Global.globalListAdapter!![i]
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The home-data and wishlist calls are disposed. The brand request is not stored, so it
        // can complete after destruction.
        disposable?.dispose()
        wishlistDisposables.clear()
        // Dismissing here keeps the dialog from outliving the page.
        hideProgressDialog()
    }

    companion object {
        @JvmStatic
        fun newInstance(id: String, param2: String) =
            CollectionPageInPageFragment().apply {
                // Only "param1" and "param2" are set, so onCreate takes the category from param1
                // and initializeFields leaves the collection, brand, category, wishlist and tier
                // IDs empty.
                arguments = Bundle().apply {
                    putString("param1", id)
                    putString("param2", param2)
                }
            }
    }
}

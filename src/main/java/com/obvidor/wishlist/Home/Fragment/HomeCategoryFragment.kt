/*
 * Shows one category tab of the home screen, built from a single server payload for the category
 * id passed in as "param1". onViewCreated sets up the loading skeleton, the views and the swipe
 * refresh, then getHomeData runs the request on the io scheduler. On the main thread the response
 * updates the banner, several Global fields, shared preferences and the popular-search lists, and
 * setCollection inflates one section per collection group into lnrCollection. The list adapters
 * that setCollection creates are kept in arrListAdapters and Global.globalListAdapter, so
 * refreshData can redraw them after onResume or after a wishlist change. Wishlist taps come back
 * through homeProductInterface to addToWishList or deleteFromWishList, which call the API, rebuild
 * the local wishlist table from the reply and update the badge; onDestroy disposes the pending
 * requests.
 */
package com.obvidor.wishlist.Home.Fragment

import android.annotation.SuppressLint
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
import androidx.core.content.ContextCompat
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
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Home.Adapter.CollectionGroupListAdapter
import com.obvidor.wishlist.Home.Adapter.HomeNewArrivalsAdapter
import com.obvidor.wishlist.Home.Adapter.HomeShopsAdapter
import com.obvidor.wishlist.Home.Adapter.ViewPagerCarouselAdapter
import com.obvidor.wishlist.Home.HorizontalMarginDecoration
import com.obvidor.wishlist.Home.ShowAttributes
import com.obvidor.wishlist.Home.interfaces.HomeProductInterface
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Search.Model.SearchDataModel
import com.obvidor.wishlist.Search.Model.SearchProductModel
import com.obvidor.wishlist.databinding.FragmentHomeCategoryBinding
import com.obvidor.wishlist.facebook_conversion_api.FbConversionEvents
import com.obvidor.wishlist.helper.BranchIODataModel
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import com.obvidor.wishlist.model.HomeCollection
import com.obvidor.wishlist.model.HomeCollectionGroupModel
import com.obvidor.wishlist.model.HomeNewArrivalsModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Locale

/**
 * The host must be MainActivity: onCreate, onViewCreated and several callbacks cast
 * requireActivity() to it, and any other host throws ClassCastException.
 */
class HomeCategoryFragment : Fragment() {

    /**
     * Assigned in onCreateView. Every other method reaches views through it, so none of them may
     * run before the view exists; a lateinit read before assignment throws.
     */
    private lateinit var binding: FragmentHomeCategoryBinding
    /**
     * Read from the "param1" argument written by newInstance. It is sent as category_id in the
     * home request, passed to every CollectionGroupListAdapter, and used as categoryID by the "N"
     * and "B" view-all routes. String templating of a null value writes the text "null" into the
     * URL.
     */
    private var parentTabCategoryID: String? = null
    private var param2: String? = null
    /**
     * Set in onCreate and set again in onViewCreated. With retainInstance on, onCreate does not
     * run again after a configuration change, so the second assignment points the field at the new
     * host.
     */
    lateinit var mActivity: MainActivity
    /**
     * Holds only the adapter made by the last non-carousel section in setCollection, because each
     * loop pass overwrites it; the full set is in arrListAdapters.
     */
    var groupListAdapter: CollectionGroupListAdapter? = null
    private var homeNewArrivalsAdapter: HomeNewArrivalsAdapter? = null
    private var homeShopsAdapter: HomeShopsAdapter? = null
    /**
     * Scale factor from a 320-unit design width to the real screen width. Server sizes such as
     * banner_height, image_height and the margins are multiplied by it. Example: a width of 1080
     * gives 1080 / 320.0 = 3.375.
     */
    var deviceMultiplier = 0.0
    /**
     * Holds the dialog made by the most recent showProgressDialog call; hideProgressDialog acts on
     * this reference only.
     */
    private var progressDialog: Dialog? = null
    /**
     * Replaced by the server's collectionGroups whenever a response has any, and read by
     * setCollection. It is never null after initializeFields runs.
     */
    private var arrListCollections: ArrayList<HomeCollectionGroupModel>? = null
    /**
     * Adapters registered by the current setCollection build. The next build uses it to take
     * exactly these adapters back out of Global.globalListAdapter before it adds new ones.
     */
    private var arrListAdapters: ArrayList<CollectionGroupListAdapter?>? = null
    /**
     * Set by onProductDetailsClicked, together with selectedListPosition, from the position values
     * the adapter sends.
     */
    private var selectedItemPosition: Int = 0
    private var selectedListPosition: Int = 0
    /**
     * Local database helper, created in initializeFields. The wishlist flows wipe and refill its
     * "table_wishlist" table, and it is passed to each CollectionGroupListAdapter and to
     * ShowAttributes.
     */
    private var productDBHelper: DBHelper? = null
    /**
     * The latest home-data subscription. Each getHomeData call overwrites it, and onDestroy
     * disposes whatever it holds at that time.
     */
    private var disposable: Disposable? = null
    /**
     * Collects every add and remove wishlist request; onDestroy clears it, which disposes all of
     * them.
     */
    private val wishlistDisposables = CompositeDisposable()
    /**
     * Worked out again on each successful add: false unless the regular and final prices differ by
     * at least a whole unit after truncation to Int.
     */
    private var isDiscount = false;
    /**
     * Regular price minus final price, as doubles, from the latest successful add where the two
     * strings differ.
     */
    private var discount = 0.0;
    /**
     * Taken from the add-wishlist reply item whose id matches the product just added. It keeps its
     * earlier value when no item matches.
     */
    var wishlistMarketingCategory: String? = null
    var wishlistMarketingSubCategory: String? = null
    /**
     * Skeleton laid over rvSkeleton by initSkeleton. It is shown while a non-refresh load runs,
     * and showOriginal is called on both the success and the error path.
     */
    var loadingSkeleton: Skeleton? = null
    /**
     * Set by the swipe refresh so the next getHomeData call skips the skeleton, because the
     * refresh spinner already gives feedback. getHomeData clears it once online.
     */
    private var isFromRefresh = false
    /**
     * Becomes true once a status-200 response with data arrives; nothing in this class sets it
     * back to false.
     */
    private var isDataLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, and with it the fields above, across configuration changes
        // while the view is still rebuilt. So onViewCreated runs its setup and the fetch again on
        // the same instance.
        retainInstance = true
        // "param1" becomes the tab's category id; "param2" is kept as given.
        arguments?.let {
            parentTabCategoryID = it.getString("param1")
            param2 = it.getString("param2")
        }
        mActivity = requireActivity() as MainActivity
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home_category,
            container,
            false
        )
        return binding.root
    }

    /**
     * The order matters. The skeleton needs the binding. initializeFields must create the lists,
     * deviceMultiplier and productDBHelper before the response handler and setCollection use them.
     * The fetch comes last.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = requireActivity() as MainActivity

        initSkeleton()
        initializeFields()
        onClickListner()
        setFonts()
        getHomeData()
    }

    /**
     * A tap on the dim overlay hides the overlay and the attribute panel at once. The panel's
     * children are removed 750 ms later rather than at once, and onCartIconClick adds a fresh
     * attributes view on the next open.
     */
    private fun onClickListner() {
        binding.viewBlackTrans.setOnClickListener {

            Handler(Looper.getMainLooper()).postDelayed(Runnable { binding.svProductDetails?.removeAllViews() }, 750)

            if (binding.viewBlackTrans != null) binding.viewBlackTrans.visibility = View.GONE
            binding.svProductDetails.visibility = View.GONE
        }
    }

    /**
     * Runs on every onViewCreated, so a recreated view starts with empty section and adapter lists
     * and a new database helper.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initializeFields() {
        val hideAnimation =
            AnimationUtils.loadAnimation(mActivity, R.anim.popup_hide)
        val showAnimation =
            AnimationUtils.loadAnimation(mActivity, R.anim.popup_show)
        // svProductDetails gets the popup show and hide animations, which it plays when it changes
        // the child it displays.
        binding.svProductDetails.setInAnimation(showAnimation)
        binding.svProductDetails.setOutAnimation(hideAnimation)
        arrListCollections = ArrayList()
        arrListAdapters = ArrayList()
        // The shared global list is replaced by an empty one. Adapters any earlier view registered
        // there are no longer notified by refreshData.
        Global.globalListAdapter = ArrayList()
        // Example: a device width of 720 gives 720 / 320.0 = 2.25, and every server size is scaled
        // by that.
        deviceMultiplier = Global.getDeviceWidth(requireActivity()) / 320.0
        productDBHelper = DBHelper(mActivity)
        // Both strips scroll horizontally; nested scrolling is turned off so they do not take over
        // the parent's vertical scrolling.
        val linearLayoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvShops.layoutManager = linearLayoutManager
        binding.rvShops.isNestedScrollingEnabled = false
        val linearLayoutManager1 = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvNewArrivals.layoutManager = linearLayoutManager1
        binding.rvNewArrivals.isNestedScrollingEnabled = false
        // A pull sets isFromRefresh, keeps the spinner on for one second, then hides it and
        // fetches if a connection exists. When offline, isFromRefresh stays true until the next
        // online fetch, which then also skips the skeleton.
        binding.swipeHome.setOnRefreshListener {
            isFromRefresh = true
            binding.swipeHome.isRefreshing = true
            binding.swipeHome.postDelayed({
                binding.swipeHome.isRefreshing = false
                if (NetworkUtil.getConnectivityStatus(mActivity) != 0) getHomeData()
            }, 1000L)
        }
        setFonts()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun setFonts() {
        binding.txtNewArrivals.typeface = Global.getFontBold()
        binding.txtShops.typeface = Global.getFontBold()
    }

    /**
     * Does nothing when NetworkUtil reports status 0. Otherwise it starts the request. The success
     * handler only applies the payload when the model, its data and status 200 are all present,
     * but it removes the skeleton and shows the content for any non-null or null model.
     */
    @SuppressLint("CheckResult")
    private fun getHomeData() {
        if (NetworkUtil.getConnectivityStatus(mActivity) != 0) {
            // The skeleton is shown, and the content hidden, only for loads that are not swipe
            // refreshes and when no global progress indicator is showing.
            if (!isFromRefresh && !Global.isProgressVisible) {
                loadingSkeleton?.showSkeleton()
                binding.relMainHolder.visibility = View.GONE
            }
            isFromRefresh = false

            // The language value is appended straight after WebServices.HomeWs. The user id, the
            // tab's category id and the store code follow as query parameters, all read from
            // shared preferences or Global at call time.
            disposable = Global.apiService.getHomeData(
                WebServices.HomeWs + Global.getStringFromSharedPref(mActivity, Constants.PREFS_LANGUAGE) + "&user_id=" + Global.getUserID(
                    mActivity
                ) + "&category_id=" + parentTabCategoryID + "&store=" + Global.getStringFromSharedPref(
                    mActivity,
                    Constants.PREFS_STORE_CODE
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    if (model != null) {
                        // The content container is shown as soon as any non-null model arrives,
                        // before status and data are checked.
                        binding.relMainHolder.visibility = View.VISIBLE;
                        if (model.data != null) {
                            if (model.status == 200) {

                                //Check whether a newer app version is available
                                if (!model.data!!.android_appversion.isNullOrEmpty()) {
                                    // The update prompt is forced only when force_update equals 1;
                                    // any other value, including null, gives a non-forced check.
                                    mActivity.checkAppUpdate(
                                        model.data!!.android_appversion!!,
                                        model.data!!.force_update == 1
                                    )
                                }
                                isDataLoaded = true;

                                // The banner is shown only when a URL is present. Its height is
                                // the server's banner_height times deviceMultiplier, cut to Int.
                                // Example: 150 × 3.375 = 506.25, so the height is 506 px. The
                                // width fills the parent.
                                if (!model.data!!.home_banner.isNullOrEmpty()) {
                                    binding.imgHomeBanner.visibility = View.VISIBLE
                                    Global.loadImagesUsingGlideNoScaleType(
                                        mActivity,
                                        model.data!!.home_banner,
                                        binding.imgHomeBanner
                                    )
                                    val params = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        (deviceMultiplier * model.data!!.banner_height!!).toInt()
                                    )
                                    binding.imgHomeBanner.layoutParams = params
                                } else binding.imgHomeBanner.visibility = View.GONE
                                //Notify Text

                                if (!model.data!!.notify_text.isNullOrEmpty()) {
                                    // The notify text is overwritten only when the new value is
                                    // non-empty. The support mail and phone below are always
                                    // overwritten.
                                    Global.strNotifyText = model.data!!.notify_text.toString()
                                }
                                Global.strSupportMail = model.data!!.support_email.toString()
                                Global.strSupportPhone = model.data!!.support_phone.toString()

                                //save the is_vip flag
                                if (!model.data!!.is_vip.isNullOrEmpty()) {
                                    // Global.vip is written before updateBarcodeVisibility is
                                    // called on the next line.
                                    Global.vip = model.data!!.is_vip.toString()
                                }

                                //update barcode visibility
                                (requireActivity() as MainActivity).updateBarcodeVisibility()

                                //save wallet balance in shared preference
                                Global.saveStringInSharedPref(
                                    mActivity, Constants.wallet_balance,
                                    model.data!!.wallet_balance ?: ""
                                )

                                //save loyalty points in shared preference
                                Global.saveStringInSharedPref(
                                    mActivity, Constants.loyalty_points,
                                    model.data!!.loyalty_points ?: ""
                                )

                                //save first referral amount in static variable
                                if (!model.data!!.referral_first_amount.isNullOrEmpty()) {
                                    // Both referral amounts, the referral code, the tier and the
                                    // account image follow one rule: only a non-empty value
                                    // replaces the global copy, so an empty field keeps the last
                                    // known value.
                                    Global.strReferralFirstAmount =
                                        model.data!!.referral_first_amount.toString()
                                }

                                //save Second referral amount in static variable
                                if (!model.data!!.referral_second_amount.isNullOrEmpty()) {
                                    Global.strReferralSecondAmount =
                                        model.data!!.referral_second_amount.toString()
                                }

                                //save referral code in static variable so that we can use it
                                if (!model.data!!.referral_code.isNullOrEmpty()) {
                                    Global.strReferralCode = model.data!!.referral_code.toString()
                                }

                                //save the current tier in static variable so that we can use it
                                if (!model.data!!.current_tier.isNullOrEmpty()) {
                                    Global.strCurrentTier = model.data!!.current_tier.toString()
                                }

                                //save account image in static variable so that we can use it
                                if (!model.data!!.account_image.isNullOrEmpty()) {
                                    Global.strAccountImageUrl = model.data!!.account_image
                                }

                                //save popular products in static variable
                                if (model.data!!.popular_products != null && model.data!!.popular_products!!.isNotEmpty()) {
                                    // The global popular-products list is cleared and rebuilt only
                                    // when the response has at least one entry; otherwise the
                                    // previous entries stay. Every null field of an entry becomes
                                    // an empty string, and type_id and brand each fill two
                                    // constructor slots.
                                    Global.arrListPopularProducts.clear()
                                    model.data!!.popular_products!!.forEachIndexed { index, _ ->
                                        Global.arrListPopularProducts.add(
                                            SearchProductModel(
                                                model.data!!.popular_products!![index]?.type_id
                                                    ?: "",
                                                model.data!!.popular_products!![index]?.type
                                                    ?: "",
                                                model.data!!.popular_products!![index]?.type_id
                                                    ?: "",
                                                model.data!!.popular_products!![index]?.image
                                                    ?: "",
                                                model.data!!.popular_products!![index]?.name
                                                    ?: "",
                                                model.data!!.popular_products!![index]?.brand
                                                    ?: "",
                                                model.data!!.popular_products!![index]?.brand
                                                    ?: "",
                                                model.data!!.popular_products!![index]?.final_price
                                                    ?: "",
                                                model.data!!.popular_products!![index]?.regular_price
                                                    ?: ""
                                            )
                                        )
                                    }
                                }

                                // Same rule for popular boutiques: rebuilt only from a non-empty
                                // list, with nulls turned into empty strings and type_id given in
                                // the first and last slots.
                                if (model.data!!.popular_boutiques != null && model.data!!.popular_boutiques!!.isNotEmpty()) {
                                    Global.arrListPopularBrands.clear()
                                    model.data!!.popular_boutiques!!.forEachIndexed { index, _ ->
                                        Global.arrListPopularBrands.add(
                                            SearchDataModel(
                                                model.data!!.popular_boutiques!![index]?.type_id
                                                    ?: "",
                                                model.data!!.popular_boutiques!![index]?.type
                                                    ?: "",
                                                model.data!!.popular_boutiques!![index]?.name
                                                    ?: "",
                                                model.data!!.popular_boutiques!![index]?.image
                                                    ?: "",
                                                model.data!!.popular_boutiques!![index]?.display_type
                                                    ?: "",
                                                model.data!!.popular_boutiques!![index]?.product_total
                                                    ?: "",
                                                model.data!!.popular_boutiques!![index]?.product_type
                                                    ?: "",
                                                model.data!!.popular_boutiques!![index]?.brand
                                                    ?: "",
                                                model.data!!.popular_boutiques!![index]?.regular_price
                                                    ?: "",
                                                model.data!!.popular_boutiques!![index]?.final_price
                                                    ?: "",
                                                model.data!!.popular_boutiques!![index]?.type_id
                                                    ?: ""
                                            )
                                        )
                                    }
                                }

                                // Popular categories are mapped the same way as the boutiques,
                                // into Global.arrListPopularCategory.
                                if (model.data!!.popular_categories != null && model.data!!.popular_categories!!.isNotEmpty()) {
                                    Global.arrListPopularCategory.clear()
                                    model.data!!.popular_categories!!.forEachIndexed { index, _ ->
                                        Global.arrListPopularCategory.add(
                                            SearchDataModel(
                                                model.data!!.popular_categories!![index]?.type_id
                                                    ?: "",
                                                model.data!!.popular_categories!![index]?.type
                                                    ?: "",
                                                model.data!!.popular_categories!![index]?.name
                                                    ?: "",
                                                model.data!!.popular_categories!![index]?.image
                                                    ?: "",
                                                model.data!!.popular_categories!![index]?.display_type
                                                    ?: "",
                                                model.data!!.popular_categories!![index]?.product_total
                                                    ?: "",
                                                model.data!!.popular_categories!![index]?.product_type
                                                    ?: "",
                                                model.data!!.popular_categories!![index]?.brand
                                                    ?: "",
                                                model.data!!.popular_categories!![index]?.regular_price
                                                    ?: "",
                                                model.data!!.popular_categories!![index]?.final_price
                                                    ?: "",
                                                model.data!!.popular_categories!![index]?.type_id
                                                    ?: ""
                                            )
                                        )
                                    }
                                }

                                // Sections are rebuilt only when the response has at least one
                                // collection group. A null or empty list leaves the sections and
                                // registered adapters from the previous build in place.
                                if (model.data!!.collectionGroups != null && model.data!!.collectionGroups!!.size > 0) {
                                    arrListCollections = model.data!!.collectionGroups
                                    setCollection()
                                }
                            }
                        }
                    }
                    // Runs after every result, including null, non-200 or data-less models, so the
                    // skeleton never stays up after the request ends.
                    loadingSkeleton?.showOriginal()
                    binding.relMainHolder.visibility = View.VISIBLE
                }, {
                    // On failure the skeleton is removed and the content container is shown again.
                    loadingSkeleton?.showOriginal()
                    // The error path only restores the content view; whatever sections were
                    // already shown stay as they were.
                    binding.relMainHolder.visibility = View.VISIBLE
                })
        }
    }

    /**
     * The library's RecyclerView.applySkeleton fills rvSkeleton with 4 rows of
     * layout_home_skeleton_view, styled by Global.getSkeletonConfig. The skeleton starts hidden
     * until getHomeData calls showSkeleton.
     */
    @SuppressLint("CheckResult")
    private fun initSkeleton() {

        loadingSkeleton = binding.rvSkeleton.applySkeleton(
            R.layout.layout_home_skeleton_view,
            4, Global.getSkeletonConfig(mActivity)
        )
    }

    /**
     * When the fragment returns to the foreground, the new-arrivals adapter, if set, and every
     * adapter in Global.globalListAdapter rebind from their current data.
     */
    override fun onResume() {
        super.onResume()
        homeNewArrivalsAdapter?.notifyDataSetChanged()

        refreshData()
    }

    /**
     * Builds one inflated item_home_collection view per entry of arrListCollections, in list
     * order. Each view gets a header and subtitle, either a ViewPager2 carousel (display_type "C")
     * or a horizontal RecyclerView, styling by group_type, a divider, and a view-all route. The
     * loop index i is handed to each list adapter as its section position.
     */
    @SuppressLint("SetTextI18n")
    private fun setCollection() {
        // If any step throws, for example Color.parseColor on a malformed bg_color or a !! on a
        // missing field, the catch ends the whole build there. Sections already added stay in
        // lnrCollection and the later groups are not built.
        try {
            // Existing sections are removed first so a repeated call does not stack duplicates.
            // The adapters of the earlier sections are dropped from arrListAdapters and
            // Global.globalListAdapter, so each rebuild registers only its own.
            binding.lnrCollection.removeAllViews()
            // Only this fragment's previous adapters are removed from the global list; entries
            // added by other screens are left in it.
            arrListAdapters?.forEach { adapter -> adapter?.let { Global.globalListAdapter?.remove(it) } }
            arrListAdapters?.clear()
            binding.lnrCollection.orientation = LinearLayout.VERTICAL
            for (i in 0 until arrListCollections!!.size) {
                val view =
                    View.inflate(requireActivity(), R.layout.item_home_collection, null)
                val model = arrListCollections!![i]
                val collectionList = model.collection_list
                // A group whose collection list is empty keeps clMainHolder hidden, but the later
                // styling steps still run on it and its view is still added. A null list throws
                // and ends the build through the catch.
                if (collectionList!!.isNotEmpty()) {
                    run {
                        val clMainHolder = view.findViewById<LinearLayout>(R.id.clMainHolder)
                        clMainHolder.visibility = View.VISIBLE
                        val txtHeader = view.findViewById<TextView>(R.id.txtHeader)
                        txtHeader.text = model.title
                        val layoutParam =
                            RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                            )
                        // Matching ignores case, so "LEFT" aligns to the start. "center" and every
                        // other value, including null, center the text. One LayoutParams object is
                        // shared by the title and the subtitle.
                        if (model.text_aligment?.lowercase(Locale.ROOT) == "left") {
                            layoutParam.addRule(RelativeLayout.ALIGN_PARENT_START)
                        } else if (model.text_aligment?.lowercase(Locale.ROOT) == "center") {
                            layoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL)
                        } else {
                            layoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL)
                        }
                        val txtTitle = view.findViewById<TextView>(R.id.txtHeader)
                        txtTitle.layoutParams = layoutParam
                        val txtSubTilte = view.findViewById<TextView>(R.id.txtSubtitle)
                        txtSubTilte.layoutParams = layoutParam
                        // The subtitle is shown only when hide_sub_title is exactly 0 and the text
                        // is non-empty. A null flag counts as not 0 and hides it.
                        if (model.hide_sub_title == 0 && !model.subtitle.isNullOrEmpty()) {
                            run {
                                view.findViewById<TextView>(R.id.txtSubtitle).visibility =
                                    View.VISIBLE
                                view.findViewById<TextView>(R.id.txtSubtitle).text = model.subtitle
                            }
                        } else view.findViewById<TextView>(R.id.txtSubtitle).visibility = View.GONE
                        // Carousel sections hide rvGroupList and feed the whole collection list to
                        // a ViewPager2. The page transformation and item margins are mirrored when
                        // the stored language is "ar".
                        if (model.display_type == "C") {
                            view.findViewById<RecyclerView>(R.id.rvGroupList).visibility = View.GONE
                            view.findViewById<ViewPager2>(R.id.viewPagerCarousel).visibility =
                                View.VISIBLE
                            val viewPagerCarouselAdapter = ViewPagerCarouselAdapter(
                                model.collection_list!!,
                                model,
                                requireActivity()
                            )
                            // Example: a list of 1 item gives false, so the pager later starts at
                            // position 0; 2 or more items give true.
                            viewPagerCarouselAdapter.isCarousalEnabled = model.collection_list!!.size > 1
                            view.findViewById<ViewPager2>(R.id.viewPagerCarousel).adapter =
                                viewPagerCarouselAdapter
                            Extensions.setCarouselPagerTransformation(
                                view.findViewById<ViewPager2>(R.id.viewPagerCarousel),
                                resources.getDimension(R.dimen.banner_carousal_next_item_margin),
                                resources.getDimension(R.dimen.screen_margin),
                                Global.getStringFromSharedPref(
                                    mActivity,
                                    Constants.PREFS_LANGUAGE
                                ) == "ar"
                            )
                            // For "ar" the two margin dimensions swap sides, so the right-margin
                            // dimension goes first where the left one goes for other languages.
                            view.findViewById<ViewPager2>(R.id.viewPagerCarousel)
                                .addItemDecoration(
                                    if (Global.getStringFromSharedPref(
                                            mActivity,
                                            Constants.PREFS_LANGUAGE
                                        ) == "ar"
                                    ) {
                                        HorizontalMarginDecoration(
                                            resources.getDimension(R.dimen.banner_carousal_marginRight)
                                                .toInt(),
                                            resources.getDimension(R.dimen.banner_carousal_marginLeft)
                                                .toInt()
                                        )
                                    } else {
                                        HorizontalMarginDecoration(
                                            resources.getDimension(R.dimen.banner_carousal_marginLeft)
                                                .toInt(),
                                            resources.getDimension(R.dimen.banner_carousal_marginRight)
                                                .toInt()
                                        )
                                    }
                                )
                            // Every page stays attached. The list here has at least one item, so
                            // the value is always a valid page limit of 1 or more.
                            view.findViewById<ViewPager2>(R.id.viewPagerCarousel).offscreenPageLimit =
                                model.collection_list!!.size
                            // start far from both ends so the carousel can scroll either way
                            view.findViewById<ViewPager2>(R.id.viewPagerCarousel).currentItem =
                                if (viewPagerCarouselAdapter.isCarousalEnabled) 1073741830 else 0
                        } else {
                            // List sections span the full device width no matter how wide the
                            // parent is.
                            view.findViewById<RecyclerView>(R.id.rvGroupList).visibility =
                                View.VISIBLE
                            view.findViewById<RecyclerView>(R.id.rvGroupList).layoutParams.width =
                                Global.getDeviceWidth(mActivity)
                            // Grid ("G") sections get a fixed height of deviceMultiplier ×
                            // image_height + 15, cut to Int. Example: 3.375 × 150 + 15 = 521.25,
                            // so 521 px. A null image_height throws and ends the build.
                            if (model.display_type == "G") {
                                view.findViewById<RecyclerView>(R.id.rvGroupList).layoutParams.height =
                                    (deviceMultiplier * model.image_height!!.toInt() + 15).toInt()
                                // Two rows that scroll horizontally; HomeCategorySpanSizeLookup
                                // decides how many spans each item takes.
                                val gridLayoutManager = GridLayoutManager(mActivity, 2, GridLayoutManager.HORIZONTAL, false)
                                val glm = gridLayoutManager
                                glm.spanSizeLookup = HomeCategorySpanSizeLookup()
                                view.findViewById<RecyclerView>(R.id.rvGroupList).layoutManager = glm
                            } else {
                                // All other display types use a single horizontal row.
                                view.findViewById<RecyclerView>(R.id.rvGroupList).layoutManager =
                                    LinearLayoutManager(
                                        requireActivity(),
                                        LinearLayoutManager.HORIZONTAL, false
                                    )
                            }
                            view.findViewById<RecyclerView>(R.id.rvGroupList).isNestedScrollingEnabled =
                                false
                            // Each adapter gets this section's items and group model, the database
                            // helper, the shared callback object, its section index i, the tab's
                            // category id and an empty string.
                            groupListAdapter = CollectionGroupListAdapter(
                                model.collection_list!!,
                                model,
                                requireActivity(),
                                productDBHelper,
                                homeProductInterface,
                                i,
                                parentTabCategoryID,
                                "",
                            )
                            view.findViewById<RecyclerView>(R.id.rvGroupList).adapter =
                                groupListAdapter
                            // Registered in both lists. Global.globalListAdapter lets refreshData
                            // rebind it later, and arrListAdapters lets the next setCollection
                            // take it out again.
                            arrListAdapters?.add(groupListAdapter!!)
                            Global.globalListAdapter?.add(groupListAdapter!!)
                            // Added to the listener list, so it stays active alongside the
                            // listener that the "CE" branch sets below.
                            view.findViewById<RecyclerView>(R.id.rvGroupList)
                                .addOnScrollListener(HomeCategoryScrollListener())
                        }
                    }
                } else {
                    view.findViewById<LinearLayout>(R.id.clMainHolder).visibility = View.GONE
                }
                // Styling depends on group_type. Most types hide the header when hide_title is 1
                // and otherwise show it without the arrow. They all set the vertical margins from
                // the server values scaled by deviceMultiplier and paint bg_color when present.
                // Unknown types keep the layout defaults.
                if (model.group_type != null) {
                    when (model.group_type) {
                        "B" -> {
                            if (model.hide_title != null && model.hide_title == 1) {
                                view.findViewById<RelativeLayout>(R.id.relHeader).visibility = View.GONE
                            } else {
                                view.findViewById<RelativeLayout>(R.id.relHeader).visibility = View.VISIBLE
                                view.findViewById<ImageView>(R.id.ivArrow).visibility = View.GONE
                            }
                            // Example: margin_top 10 and margin_bottom 5 at a multiplier of 3.375
                            // give 33 px and 16 px after truncation. A null margin throws and ends
                            // the build.
                            val layoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            layoutParams.topMargin =
                                (deviceMultiplier * model.margin_top!!).toInt()
                            layoutParams.bottomMargin =
                                (deviceMultiplier * model.margin_bottom!!).toInt()
                            view.findViewById<LinearLayout>(R.id.clMainHolder).layoutParams =
                                layoutParams
                            // Color.parseColor accepts formats such as "#RRGGBB" or "#AARRGGBB"
                            // and throws on anything else.
                            if (!model.bg_color.isNullOrEmpty()) {
                                view.findViewById<LinearLayout>(R.id.clMainHolder)
                                    .setBackgroundColor(Color.parseColor(model.bg_color))
                            }
                        }
                        "C" -> {
                            if (model.hide_title != null && model.hide_title == 1) {
                                view.findViewById<RelativeLayout>(R.id.relHeader).visibility = View.GONE
                            } else {
                                view.findViewById<RelativeLayout>(R.id.relHeader).visibility = View.VISIBLE
                                view.findViewById<ImageView>(R.id.ivArrow).visibility = View.GONE
                            }
                            val layoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            layoutParams.topMargin =
                                (deviceMultiplier * model.margin_top!!).toInt()
                            layoutParams.bottomMargin =
                                (deviceMultiplier * model.margin_bottom!!).toInt()
                            view.findViewById<LinearLayout>(R.id.clMainHolder).layoutParams =
                                layoutParams
                            if (!model.bg_color.isNullOrEmpty()) {
                                view.findViewById<LinearLayout>(R.id.clMainHolder)
                                    .setBackgroundColor(Color.parseColor(model.bg_color))
                            }
                        }
                        "CE" -> {
                            if (model.hide_title != null && model.hide_title == 1) {
                                view.findViewById<RelativeLayout>(R.id.relHeader).visibility = View.GONE
                            } else {
                                view.findViewById<RelativeLayout>(R.id.relHeader).visibility = View.VISIBLE
                                view.findViewById<ImageView>(R.id.ivArrow).visibility = View.GONE
                            }
                            val layoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            layoutParams.topMargin =
                                (deviceMultiplier * model.margin_top!!).toInt()
                            layoutParams.bottomMargin =
                                (deviceMultiplier * model.margin_bottom!!).toInt()
                            view.findViewById<LinearLayout>(R.id.clMainHolder).layoutParams =
                                layoutParams
                            // "CE" sections also get extra header padding and show a progress bar
                            // tinted with colorPrimary over light_black.
                            view.findViewById<RelativeLayout>(R.id.relHeader).setPadding(
                                0, resources.getDimension(R.dimen.twenty_five_dp).toInt(), 0,
                                resources.getDimension(R.dimen.ten_dp).toInt()
                            )
                            if (!model.bg_color.isNullOrEmpty()) {
                                view.findViewById<LinearLayout>(R.id.clMainHolder)
                                    .setBackgroundColor(Color.parseColor(model.bg_color))
                            }
                            view.findViewById<View>(R.id.progressAssociateRvProduct).visibility =
                                View.VISIBLE
                            // The background tint is cleared so only the progress and
                            // progress-background tints set next are applied.
                            view.findViewById<ProgressBar>(R.id.progressAssociateRvProduct).backgroundTintList =
                                null
                            view.findViewById<ProgressBar>(R.id.progressAssociateRvProduct).progressTintList =
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        mActivity,
                                        R.color.colorPrimary
                                    )
                                )
                            view.findViewById<ProgressBar>(R.id.progressAssociateRvProduct).progressBackgroundTintList =
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        mActivity,
                                        R.color.light_black
                                    )
                                )
                            // setOnScrollListener fills RecyclerView's single legacy listener
                            // slot. It does not remove listeners added with addOnScrollListener,
                            // so both can fire for the same section.
                            view.findViewById<RecyclerView>(R.id.rvGroupList)
                                .setOnScrollListener(
                                    HomeCategoryScrollProgressListener(
                                        view,
                                        this
                                    )
                                )
                        }
                        "EB" -> {
                            // "EB" sections always show a fixed brand header from resources.
                            // hide_title is not read, so the header keeps the layout's default
                            // visibility.
                            view.findViewById<TextView>(R.id.txtHeader).text =
                                resources.getString(R.string.brand)
                            val layoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            layoutParams.topMargin =
                                (deviceMultiplier * model.margin_top!!).toInt()
                            layoutParams.bottomMargin =
                                (deviceMultiplier * model.margin_bottom!!).toInt()
                            view.findViewById<LinearLayout>(R.id.clMainHolder).layoutParams =
                                layoutParams
                            if (!model.bg_color.isNullOrEmpty()) {
                                view.findViewById<LinearLayout>(R.id.clMainHolder)
                                    .setBackgroundColor(Color.parseColor(model.bg_color))
                            }
                        }
                        "F" -> {
                            if (model.hide_title != null && model.hide_title == 1) {
                                view.findViewById<RelativeLayout>(R.id.relHeader).visibility = View.GONE
                            } else {
                                view.findViewById<RelativeLayout>(R.id.relHeader).visibility = View.VISIBLE
                                view.findViewById<ImageView>(R.id.ivArrow).visibility = View.GONE
                            }
                            val layoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            layoutParams.topMargin =
                                (deviceMultiplier * model.margin_top!!).toInt()
                            layoutParams.bottomMargin =
                                (deviceMultiplier * model.margin_bottom!!).toInt()
                            view.findViewById<LinearLayout>(R.id.clMainHolder).layoutParams =
                                layoutParams
                            if (!model.bg_color.isNullOrEmpty()) {
                                view.findViewById<LinearLayout>(R.id.clMainHolder)
                                    .setBackgroundColor(Color.parseColor(model.bg_color))
                            }
                        }
                        "FB" -> {
                            // "FB" works like "EB" but with the featured-brands string; it also
                            // ignores hide_title.
                            view.findViewById<TextView>(R.id.txtHeader).text =
                                resources.getString(R.string.featured_brands)
                            val layoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            layoutParams.topMargin =
                                (deviceMultiplier * model.margin_top!!).toInt()
                            layoutParams.bottomMargin =
                                (deviceMultiplier * model.margin_bottom!!).toInt()
                            view.findViewById<LinearLayout>(R.id.clMainHolder).layoutParams =
                                layoutParams
                            if (!model.bg_color.isNullOrEmpty()) {
                                view.findViewById<LinearLayout>(R.id.clMainHolder)
                                    .setBackgroundColor(Color.parseColor(model.bg_color))
                            }
                        }
                        "G" -> {
                            if (model.hide_title != null && model.hide_title == 1) {
                                view.findViewById<RelativeLayout>(R.id.relHeader).visibility = View.GONE
                            } else {
                                view.findViewById<RelativeLayout>(R.id.relHeader).visibility = View.VISIBLE
                                view.findViewById<ImageView>(R.id.ivArrow).visibility = View.GONE
                            }
                            val layoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            layoutParams.topMargin =
                                (deviceMultiplier * model.margin_top!!).toInt()
                            layoutParams.bottomMargin =
                                (deviceMultiplier * model.margin_bottom!!).toInt()
                            view.findViewById<LinearLayout>(R.id.clMainHolder).layoutParams =
                                layoutParams
                            if (!model.bg_color.isNullOrEmpty()) {
                                view.findViewById<LinearLayout>(R.id.clMainHolder)
                                    .setBackgroundColor(Color.parseColor(model.bg_color))
                            }
                        }
                        "N" -> {
                            if (model.hide_title != null && model.hide_title == 1) {
                                view.findViewById<RelativeLayout>(R.id.relHeader).visibility = View.GONE
                            } else {
                                view.findViewById<RelativeLayout>(R.id.relHeader).visibility = View.VISIBLE
                                view.findViewById<ImageView>(R.id.ivArrow).visibility = View.GONE
                            }
                            val layoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            layoutParams.topMargin =
                                (deviceMultiplier * model.margin_top!!).toInt()
                            layoutParams.bottomMargin =
                                (deviceMultiplier * model.margin_bottom!!).toInt()
                            view.findViewById<LinearLayout>(R.id.clMainHolder).layoutParams =
                                layoutParams
                            if (!model.bg_color.isNullOrEmpty()) {
                                view.findViewById<LinearLayout>(R.id.clMainHolder)
                                    .setBackgroundColor(Color.parseColor(model.bg_color))
                            }
                        }
                        "S" -> {
                            if (model.hide_title != null && model.hide_title == 1) {
                                view.findViewById<RelativeLayout>(R.id.relHeader).visibility = View.GONE
                            } else {
                                view.findViewById<RelativeLayout>(R.id.relHeader).visibility = View.VISIBLE
                                view.findViewById<ImageView>(R.id.ivArrow).visibility = View.GONE
                            }
                            val layoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            layoutParams.topMargin =
                                (deviceMultiplier * model.margin_top!!).toInt()
                            layoutParams.bottomMargin =
                                (deviceMultiplier * model.margin_bottom!!).toInt()
                            view.findViewById<LinearLayout>(R.id.clMainHolder).layoutParams =
                                layoutParams
                            if (!model.bg_color.isNullOrEmpty()) {
                                view.findViewById<LinearLayout>(R.id.clMainHolder)
                                    .setBackgroundColor(Color.parseColor(model.bg_color))
                            }
                        }
                        "SL" -> {
                            if (model.hide_title != null && model.hide_title == 1) {
                                view.findViewById<RelativeLayout>(R.id.relHeader).visibility = View.GONE
                            } else {
                                view.findViewById<RelativeLayout>(R.id.relHeader).visibility = View.VISIBLE
                                view.findViewById<ImageView>(R.id.ivArrow).visibility = View.GONE
                            }
                            val layoutParams =
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            layoutParams.topMargin =
                                (deviceMultiplier * model.margin_top!!).toInt()
                            layoutParams.bottomMargin =
                                (deviceMultiplier * model.margin_bottom!!).toInt()
                            view.findViewById<LinearLayout>(R.id.clMainHolder).layoutParams =
                                layoutParams
                            if (!model.bg_color.isNullOrEmpty()) {
                                view.findViewById<LinearLayout>(R.id.clMainHolder)
                                    .setBackgroundColor(Color.parseColor(model.bg_color))
                            }
                        }
                    }
                }
                // The divider is hidden only when both the header block and the subtitle are
                // hidden.
                if (view.findViewById<RelativeLayout>(R.id.relHeader).visibility == View.GONE && view.findViewById<TextView>(
                        R.id.txtSubtitle
                    ).visibility == View.GONE
                ) {
                    view.findViewById<View>(R.id.viewDividerLine).visibility = View.GONE
                } else {
                    view.findViewById<View>(R.id.viewDividerLine).visibility = View.VISIBLE
                }

                // "View all" appears only for the five group types that have a route below; "CE",
                // "EB", "FB", "G" and "SL" hide it.
                if (model.group_type == "C" || model.group_type == "N" || model.group_type == "F" || model.group_type == "B" || model.group_type == "S") {
                    view.findViewById<TextView>(R.id.txtViewAll).visibility = View.VISIBLE
                } else {
                    view.findViewById<TextView>(R.id.txtViewAll).visibility = View.GONE
                }

                // The listener runs later, outside the surrounding try. Nothing happens when
                // group_type_id is empty, and each type builds its own ProductListingActivity
                // extras.
                view.findViewById<TextView>(R.id.txtViewAll).setOnClickListener {
                    if (!model.group_type_id!!.equals("")) {
                        when (model.group_type) {
                            "C" -> {
                                // "C" lists the category named by group_type_id, with
                                // isFromSuggestion set to "yes".
                                val parentCategoryList = Intent(
                                    requireActivity(),
                                    ProductListingActivity::class.java
                                )
                                parentCategoryList.putExtra(
                                    "categoryID",
                                    model.group_type_id.toString()
                                )
                                parentCategoryList.putExtra("brandID", "")
                                parentCategoryList.putExtra("shopID", "")
                                parentCategoryList.putExtra(
                                    "header_text",
                                    model.title.toString()
                                )
                                parentCategoryList.putExtra("isFromSuggestion", "yes")
                                startActivity(parentCategoryList)
                            }
                            "N" -> {
                                // "N" ignores group_type_id beyond the empty check. It lists this
                                // tab's category with latest set to "1".
                                val productListingIntent = Intent(
                                    requireActivity(),
                                    ProductListingActivity::class.java
                                )
                                productListingIntent.putExtra("categoryID", parentTabCategoryID)
                                productListingIntent.putExtra("brandID", "")
                                productListingIntent.putExtra("shopID", "")
                                productListingIntent.putExtra(
                                    "header_text",
                                    model.title.toString()
                                )
                                productListingIntent.putExtra("latest", "1")
                                startActivity(productListingIntent)
                            }
                            "B" -> {
                                // "B" keeps the tab's category and filters by the brand in
                                // group_type_id.
                                val productListingIntent = Intent(
                                    requireActivity(),
                                    ProductListingActivity::class.java
                                )
                                productListingIntent.putExtra(
                                    "categoryID",
                                    parentTabCategoryID
                                )
                                productListingIntent.putExtra(
                                    "brandID",
                                    model.group_type_id.toString()
                                )
                                productListingIntent.putExtra("shopID", "")
                                productListingIntent.putExtra("header_text", model.title.toString())
                                productListingIntent.putExtra("latest", "0")
                                productListingIntent.putExtra("isFromBrandsWithTiers", "no")
                                startActivity(productListingIntent)
                            }

                            "S" -> {
                                // "S" clears the category and passes group_type_id as
                                // strShopTypeID, with type "S".
                                val productListingIntent = Intent(
                                    requireActivity(),
                                    ProductListingActivity::class.java
                                )
                                productListingIntent.putExtra("categoryID", "")
                                productListingIntent.putExtra("type", "S")
                                productListingIntent.putExtra("brandID", "")
                                productListingIntent.putExtra("strFilterBrandID", "")
                                productListingIntent.putExtra("shopID", "")
                                productListingIntent.putExtra(
                                    "strShopTypeID",
                                    model.group_type_id.toString()
                                )
                                productListingIntent.putExtra("header_text", model.title.toString())
                                productListingIntent.putExtra("latest", "0")
                                startActivity(productListingIntent)
                            }
                            "F" -> {
                                // "F" routes by flash_sale_id; group_type_id only decides whether
                                // the tap does anything.
                                val productListingIntent =
                                    Intent(requireActivity(), ProductListingActivity::class.java)
                                productListingIntent.putExtra("categoryID", "")
                                productListingIntent.putExtra("brandID", "")
                                productListingIntent.putExtra("shopID", "")
                                productListingIntent.putExtra(
                                    "header_text",
                                    model.title.toString()
                                )
                                productListingIntent.putExtra("latest", "0")
                                productListingIntent.putExtra(
                                    "flashSaleID",
                                    model.flash_sale_id.toString()
                                )
                                startActivity(productListingIntent)
                            }
                        }
                    }
                }
                // Every group's view is added, including those whose holder was hidden, so list
                // positions keep matching the section index i.
                binding.lnrCollection.addView(view)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Callback object given to each CollectionGroupListAdapter. As a property initializer it is
     * created with the fragment, before setCollection can hand it out.
     */
    private val homeProductInterface = object : HomeProductInterface {
            // Acts only when homeNewArrivalsAdapter has been set. Signed-out users are sent to
            // SignInActivity with isFromMyAccount "yes", and the adapter is redrawn in every case.
            override fun onWishListClicked(
                homeNewArrivalsModel: HomeNewArrivalsModel?
            ) {
                if (homeNewArrivalsAdapter != null) {
                    if (Global.isUserLoggedIn(requireActivity())) {
                        if (homeNewArrivalsModel?.item_in_wishlist == "1") {
                            homeNewArrivalsModel.item_in_wishlist == "0";
                        } else {
                            homeNewArrivalsModel?.item_in_wishlist == "1"
                        }
                    } else {
                        startActivity(Intent(requireActivity(), SignInActivity::class.java).putExtra("isFromMyAccount", "yes"))
                    }
                    homeNewArrivalsAdapter?.notifyDataSetChanged()
                }
            }

            // Replaces the content of fragment_frame with the collection page for the tapped id
            // and title. The back stack entry lets Back return to the home screen.
            override fun onCollectionClick(title: String, id: String, position: Int) {
                val fragment = CollectionPageInPageFragment.newInstance(id, title)
                mActivity.supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_frame, fragment)
                    .addToBackStack(null).commit()
            }

            // isPresent "yes" removes the item and anything else adds it. The model's
            // item_in_wishlist flag is changed at once, before the request finishes, and is not
            // changed again by the request's result. Signed-out users go to sign-in instead.
            @SuppressLint("NotifyDataSetChanged")
            override fun onWishListCollectionClicked(
                groupListModel: HomeCollection?,
                imageview: ImageView,
                isPresent: String
            ) {
                if (Global.isUserLoggedIn(requireActivity())) {
                    if (isPresent == "yes") {
                        // groupListModel must be non-null on the removal path; the !! throws
                        // otherwise.
                        Global.isInsiderEnabled(HomeCategoryRemoveWishListInsider(groupListModel!!))
                        deleteFromWishList(groupListModel?.id, imageview)
                        groupListModel?.item_in_wishlist = "0"
                    } else {
                        groupListModel?.item_in_wishlist = "1"
                        addToWishList(
                            groupListModel?.id,
                            groupListModel?.name,
                            groupListModel?.final_price,
                            groupListModel?.regular_price,
                            groupListModel?.brand,
                            groupListModel?.marketing_category,
                            groupListModel?.marketing_subcategory,
                            imageview, groupListModel?.marketing_secondlevel
                        )
                    }
                } else {
                    startActivity(Intent(requireActivity(), SignInActivity::class.java).putExtra("isFromMyAccount", "yes"))
                }
            }

            // Both positions must be non-null; they are stored for later use by the fragment.
            override fun onProductDetailsClicked(position: Int?, listPosition: Int?) {
                this@HomeCategoryFragment.selectedItemPosition = position!!
                this@HomeCategoryFragment.selectedListPosition = listPosition!!
            }

            // The attribute panel appears at once and the dim overlay follows 500 ms later.
            // ShowAttributes builds the view for this product and position, tagged "HomeCategory",
            // and the overlay tap handler removes it again.
            override fun onCartIconClick(product: ProductListingProductModel, position: Int) {

                binding.svProductDetails.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed(Runnable { binding.viewBlackTrans?.visibility = View.VISIBLE }, 500)

                binding.svProductDetails.addView(
                    ShowAttributes.addAttributesView(
                        mActivity, product,
                        position, productDBHelper!!,
                        binding.svProductDetails,
                        binding.viewBlackTrans,
                        "HomeCategory"
                    )
                )
            }
        }

    /**
     * Adds a product to the server wishlist. On a status-200 reply with data it marks the icon
     * selected, sends analytics and marketing events, rebuilds the local wishlist table from the
     * returned list, refreshes the badge and rebinds every adapter. When offline it does nothing,
     * but the caller has already set item_in_wishlist to "1".
     */
    private fun addToWishList(
        strProductID: String?,
        strName: String?,
        mFinalPrice: String?,
        regularPrice: String?,
        brand: String?,
        marketingCategory: String?,
        marketingSubCategory: String?,
        imageview: ImageView?,
        marketingSecondLevl: String?
    ) {
        if (NetworkUtil.getConnectivityStatus(mActivity) != 0) {
            showProgressDialog(mActivity)
            val subscribe = Global.apiService.addToWishlist(
                Global.getStringFromSharedPref(
                    mActivity,
                    Constants.PREFS_USER_ID
                ),
                strProductID.toString(),
                "add-wishlist?lang=" + Global.getStringFromSharedPref(
                    mActivity, Constants.PREFS_LANGUAGE
                ) + "&store=" + Global.getStringFromSharedPref(
                    mActivity,
                    Constants.PREFS_STORE_CODE
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    hideProgressDialog()
                    // A null model, a null data list or a non-200 status only hides the dialog,
                    // with no message shown.
                    if (model != null) {
                        if (model.data != null && model.status == 200) {
                            Global.showSnackbar(
                                mActivity,
                                resources.getString(R.string.wishlist_add_product_msg)
                            )
                            hideProgressDialog()
                            // imageview must be non-null on success; the caller always passes the
                            // tapped view.
                            imageview!!.setImageResource(R.drawable.ic_wish_list_selected)
                            // The stored currency value is turned into an ISO code with
                            // Global.getISO3Code for both Adjust currency parameters.
                            val primaryCurrencyLocal =
                                if (Global.getStringFromSharedPref(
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
                            // Callback parameters go to the app's own Adjust callbacks and partner
                            // parameters go to connected networks. Both carry the id, name, price
                            // and currency, and the partner set also carries the content category
                            // from marketingSecondLevl.
                            val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")
                            adjustEvent.addCallbackParameter("ID", strProductID)
                            adjustEvent.addCallbackParameter("Name", strName)
                            adjustEvent.addCallbackParameter("Price", mFinalPrice)
                            adjustEvent.addCallbackParameter(
                                "Currency",
                                Global.getISO3Code(primaryCurrencyLocal)
                            )
                            adjustEvent.addPartnerParameter(
                                "product_id",
                                strProductID.toString()
                            )
                            adjustEvent.addPartnerParameter("content_id", strProductID.toString())
                            adjustEvent.addPartnerParameter("content_type", "product")
                            adjustEvent.addPartnerParameter("product_name", strName)
                            adjustEvent.addPartnerParameter(
                                "product_price",
                                mFinalPrice.toString()
                            )
                            adjustEvent.addPartnerParameter(
                                "currency",
                                Global.getISO3Code(primaryCurrencyLocal)
                            )
                            adjustEvent.addPartnerParameter("fb_content_type", "Wishlist")
                            adjustEvent.addPartnerParameter(
                                "content_category",
                                marketingSecondLevl.toString()
                            )
                            Adjust.trackEvent(adjustEvent)
                            // The last reply item whose id equals strProductID decides the
                            // marketing category and subcategory; with no match, the older values
                            // remain.
                            for (i in 0 until model.data!!.size) {
                                if (model.data!![i]?.id == strProductID) {
                                    wishlistMarketingCategory =
                                        model.data!![i]?.marketing_category
                                    wishlistMarketingSubCategory =
                                        model.data!![i]?.marketing_subcategory
                                }
                            }
                            Global.isInsiderEnabled(
                                HomeCategoryAddWishListInsider(
                                    strName,
                                    strProductID,
                                    mFinalPrice,
                                    this
                                )
                            )

                            // Example: regular "250" and final "200" give a discount of 50.0 and
                            // isDiscount true. A gap of 0.4 truncates to 0 and gives false. Equal
                            // strings skip the block, so isDiscount stays false. Non-numeric
                            // prices throw NumberFormatException.
                            isDiscount = false
                            if (regularPrice != mFinalPrice) {
                                val percent = regularPrice!!.toDouble() - mFinalPrice!!.toDouble()
                                discount = percent
                                isDiscount = discount.toInt() != 0
                            }

                            // Logs add_to_wishlist to Firebase Analytics with currency, item id,
                            // name, price and the screen name "Home".
                            val firebaseAnalytics = FirebaseAnalytics.getInstance(mActivity)
                            val bundle = Bundle()
                            bundle.putString("currency", Global.getCurrencyCode(mActivity))
                            bundle.putString("item_id", strProductID)
                            bundle.putString("item_name", strName)
                            bundle.putString("content_type", "Add To Wishlist")
                            bundle.putString("screen_name", "Home")
                            bundle.putString("price", mFinalPrice)
                            firebaseAnalytics.logEvent("add_to_wishlist", bundle)


                            // The fragment's context is its host activity here, and the cast
                            // relies on that. The final price must parse as a double.
                            Global.addToWishlistEvent(
                                context as Activity,
                                "Browse",
                                strName.toString(),
                                strProductID.toString(),
                                brand.toString(),
                                marketingCategory.toString(),
                                marketingSubCategory.toString(),
                                mFinalPrice!!.toDouble(),
                                isDiscount
                            )
                            
                            FbConversionEvents.getFbConversionEventData(mActivity,"Add to wishlist",mFinalPrice)

                            Global.branchIoEvent(mActivity, "addToWishlist", BranchIODataModel(null,null,null,null,strProductID,null,""+strName,null,null,null,mFinalPrice,null,null,null,null,null))

                            Global.Add_Fb_Event(
                                mActivity,
                                "",
                                strProductID.toString(),
                                strProductID.toString(),
                                strName.toString(),
                                mFinalPrice.toString(),
                                "Wishlist",
                                marketingSecondLevl.toString()

                            )
                            Global.isPushWooshEnabled(HomeCategoryAddWishListPushEvent(strProductID))
                            // The local table is wiped and refilled with every id in the reply, so
                            // it mirrors the server list. Each reply item must be non-null.
                            productDBHelper?.deleteTable("table_wishlist")
                            for (i in model.data!!.indices) productDBHelper?.addProductToWishlist(
                                ProductsDataModel(
                                    model.data!![i]!!.id.toString()
                                )
                            )
                            (requireActivity() as MainActivity).updateWishListBadge()
                            // Every registered adapter rebinds against the rebuilt table and the
                            // updated model flag.
                            refreshData()
                        }
                    }
                }, { throwable ->
                    hideProgressDialog()
                    // The error is passed to HomeCategoryAddWishListErrorHandler, then a generic
                    // error snackbar is shown.
                    HomeCategoryAddWishListErrorHandler.invoke(throwable)
                    Global.showSnackbar(mActivity, resources.getString(R.string.error))
                })
            // Kept so onDestroy can cancel the request if it is still running.
            wishlistDisposables.add(subscribe)
        }
    }

    /**
     * Removes a product from the server wishlist. On status 200 with data it shows the unselected
     * icon, rebuilds the local table from the reply, updates the badge and rebinds the adapters.
     * Other statuses show the server's message, and null models and failures show a generic error.
     */
    private fun deleteFromWishList(strProductID: String?, imageview: ImageView) {
        if (NetworkUtil.getConnectivityStatus(mActivity) != 0) {
            showProgressDialog(mActivity)
            val subscribe = Global.apiService.deleteWishlist(
                Global.getStringFromSharedPref(
                    mActivity,
                    Constants.PREFS_USER_ID
                ),
                strProductID.toString(),
                "remove-wishlist?lang=" + Global.getStringFromSharedPref(
                    mActivity, Constants.PREFS_LANGUAGE
                ) + "&store=" + Global.getStringFromSharedPref(
                    mActivity,
                    Constants.PREFS_STORE_CODE
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    if (model != null) {
                        hideProgressDialog()
                        // Status 200 with null data only hides the dialog: the table, the icon and
                        // the badge stay unchanged.
                        if (model.status == 200) {
                            if (model.data != null) {

                                Global.showSnackbar(
                                    mActivity,
                                    resources.getString(R.string.wishlist_remove_product_msg)
                                )
                                productDBHelper?.deleteTable("table_wishlist")
                                imageview.setImageResource(R.drawable.ic_wish_list_unselected)
                                for (i in model.data!!.indices) productDBHelper?.addProductToWishlist(
                                    ProductsDataModel(
                                        model.data!![i]!!.id.toString()
                                    )
                                )
                                (requireActivity() as MainActivity).updateWishListBadge()

                                refreshData()
                            }
                        } else {
                            Global.showSnackbar(mActivity, model.message)
                        }
                    } else {
                        hideProgressDialog()
                        Global.showSnackbar(
                            mActivity,
                            resources.getString(R.string.error)
                        )
                    }
                }, {
                    hideProgressDialog()
                    Global.showSnackbar(
                        mActivity,
                        resources.getString(R.string.error)
                    )
                })
            wishlistDisposables.add(subscribe)
        }
    }

    /**
     * Each call inflates dialog_loading into a new full-theme Dialog with a transparent window and
     * stores it in progressDialog, so hideProgressDialog can reach only the most recent one.
     */
    private fun showProgressDialog(mActivity: Activity) {
        val alertLayout = mActivity.layoutInflater.inflate(R.layout.dialog_loading, null)
        progressDialog = Dialog(mActivity, R.style.MyTheme)
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.setContentView(alertLayout)
        progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (progressDialog != null) {

            if (!(progressDialog!!.isShowing)) progressDialog!!.show()
        }
        // Back presses and outside taps cannot close it; only hideProgressDialog dismisses it.
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)
    }

    /**
     * Safe to call more than once or before any dialog exists: it acts only on a showing dialog.
     */
    private fun hideProgressDialog() {
        if (progressDialog != null) if (progressDialog!!.isShowing) progressDialog!!.dismiss()
    }


    /**
     * Ends the pending home request and every wishlist request so their handlers do not run
     * against this fragment, then closes any showing progress dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The home-data request and pending wishlist requests are disposed.
        disposable?.dispose()
        wishlistDisposables.clear()
        hideProgressDialog()
    }

    /**
     * Calls notifyDataSetChanged on each non-null adapter in the shared global list, which can
     * include adapters registered by other screens. A null or empty list does nothing.
     */
    fun refreshData() {
        if (Global.globalListAdapter != null && !Global.globalListAdapter!!.isEmpty()) {
            for (i in 0 until Global.globalListAdapter!!.size) {
                if (Global.globalListAdapter!![i] != null) Global.globalListAdapter!![i]!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds the fragment with its arguments: id becomes "param1", which onCreate reads as
     * parentTabCategoryID, and param2 is stored unchanged.
     */
    companion object {
        @JvmStatic
        fun newInstance(id: String, param2: String): HomeCategoryFragment =
            HomeCategoryFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", id)
                    putString("param2", param2)
                }
            }
    }
}

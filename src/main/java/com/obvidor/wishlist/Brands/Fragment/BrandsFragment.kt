/*
 * Shows a list of brands in one of two modes, picked by the "param2" argument: all brands,
 * narrowed by a category strip and a search box, or the user's favourite brands when that argument
 * is "FAV". onCreateView picks the loader, getAllBrands or getAllFavBrands. Each fetches through
 * Global.apiService on an IO thread, handles the result on the main thread, refills arrListBrands,
 * builds a new BrandsAdapter with a sticky-header decoration and rebuilds the letter index with
 * setIndex. Typing in the search box filters arrListBrands into a fresh list for the adapter.
 * Tapping a brand calls getAddToFavBrand, which reloads a list when the server answers.
 * arrListBrands, adapterBrands, categoryID and isFromRefresh are shared by all of these paths, so
 * a load must finish before search or the index can use the adapter.
 */
package com.obvidor.wishlist.Brands.Fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.havrylyuk.alphabetrecyclerview.StickyHeadersBuilder
import com.obvidor.wishlist.Brands.Adapter.BrandsAdapter
import com.obvidor.wishlist.Brands.Model.BrandsDataModel
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.ProductListing.Model.FavAddRemoveResponseModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.FragmentBrandsBinding
import com.obvidor.wishlist.designer.model.CategoryData
import com.obvidor.wishlist.designers.adapter.DesignerCategoryAdapter
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Extensions.isUserLoggedIn
import com.obvidor.wishlist.helper.Extensions.removeItemDecorations
import com.obvidor.wishlist.helper.Extensions.setCustomAnimation
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * Argument keys written by newInstance and read back in onCreate; "param2" holding "FAV" switches
 * the fragment into favourites mode.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class BrandsFragment : Fragment() {
    lateinit var binding: FragmentBrandsBinding
    private var adapterBrands: BrandsAdapter? = null
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * The unfiltered list from the latest load. Search and setIndex read from it. getAllBrands
     * refills it in place, while getAllFavBrands swaps in the list object from the response.
     */
    private var arrListBrands: ArrayList<BrandsDataModel> = ArrayList()
    private var disposable: Disposable? = null
    /**
     * Set to true by pull-to-refresh so that a load skips the skeleton and the progress dialog,
     * since the refresh spinner already shows. No code in this class sets it back to false, so
     * every later load also skips them.
     */
    private var isFromRefresh = false
    private var progressDialog: Dialog? = null
    private lateinit var mActivity: Activity
    var loadingSkeleton: Skeleton? = null

    var arrListCategory: ArrayList<CategoryData>? = null
    /**
     * Makes only the first all-brands response build the category strip. A category tap clears it
     * so that later reloads keep the strip and its selection.
     */
    private var isFirstTime: Boolean = true
    /**
     * Sent as category_id in the all-brands request; it is empty until a category is tapped.
     */
    private var categoryID: String = ""

    private var typeID: String? = null
    private var isFrom: String? = null
    private var intent: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept for every later call that needs a Context or Activity; requireActivity throws if
        // the fragment is not attached at this point.
        mActivity = requireActivity()
        mCompositeDisposable = CompositeDisposable()
        arguments?.let {
            typeID = it.getString(ARG_PARAM1)
            isFrom = it.getString(ARG_PARAM2)

        }
        intent = arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_brands, container, false)
        binding.ivSearch.setColorFilter(
            ContextCompat.getColor(
                mActivity,
                R.color.icon_color
            )
        )
        binding.txtCancel.setTypeface(Global.fontRegular)

        // The hint shows a count of 0 until a successful load replaces it with the number of
        // brands received.
        binding.edtSearch.hint =
            resources.getString(R.string.search_hint_brand, 0.toString())

        // The skeleton has to exist before getAllBrands runs, because that method shows and hides
        // it.
        initSkeleton()
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity)
        binding.rvAllBrands.layoutManager = mLayoutManager
        // Favourites mode hides the category strip and search bar and shows the "shop your
        // favourites" block; the other mode does the reverse.
        binding.clCategory.visibility = if (isFrom == "FAV") View.GONE else View.VISIBLE
        binding.relSearch.visibility = if (isFrom == "FAV") View.GONE else View.VISIBLE
        binding.linShopYourFavourites.visibility = if (isFrom == "FAV") View.VISIBLE else View.GONE
        if (isFrom == "FAV") {
            getAllFavBrands()
        } else {
            getAllBrands()
        }
        // The spinner stays for one second, then the list reloads only if a connection exists;
        // offline, only the spinner stops. Clicking cancel first clears any search text, so the
        // reloaded list starts unfiltered.
        binding.swipeRefreshLayout.setOnRefreshListener {
            isFromRefresh = true
            binding.swipeRefreshLayout.isRefreshing = true
            binding.swipeRefreshLayout.postDelayed({
                binding.swipeRefreshLayout.isRefreshing = false
                if (NetworkUtil.getConnectivityStatus(mActivity) != 0) {
                    binding.txtCancel.performClick()
                    if (isFrom == "FAV") {
                        getAllFavBrands()
                    } else getAllBrands()
                }
            }, 1000)
        }
        // Losing focus acts like pressing cancel, so leaving the field always clears the search
        // and restores the full list.
        binding.edtSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.txtCancel.visibility = View.VISIBLE
            } else {
                binding.txtCancel.performClick()
            }
        }
        // Clearing the text fires afterTextChanged with an empty string, which hands the full
        // arrListBrands back to the adapter. Focus moves to the dummy view first so the search box
        // does not keep it.
        binding.txtCancel.setOnClickListener {
            hideSoftKeyBoard()
            binding.linDummyView.requestFocus()
            binding.edtSearch.setText("")
            binding.edtSearch.clearFocus()
            binding.txtCancel.visibility = View.GONE
        }
        binding.ivCloseSearch.setOnClickListener {
            binding.edtSearch.setText("")
        }
        // A logged-in user opens product listing with empty IDs and selectedType "B"; anyone else
        // is sent to sign-in with isFromMyAccount set.
        binding.btnShopYourFavourites.setOnClickListener {
            if (isUserLoggedIn(mActivity)) {
                val intent = Intent(
                    mActivity,
                    ProductListingActivity::class.java
                )
                intent.putExtra("categoryID", "")
                intent.putExtra("brandID", "")
                intent.putExtra("shopID", "")
                intent.putExtra("header_text", "")
                intent.putExtra("selectedType", "B")

                intent.putExtra("isFromBoutiquesBrands", "yes")

                startActivity(intent)
            } else {
                val intent = Intent(
                    mActivity,
                    SignInActivity::class.java
                )
                intent.putExtra("isFromMyAccount", "yes")
                startActivity(intent)
            }
        }

        // Search: filters the brand list by name as the user types
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Runs only when a load has filled arrListBrands; otherwise typing changes nothing.
            // Empty text gives back the master list itself and hides the close icon. Otherwise a
            // new list holds the brands whose names contain the text. Any exception is printed and
            // the shown list stays as it was.
            override fun afterTextChanged(s: Editable?) {
                var arr: ArrayList<BrandsDataModel> = ArrayList()
                try {
                    if (arrListBrands.isNotEmpty()) {
                        if (TextUtils.isEmpty(s.toString())) {
                            arr = arrListBrands
                            binding.ivCloseSearch.visibility = View.GONE
                        } else {
                            binding.ivCloseSearch.visibility = View.VISIBLE
                            arr.clear()
                            if (arrListBrands.isNotEmpty()) {
                                for (i in 0 until arrListBrands.size) {
                                    // Both sides are lowercased with Locale.ROOT, so the match
                                    // ignores case the same way on every device. For example,
                                    // typing "DI" becomes "di" and matches "Adidas", but not
                                    // "Nike".
                                    if (arrListBrands[i].name.lowercase(Locale.ROOT).contains(
                                            s.toString().lowercase(Locale.ROOT)
                                        )
                                    ) {
                                        arr.add(arrListBrands[i])
                                    }
                                }
                            }
                        }
                        adapterBrands!!.setData(arr)
                        // The index is rebuilt from the adapter's headers after setData, so its
                        // letters and scroll positions match the filtered list.
                        setIndex(arr)

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })


        return binding.root
    }

    /**
     * Covers the list with 15 placeholder rows of the brand item layout, styled by Global's
     * skeleton config.
     */
    private fun initSkeleton() {
        loadingSkeleton = binding.rvAllBrands.applySkeleton(
            R.layout.lv_item_brand_list, 15, Global.getSkeletonConfig(mActivity)
        )
    }

    /**
     * Does nothing without a connection. The request URL carries the saved language, type=B, the
     * current categoryID and the user ID. On failure the only step is restoring the real list from
     * the skeleton.
     */
    private fun getAllBrands() {
        if (NetworkUtil.getConnectivityStatus(mActivity) != 0) {
            // The old sticky headers go before the skeleton rows show, or they would ask the old
            // adapter for headers of rows it does not have.
            binding.rvAllBrands.removeItemDecorations()
            if (!isFromRefresh) {
                loadingSkeleton?.showSkeleton()
            }
            val observable =
                Global.apiService.getBrandData(
                    "all-brands?lang=" + Global.getStringFromSharedPref(
                        mActivity, Constants.PREFS_LANGUAGE
                    ) + "&type=B&category_id=" + categoryID + "&user_id=" + Global.getUserID(mActivity)
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // The new subscription replaces the stored one, so onDestroy can dispose only the
            // latest load.
            disposable = observable.subscribe({
                // Cleared inside the success handler, so a failed request leaves the previous
                // brands in place for search and the index.
                arrListBrands.clear()

                if (!isFromRefresh) {
                    loadingSkeleton?.showOriginal()
                }
                binding.rvAllBrands.visibility = View.VISIBLE
                // On the first response the category strip comes from the same payload, so no
                // separate request is needed.
                if (isFirstTime) {
                    showTopCategoriesFromFilter(it.data.categories)
                }
                arrListBrands.addAll(it.data.brands)
                // A missing count becomes 0. Only a MainActivity host shows the count; other
                // hosts (search, favourites) skip it.
                Global.strBrandsCount = it.data.fav_brands_count ?: 0
                (mActivity as? MainActivity)?.updateFavouritesCount(Global.strBrandsCount)
                // With an empty result the search bar is hidden and adapterBrands keeps its
                // earlier value.
                if (arrListBrands.isNotEmpty()) {



                    binding.relSearch.visibility = View.VISIBLE

                    binding.edtSearch.hint = resources.getString(
                        R.string.search_hint_brand,
                        arrListBrands.size.toString()
                    )
                    // A new adapter is made on each load. The sticky-header decoration is built
                    // against this adapter, which is why the old decorations were removed at the
                    // start of the load.
                    adapterBrands = BrandsAdapter(mActivity)
                    adapterBrands!!.setData(arrListBrands)



                    binding.rvAllBrands.setCustomAnimation()
                    val decoration = StickyHeadersBuilder()
                        .setAdapter(adapterBrands!!)
                        .setRecyclerView(binding.rvAllBrands)
                        .build()
                    binding.rvAllBrands.addItemDecoration(decoration)


                    // The index must be built after setData, because setIndex reads headersLetters
                    // from the adapter.
                    setIndex(arrListBrands)

                    adapterBrands!!.notifyDataSetChanged()


                    // Wires brand taps to the favourite toggle; it is set again on every load
                    // because each load makes a new adapter.
                    adapterBrands!!.onClickEvent = onClickEvent
                } else {
                    binding.relSearch.visibility = View.GONE
                }
            }, {
                loadingSkeleton?.showOriginal()
            })
        }
    }

    /**
     * Toggles a brand as favourite for the user ID stored in preferences; it does nothing offline.
     * Status 200 shows the message and reloads through getAllBrands. Status 201 reloads the list
     * for the current mode. Any other status shows only the message. A null response or a request
     * error shows the generic error string.
     */
    private fun getAddToFavBrand(strBrandID: String?) {
        if (NetworkUtil.getConnectivityStatus(mActivity) != 0) {
            if (!isFromRefresh) {
                showProgressDialog(mActivity)
            }
            val observable =
                Global.apiService.addtoFavBrands(
                    "toggle-brands-favourites?lang=${
                        Global.getStringFromSharedPref(
                            mActivity,
                            Constants.PREFS_LANGUAGE
                        )
                    }",
                    Global.getStringFromSharedPref(
                        mActivity, Constants.PREFS_USER_ID
                    ), strBrandID
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            // This subscription is not kept in disposable, so onDestroy does not dispose it.
            observable.subscribe({ response: FavAddRemoveResponseModel? ->
                hideProgressDialog()
                if (response != null) {

                    if (response.status == 200) {
                        Global.showSnackbar(
                            mActivity, response.message ?: ""
                        )
                        getAllBrands()
                    } else if (response.status == 201) {
                        Global.showSnackbar(
                            mActivity, response.message ?:""
                        )
                        if (isFrom == "FAV") {
                            getAllFavBrands()
                        } else {
                            getAllBrands()
                        }
                    } else {
                        hideProgressDialog()
                        Global.showSnackbar(
                            mActivity, response.message ?:""
                        )
                    }

                    // Closes the dialog again in case it is still showing after the status
                    // branches.
                    if (progressDialog?.isShowing == true) {
                        hideProgressDialog()
                    }

                } else {

                    hideProgressDialog()
                    Global.showSnackbar(
                        mActivity,
                        resources.getString(R.string.error)
                    )
                }
            }, { _: Throwable? ->
                hideProgressDialog()
                Global.showSnackbar(
                    mActivity,
                    resources.getString(R.string.error)
                )
            })
        }
    }

    /**
     * Puts an "All brands" entry, marked selected, at index 0 of the received list itself and
     * shows the strip with a new DesignerCategoryAdapter. If categories is null, no entry is added
     * and the adapter gets null.
     */
    private fun showTopCategoriesFromFilter(categories: ArrayList<CategoryData>?) {
        arrListCategory?.clear()
        categories?.add(
            0,
            CategoryData(
                "",
                getString(R.string.label_all_brands),
                true
            )
        )
        arrListCategory = categories
        val adapterCategory = DesignerCategoryAdapter()
        binding.rvCategory.adapter = adapterCategory
        adapterCategory.setData(arrListCategory)

        adapterCategory.onClickEvent = object : CommonInterfaceClickEvent {
            // A tap moves the selection: it clears the item now selected, marks the tapped one and
            // stores that item's category_brand_id as categoryID. For a tap at position 2, item 0
            // is cleared and item 2 selected. A null ID becomes the text "null", because toString
            // is called on a nullable value.
            override fun onItemClick(type: String, position: Int) {
                if (type == "categoryClick") {
                    val currentlySelected = arrListCategory?.firstOrNull { it.isSelected == true }
                    currentlySelected?.isSelected = false

                    arrListCategory?.get(position)?.isSelected = true

                    adapterCategory.setData(arrListCategory)
                    this@BrandsFragment.categoryID =
                        arrListCategory?.get(position)?.category_brand_id.toString()
                    isFirstTime = false
                    // After the selection changes, the strip scrolls to the tapped item and the
                    // brands reload for that category.
                    binding.rvCategory.smoothScrollToPosition(position)
                    getAllBrands()
                }
            }
        }
    }

    /**
     * Login is decided by the stored flag being exactly "yes". activity!! throws if the fragment
     * has been detached when a tap arrives.
     */
    private val onClickEvent = object : CommonInterfaceClickEvent {
        override fun onItemClick(type: String, position: Int) {
            println("Here added in fav")
            if (Global.getStringFromSharedPref(
                    activity!!,
                    Constants.PREFS_isUSER_LOGGED_IN
                ) == "yes"
            ) {
                // The position indexes the list shown, which a search may have filtered.
                getAddToFavBrand(adapterBrands!!.entityList[position].id)
            } else {
                val intent = Intent(mActivity, SignInActivity::class.java)
                intent.putExtra("isFromProducts", "yes")
                startActivity(intent)
            }
        }
    }


    /**
     * Loads the user's favourite brands using the saved language, the user ID from preferences and
     * type=B; it does nothing offline. Unlike getAllBrands, it does not touch the category strip
     * or the favourites count.
     */
    private fun getAllFavBrands() {
        if (NetworkUtil.getConnectivityStatus(mActivity) != 0) {
            if (!isFromRefresh) {
                showProgressDialog(mActivity)
            }
            val observable =
                Global.apiService.getFavBrandData(
                    "favourites-listing?lang=" + Global.getStringFromSharedPref(
                        mActivity, Constants.PREFS_LANGUAGE
                    ) + "&user_id=" + Global.getStringFromSharedPref(
                        mActivity,
                        Constants.PREFS_USER_ID
                    ) + "&type=B"
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            disposable = observable.subscribe({
                if (!isFromRefresh) {
                    hideProgressDialog()
                }
                arrListBrands.clear()
                binding.rvAllBrands.visibility = View.VISIBLE
                // Old sticky headers are removed before a new adapter and decoration go in, so no
                // decoration stays tied to a dropped adapter.
                binding.rvAllBrands.removeItemDecorations()
                // arrListBrands now points to the response's own list, so later searches filter
                // that object.
                arrListBrands = it.data!!
                // An empty list shows the no-items view and hides search; a non-empty one hides
                // the no-items view.
                if (arrListBrands.isNotEmpty()) {
                    binding.relSearch.visibility = View.VISIBLE
                    binding.linNoItems.visibility = View.GONE

                    binding.edtSearch.hint = resources.getString(
                        R.string.search_hint_brand,
                        arrListBrands.size.toString()
                    )
                    adapterBrands = BrandsAdapter(mActivity)
                    adapterBrands!!.setData(arrListBrands)
                    val decoration = StickyHeadersBuilder()
                        .setAdapter(adapterBrands!!)
                        .setRecyclerView(binding.rvAllBrands)
                        .build()
                    binding.rvAllBrands.addItemDecoration(decoration)

                    setIndex(arrListBrands)
                    adapterBrands!!.onClickEvent = onClickEvent
                } else {
                    binding.relSearch.visibility = View.GONE
                    binding.linNoItems.visibility = View.VISIBLE
                }
            }, { error: Throwable ->
                val tag = "ERROR - Brands Ws :   " + error.localizedMessage
                println(tag)
                hideProgressDialog()
                binding.linNoItems.visibility = View.VISIBLE
            })
        }
    }


    /**
     * Builds one tappable letter per adapter header. A tap scrolls to the first brand whose name's
     * first character equals the letter exactly, so the case must match. With no match the list
     * stays put. A brand with an empty name never matches.
     */
    private fun setIndex(arrList: ArrayList<BrandsDataModel>) {
        // Old letters are removed first so that repeated loads or searches do not stack index
        // rows.
        binding.linBrandIndex.removeAllViews()
        val headerLetters = adapterBrands!!.headersLetters
        for (char in headerLetters) {
            val view =
                View.inflate(mActivity, R.layout.lv_item_brand_index, null)
            val txtIndex =
                view.findViewById<TextView>(R.id.txtBrandsIndex)!!
            txtIndex.text = char.toString()
            txtIndex.typeface = Global.fontSemiBold
            txtIndex.setOnClickListener {
                // The loop scans the list captured when the index was built. After a search,
                // positions therefore refer to the filtered list, which matches what the adapter
                // shows.
                val size = arrList.size
                for (i in 0 until size) {
                    if (arrList[i].name.firstOrNull() == txtIndex.text.toString()[0]
                    ) {
                        val l = binding.rvAllBrands.layoutManager
                        l?.scrollToPosition(i)
                        break
                    }
                }
            }
            binding.linBrandIndex.addView(view)
        }
    }

    /**
     * Each call builds a new Dialog and overwrites progressDialog, so hideProgressDialog can reach
     * only the most recent one. The dialog has no title and a transparent background, and neither
     * back nor an outside touch cancels it.
     */
    private fun showProgressDialog(mActivity: Activity) {
        val inflater = mActivity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_loading, null)
        progressDialog = Dialog(mActivity, R.style.MyTheme)
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.setContentView(dialogView)
        progressDialog!!.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (progressDialog != null) {
            if (!progressDialog!!.isShowing) progressDialog!!.show()
        }
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)
    }

    /**
     * Does nothing when no dialog has been made or the current one is not showing.
     */
    private fun hideProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) progressDialog!!.dismiss()
        }
    }

    /**
     * Hides the keyboard of whichever view in the activity has focus; it does nothing when no view
     * has focus.
     */
    fun hideSoftKeyBoard() {
        if (mActivity.currentFocus != null) {
            val inputMethodManager =
                mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(mActivity.currentFocus!!.windowToken, 0)
        }
    }

    /**
     * The dialog is dismissed here so that it does not remain on screen once the fragment is no
     * longer in the foreground.
     */
    override fun onPause() {
        super.onPause()
        hideProgressDialog()
    }

    /**
     * Disposes only the latest list-load subscription before closing any dialog still open.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        hideProgressDialog()
    }

    companion object {
        /**
         * Creates a new instance of this fragment.
         *
         * @param typeID Stored as argument "param1".
         * @param isFrom Stored as argument "param2"; "FAV" shows the favourite brands.
         * @return A new instance of BrandsFragment.
         */
        fun newInstance(typeID: String, isFrom: String = ""): BrandsFragment {
            val fragment = BrandsFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, typeID)
            args.putString(ARG_PARAM2, isFrom)

            fragment.arguments = args
            return fragment
        }
    }

}

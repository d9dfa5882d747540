/*
 * Shows paged products for whatever category, brand, shop, flash sale, tier or query the Intent
 * names, switchable between a two-column grid and a list. getProductListing builds one URL from
 * those ids plus the sort and selected filters. setProductListing either replaces the list for
 * page 1, inserting home pattern tiles, or appends a later page after the loading footer. Sort and
 * filter dialogs, category chips, pull-to-refresh and FilterActivity results all reset page to 1
 * before reloading. Wishlist and favourite-brand toggles call the API and mirror the result into
 * the local DBHelper. Every request sits in one CompositeDisposable that onDestroy clears.
 */
package com.obvidor.wishlist.ProductListing.Activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.Skeleton
import com.obvidor.wishlist.ApiManager.WebServices
import com.obvidor.wishlist.Category.model.CategoryDataModel
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.DB.ProductsDataModel
import com.obvidor.wishlist.FilterActivity.Activity.FilterActivity
import com.obvidor.wishlist.FilterActivity.model.SortDataModel
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.ProductListing.Adapter.ProductListingAdapter
import com.obvidor.wishlist.ProductListing.Adapter.ProductsGridAdapter
import com.obvidor.wishlist.ProductListing.Model.FavAddRemoveResponseModel
import com.obvidor.wishlist.ProductListing.Model.ProductListingFilterModel
import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel
import com.obvidor.wishlist.ProductListing.Model.ProductListingResponseModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Wishlist.Model.WishListResponseModel
import com.obvidor.wishlist.databinding.ActivityProductListingBinding
import com.obvidor.wishlist.helper.AlertDialogInterface
import com.obvidor.wishlist.helper.AppController
import com.obvidor.wishlist.helper.AppNavigation.navigateToFragmentViewer
import com.obvidor.wishlist.helper.AppNavigation.navigateToSearch
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import com.obvidor.wishlist.model.CollectionPattern
import com.obvidor.wishlist.model.HomeCollection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.net.URLEncoder

/**
 * Paged product grid/list for a category, brand, shop, flash sale or search query, read from the
 * SearchWs path ("search?lang=") as ProductListingResponseModel.
 */
class ProductListingActivity : BaseActivity() {

    lateinit var binding: ActivityProductListingBinding
    lateinit var productsDBHelper: DBHelper
    /**
     * Set only when a logged-out user opens the cart, from the local DB's cart total, before the
     * Insider action is given this activity.
     */
    var strTotalAmonut: String = ""
    var adapterProductGrid: ProductsGridAdapter? = null
    var adapterProductList: ProductListingAdapter? = null

    /**
     * Holds products and pattern tiles together; both adapters are built on this same list.
     */
    private val arrListProducts = ArrayList<ProductListingProductModel>()
    /**
     * Replaced wholesale by the server's groups on every page-1 reply, and by the dialog or
     * FilterActivity selections.
     */
    private var arrListFilter = ArrayList<ProductListingFilterModel>()
    private val arrListSort = ArrayList<SortDataModel>()
    private var arrListPatterns = ArrayList<CollectionPattern>()
    /**
     * Null or empty hides the chip row entirely.
     */
    private var arrListTopCategories: ArrayList<CategoryDataModel>? = null
    private val mCompositeDisposable = CompositeDisposable()
    private var loadingSkeleton: Skeleton? = null
    /**
     * The current listing request, kept so a newer load can cancel it before starting.
     */
    private var listingRequest: Disposable? = null
    // The latest wishlist or favourite-brand request; only its callbacks hide the progress dialog.
    private var dialogRequest: Disposable? = null

    private var strCategoryID = ""
    private var strBrandID = ""
    private var strShopID = ""
    private var strFlashSaleID = ""
    private var strSearchQuery = ""
    private var strHeader = ""
    private var strLatest = ""
    private var strIsFeatured = ""
    private var strTierID = ""
    private var strBrandImage = ""
    private var strBrandDescription = ""
    private var isFromBrandsWithTiers = ""
    private var strSortBy = ""
    /**
     * One-based page to load next; it is bumped before a request and stepped back when that
     * request fails.
     */
    private var page = 1
    private var totalPages = 1
    /**
     * Guards the scroll listener so that a page still loading does not trigger another request.
     */
    private var isLoading = false
    private var isGrid = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_listing)
        productsDBHelper = DBHelper(this)
        initializeFields()
        onClickListeners()
        getProductListing()
    }

    @Suppress("UNCHECKED_CAST")
    private fun initializeFields() {
        intent.run {
            strCategoryID = getStringExtra("categoryID").orEmpty()
            // A brand or shop id that is missing or empty falls back to an alternative extra key.
            strBrandID = getStringExtra("brandID").orEmpty().ifEmpty { getStringExtra("strFilterBrandID").orEmpty() }
            strShopID = getStringExtra("shopID").orEmpty().ifEmpty { getStringExtra("strShopTypeID").orEmpty() }
            strFlashSaleID = getStringExtra("flashSaleID").orEmpty()
            strSearchQuery = getStringExtra("searchQuery").orEmpty()
            // header_text wins whenever it is present, even when empty; product_name is used only
            // when it is absent.
            strHeader = getStringExtra("header_text") ?: getStringExtra("product_name").orEmpty()
            strLatest = getStringExtra("latest").orEmpty()
            strIsFeatured = getStringExtra("isFeatured").orEmpty()
            strTierID = getStringExtra("strTierID").orEmpty()
            strBrandImage = getStringExtra("brand_image").orEmpty()
            strBrandDescription = getStringExtra("brand_description").orEmpty()
            isFromBrandsWithTiers = getStringExtra("isFromBrandsWithTiers").orEmpty()
            (getSerializableExtra("patternData") as HomeCollection?)?.collection_patterns?.let {
                // Patterns are sorted before use so their tiles are inserted in a fixed order in
                // setProductListing.
                arrListPatterns = ArrayList(it.sortedWith(CollectionPatternComparator<CollectionPattern>()))
            }
            arrListTopCategories = getSerializableExtra("topCategories") as ArrayList<CategoryDataModel>?
        }
        binding.txtToolbarHeader.text = strHeader
        binding.txtToolbarHeader.typeface = Global.fontBold

        // The first entry, with empty id, is the default sort and starts selected; choosing it
        // sends an empty sort_by.
        arrListSort.add(SortDataModel("", getString(R.string.recommended), true))
        arrListSort.add(SortDataModel("newest", getString(R.string.label_new)))
        arrListSort.add(SortDataModel("price_asc", getString(R.string.price_low_to_high)))
        arrListSort.add(SortDataModel("price_desc", getString(R.string.price_high_to_low)))

        // Brand header: banner, title, description with read more, favourite star.
        if (strBrandID.isNotEmpty() && (strBrandImage.isNotEmpty() || strBrandDescription.isNotEmpty())) {
            binding.clBannerToolbar.visibility = View.VISIBLE
            binding.txtBrandTitle.text = strHeader
            binding.txtBrandDescription.text = strBrandDescription
            binding.txtBrandDescription.maxLines = 2
            binding.txtReadMore.text = getString(R.string.label_read_more)
            Global.loadImagesUsingCoil(this, strBrandImage, binding.ivBrandImage)
            setFavIcon(intent.getIntExtra("isInWishlist", 0) == 1 || productsDBHelper.isBrandPresentInWishlist(strBrandID))
        } else {
            binding.clBannerToolbar.visibility = View.GONE
            binding.ivFav.visibility = View.GONE
        }
        setTopCategories()
        binding.linNoItems.visibility = View.GONE

        adapterProductGrid = ProductsGridAdapter(this, arrListProducts, productsDBHelper)
        adapterProductList = ProductListingAdapter(this, arrListProducts, productsDBHelper)
        setListLayout()
        loadingSkeleton = binding.skeletonLayout

        binding.produtSwipeRefreshLayout.setOnRefreshListener {
            // The spinner is dropped at once because the skeleton shows the page-1 load instead.
            binding.produtSwipeRefreshLayout.isRefreshing = false
            page = 1
            getProductListing()
        }
        // Next page once the last rows come into view.
        binding.rvProductListing.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lm = recyclerView.layoutManager as LinearLayoutManager
                // Triggers when the last visible row reaches the second-to-last item, for example
                // position 18 of 20. The cast holds in both layouts because GridLayoutManager
                // extends LinearLayoutManager.
                if (!isLoading && page < totalPages && lm.findLastVisibleItemPosition() >= arrListProducts.size - 2) {
                    page++
                    if (isGrid) adapterProductGrid?.addLoadingFooter() else adapterProductList?.addLoadingFooter()
                    getProductListing()
                }
            }
        })
    }

    private fun setListLayout() {
        // Switching layout swaps both the layout manager and the adapter; both adapters hold the
        // same products, so no reload is needed.
        if (isGrid) {
            val layoutManager = GridLayoutManager(this, 2)
            // Pattern tiles and the loading footer take the whole row.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // For example, a pattern tile or the loading footer spans both columns, while an
                // ordinary product takes one.
                override fun getSpanSize(position: Int): Int =
                    if (adapterProductGrid?.getItemViewType(position) == adapterProductGrid?.TYPE_ITEM) 1 else 2
            }
            binding.rvProductListing.layoutManager = layoutManager
            binding.rvProductListing.adapter = adapterProductGrid
        } else {
            binding.rvProductListing.layoutManager = LinearLayoutManager(this)
            binding.rvProductListing.adapter = adapterProductList
        }
        // The icon is selected in list mode, showing that tapping it returns to the grid.
        binding.ivListGrid.isSelected = !isGrid
    }

    private fun setTopCategories() {
        // Rebuilt from scratch on each call, so the highlighted chip always matches strCategoryID.
        binding.linTopCategories.removeAllViews()
        if (arrListTopCategories.isNullOrEmpty()) {
            binding.hsvTopCategories.visibility = View.GONE
            return
        }
        binding.hsvTopCategories.visibility = View.VISIBLE
        for (category in arrListTopCategories!!) {
            val chip = layoutInflater.inflate(R.layout.lv_item_top_categories, binding.linTopCategories, false) as TextView
            chip.text = category.name
            chip.isSelected = category.id == strCategoryID
            chip.typeface = if (chip.isSelected) Global.fontBold else Global.fontRegular
            chip.setOnClickListener {
                strCategoryID = category.id.orEmpty()
                strHeader = category.name.orEmpty()
                binding.txtToolbarHeader.text = strHeader
                // Filter groups belong to the previous category, so they are cleared; the page-1
                // reply then supplies the new category's groups.
                arrListFilter.clear()
                page = 1
                setTopCategories()
                getProductListing()
            }
            binding.linTopCategories.addView(chip)
        }
    }

    private fun onClickListeners() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivBackCircle.setOnClickListener { finish() }
        binding.ivListGrid.setOnClickListener {
            isGrid = !isGrid
            setListLayout()
        }
        binding.ivSearch.setOnClickListener { navigateToSearch(strBrandID) }
        binding.ivSearchCircle.setOnClickListener { navigateToSearch(strBrandID) }
        binding.ivShare.setOnClickListener { shareListing() }
        binding.ivShareCircle.setOnClickListener { shareListing() }
        binding.ivFav.setOnClickListener { toggleFavBrand() }
        binding.ivStarCircle.setOnClickListener { toggleFavBrand() }
        binding.txtReadMore.setOnClickListener {
            // A limit of two lines means collapsed; expanding lifts the limit altogether.
            val isCollapsed = binding.txtBrandDescription.maxLines == 2
            binding.txtBrandDescription.maxLines = if (isCollapsed) Int.MAX_VALUE else 2
            binding.txtReadMore.text = getString(if (isCollapsed) R.string.label_read_less else R.string.label_read_more)
        }
        binding.relCart.setOnClickListener {
            // Logged-out carts exist only in the local DB, so their total is read there before
            // navigating.
            if (!Global.isUserLoggedIn(this)) {
                strTotalAmonut = productsDBHelper.getTotalCartAmount().toString()
                Global.isInsiderEnabled(CartVisitedOfflineAction(this))
            }
            navigateToFragmentViewer("C", strHeader = getString(R.string.label_cart))
        }
        binding.relWishList.setOnClickListener {
            if (Global.isUserLoggedIn(this)) navigateToFragmentViewer("W", strHeader = getString(R.string.tab_wish_list))
            else startActivity(Intent(this, SignInActivity::class.java).putExtra("isFromMyAccount", "yes"))
        }
        binding.linSort.setOnClickListener {
            // The three dialog entries differ only in the mode string; all report back through
            // sortFilterListener.
            Dialogs.showSortFilterDialog(this, "sort", ProductListingFilterModel(), arrListSort, arrListFilter, sortFilterListener)
        }
        binding.linSortView.setOnClickListener {
            Dialogs.showSortFilterDialog(this, "", ProductListingFilterModel(), arrListSort, arrListFilter, sortFilterListener)
        }
        binding.linFilterView.setOnClickListener {
            Dialogs.showSortFilterDialog(this, "filter", ProductListingFilterModel(), arrListSort, arrListFilter, sortFilterListener)
        }
        binding.linFilter.setOnClickListener {
            // FilterActivity works on the shared list, which must be set before it opens.
            AppController.instance.arrListFilter = arrListFilter
            val intent = Intent(this, FilterActivity::class.java)
            // The flag is passed as a boolean, true only for the exact text "yes".
            intent.putExtra("isFromBrandsWithTiers", isFromBrandsWithTiers == "yes")
            intent.putExtra("arrListFilterData", arrListFilter as Serializable)
            filterLauncher.launch(intent)
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    @Suppress("UNCHECKED_CAST")
    private val filterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val list = result.data?.getSerializableExtra("arrListSelected") as ArrayList<ProductListingFilterModel>?
            if (result.resultCode == RESULT_OK && list != null) {
                arrListFilter = list
                page = 1
                getProductListing()
            }
        }

    private val sortFilterListener = object : AlertDialogInterface {
        override fun onFilterSortApplyClick(sortId: String, arrSelectedFilterList: ArrayList<ProductListingFilterModel>) {
            strSortBy = sortId
            // The chosen sort and filters replace the current ones, and loading restarts from page
            // 1.
            arrListFilter = arrSelectedFilterList
            page = 1
            getProductListing()
        }

        override fun onFilterClicked(filterType: ArrayList<String>, position: Int) {
            // Opens the value picker for the tapped group in the current filter list.
            Dialogs.showSortFilterTypeDialog(
                this@ProductListingActivity, arrListFilter[position].filter_name.orEmpty(), filterType,
                arrListFilter[position].filter_values, FilterValueApplyListener()
            )
        }
    }

    /**
     * Loads page [page]; page 1 replaces the list (and the filter groups), later pages append.
     */
    private fun getProductListing() {
        // Offline, the page bump made by the scroll listener is undone so the same page can be
        // retried.
        if (NetworkUtil.getConnectivityStatus(this) == 0) {
            revertNextPage()
            Global.showSnackbar(this, getString(R.string.connection_error))
            return
        }
        isLoading = true
        // Only page 1 shows the skeleton; later pages rely on the loading footer.
        if (page == 1) loadingSkeleton?.showSkeleton()
        // A repeated key wins on the server, so selected filter values follow the base query.
        val filters = StringBuilder()
        for (group in arrListFilter) {
            // Only selected values count, joined by commas; a group with none selected adds
            // nothing to the query.
            val ids = group.filter_values?.filter { it.isSelected == true }?.joinToString(",") { it.id }
            if (!ids.isNullOrEmpty()) {
                // For example, a brand group with values 12 and 15 selected appends
                // "&brand_id=12,15" after the base "&brand_id=".
                val key = when (group.filter_type) {
                    "brand" -> "brand_id"
                    "category" -> "category_id"
                    else -> group.filter_type
                }
                filters.append("&").append(key).append("=").append(ids)
            }
        }
        // Every id is always sent, empty when unused; only the search text is URL-encoded.
        val url = WebServices.SearchWs + Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE) +
                "&store=" + Global.getStringFromSharedPref(this, Constants.PREFS_STORE_CODE) +
                "&user_id=" + Global.getUserID(this) + "&category_id=" + strCategoryID +
                "&brand_id=" + strBrandID + "&shop_id=" + strShopID + "&flash_sale_id=" + strFlashSaleID +
                "&latest=" + strLatest + "&is_featured=" + strIsFeatured +
                "&q=" + URLEncoder.encode(strSearchQuery, "utf-8") + "&sort_by=" + strSortBy +
                "&page=" + page + filters
        // CompositeDisposable.remove also disposes, so an older in-flight page cannot land after
        // this newer one.
        listingRequest?.let { mCompositeDisposable.remove(it) }
        listingRequest = Global.getApiService().getProductListing(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> setProductListing(response) }) {
                    isLoading = false
                    loadingSkeleton?.showOriginal()
                    revertNextPage()
                    Global.showSnackbar(this, getString(R.string.error))
                }
        // Added after assignment so onDestroy's clear cancels it.
        mCompositeDisposable.add(listingRequest!!)
    }

    private fun revertNextPage() {
        // Page 1 has no footer and no bump to undo; for example, a failed page 3 removes the
        // footer and leaves page at 2.
        if (page > 1) {
            if (isGrid) adapterProductGrid?.removeLoadingFooter() else adapterProductList?.removeLoadingFooter()
            page--
        }
    }

    private fun setProductListing(response: ProductListingResponseModel?) {
        isLoading = false
        loadingSkeleton?.showOriginal()
        val data = response?.data
        // A null reply, a non-200 status or missing data is treated as a failed page.
        if (response == null || response.status != 200 || data == null) {
            revertNextPage()
            Global.showSnackbar(this, response?.message ?: getString(R.string.error))
            return
        }
        // Updated on every reply, so the scroll listener stops once page reaches this value.
        totalPages = data.total_pages
        if (page == 1) {
            arrListProducts.clear()
            arrListFilter = data.filter
            arrListProducts.addAll(data.products)
            // Pattern tiles sit at their pattern_number (1-based) among the products.
            for (pattern in arrListPatterns) {
                // Each tile is a copy of the pattern's product, flagged as a pattern. A video uses
                // its media file as the image; otherwise the Arabic or English image follows the
                // saved language.
                val tile = pattern.product.copy(
                    has_pattern = true,
                    media_type = pattern.media_type,
                    media_file = pattern.media_file,
                    pattern_number = pattern.pattern_number,
                    pattern_image = if (pattern.media_type == "V") pattern.media_file
                    else if (Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE) == "ar") pattern.image_ar else pattern.image_en
                )
                // Insertion shifts the products behind it. For example, with 10 products,
                // pattern_number 3 goes to index 2, 50 is clamped to index 10 (appended at the
                // end), and null goes to index 0.
                arrListProducts.add(((pattern.pattern_number ?: 1) - 1).coerceIn(0, arrListProducts.size), tile)
            }
            // Both adapters are refreshed because either one may be shown after a layout switch.
            adapterProductGrid?.notifyDataSetChanged()
            adapterProductList?.notifyDataSetChanged()
        } else {
            if (isGrid) adapterProductGrid?.removeLoadingFooter() else adapterProductList?.removeLoadingFooter()
            if (isGrid) adapterProductGrid?.addAll(data.products) else adapterProductList?.addAll(data.products)
        }
        // The server's message explains the empty result under the generic no-products title.
        if (arrListProducts.isEmpty()) {
            binding.rvProductListing.visibility = View.GONE
            binding.linNoItems.visibility = View.VISIBLE
            binding.txtNoProducts.text = getString(R.string.label_no_product_found)
            binding.txtProductsEmptyDetail.text = response.message
        } else {
            binding.rvProductListing.visibility = View.VISIBLE
            binding.linNoItems.visibility = View.GONE
        }
    }

    fun productListingItemClickListener(position: Int, image: ImageView, list: ArrayList<ProductListingProductModel>) {
        val intent = Intent(this, ProductDetailsActivity::class.java)
        intent.putExtra("strProductID", list[position].id)
        intent.putExtra("strProductName", list[position].name)
        intent.putExtra("strProductImage", list[position].image)
        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, image, "imgProduct").toBundle())
    }

    /**
     * The add-or-remove choice follows the local wishlist table, not the product's own flag.
     */
    fun productListingWishListClickListener(position: Int, product: ProductListingProductModel) {
        if (!Global.isUserLoggedIn(this)) {
            startActivity(Intent(this, SignInActivity::class.java).putExtra("isFromProducts", "yes"))
            return
        }
        // Offline taps do nothing and show no message.
        if (NetworkUtil.getConnectivityStatus(this) == 0) return
        Global.showProgressDialog(this)
        val strUrlQuery = "?lang=" + Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE) +
                "&store=" + Global.getStringFromSharedPref(this, Constants.PREFS_STORE_CODE)
        if (productsDBHelper.isProductPresentInWishlist(product.id)) {
            // The removal event is sent before the request, so it fires even if the removal then
            // fails.
            Global.isInsiderEnabled(ProductListingWishlistRemoveAction(product))
            mCompositeDisposable.add(
                Global.getApiService().deleteWishlist(Global.getUserID(this), product.id.toString(), "remove-wishlist$strUrlQuery")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ DeleteFromWishlistAction(product, this).invoke(it) }) {
                        hideProgressDialog()
                        Global.showSnackbar(this, getString(R.string.error))
                    }.also { dialogRequest = it })
        } else {
            mCompositeDisposable.add(
                Global.getApiService().addToWishlist(Global.getUserID(this), product.id.toString(), "add-wishlist$strUrlQuery")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response: WishListResponseModel? ->
                        hideProgressDialog()
                        // On success the product flag, the local table and the badges are all
                        // updated, and the row at position is redrawn in both adapters.
                        if (response != null && response.status == 200) {
                            product.item_in_wishlist = "1"
                            productsDBHelper.addProductToWishlist(ProductsDataModel(product.id))
                            Global.isInsiderEnabled(AddToWishlistInsiderAction(product, this))
                            Global.isPushWooshEnabled(AddToWishlistPushAction(product))
                            adapterProductGrid?.notifyItemChanged(position)
                            adapterProductList?.notifyItemChanged(position)
                            updateCartBadge()
                            Global.showSnackbar(this, getString(R.string.wishlist_add_product_msg))
                        } else {
                            Global.showSnackbar(this, response?.message ?: getString(R.string.error))
                        }
                    }) {
                        hideProgressDialog()
                        Global.showSnackbar(this, getString(R.string.error))
                    }.also { dialogRequest = it })
        }
    }

    private fun toggleFavBrand() {
        if (!Global.isUserLoggedIn(this)) {
            startActivity(Intent(this, SignInActivity::class.java).putExtra("isFromProducts", "yes"))
            return
        }
        if (NetworkUtil.getConnectivityStatus(this) == 0) return
        Global.showProgressDialog(this)
        // A single endpoint toggles the brand; the reply status alone decides whether the local
        // table gains or loses it.
        mCompositeDisposable.add(
            Global.getApiService().addtoFavBrands(
                WebServices.BrandsFavWs + Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE),
                Global.getUserID(this), strBrandID
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: FavAddRemoveResponseModel? ->
                    hideProgressDialog()
                    // 200 added, 201 removed.
                    when (response?.status) {
                        200 -> {
                            productsDBHelper.addBrandToWishlist(strBrandID)
                            setFavIcon(true)
                            Global.showSnackbar(this, getString(R.string.label_brand_added_to_your_favourites))
                        }
                        201 -> {
                            productsDBHelper.deleteBrandFromWishlist(strBrandID)
                            setFavIcon(false)
                            Global.showSnackbar(this, getString(R.string.label_brand_removed_from_your_favourites))
                        }
                        else -> Global.showSnackbar(this, response?.message ?: getString(R.string.error))
                    }
                }) {
                    hideProgressDialog()
                    Global.showSnackbar(this, getString(R.string.error))
                }.also { dialogRequest = it })
    }

    private fun setFavIcon(isFav: Boolean) {
        binding.ivFav.setImageResource(if (isFav) R.drawable.ic_star_fill else R.drawable.ic_star_unfill)
        binding.ivFav.isSelected = isFav
    }

    private fun shareListing() {
        // A brand listing shares brand details; otherwise the current category is shared.
        if (strBrandID.isNotEmpty()) {
            shareDetails("BR", strHeader, getString(R.string.share_text), strBrandImage, strBrandID, strTierID, strBrandImage, strBrandImage, strHeader, strBrandDescription)
        } else {
            shareDetails("C", strHeader, getString(R.string.share_text), "", strCategoryID)
        }
    }

    /**
     * Public so the unshown wishlist actions given this activity can close the dialog.
     */
    fun hideProgressDialog() {
        Global.hideProgressDialog()
    }

    private fun updateCartBadge() {
        // Badges are hidden at zero rather than showing "0".
        val cartCount = Global.getTotalCartProductQtyCount(this)
        binding.txtCartBadgeCount.text = cartCount.toString()
        binding.txtCartBadgeCount.visibility = if (cartCount > 0) View.VISIBLE else View.GONE
        val wishlistCount = Global.getTotalWishListProductCount(this)
        binding.txtWishListBadgeCount.text = wishlistCount.toString()
        binding.txtWishListBadgeCount.visibility = if (wishlistCount > 0) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        updateCartBadge()
        // Hearts follow the local wishlist, which other screens may have changed.
        adapterProductGrid?.notifyDataSetChanged()
        adapterProductList?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the dialog only if the tracked wishlist or brand request is still pending, since
        // clearing the composite stops its callbacks from running.
        if (dialogRequest?.isDisposed == false) hideProgressDialog()
        mCompositeDisposable.dispose()
    }
}

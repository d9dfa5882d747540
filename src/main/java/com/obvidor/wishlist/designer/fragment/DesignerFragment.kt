/*
 * Shows a searchable 3-column grid of designers: either the full catalogue with a category strip,
 * or the user's favourites when isFrom is "FAV". onViewCreated creates the skeleton first, then
 * initializeFields wires search, refresh and cancel and starts the first fetch. Each successful
 * fetch replaces arrListDesigner, builds a new DesignerAdapter, re-attaches the sticky header
 * decoration and rebuilds the letter index through setIndex. Search filters arrListDesigner
 * locally and pushes the result into the same adapter and index. A category tap changes categoryID
 * and refetches. The disposable field tracks the request in flight and is disposed in onDestroy.
 */
package com.obvidor.wishlist.designer.fragment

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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.faltenreich.skeletonlayout.createSkeleton
import com.havrylyuk.alphabetrecyclerview.StickyHeadersBuilder
import com.obvidor.wishlist.R
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.ProductListing.Model.ProductListingFilterValueModel
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.databinding.FragmentDesignersBinding
import com.obvidor.wishlist.designer.dapter.DesignerAdapter
import com.obvidor.wishlist.designer.model.CategoryData
import com.obvidor.wishlist.designer.model.DesignerDataModel
import com.obvidor.wishlist.designers.adapter.DesignerCategoryAdapter
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.TreeSet

class DesignerFragment : Fragment() {
	private lateinit var binding: FragmentDesignersBinding

	private var typeID: String? = null
	/**
	 * Mode switch. "FAV" loads favourites and shows the shop-your-favourites banner. Any other
	 * value loads all designers with the search bar visible.
	 */
	private var isFrom: String? = null
	private var intent: Bundle? = null
	/**
	 * Replaced by a new instance on each non-empty fetch. The search watcher only uses it when
	 * arrListDesigner is non-empty, and that can only happen after this field has been assigned.
	 */
	lateinit var adapterDesigner: DesignerAdapter
	var loadingSkeleton: Skeleton? = null
	/**
	 * Full, unfiltered result of the latest fetch. Search always filters from this list, never
	 * from the adapter's data.
	 */
	var arrListDesigner: ArrayList<DesignerDataModel>? = null
	var arrListCategory: ArrayList<CategoryData>? = null
	private var arrListCategoriesNames: ArrayList<ProductListingFilterValueModel>? = null
	private lateinit var mActivity: Activity
	private var progressDialog: Dialog? = null
	/**
	 * Stays true until the user taps a category. This way the strip is built only from the first
	 * all-designers response and keeps its selection across refetches.
	 */
	var isFirstTime = true
	/**
	 * Set by pull-to-refresh. While it is true, loads skip the skeleton and the progress dialog.
	 */
	var isFromRefresh = false
	/**
	 * Sent as category_id. An empty value applies no category filter, and it is also what the "All
	 * Boutiques" chip selects.
	 */
	private var categoryID = ""
	private var arrListCategoriesView = ArrayList<TextView>()
	private var arrListCategoriesLayout = ArrayList<LinearLayout>()
	private var strCategoryIDFromFilter = "0"

	private var disposable: Disposable? = null
	private var mCompositeDisposable: CompositeDisposable? = null
	/**
	 * mActivity is captured here, before any view code uses it. The arguments carry the mode set
	 * by newInstance.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		mActivity = requireActivity()
		mCompositeDisposable = CompositeDisposable()
		arguments?.let {
			typeID = it.getString(ARG_PARAM1)
			isFrom = it.getString(ARG_PARAM2)
		}
		intent = arguments
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_designers, container, false)
		return binding.root
	}

	companion object {
		/**
		 * isFrom defaults to empty, which selects the all-designers view.
		 */
		fun newInstance(typeID: String, isFrom: String = ""): DesignerFragment {
			val fragment = DesignerFragment()
			val bundle = Bundle()
			bundle.putString(ARG_PARAM1, typeID)
			bundle.putString(ARG_PARAM2, isFrom)
			fragment.arguments = bundle
			return fragment
		}

		private const val ARG_PARAM1 = "param1"
		private const val ARG_PARAM2 = "param2"
	}


	//--- VIEW CREATED ---//
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The skeleton must exist before initializeFields runs, because its first getAllDesigner
		// call shows it.
		initSkeleton()
		initializeFields()
		onClickListner()
	}

	private fun onClickListner() {
		// Logged-in users go to the product listing with empty ids, selectedType "D" and the
		// boutiques-brands flag. Other users are sent to sign-in first.
		binding.btnShopYourFavourites.setOnClickListener {
			if (Extensions.isUserLoggedIn(mActivity)){
				val intent = Intent(mActivity, ProductListingActivity::class.java)
				intent.putExtra("categoryID", "")
				intent.putExtra("brandID", "")
				intent.putExtra("shopID", "")
				intent.putExtra("header_text", "")
				intent.putExtra("selectedType", "D")
				intent.putExtra("isFromBoutiquesBrands", "yes")
				startActivity(intent)
			} else {
				val intent = Intent(mActivity, SignInActivity::class.java)
				intent.putExtra("isFromMyAccount", "yes")
				startActivity(intent)
			}
		}
	}


	//------------------------------------------------------------------//

	/*							INITIALIZE SKELETON						*/
	private fun initSkeleton() {
		// The second assignment replaces the first. loadingSkeleton therefore holds the recycler's
		// skeleton of six placeholder designer cells, which the fetch methods show and hide.
		loadingSkeleton = binding.skeletonLayout.createSkeleton(Global.getSkeletonConfig(mActivity))
		loadingSkeleton = binding.rvAllDesigner.applySkeleton(R.layout.lv_item_designer_list, 6, Global.getSkeletonConfig(mActivity))
	}

	/*							INITIALIZE FIELDS						*/
	private fun initializeFields() {

		arrListCategoriesNames = ArrayList()
		// The hint starts with a count of "0" and is rewritten with the real list size after a
		// successful fetch.
		binding.edtSearch.hint = resources.getString(R.string.search_hint_designer, "0")
		binding.ivSearch.setColorFilter(ContextCompat.getColor(mActivity, R.color.icon_color))
		binding.txtCancel.typeface = Global.fontRegular
		val gridLayoutManager = GridLayoutManager(activity, 3)
		binding.rvAllDesigner.layoutManager = gridLayoutManager
		// In FAV mode the search bar starts hidden and the favourites banner shows. A non-empty
		// result makes the search bar visible in either mode.
		binding.relSearch.visibility = if (isFrom == "FAV") View.GONE else View.VISIBLE
		binding.linShopYourFavourites.visibility = if (isFrom == "FAV") View.VISIBLE else View.GONE

		if (isFrom == "FAV") {
			getAllFavDesigner()
		} else {
			getAllDesigner()
		}

		// The spinner shows for a fixed 1000 ms and is hidden before the reload starts. When
		// connectivity status is 0, nothing is reloaded.
		binding.swipeRefreshLayout.setOnRefreshListener {
			isFromRefresh = true
			binding.swipeRefreshLayout.isRefreshing = true
			binding.swipeRefreshLayout.postDelayed({
				binding.swipeRefreshLayout.isRefreshing = false
				if (NetworkUtil.getConnectivityStatus(mActivity) != 0) {
					// Clears any search text first, so the new list is not left filtered by the
					// old query.
					binding.txtCancel.performClick()
					if (isFrom == "FAV") {
						getAllFavDesigner()
					} else {
						getAllDesigner()
					}
				}
			}, 1000)
		}

		// Losing focus runs the cancel action, so leaving the field also clears the query.
		binding.edtSearch.setOnFocusChangeListener { _, hasFocus ->
			if (hasFocus) {
				binding.txtCancel.visibility = View.VISIBLE
			} else {
				binding.txtCancel.performClick()
			}
		}

		// Focus moves to linDummyView before the text is cleared. setText("") then triggers
		// afterTextChanged, which restores the full list.
		binding.txtCancel.setOnClickListener {
			hideSoftKeyBoard()
			binding.linDummyView.requestFocus()
			binding.edtSearch.setText("")
			binding.edtSearch.clearFocus()
			binding.txtCancel.visibility = View.GONE
		}

		binding.ivCloseSearch.setOnClickListener { binding.edtSearch.setText("") }

		binding.edtSearch.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
			// Rebuilds the shown list from arrListDesigner on every edit. Empty text reuses the
			// full list itself. Otherwise a case-insensitive substring match in Locale.ROOT keeps
			// the source order, so "AR" keeps both "Marco" and "Arden". Does nothing before the
			// first non-empty fetch.
			override fun afterTextChanged(editable: Editable) {
				try {
					if (!arrListDesigner.isNullOrEmpty()) {
						var tempArrayList = ArrayList<DesignerDataModel>()
						if (TextUtils.isEmpty(editable.toString())) {
							tempArrayList = arrListDesigner!!
							binding.ivCloseSearch.visibility = View.GONE
						} else {
							binding.ivCloseSearch.visibility = View.VISIBLE
							tempArrayList.clear()
							if (!arrListDesigner.isNullOrEmpty()) {
								val size = arrListDesigner?.size ?: 0
								for (i in 0 until size) {
									if (arrListDesigner?.get(i)?.name?.lowercase(Locale.ROOT)?.contains(editable.toString().lowercase(Locale.ROOT)) == true) {
										tempArrayList.add(arrListDesigner!!.get(i))
									}
								}
							}
						}
						// setIndex receives the same list, so taps on the index scroll within the
						// filtered results.
						adapterDesigner.setData(tempArrayList)
						setIndex(tempArrayList)
					}
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
		})
	}

	/**
	 * Strip visibility is computed before the insertion, so the strip shows only if the server
	 * list had entries. A selected "All Boutiques" chip with an empty id is then inserted at index
	 * 0 of that same list. A null list leaves arrListCategory null.
	 */
	private fun showTopCategoriesFromFilter(arrList: ArrayList<CategoryData>?) {
		binding.clCategory.visibility = if (arrList!=null && arrList.isNotEmpty() ) View.VISIBLE else View.GONE
		arrListCategory?.clear()
		arrList?.add(0, CategoryData(category_brand_id = "", name =  "All Boutiques", isSelected = true))
		this.arrListCategory = arrList
		val designerCategoryAdapter = DesignerCategoryAdapter()
		binding.rvCategory.adapter = designerCategoryAdapter
		designerCategoryAdapter.setData(arrListCategory)
		designerCategoryAdapter.onClickEvent = object : CommonInterfaceClickEvent {
			override fun onItemClick(type: String, position: Int) {
				if (type == "categoryClick") {
					// Clears the first selected chip, marks the tapped one and rebinds the strip.
					arrListCategory?.firstOrNull { it.isSelected == true }?.isSelected = false
					arrListCategory?.get(position)?.isSelected = true
					designerCategoryAdapter.setData(arrListCategory)
					categoryID = arrListCategory?.get(position)?.category_brand_id.toString()
					// Stops the next response from rebuilding the strip, which would reset the
					// selection to All Boutiques.
					isFirstTime = false
					binding.rvCategory.smoothScrollToPosition(position)
					getAllDesigner()
				}
			}
		}
	}

	/**
	 * Fetches all designers for the current language, categoryID and user. Skipped entirely when
	 * connectivity status is 0.
	 */
	private fun getAllDesigner() {
		if (NetworkUtil.getConnectivityStatus(mActivity) != 0) {
			if (!isFromRefresh) loadingSkeleton?.showSkeleton()
			// Disposing the previous request first means an older response cannot overwrite the
			// one from a later category tap.
			disposable?.dispose()
			disposable = Global.apiService.getDesignerData("all-brands?lang=" + Global.getStringFromSharedPref(mActivity, Constants.PREFS_LANGUAGE) + "&type=D&category_id=$categoryID&user_id=" + Global.getUserID(mActivity))
					.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
					.subscribe({ designers ->
						arrListDesigner?.clear()
						if (!isFromRefresh) loadingSkeleton?.showOriginal()
						binding.rvAllDesigner.visibility = View.VISIBLE
						if (isFirstTime) showTopCategoriesFromFilter(designers.data?.categories)
						arrListDesigner = designers.data?.brands as ArrayList<DesignerDataModel>
						if (arrListDesigner != null && arrListDesigner!!.isNotEmpty()) {
							binding.relSearch.visibility = View.VISIBLE
							binding.linNoItems.visibility = View.GONE
							binding.scrollIndex.visibility = View.VISIBLE
							binding.edtSearch.hint = resources.getString(R.string.search_hint_designer, arrListDesigner?.size.toString())
							// Builds a fresh adapter per response. Existing item decorations are
							// removed before the new sticky-header decoration is added, so headers
							// are not drawn twice.
							adapterDesigner = DesignerAdapter(mActivity)
							adapterDesigner.setData(arrListDesigner)
							val decoration = StickyHeadersBuilder().setAdapter(adapterDesigner).setRecyclerView(binding.rvAllDesigner).build()
							Extensions.removeItemDecorations(binding.rvAllDesigner)
							binding.rvAllDesigner.addItemDecoration(decoration)
							setIndex(arrListDesigner!!)
						} else {
							binding.relSearch.visibility = View.GONE
							binding.linNoItems.visibility = View.VISIBLE
							binding.scrollIndex.visibility = View.GONE
						}
					}) { error ->
						loadingSkeleton?.showOriginal()
						// On failure the no-items view is shown and search and index are hidden.
						// The previous adapter stays attached.
						binding.relSearch.visibility = View.GONE
						binding.linNoItems.visibility = View.VISIBLE
						binding.scrollIndex.visibility = View.GONE
						println("ERROR - Designer Ws :   " + error.localizedMessage)
					}
		}
	}

	/**
	 * Favourites use a non-cancelable progress dialog instead of the skeleton. The user id comes
	 * from PREFS_USER_ID rather than Global.getUserID.
	 */
	private fun getAllFavDesigner() {
		if (NetworkUtil.getConnectivityStatus(mActivity) != 0) {
			if (!isFromRefresh) showProgressDialog(mActivity)
			disposable = Global.apiService.getFavDesignerData("favourites-listing?lang=" + Global.getStringFromSharedPref(mActivity, Constants.PREFS_LANGUAGE) + "&user_id=" + Global.getStringFromSharedPref(mActivity, Constants.PREFS_USER_ID) + "&type=D")
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe({ designers ->
						if (!isFromRefresh) hideProgressDialog()
						binding.rvAllDesigner.visibility = View.VISIBLE
						arrListDesigner = designers.data as ArrayList<DesignerDataModel>
						// Stores the favourites count globally, including 0 for an empty list.
						Global.strDesignersCount = designers.data.size
						if (arrListDesigner != null && arrListDesigner!!.isNotEmpty()) {
							binding.relSearch.visibility = View.VISIBLE
							binding.linNoItems.visibility = View.GONE
							binding.scrollIndex.visibility = View.VISIBLE
							binding.edtSearch.hint = resources.getString(R.string.search_hint_designer, arrListDesigner?.size.toString())
							adapterDesigner = DesignerAdapter(mActivity)
							adapterDesigner.setData(arrListDesigner)
							val decoration = StickyHeadersBuilder().setAdapter(adapterDesigner).setRecyclerView(binding.rvAllDesigner).build()
							Extensions.removeItemDecorations(binding.rvAllDesigner)
							binding.rvAllDesigner.addItemDecoration(decoration)
							setIndex(arrListDesigner!!)
						} else {
							binding.relSearch.visibility = View.GONE
							// Unlike the all-designers path, an empty favourites result also hides
							// the grid.
							binding.rvAllDesigner.visibility = View.GONE
							binding.linNoItems.visibility = View.VISIBLE
							binding.scrollIndex.visibility = View.GONE
						}
					}) { error ->
						hideProgressDialog()
						binding.linNoItems.visibility = View.VISIBLE
						binding.scrollIndex.visibility = View.GONE
					}
		}
	}

	/*							ALPHABETS								*/
	private fun setIndex(arrList: ArrayList<DesignerDataModel>) {
		// Clears the old letters first, because this runs after every fetch and every search edit.
		binding.linBrandIndex.removeAllViews()
		// Letters come from the adapter's headersLetters, which DesignerAdapter.initHeadersLetters
		// fills as a TreeSet. That is why the cast is needed and why the letters come out sorted.
		for (character in adapterDesigner.headersLetters as TreeSet<Char>) {
			val inflater = View.inflate(mActivity, R.layout.lv_item_brand_index, null)
			val txtBrandsIndex = inflater.findViewById<TextView>(R.id.txtBrandsIndex)!!
			txtBrandsIndex.text = character.toString()
			txtBrandsIndex.typeface = Global.fontSemiBold
			// Scrolls to the first entry in arrList whose name starts with the tapped character.
			// The match is case-sensitive.
			txtBrandsIndex.setOnClickListener {
				for (i in arrList.indices) {
					if (arrList[i].name[0] == txtBrandsIndex.text.toString()[0]) {
						binding.rvAllDesigner.layoutManager?.scrollToPosition(i)
						break
					}
				}
			}
			binding.linBrandIndex.addView(inflater)
		}
	}

	/*						LOADING								*/
	private fun showProgressDialog(mActivity: Activity) {
		// Builds a new dialog on every call and stores it in progressDialog. It is transparent and
		// has no title, and neither back press nor an outside touch cancels it, so only
		// hideProgressDialog closes it.
		val layoutInflater = mActivity.layoutInflater
		val dialogView = layoutInflater.inflate(R.layout.dialog_loading, null)
		progressDialog = Dialog(mActivity, R.style.MyTheme)
		progressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
		progressDialog?.setContentView(dialogView)
		progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		if (progressDialog?.isShowing == false) {
			progressDialog?.show()
		}
		progressDialog?.setCancelable(false)
		progressDialog?.setCanceledOnTouchOutside(false)
	}

	/**
	 * Does nothing when no dialog exists or when it is not showing.
	 */
	private fun hideProgressDialog() {
		if (progressDialog?.isShowing == true) {
			progressDialog?.dismiss()
		}
	}

	/*			Hide KeyBoard	*/
	fun hideSoftKeyBoard() {
		// Hides the keyboard using the window token of the focused view. Does nothing when no view
		// has focus.
		if (mActivity.currentFocus != null) {
			val imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			imm.hideSoftInputFromWindow(mActivity.currentFocus?.windowToken, 0)
		}
	}


	override fun onPause() {
		super.onPause()
		// Closes any open dialog whenever the fragment pauses.
		hideProgressDialog()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Disposing drops the request in flight, so its callbacks no longer run against this
		// fragment's views.
		disposable?.dispose()
		hideProgressDialog()
	}

}

/*
 * Shows a list of top-level categories that arrive through the fragment arguments. newInstance
 * stores the list in a Bundle under "listOfCatMenu", and onViewCreated reads it back from there.
 * onViewCreated marks each top-level item as level 1 and each subcategory as level 2, giving each
 * subcategory its parent's id and no further subcategories. It then hands the list to
 * CategoryListingAdapter inside a vertical RecyclerView. The adapter sends "categoryScroll" events
 * back, which scroll the list to the given position, and the search bar opens the separate search
 * screen instead of taking input.
 */
package com.obvidor.wishlist.Category.Fragment

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.faltenreich.skeletonlayout.createSkeleton
import com.obvidor.wishlist.Category.Adapter.CategoryListingAdapter
import com.obvidor.wishlist.Category.model.CategoryDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.FragmentMainCategoryBinding
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable

class MainCategoryFragment : Fragment() {
    lateinit var binding: FragmentMainCategoryBinding
    private lateinit var mActivity: Activity
    var loadingSkeleton: Skeleton? = null
    private var mCompositeDisposable: CompositeDisposable? = null
    private var CategoryListAdapter: CategoryListingAdapter? = null

    private var isItemClicked: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is attached by the time onCreate runs, so the non-null assertion holds
        // here; mActivity is then reused as the Context for the layout manager, the adapter and
        // the skeleton config.
        mActivity = activity!!
        mCompositeDisposable = CompositeDisposable()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_category, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutSearch.edtSearch.hint = getString(R.string.label_search_from_products)
        // Typing is turned off here; the overlay view below takes the tap and opens the search
        // screen instead.
        binding.layoutSearch.edtSearch.isEnabled = false
        binding.layoutSearch.viewSearch.setOnClickListener {
            AppNavigation.navigateToSearch(activity as Activity)

        }


        var listItem: ArrayList<CategoryDataModel>? = null

        val bundle = arguments
        if (bundle != null) {
            // From Android 13 the class-checked getSerializable is used, and below that the older
            // untyped one; both results are cast unchecked to a list of CategoryDataModel.
            listItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("listOfCatMenu", ArrayList::class.java) as ArrayList<CategoryDataModel>?
            } else {
                bundle.getSerializable("listOfCatMenu") as ArrayList<CategoryDataModel>?
            }
        }
        var lLayoutManager: RecyclerView.LayoutManager? = null
        lLayoutManager = LinearLayoutManager(mActivity)
        binding.rcyListing.layoutManager = lLayoutManager

        // Elvis binds tighter than the comparison, so a missing list and an empty list both give 0
        // and hide the listing holder.
        if (listItem?.size ?: 0 > 0) {
            binding.relListingHolder.visibility = View.VISIBLE
            // Top-level categories are level 1; their subcategories become level 2 leaves
            listItem?.forEachIndexed { index, categoryDataModel ->
                categoryDataModel?.level = 1
                categoryDataModel?.isSelected = false
                if (!categoryDataModel?.subcategories.isNullOrEmpty())
                    categoryDataModel?.subcategories?.forEachIndexed { indexS, categorySubDataModel ->
                        categorySubDataModel?.has_subcategory = "no"
                        // For example, a subcategory of category id "5" gets parentCategoryId "5",
                        // level 2, has_subcategory "no" and is unselected, whatever the server
                        // sent for these fields.
                        categorySubDataModel?.parentCategoryId = categoryDataModel.id
                        categorySubDataModel?.level = 2
                        categorySubDataModel?.isSelected = false
                    }
            }



            CategoryListAdapter =
                CategoryListingAdapter(listItem, mActivity, isItemClicked)
            binding.rcyListing.adapter = CategoryListAdapter
            Extensions.setCustomAnimation(binding.rcyListing)

            CategoryListAdapter?.onClickEvent = object : CommonInterfaceClickEvent {
                override fun onItemClick(type: String, position: Int) {
                    // Only this event type is handled, and other types are ignored; the position
                    // comes from the adapter and is scrolled to smoothly.
                    if (type == "categoryScroll") {
                        com.obvidor.wishlist.helper.Extensions.smoothScrollToPositionSmoother(binding.rcyListing, position)
                    }
                }
            }

        } else {
            binding.relListingHolder.visibility = View.GONE
        }

    }

    companion object {
        fun newInstance(listMainCategoryMenu: List<CategoryDataModel>): MainCategoryFragment {
            val fragment = MainCategoryFragment()
            val bundle = Bundle()
            // The list passed in must be an ArrayList, because both this cast and the ArrayList
            // cast in onViewCreated depend on it.
            bundle.putSerializable("listOfCatMenu", listMainCategoryMenu as Serializable)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun initSkeleton() {

        loadingSkeleton = binding.relListingHolder.createSkeleton(
            Global.getSkeletonConfig(mActivity))

        // Shows six placeholder rows of the category item layout, and this reference replaces the
        // one created just above.
        loadingSkeleton = binding.rcyListing.applySkeleton(R.layout.lv_item_category_list, 6, Global.getSkeletonConfig(mActivity))

    }


    override fun onResume() {
        super.onResume()
        System.runFinalization()
        Runtime.getRuntime().gc()
        System.gc()
        // Clears the click flag each time the fragment returns to the foreground.
        isItemClicked = false
    }



}

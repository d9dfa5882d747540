/*
 * Shows a filter screen built from filter groups held in the shared
 * AppController.instance.arrListFilter list, which is seeded from the intent extra
 * "arrListFilterData" when it is empty. setAttributeData rebuilds every row from that shared list
 * on create, on resume, on Reset All and on each chip removal, showing each group's selected
 * values as removable chips. Tapping a group opens FilterBrandActivity with that group's values,
 * and a RESULT_OK reply carrying "arrListSelected" or "sortBy" is passed on to this activity's
 * caller before it finishes. Done, the back icon and system back all return the shared list under
 * "arrListSelected" with RESULT_OK.
 */
package com.obvidor.wishlist.FilterActivity.Activity

import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil

import com.obvidor.wishlist.ProductListing.Model.ProductListingFilterModel
import com.obvidor.wishlist.ProductListing.Model.ProductListingFilterValueModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityFilterBinding
import com.obvidor.wishlist.databinding.LvItemFilterAttributeBinding
import com.obvidor.wishlist.databinding.LvItemFilterBinding
import com.obvidor.wishlist.helper.AppController
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Global

import java.util.ArrayList
import java.util.Locale

class FilterActivity : BaseActivity() {
    lateinit var binding: ActivityFilterBinding
    /**
     * Starts null and becomes an empty list at the end of onCreate. resultLauncher replaces it
     * with the list returned by FilterBrandActivity and hands it back to this activity's caller.
     */
    private var arrData: ArrayList<ProductListingFilterModel>? = null
    /**
     * Recomputed on every rebuild: reset to false, then set true once any value collected from a
     * group is selected.
     */
    private var isDataAvailable: Boolean = false

    /**
     * These two flags hide the "Categories" and "Brand" groups respectively in setAttributeData.
     */
    private var isFromCategories = false
    private var isFromBrands = false
    private var arrListFilterData: ArrayList<ProductListingFilterModel>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter)

        setFonts()
        onClickListeners()
        onBackPressCallBack()

        binding.txtResetAll.paintFlags = Paint.UNDERLINE_TEXT_FLAG


        // With the hasExtra guard, an absent extra reads as false. The default true only applies
        // when the key exists but does not hold a boolean.
        isFromCategories = intent.hasExtra("isFromCategories") && intent.getBooleanExtra(
            "isFromCategories",
            true
        )
        isFromBrands = intent.hasExtra("isFromBrandsWithTiers") && intent.getBooleanExtra(
            "isFromBrandsWithTiers",
            true
        )

        if (intent.hasExtra("arrListFilterData")) {
            if (getSerializableList(intent, "arrListFilterData") != null) {
                arrListFilterData = getSerializableList(intent, "arrListFilterData")
            }

        }

        // A non-empty shared list takes priority over the intent extra, so selections already in
        // the shared list are shown instead of the passed data. The !! requires arrListFilter to
        // be non-null before this screen opens.
        if (AppController.instance.arrListFilter!!.size > 0) {
            setAttributeData(AppController.instance.arrListFilter!!)
        } else {
            if (getSerializableList(intent, "arrListFilterData") != null) {
                AppController.instance.arrListFilter = ArrayList()
                // The shared list and arrListFilterData become the same reference, so later chip
                // removal, Reset All and sorting change the list held by AppController.
                AppController.instance.arrListFilter = arrListFilterData
                arrListFilterData?.let { setAttributeData(it) }
            }
        }
        // The "sortBy" branch of resultLauncher forwards this list as it stands.
        arrData = ArrayList()
    }

    /**
     * The cast is unchecked: only the outer ArrayList type is verified, so elements of another
     * type would fail only where they are read as ProductListingFilterModel.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getSerializableList(
        intent: Intent,
        key: String
    ): ArrayList<ProductListingFilterModel>? {
        // API 33 and above use the typed getSerializableExtra, and older versions fall back to the
        // deprecated untyped one.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(key, ArrayList::class.java)
                    as ArrayList<ProductListingFilterModel>?
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(key) as ArrayList<ProductListingFilterModel>?
        }
    }

    private fun onClickListeners() {
        binding.run {
            //Done Button
            txtDone.setOnClickListener {
                // Done returns the whole shared list, selections included, and not just the
                // changed values.
                val returnIntent = Intent()
                returnIntent.putExtra(
                    "arrListSelected",
                    AppController.instance.arrListFilter as java.io.Serializable?
                )
                setResult(RESULT_OK, returnIntent)
                finish()
            }

            //Reset All
            txtResetAll.setOnClickListener {
                // On an empty shared list nothing happens. Otherwise every value in every group is
                // deselected and the rows are rebuilt, so all chips disappear.
                if (AppController.instance.arrListFilter!!.size > 0) {
                    for (i in 0 until AppController.instance.arrListFilter!!.size) {
                        for (j in 0 until AppController.instance.arrListFilter!![i].filter_values!!.size) {
                            AppController.instance.arrListFilter!![i].filter_values!![j].isSelected =
                                false
                        }
                    }
                    setAttributeData(AppController.instance.arrListFilter!!)
                }
            }

            //Back Button
            ivSelectAll.setOnClickListener {
                // Routing through the dispatcher runs the callback from onBackPressCallBack, so
                // the back icon returns the same result as Done.
                onBackPressedDispatcher.onBackPressed()
            }
        }

    }

    // Initialize the Font
    private fun setFonts() {
        binding.run {
            txtFilterBy.typeface = Global.fontBold
            txtDone.typeface = Global.fontRegular
            txtResetAll.typeface = Global.fontRegular
        }
    }


    /**
     * Clears linFilter and adds one row per group, in list order, including hidden rows. Each
     * row's click listener captures its index i, so the launched screen is told which group it
     * edits.
     */
    private fun setAttributeData(filter: ArrayList<ProductListingFilterModel>) {
        isDataAvailable = false
        binding.linFilter.removeAllViews()
        for (i in filter.indices) {
            val mInflater = LvItemFilterBinding.inflate(layoutInflater)

            // A group with no values gets a row that is GONE but still added to linFilter.
            if (filter[i].filter_values!!.size > 0) {
                mInflater.linDivLine.visibility = View.VISIBLE
                mInflater.relMain.visibility = View.VISIBLE
                mInflater.txtAttributeName.text = filter[i].filter_name
                mInflater.txtAttributeName.typeface = Global.fontRegular
                if (filter[i].filter_values!!.size > 0) {
                    // Sorts in place inside the caller's list, which is usually the shared one,
                    // using case-sensitive string order. For example, "Zara" comes before "adidas"
                    // because uppercase letters sort first.
                    filter[i].filter_values?.sortBy { it.value }

                    //Setting Attributes Values.
                    mInflater.linAttribute.visibility = View.VISIBLE
                    //    Create new array list to store data of attribute which is selected
                    val arrAttribute: ArrayList<ProductListingFilterValueModel> = ArrayList()
                    // Gathers this group's selected values for chips. When the group is hidden by
                    // the Brand or Categories flag, the loop breaks after index 0, so only the
                    // first value can be collected.
                    for (j in filter[i].filter_values!!.indices) {
                        if (filter[i].filter_values!![j].isSelected == true) {
                            isDataAvailable = true
                            arrAttribute.add(filter[i].filter_values!![j])
                        }

                        // filter_type is matched exactly and case-sensitively against "Brand" and
                        // "Categories".
                        if (isFromBrands && filter[i].filter_type == "Brand") {
                            mInflater.relMain.visibility = View.GONE
                            mInflater.linDivLine.visibility = View.GONE
                            break
                        } else {
                            mInflater.relMain.visibility = View.VISIBLE
                            mInflater.linDivLine.visibility = View.VISIBLE
                        }


                        if (isFromCategories && filter[i].filter_type == "Categories") {
                            mInflater.relMain.visibility = View.GONE
                            mInflater.linDivLine.visibility = View.GONE
                            break
                        } else {
                            mInflater.relMain.visibility = View.VISIBLE
                            mInflater.linDivLine.visibility = View.VISIBLE
                        }
                    }

                    //    Show All selected Attribute from this array
                    for (k in arrAttribute.indices) {
                        val mInflaterSelected = LvItemFilterAttributeBinding.inflate(layoutInflater)

                        mInflaterSelected.txtFilterAttributeValue.typeface = Global.fontRegular
                        // Displays the value fully uppercased, for example "Navy blue" becomes
                        // "NAVY BLUE". The delete handler compares case-insensitively, so it still
                        // matches the stored value.
                        mInflaterSelected.txtFilterAttributeValue.text =
                            arrAttribute[k].value.lowercase(Locale.ROOT)
                                .uppercase(Locale.ROOT) //Setting all Text to Uppercase.

                        val params = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // These margins are plain pixel values, not dp.
                        params.marginEnd = 10
                        params.topMargin = 10

                        mInflaterSelected.linMainHolder.layoutParams = params

                        // Deselect the matching value in every filter and redraw
                        mInflaterSelected.ivDeleteSelectedAttribute.setOnClickListener {
                            // Matches by text, not by object, so in every group the first value
                            // equal to the chip text ignoring case is deselected. The break leaves
                            // only the inner loop, so a "Red" in both a colour group and a brand
                            // group is cleared in both. The rebuild then drops this chip.
                            if (AppController.instance.arrListFilter!!.size > 0) {
                                for (x in 0 until AppController.instance.arrListFilter!!.size) {
                                    for (y in 0 until AppController.instance.arrListFilter!![x].filter_values!!.size) {
                                        if (AppController.instance.arrListFilter!![x].filter_values!![y].value.lowercase(
                                                Locale.ROOT
                                            ) ==
                                            mInflaterSelected.txtFilterAttributeValue.text.toString()
                                                .lowercase(
                                                    Locale.ROOT
                                                )
                                        ) {
                                            AppController.instance.arrListFilter!![x].filter_values!![y].isSelected =
                                                false
                                            break
                                        }
                                    }
                                }
                                setAttributeData(AppController.instance.arrListFilter!!)
                            }

                        }
                        mInflater.linAttribute.addView(mInflaterSelected.root)
                    }
                } else {
                    isDataAvailable = false
                    mInflater.linAttribute.visibility = View.INVISIBLE
                }
            } else {
                mInflater.relMain.visibility = View.GONE
                mInflater.linDivLine.visibility = View.GONE
            }
            mInflater.relMain.setOnClickListener {
                // Sends the group name, its value list, and its index as a String under
                // "brandsPositionInFilterArray".
                val intent = Intent(this, FilterBrandActivity::class.java)
                intent.putExtra("toolbarHeader", filter[i].filter_name)
                intent.putExtra("filterValues", filter[i].filter_values as java.io.Serializable?)
                intent.putExtra("brandsPositionInFilterArray", i.toString())
                resultLauncher.launch(intent)
            }
            binding.linFilter.addView(mInflater.root)
        }
    }

    /**
     * Registered as a property initializer so registration happens while the activity is being
     * created, before it is started, as the Activity Result API requires. Results that are not
     * RESULT_OK, or that carry neither extra, leave this screen open unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                if (result.data != null) {
                    if (result.data!!.hasExtra("arrListSelected")) {
                        // The returned list replaces arrData and is forwarded straight to this
                        // activity's caller without being shown here, because the activity
                        // finishes right after.
                        arrData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                            result.data?.extras?.getSerializable(
                                "arrListSelected",
                                ArrayList::class.java
                            ) as ArrayList<ProductListingFilterModel>?

                        } else {
                            @Suppress("DEPRECATION")
                            result.data?.extras?.getSerializable("arrListSelected") as ArrayList<ProductListingFilterModel>?

                        }

                        val returnIntent = Intent()
                        returnIntent.putExtra("arrListSelected", arrData as java.io.Serializable?)
                        setResult(RESULT_OK, returnIntent)
                        finish()
                    } else if (result.data!!.hasExtra("sortBy")) {

                        val returnIntent = Intent()
                        returnIntent.putExtra("arrListSelected", arrData as java.io.Serializable?)
                        setResult(RESULT_OK, returnIntent)
                        finish()
                    }
                }
            }
        }


    //    LifeCycle Method
    override fun onResume() {
        super.onResume()

        // Redraws from the shared list each time the screen returns to the front, so changes made
        // to it while another screen was in front appear here. Nothing is drawn while it is empty.
        if (AppController.instance.arrListFilter!!.size > 0) {
            setAttributeData(AppController.instance.arrListFilter!!)
        }
    }

    private fun onBackPressCallBack() {
        // The callback stays enabled and is tied to this activity's lifecycle. It replaces the
        // default back behaviour so that leaving always reports RESULT_OK with the shared list.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val returnIntent = Intent()
                returnIntent.putExtra(
                    "arrListSelected",
                    AppController.instance.arrListFilter as java.io.Serializable?
                )
                setResult(RESULT_OK, returnIntent)
                finish()
            }
        })
    }
}

/*
 * Shows a list of subcategories handed in through the launching Intent. onCreate inflates the
 * data-bound layout first, because the toolbar and list setup both read from binding. It then sets
 * up the back arrow and fills the RecyclerView from the "subCategories" extra with a
 * SubCategoriesAdapter. The toolbar header takes the "header_text" extra with each word
 * capitalised, and pressing the home arrow hides the soft keyboard before closing the screen.
 */
package com.obvidor.wishlist.Category.Activity

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvidor.wishlist.Category.Adapter.SubCategoriesAdapter
import com.obvidor.wishlist.Category.model.CategoryDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivitySubCategoriesBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Extensions

class SubCategoriesActivity : BaseActivity() {

    /**
     * Filled from the "categoryID" extra when present; it stays empty otherwise.
     */
    private var strCategoryID: String = ""
    private var arrListSubCategories: ArrayList<CategoryDataModel>? = null
    private var adapterSubCategoriesList: SubCategoriesAdapter? = null

    lateinit var binding: ActivitySubCategoriesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_categories)
        initializeToolbar()
        initializeFields()
        setFonts()
    }

    private fun initializeToolbar() {
        setSupportActionBar(binding.toolbar)
        // Turns the home button into an up arrow and hides the default title, since the title text
        // goes into the layout's own txtToolbarHeader.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        val upArrow: Drawable? = resources.getDrawable(R.drawable.ic_back_en)

        if (upArrow != null) {
            // Auto-mirroring lets the arrow flip in right-to-left layouts.
            upArrow.setAutoMirrored(true)
        }
        // SRC_ATOP tints the arrow's opaque pixels black and keeps its shape.
        upArrow!!.setColorFilter(resources.getColor(R.color.black), PorterDuff.Mode.SRC_ATOP)
        upArrow.setVisible(true, true)
        supportActionBar!!.setHomeAsUpIndicator(upArrow)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private fun initializeFields() {
        val dm = resources.displayMetrics
        val conf = resources.configuration
        val lm = LinearLayoutManager(this)
        binding.rvSubCategories.layoutManager = lm

        //get intents

        if (intent.hasExtra("header_text")) {
            // Blank header text is ignored, so the layout's default header stays.
            if (intent.getStringExtra("header_text")?.isNotEmpty() == true) {
                binding.txtToolbarHeader.text = Extensions.capitaliseEachWord(intent.getStringExtra("header_text") ?: "")
            }
        }
        if (intent.hasExtra("categoryID")) {
            strCategoryID = intent.getStringExtra("categoryID")!!
        }
        if (intent.hasExtra("subCategories")) {
            // API 33 and later use the typed getSerializableExtra overload, and older versions use
            // the untyped one; either way the elements are cast unchecked to CategoryDataModel.
            arrListSubCategories = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("subCategories", ArrayList::class.java)
            } else {
                intent.getSerializableExtra("subCategories") as ArrayList<*>?
            }) as ArrayList<CategoryDataModel>?
            if (arrListSubCategories != null && arrListSubCategories!!.isNotEmpty()) {
                adapterSubCategoriesList = SubCategoriesAdapter(
                    this,
                    arrListSubCategories!!
                )
                binding.rvSubCategories.adapter = adapterSubCategoriesList
            }
        }
    }


    private fun setFonts() {
    }

    /* Actionbar items Click Listener */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id is the toolbar's up arrow; the keyboard is hidden first so it does not
        // linger after the activity finishes.
        if (item.itemId == android.R.id.home) {
            val view = this.currentFocus
            if (view != null) {
                val imm: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

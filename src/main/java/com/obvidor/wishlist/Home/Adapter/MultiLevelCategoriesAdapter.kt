/*
 * Binds a tree of category and menu items to a MultiLevelRecyclerView and turns clicks on those
 * items into navigation or account actions. onBindViewHolder styles each row from its item:
 * subtitle for two special ids, colour, typeface, top margin, indentation and the expand arrow.
 * The click listener set up in Holder first toggles the row's group in the recycler and animates
 * its arrow. It then routes by the item's has_subcategory value: category ids open a product
 * listing, or one of several special screens. Fixed account entries are matched by their localized
 * name and need a logged-in user, with logout going through a confirmation dialog.
 */
package com.obvidor.wishlist.Home.Adapter

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.obvidor.wishlist.Account.Activity.ReferFriendActivity
import com.obvidor.wishlist.Account.Activity.SelectStoreActivity
import com.obvidor.wishlist.Address.Activity.AddressListingActivity
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Home.Model.MultiLevelCategoriesItemModel
import com.obvidor.wishlist.Home.interfaces.LogoutInterface
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.Orders.Activity.OrderListingActivity
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.ReturnRequests.Activity.ReturnRequestsListActivity
import com.obvidor.wishlist.Wallet.Activity.WalletTransactionsActivity
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.SharedPreferencesHelper
import com.multilevelview.MultiLevelAdapter
import com.multilevelview.MultiLevelRecyclerView

class MultiLevelCategoriesAdapter(private val mContext: Context,
                                  private val mListItems: List<MultiLevelCategoriesItemModel>,
                                  private val mMultiLevelRecyclerView: MultiLevelRecyclerView) : MultiLevelAdapter(mListItems) {
    /**
     * Hold the holder and item from the most recent bind; the click listener in Holder reads
     * mViewHolder, so it points at whichever row was bound last, not always the clicked one.
     */
    private lateinit var mViewHolder: Holder
    private lateinit var mItem: MultiLevelCategoriesItemModel
    /**
     * Set to the adapter position of the last clicked top-level (level 0) row.
     */
    var previousPosition = 0
    /**
     * Title text of the last clicked top-level row; starts empty via the init block at the end of
     * the class.
     */
    private var strCurrentSelected: String
    var onLogoutClicked: LogoutInterface? = null

    /**
     * Created in onBindViewHolder and used by the logout dialog, so at least one row must be bound
     * before logout can run.
     */
    private lateinit var productsDBHelper: DBHelper

    /**
     * Picks the down arrow for an expanded item and the up arrow for a collapsed one.
     */
    private fun setExpandButton(expandButton: ImageView, isExpanded: Boolean, viewSelected: View?) {
        expandButton.setImageResource(if (isExpanded) R.drawable.vc_down_arrow else R.drawable.vc_up_arrow)
        if (isExpanded) viewSelected!!.visibility = View.GONE else viewSelected!!.visibility = View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.lv_item_home_category_list, parent, false)
        return Holder(v)
    }

    override fun onBindViewHolder(h: RecyclerView.ViewHolder, position: Int) {
        // This bare cast throws ClassCastException if the context is not an Activity, and lets the
        // compiler treat the private val mContext as an Activity for the rest of the method.
        mContext as Activity
        // A new DBHelper is made on every bind, replacing the previous one.
        productsDBHelper = DBHelper(mContext)

        mViewHolder = h as Holder
        // The item is looked up by adapter position in the list that was also handed to
        // MultiLevelAdapter.
        mItem = mListItems[position]

        // Handle subtitle visibility and text
        if (mItem.categoryModel?.id == "-2" || mItem.categoryModel?.id == "-3") {
            mViewHolder.txtSubtitle.visibility = View.VISIBLE
            if (mItem.categoryModel?.id == "-3") {
                // For id "-3" the subtitle is the stored country name, English when the saved
                // language is exactly "en", Arabic otherwise.
                mViewHolder.txtSubtitle.text = if (Global.getStringFromSharedPref(
                        mContext,
                        Constants.PREFS_LANGUAGE
                    ) == "en"
                )
                    Global.getStringFromSharedPref(mContext, Constants.PREFS_COUNTRY_EN)
                else
                    Global.getStringFromSharedPref(mContext, Constants.PREFS_COUNTRY_AR)
            }
            if (mItem.categoryModel?.id == "-2") {
                // For id "-2" the subtitle names the current language through string resources;
                // this reads the language through SharedPreferencesHelper with "" as default, not
                // through Global.
                mViewHolder.txtSubtitle.text = if (SharedPreferencesHelper.getString(
                        mContext,
                        Constants.PREFS_LANGUAGE,
                        ""
                    ) == "en"
                ) mContext.resources.getString(R.string.english) else mContext.resources.getString(R.string.arabic)
            }
        } else {
            mViewHolder.txtSubtitle.visibility = View.GONE
        }

        // Set title text
        mViewHolder.mTitle.text = mItem.categoryModel?.name
        if (mItem.level == 0) {
            if (mItem.categoryModel!!.id == "") {
            }
        }

        // Category color: category_color is used only when has_color is "1",
        // otherwise the default text color applies
        if (!mItem.categoryModel?.has_color.isNullOrEmpty() && mItem.categoryModel?.has_color == "1") {
            try {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws for
                // anything else, which the catch absorbs.
                mViewHolder.mTitle.setTextColor(Color.parseColor(mItem.categoryModel?.category_color))
            } catch (e: Exception) {
                // Invalid color: keep the current text color
            }
        } else {
            mViewHolder.mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.primary_text_color))
        }

        // Expand/collapse view selection (always hidden)
        if (mItem.isExpanded) {
            mViewHolder.viewSelected.visibility = View.GONE
        } else {
            mViewHolder.viewSelected.visibility = View.GONE
        }

        // Top-level spacing and typography
        val baseParams = h.mTextBox.layoutParams as LinearLayout.LayoutParams
        // The margin is reset to the value captured when the holder was created, so a recycled
        // view that was given the 100 margin below goes back to normal.
        baseParams.topMargin = h.defaultTopMargin
        h.mTextBox.layoutParams = baseParams
        if (mItem.level == 0) {
            // The extra top margin is applied only to a level-0 row that is the last in the list,
            // and only while the logged-in flag reads "yes".
            if (Global.getStringFromSharedPref(mContext, Constants.PREFS_isUSER_LOGGED_IN) == "yes"
                && position == mListItems.size - 1
            ) {
                val params = h.mTextBox.layoutParams as LinearLayout.LayoutParams
                params.topMargin = 100
                h.mTextBox.layoutParams = params
            }
            // Top-level rows use the bold font, nested rows the regular one; both keep the expand
            // icon visible.
            mViewHolder.mTitle.typeface = Global.fontBold
            mViewHolder.mExpandIcon.visibility = View.VISIBLE
        } else {
            mViewHolder.mTitle.typeface = Global.fontRegular
            mViewHolder.mExpandIcon.visibility = View.VISIBLE
        }

        // Expand icon and button logic
        mViewHolder.mExpandIcon.animate().cancel()
        mViewHolder.mExpandIcon.rotation = 0f
        // The expand button shows only when the item reports children and the list is non-empty.
        if (mItem.hasChildren() && mItem.children.size > 0) {
            setExpandButton(mViewHolder.mExpandIcon, mItem.isExpanded, mViewHolder.viewSelected)
            mViewHolder.mExpandButton.visibility = View.VISIBLE
        } else {
            mViewHolder.mExpandButton.visibility = View.GONE
        }

        Log.e("AlexLog", "${mItem.level} ${mItem.position} ${mItem.isExpanded}")

        // Indentation for nested levels
        val density = mContext.resources.displayMetrics.density
        (mViewHolder.mTextBox.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
            (getItemViewType(position) * 20 * density + 0.5f).toInt()
    }

    /**
     * Inner class so its click listener can reach the adapter's list, recycler and fields.
     */
    private inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTitle: TextView
        var mExpandIcon: ImageView
        var mTextBox: LinearLayout
        var mExpandButton: LinearLayout
        var viewSelected: View
        var txtSubtitle: TextView
        var ivIcon: ImageView
        var defaultTopMargin: Int

        init {
            mTitle = itemView.findViewById(R.id.txtTitle)
            mExpandIcon = itemView.findViewById(R.id.image_view)
            mTextBox = itemView.findViewById(R.id.text_box)
            // Captured straight after inflation, before any bind changes it, so it holds the
            // layout's own top margin.
            defaultTopMargin = (mTextBox.layoutParams as LinearLayout.LayoutParams).topMargin
            mExpandButton = itemView.findViewById(R.id.expand_field)
            viewSelected = itemView.findViewById(R.id.viewSelected)
            txtSubtitle = itemView.findViewById(R.id.txtSubtitle)
            ivIcon = itemView.findViewById(R.id.ivIcon)
            // One listener per holder; every lookup inside reads the current binding adapter
            // position, so it follows whatever item the holder shows at click time.
            itemView.setOnClickListener {
                mViewHolder.viewSelected.visibility = View.GONE
                if (mListItems[getBindingAdapterPosition()].level == 0) {
                    strCurrentSelected = mTitle.getText().toString()
                }
                // refreshPosition is called both before toggling and again at the very end of the
                // handler.
                mMultiLevelRecyclerView.refreshPosition()
                // A failing toggle is only printed, so the arrow animation and navigation below
                // still run.
                try {
                    mMultiLevelRecyclerView.toggleItemsGroup(bindingAdapterPosition)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (mListItems[getBindingAdapterPosition()].level == 0) {
                    if (mListItems[getBindingAdapterPosition()].categoryModel!!.id == "1"){
                        // The arrow is rotated after the toggle, from the item's isExpanded at
                        // that point. Top-level id "1" uses the reverse mapping: 0 when expanded,
                        // 180 when collapsed. Every other row gets 180 when expanded and 0 when
                        // collapsed.
                        mExpandIcon.animate().rotation(if (mListItems[getBindingAdapterPosition()].isExpanded)  0.0f else
                            180.0f).start()
                    }else{
                        mExpandIcon.animate().rotation(if (mListItems[getBindingAdapterPosition()].isExpanded)  180.0f else
                            0.0f).start()
                    }
                } else {
                    mExpandIcon.animate().rotation(if (mListItems[getBindingAdapterPosition()].isExpanded) 180.0f else
                        0.0f).start()
                }
                if (mListItems[getBindingAdapterPosition()].level == 0 && mListItems[getBindingAdapterPosition()].isExpanded) {
                    if (mListItems[getBindingAdapterPosition()].categoryModel?.name == strCurrentSelected) viewSelected.visibility = View.GONE else viewSelected.visibility = View.GONE
                } else {
                    viewSelected.visibility = View.GONE
                }
                // The title is compared with the localized "home" string ignoring case; such a row
                // only toggles and opens nothing.
                if(
                    ((mListItems[getBindingAdapterPosition()].categoryModel?.name.equals(mContext.resources.getString(R.string.home),true)))
                ){
                    // Home needs no navigation
                }
                else if ((mListItems[getBindingAdapterPosition()].categoryModel?.has_subcategory).equals("no",  true)) {

                    // Negative ids act as built-in entries. "-1" loads the brands fragment, "-2"
                    // changes language, "-3" opens store selection and "-4" does nothing. Every
                    // other id opens ProductListingActivity.
                    when (mListItems[getBindingAdapterPosition()].categoryModel?.id) {
                        "-1"-> {
                            (mContext as MainActivity).loadBrandsFragment()
                        }
                        "-2" ->{
                            Global.changeLanguage(mContext as Activity)
                        }
                        "-3" -> {
                            var intent = Intent(mContext, SelectStoreActivity::class.java)
                            mContext.startActivity(intent)
                        }
                        "-4" -> {

                        }
                        else -> {
                            var intent = Intent(mContext, ProductListingActivity::class.java)
                            // The id and name go in as strings built by templates, so a null value
                            // arrives as the text "null".
                            intent.putExtra("categoryID", "${mListItems[getBindingAdapterPosition()].categoryModel?.id}")
                            intent.putExtra("brandID", "")
                            intent.putExtra("shopID", "")
                            intent.putExtra("header_text", "${mListItems[getBindingAdapterPosition()].categoryModel?.name}")
                            intent.putExtra("isFromSuggestion", "yes")
                            mContext.startActivity(intent)
                        }
                    }
                }
                else if ((mListItems[getBindingAdapterPosition()].categoryModel?.has_subcategory).equals("", true)){
                    if(mListItems[getBindingAdapterPosition()].categoryModel?.name == mContext.resources.getString(R.string.my_orders)){
                        // Each account entry follows the same rule: with the logged-in flag "yes"
                        // it opens its screen. Otherwise it opens SignInActivity with
                        // isFromMyAccount set to "yes".
                        if (Global.getStringFromSharedPref(mContext as Activity,Constants.PREFS_isUSER_LOGGED_IN) == "yes") {
                            var intent = Intent(mContext, OrderListingActivity::class.java)
                            mContext.startActivity(intent)
                        }
                        else{
                            var intent = Intent(mContext, SignInActivity::class.java)
                            intent.putExtra("isFromMyAccount", "yes")
                            mContext.startActivity(intent)
                        }
                    }
                    else if (mListItems[getBindingAdapterPosition()].categoryModel?.name == mContext.resources.getString(R.string.my_return_requests)){
                        if (Global.getStringFromSharedPref(mContext as Activity,Constants.PREFS_isUSER_LOGGED_IN) == "yes") {
                            var intent = Intent(mContext, ReturnRequestsListActivity::class.java)
                            mContext.startActivity(intent)
                        }
                        else{
                            var intent = Intent(mContext, SignInActivity::class.java)
                            intent.putExtra("isFromMyAccount", "yes")
                            mContext.startActivity(intent)
                        }
                    }
                    else if (mListItems[getBindingAdapterPosition()].categoryModel?.name == mContext.resources.getString(R.string.my_address_for_billing_and_shopping)){
                        if (Global.getStringFromSharedPref(mContext as Activity,Constants.PREFS_isUSER_LOGGED_IN) == "yes") {
                            var intent = Intent(mContext, AddressListingActivity::class.java)
                            mContext.startActivity(intent)
                        }
                        else{
                            var intent = Intent(mContext, SignInActivity::class.java)
                            intent.putExtra("isFromMyAccount", "yes")
                            mContext.startActivity(intent)
                        }
                    }
                    else if (mListItems[getBindingAdapterPosition()].categoryModel?.name == mContext.resources.getString(R.string.tab_wish_list)){
                        if (Global.getStringFromSharedPref(mContext as Activity,Constants.PREFS_isUSER_LOGGED_IN) == "yes") {
                            // The wishlist opens through AppNavigation with the localized tab
                            // title, followed by a slide-up transition.
                            AppNavigation.navigateToFragmentViewer(this@MultiLevelCategoriesAdapter.mContext,"W","","","","",(mContext as Activity).resources.getString(R.string.tab_wish_list),null)
                            (mContext as Activity).overridePendingTransition(R.anim.slide_up,R.anim.slide_stay)
                        }
                        else{
                            var intent = Intent(mContext, SignInActivity::class.java)
                            intent.putExtra("isFromMyAccount", "yes")
                            mContext.startActivity(intent)
                        }
                    }
                    else if (mListItems[getBindingAdapterPosition()].categoryModel?.name == mContext.resources.getString(R.string.refer_a_friend)){
                        if (Global.getStringFromSharedPref(mContext as Activity,Constants.PREFS_isUSER_LOGGED_IN) == "yes") {
                            var intent = Intent(mContext, ReferFriendActivity::class.java)
                            mContext.startActivity(intent)
                        }
                        else{
                            var intent = Intent(mContext, SignInActivity::class.java)
                            intent.putExtra("isFromMyAccount", "yes")
                            mContext.startActivity(intent)
                        }
                    }
                    else if (mListItems[getBindingAdapterPosition()].categoryModel?.name == mContext.resources.getString(R.string.my_wallet)){
                        if (Global.getStringFromSharedPref(mContext as Activity,Constants.PREFS_isUSER_LOGGED_IN) == "yes") {
                            var intent = Intent(mContext, WalletTransactionsActivity::class.java)
                            mContext.startActivity(intent)
                        }
                        else{
                            var intent = Intent(mContext, SignInActivity::class.java)
                            intent.putExtra("isFromMyAccount", "yes")
                            mContext.startActivity(intent)
                        }
                    }
                    else if(mListItems[getBindingAdapterPosition()].categoryModel?.name == mContext.resources.getString(R.string.logout)){
                        // Logout needs no login check here; it only asks for confirmation.
                        logoutDialog(mContext)
                    }
                }
                // Only top-level clicks move previousPosition, so clicks on nested rows leave it
                // pointing at their last top-level row.
                if (mListItems[getBindingAdapterPosition()].level == 0) {
                    previousPosition = getBindingAdapterPosition()
                }
                mMultiLevelRecyclerView.refreshPosition()
            }
        }
    }
    /**
     * Logout Confirmation
     */
    private fun logoutDialog(mContext: Context) {
        // Needs an Activity context for the dialog, and the positive action further needs it to be
        // a MainActivity.
        val alertDialog = AlertDialog.Builder(mContext as Activity).create()
        alertDialog.setMessage(mContext.getResources().getString(R.string.do_you_want_to_logout))
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, mContext.getResources().getString(R.string.yes), DialogInterface.OnClickListener({ dialog: DialogInterface?, which: Int ->
            alertDialog.dismiss()
            Global.showSnackbar(mContext,mContext.getResources().getString(R.string.logout_msg))
            // Language, currencies, countries and store code are read before the preferences are
            // cleared and written back after, so they survive logout.
            val language = Global.getStringFromSharedPref(mContext,Constants.PREFS_LANGUAGE)
            val currencyEn = Global.getStringFromSharedPref(mContext,Constants.PREFS_CURRENCY_EN)
            val currencyAr = Global.getStringFromSharedPref(mContext,Constants.PREFS_CURRENCY_AR)
            val countryEn = Global.getStringFromSharedPref(mContext,Constants.PREFS_COUNTRY_EN)
            val countryAr= Global.getStringFromSharedPref(mContext,Constants.PREFS_COUNTRY_AR)
            val storeCode= Global.getStringFromSharedPref(mContext,Constants.PREFS_STORE_CODE)
            // Global.vip is reset to "0" before MainActivity refreshes its barcode visibility.
            Global.vip = "0"
            (mContext as MainActivity).updateBarcodeVisibility()
            // Clears all stored preferences, including the logged-in flag.
            SharedPreferencesHelper.clearSharedPreferences()
            Global.saveStringInSharedPref(mContext,Constants.PREFS_LANGUAGE,language)
            Global.saveStringInSharedPref(mContext,Constants.PREFS_STORE_CODE,storeCode)
            Global.saveStringInSharedPref(mContext,Constants.PREFS_CURRENCY_EN,currencyEn)
            Global.saveStringInSharedPref(mContext,Constants.PREFS_CURRENCY_AR,currencyAr)
            Global.saveStringInSharedPref(mContext,Constants.PREFS_COUNTRY_EN,countryEn)
            Global.saveStringInSharedPref(mContext,Constants.PREFS_COUNTRY_AR,countryAr)

            Global.isInsiderEnabled {
                Global.insiderLogoutIdentifier()
            }

            // Empties the local cart and wishlist tables, then MainActivity refreshes both badges
            // to match.
            productsDBHelper.deleteTable("table_cart")
            productsDBHelper.deleteTable("table_wishlist")

            (mContext as MainActivity).updateCartBadge()
            (mContext as MainActivity).updateWishListBadge()
            val i = Intent(mContext, MainActivity::class.java)
            // NEW_TASK together with CLEAR_TASK starts MainActivity as the only activity in a
            // fresh task. The current activity is also finished.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            mContext.startActivity(i)
            mContext.finish()
        }))
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, mContext.getResources().getString(R.string.no), DialogInterface.OnClickListener({ dialog: DialogInterface?, which: Int ->
            alertDialog.dismiss()
        }))
        alertDialog.show()
        // The message view and the buttons exist only once show() has run, so the styling comes
        // after it. button1 and button2 are the positive and negative buttons, and each lookup is
        // null-safe.
        val messageText = alertDialog.findViewById<TextView>(android.R.id.message)
        val btn1: Button? = alertDialog.window?.findViewById(android.R.id.button1)
        val btn2: Button? = alertDialog.window?.findViewById(android.R.id.button2)
        btn1?.setTextColor(mContext.resources.getColor(R.color.primary_text_color))
        btn2?.setTextColor(mContext.resources.getColor(R.color.primary_text_color))
        messageText?.typeface = Global.fontRegular
        btn1?.typeface = Global.fontSemiBold
        btn2?.typeface = Global.fontRegular
    }


    /**
     * Gives strCurrentSelected its starting empty value, as the property is declared without an
     * initializer.
     */
    init {
        strCurrentSelected = ""
    }
}

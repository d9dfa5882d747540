/*
 * Shows the blocks of one area as an alphabetical list with sticky letter headers and a side index
 * of letters, and returns the block the user picks. onCreate sets up the toolbar and the list's
 * layout manager, then getBlockList fetches the blocks on an IO thread and, back on the main
 * thread, gives them to a PinSectionBlockAdapter, builds the sticky-header decoration for rvBlock
 * and adds one index letter per header letter. The picked block goes back to the caller through
 * the adapter's setResult and finish. The request's Disposable and the progress dialog are the
 * state that onDestroy later cleans up.
 */
package com.obvidor.wishlist.Address.Activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.havrylyuk.alphabetrecyclerview.StickyHeadersBuilder
import com.obvidor.wishlist.Address.Adapter.PinSectionBlockAdapter
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityBlockListBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.TreeSet

class BlockListActivity : BaseActivity() {
    /**
     * The pending block-list request, kept so onDestroy can dispose it and the reply callbacks no
     * longer run on a destroyed activity.
     */
    private var disposable: Disposable? = null
    private var adapterAllBlock: PinSectionBlockAdapter? = null
    /**
     * Only showProgressDialog assigns this, and getBlockList calls that only when connected, so
     * onDestroy checks isInitialized before hiding it.
     */
    private lateinit var progressDialog: Dialog
    private lateinit var binding: ActivityBlockListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_block_list)

        initializeToolbar()
        initializeFields()
        getBlockList()
        setFonts()

    }

    private fun setFonts() {
    }

    private fun initializeToolbar() {
        setSupportActionBar(binding.toolbar)
        // The up arrow this enables reports its taps to onOptionsItemSelected as
        // android.R.id.home, which closes the screen.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        var upArrow = resources.getDrawable(R.drawable.ic_back_en)
        if (upArrow != null) {
            // Auto-mirroring flips the back arrow in right-to-left layouts; the colour filter
            // below then tints it black, with SRC_ATOP keeping the arrow's own shape.
            upArrow.isAutoMirrored = true
        }
        upArrow.setColorFilter(resources.getColor(R.color.black), PorterDuff.Mode.SRC_ATOP)
        upArrow.setVisible(true, true)
        supportActionBar!!.setHomeAsUpIndicator(upArrow)
        // This is a process-wide AppCompat switch, not one tied to this activity.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    private fun initializeFields() {
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvBlock.layoutManager = linearLayoutManager
    }

    private fun getBlockList() {
        // The request starts only on a nonzero connectivity status; on zero the method does
        // nothing, so neither a dialog nor a message appears.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            showProgressDialog(this)
            // The query is joined as plain text, so a missing areaID extra is sent as the literal
            // word null.
            disposable = Global.getApiService()!!.getBlockList("sector?lang="+Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE)+"&area_id="+intent.getStringExtra("areaID"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { model ->
                        hideProgressDialog()
                        // A null reply shows the generic error; a reply with any status other than
                        // 200 shows the server's own message instead.
                        if (model != null) {
                            if (model.status == 200) {

                                // With null or empty data the list is hidden and the index keeps
                                // whatever views it had, since removeAllViews runs only in this
                                // branch.
                                if (model.data != null && !model.data.isEmpty()) {
                                    adapterAllBlock = PinSectionBlockAdapter(this)
                                    adapterAllBlock!!.setData(model.data)
                                    // Header decorator
                                    val headerDecoration =
                                        StickyHeadersBuilder()
                                            .setAdapter(adapterAllBlock!!)
                                            .setRecyclerView(binding.rvBlock)
                                            .build()
                                    binding.rvBlock.addItemDecoration(headerDecoration)

                                    binding.linBlockIndex.removeAllViews()
                                    // The cast relies on the adapter storing its header letters in
                                    // a TreeSet<Char>, so each letter appears once and in
                                    // ascending char order, e.g. names "Block 2", "Area 1", "Block
                                    // 5" give the index A then B.
                                    for (character in adapterAllBlock!!.headersLetters as TreeSet<Char>) {
                                        // Each index entry is inflated without a parent; addView
                                        // at the end of the loop attaches it to linBlockIndex.
                                        val view =
                                            View.inflate(
                                                this,
                                                R.layout.lv_item_state_index,
                                                null
                                            )
                                        val txtIndex = view.findViewById<TextView>(R.id.txtStateIndex)
                                        txtIndex.text = character.toString()
                                        txtIndex.typeface = Global.getFontSemiBold()

                                        txtIndex.setOnClickListener {
                                            for (i in model.data.indices) {
                                                // Tapping a letter scrolls to the first block whose
                                                // name starts with exactly that character, so the
                                                // match is case-sensitive and every name must be
                                                // non-null. The positions are indexes into
                                                // model.data, so they match the list rows only while
                                                // the adapter keeps that order.
                                                if (model.data[i].name!!.firstOrNull() == txtIndex.text.toString()[0]) {
                                                    // Jumps straight to the matching row without
                                                    // animation, and the break keeps the first match,
                                                    // which is the earliest index in model.data.
                                                    binding.rvBlock.layoutManager?.scrollToPosition(
                                                        i
                                                    )
                                                    break
                                                }
                                            }
                                        }

                                        binding.linBlockIndex.addView(view)
                                    }

                                    binding.rvBlock.visibility = View.VISIBLE
                                } else {
                                    binding.rvBlock.visibility = View.GONE
                                }

                            } else Global.showSnackbar(this, model.message)
                        } else
                            Global.showSnackbar(this, resources.getString(R.string.error))
                    }
                ) { error ->
                    hideProgressDialog()
                    Global.showSnackbar(this, resources.getString(R.string.error))
                }
        }
    }


    /**
     * Builds a new dialog on each call and overwrites the field, so hideProgressDialog reaches
     * only the most recent one.
     */
    fun showProgressDialog(activity: Activity) {
        val dialog = activity.layoutInflater
            .inflate(R.layout.dialog_loading, null)
        // MyTheme with a transparent window background leaves only the dialog_loading layout
        // visible.
        progressDialog = Dialog(activity, R.style.MyTheme)
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog.setContentView(dialog)
        progressDialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        if (!progressDialog.isShowing)
            progressDialog.show()
        // A non-cancellable dialog ignores the back key and outside taps, so only
        // hideProgressDialog closes it.
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)

    }


    /**
     * Needs showProgressDialog to have run first, since reading an unset lateinit field throws.
     */
    fun hideProgressDialog() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // hide the keyboard if a view has focus
            val view = this.currentFocus
            if (view != null) {
                val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            // Finishing without setResult leaves the caller with no block chosen.
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (disposable != null)
            // Disposing before the dialog is hidden means no late reply can reopen or update the
            // screen while it is being torn down.
            disposable!!.dispose()
        if (::progressDialog.isInitialized)
            hideProgressDialog()
    }
}

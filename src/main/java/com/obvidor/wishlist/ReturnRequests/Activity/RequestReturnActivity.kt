/*
 * Screen that lists the items of one order that can still be returned, lets the user pick a
 * quantity and a reason for each, and submits the picked items as one return request. onCreate
 * reads the order id from the intent and the user id from preferences, then
 * getAvailableReturnItems fetches the returnable items on an IO thread and, back on the main
 * thread, hands them to setData, which fills arrListItems and attaches a new RequestReturnAdapter.
 * Choosing a reason, either in the bottom sheet opened from the adapter or in the alert built by
 * showSelectReasonAlert, writes onto the item model and adds or replaces one entry per item id in
 * arrListReturnItemRequestModel. The submit button sends that list only when it holds at least one
 * entry.
 */
package com.obvidor.wishlist.ReturnRequests.Activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.ReturnRequests.Adapter.RequestReturnAdapter
import com.obvidor.wishlist.ReturnRequests.Model.AvailableReturnItemsDataModel
import com.obvidor.wishlist.ReturnRequests.Model.AvailableReturnItemsModel
import com.obvidor.wishlist.ReturnRequests.Model.AvailableReturnItemsResponseModel
import com.obvidor.wishlist.ReturnRequests.Model.RequestReturnItemRequestModel
import com.obvidor.wishlist.ReturnRequests.Model.RequestReturnRequestModel
import com.obvidor.wishlist.ReturnRequests.Model.RequestReturnResponseModel
import com.obvidor.wishlist.ReturnRequests.interfaces.RequestReturnItemEvent
import com.obvidor.wishlist.databinding.ActivityRequestReturnBinding
import com.obvidor.wishlist.databinding.AlertSelectReturnReasonBinding
import com.obvidor.wishlist.helper.AlertDialogInterface
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Extensions.capitaliseEachWord
import com.obvidor.wishlist.helper.Extensions.init
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import com.obvidor.wishlist.helper.SharedPreferencesHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RequestReturnActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any other method runs; every view reached here goes through it.
     */
    lateinit var binding: ActivityRequestReturnBinding

    private lateinit var progressDialog: Dialog
    /**
     * Decides whether getAvailableReturnItems shows and hides the global progress dialog: it does
     * so only while this is false, which is the starting value.
     */
    private var isFromRefresh: Boolean? = false
    private var mLayoutManager: RecyclerView.LayoutManager? = null

    private var strOrderID = ""
    private var strUserID = ""

    /**
     * Items chosen for return, at most one entry per item id, because both the bottom-sheet
     * callback and the alert's submit remove an existing entry with the same id before adding.
     * Created empty in initializeFields; its size gates submission.
     */
    var arrListReturnItemRequestModel: ArrayList<RequestReturnItemRequestModel>? = null

    var adapterRequestReturn: RequestReturnAdapter? = null

    /**
     * Items returned by the server for this order. setData clears and refills it, adapter
     * positions index into it, and quantity, reason and selected state are written directly onto
     * these models.
     */
    var arrListItems: ArrayList<AvailableReturnItemsModel?> = ArrayList()

    /**
     * Listener that marks the clicked item selected, redraws the list and opens the reason alert
     * for the same position.
     */
    private val returnRequestReturnItemEvent: RequestReturnItemEvent =
        object : RequestReturnItemEvent {
            override fun onRequestReturnItemClicked(position: Int, type: String) {
                try {

                    // The loop only acts when i equals position, so it marks that single item; a
                    // position outside 0 until count marks nothing.
                    val count: Int = arrListItems.size
                    for (i in 0 until count) {
                        if (position == i) {
                            var model: AvailableReturnItemsModel? =
                                arrListItems[position] as AvailableReturnItemsModel?
                            model?.isItemSelected = true
                        }
                    }

                    adapterRequestReturn?.notifyDataSetChanged()

                    showSelectReasonAlert(position)


                } catch (e: java.lang.Exception) {

                }
            }
        }

    /**
     * Order matters: initializeFields sets strOrderID, strUserID and the layout manager before
     * getAvailableReturnItems builds its query and renders the response into the list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_return)

        initializeToolbar()
        initializeFields()
        setOnClickListeners()
        getAvailableReturnItems()
    }

    private fun setOnClickListeners() {

        binding.layoutToolbar.ivBack.setOnClickListener {
            finish()
        }

        // Submission needs at least one entry in the request list, and a null list counts as zero.
        // Example: before any reason is submitted the size is 0, so only the snackbar appears.
        binding.txtSubmit.setOnClickListener {
            if ((arrListReturnItemRequestModel?.size ?: 0) > 0) {
                submitReturnRequestApi()
            } else {
                Global.showSnackbar(
                    this,
                    getString(R.string.select_return_item_error)
                )
            }
        }
    }

    private fun initializeToolbar() {
        binding.layoutToolbar.txtToolbarHeader.text = getString(R.string.returns).capitaliseEachWord()
    }

    private fun initializeFields() {
        arrListReturnItemRequestModel = ArrayList()

        // strOrderID stays empty unless the intent carries a non-null orderID extra, so the !!
        // below cannot fail.
        if (intent.hasExtra("orderID") && intent.getStringExtra("orderID") != null) {
            strOrderID = intent.getStringExtra("orderID")!!
        }

        // orEmpty turns a missing preference into an empty user id rather than null.
        strUserID = SharedPreferencesHelper.getString(this, Constants.PREFS_USER_ID, "").orEmpty()

        // A grid with a span count of 1 lays the items out as a single column.
        val manager = GridLayoutManager(this, 1)

        binding.rvListing.layoutManager = manager
        binding.rvListing.isNestedScrollingEnabled = false
        // Empty state shown when the server returns no items; its button closes this screen.
        binding.layoutEmpty.init(
            getString(R.string.empty_returns_title),
            getString(R.string.empty_returns_subtitle),
            getString(R.string.go_back),
            true,
            object : CommonInterfaceClickEvent {
                override fun onEmptyLayoutClick() {
                    finish()
                }
            }
        )
    }

    /**
     * Sends the collected entries for this order, with language and store codes as query
     * parameters. When the connectivity status is 0 the method returns without sending anything or
     * showing a message.
     */
    private fun submitReturnRequestApi() {
        var status: Int = NetworkUtil.getConnectivityStatus(this)
        if (status != 0) {
            val mRequestModel = RequestReturnRequestModel(
                arrListReturnItemRequestModel,
                strOrderID,
                "",
                "1",
                strUserID
            )


            Global.showProgressDialog(this)

            // The call runs on the IO scheduler and both callbacks run on the main thread, so they
            // may update views and dialogs.
            val request: Observable<RequestReturnResponseModel>
            request =
                Global.apiService.submitReturnRequest(
                    mRequestModel,
                    "add-return-request?lang=" + Global.getStringFromSharedPref(
                        this,
                        Constants.PREFS_LANGUAGE
                    ) + "&store=" + Global.getStringFromSharedPref(this, Constants.PREFS_STORE_CODE)
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            request.subscribe(
                { mRequestReturnResponseModel: RequestReturnResponseModel? ->
                    Global.hideProgressDialog()
                    if (mRequestReturnResponseModel != null) {
                        // Only status 200 counts as success and moves on to the confirmation
                        // screen; any other status shows the server's message as text.
                        if (mRequestReturnResponseModel.status == 200) {
                            AppNavigation.navigateToReturnRequestConfirmation(this)
                        } else {
                            Global.hideProgressDialog()
                            Global.showSnackbar(this, mRequestReturnResponseModel.message.toString())
                        }

                        // The isInitialized check keeps the lateinit progressDialog from throwing
                        // when it was never assigned; the global dialog is hidden through Global
                        // in every branch.
                        if (::progressDialog.isInitialized && progressDialog.isShowing) {
                            Global.hideProgressDialog()
                        }
                    } else {
                        Global.hideProgressDialog()
                        Global.showSnackbar(
                            this,
                            this.resources.getString(R.string.error)
                        )
                    }
                }
            ) { e: Throwable? ->
                Global.hideProgressDialog()
                // Errors emitted by the request stream land here and show the generic error text.
                Global.showSnackbar(
                    this,
                    this.resources.getString(R.string.error)
                )
            }
        }
    }

    /**
     * Fetches the returnable items for strOrderID and strUserID, passing language and store codes
     * as query parameters. Does nothing without connectivity, and shows the progress dialog only
     * when isFromRefresh is false.
     */
    fun getAvailableReturnItems() {
        var status: Int = NetworkUtil.getConnectivityStatus(this)
        if (status != 0) {
            if (!isFromRefresh!!) {
                Global.showProgressDialog(this)
            }

            val request: Observable<AvailableReturnItemsResponseModel>
            request =
                Global.apiService.getAvailableReturnItems(
                    "available-return-items?order_id=" + strOrderID + "&user_id=" + strUserID + "&lang=" + Global.getStringFromSharedPref(
                        this,
                        Constants.PREFS_LANGUAGE
                    ) + "&store=" + Global.getStringFromSharedPref(this, Constants.PREFS_STORE_CODE)
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            request.subscribe(
                { mResponseModel: AvailableReturnItemsResponseModel? ->
                    if (mResponseModel != null) {
                        // Hidden under the same condition it was shown, so a refresh never
                        // dismisses a dialog it did not open.
                        if (!isFromRefresh!!) {
                            Global.hideProgressDialog()
                        }
                        if (mResponseModel.status == 200) {


                            // setData runs only for a non-empty list, so arrListItems and the
                            // adapter keep their previous contents when the server returns no
                            // items.
                            if (mResponseModel.data?.items?.isNotEmpty() == true)
                                setData(mResponseModel.data as AvailableReturnItemsDataModel)

                            // Exactly one of the empty layout and the list is visible: the empty
                            // layout for a null or empty item list, the list otherwise. Example:
                            // an item list of size 0 makes layoutEmpty VISIBLE and rvListing GONE.
                            binding.layoutEmpty.root.visibility =
                                if (mResponseModel.data?.items != null && mResponseModel.data?.items?.isNotEmpty() == true) View.GONE else View.VISIBLE
                            binding.rvListing.visibility =
                                if (mResponseModel.data?.items != null && mResponseModel.data?.items?.isNotEmpty() == true) View.VISIBLE else View.GONE

                        } else {
                            // A non-200 status hides the list but leaves the empty layout as it
                            // was.
                            binding.rvListing.visibility = View.GONE
                        }


                    } else {
                        // A null response hides the dialog under the same refresh condition and
                        // shows the generic error.
                        if (!isFromRefresh!!) {
                            Global.hideProgressDialog()
                        }
                        Global.showSnackbar(
                            this,
                            this.resources.getString(R.string.error)
                        )
                    }
                }
            ) { e: Throwable? ->
                if (!isFromRefresh!!) {
                    Global.hideProgressDialog()
                }
                Global.showSnackbar(
                    this,
                    this.resources.getString(R.string.error)
                )
            }
        }
    }

    /**
     * Replaces the item list and attaches a fresh adapter on each load, so click handlers and
     * positions refer to the latest data.
     */
    private fun setData(data: AvailableReturnItemsDataModel) {

        if (!data.items.isNullOrEmpty()) {
            arrListItems.clear()
            arrListItems.addAll(data.items!!)


            adapterRequestReturn = RequestReturnAdapter()
            binding.rvListing.adapter = adapterRequestReturn

            adapterRequestReturn?.setData(arrListItems)

            // Item clicks open the reason bottom sheet for that item; its submit callback hands
            // back a model to apply.
            adapterRequestReturn?.onClickEvent = (object : CommonInterfaceClickEvent {
                override fun onItemClick(type: String, position: Int) {
                    val model = arrListItems[position]

                    Dialogs.returnRequestReasonBottomSheetDialog(this@RequestReturnActivity, model, object : AlertDialogInterface{
                        override fun onReturnReasonSubmitClick(model: AvailableReturnItemsModel?) {
                            // The returned model is marked selected before the list is redrawn, so
                            // its selected state shows at once.
                            model?.isItemSelected = true
                            adapterRequestReturn?.notifyDataSetChanged()

                            // Removing by id before adding keeps one entry per item; ids are
                            // compared as strings, and a null model or id becomes the text null.
                            // Example: submitting item 12 twice leaves a single entry for 12
                            // holding the latest quantity and reason.
                            arrListReturnItemRequestModel?.removeAll { it.id == model?.id.toString() }
                            arrListReturnItemRequestModel?.add(
                                RequestReturnItemRequestModel(model?.id.toString(), model?.selectedQty.toString(), model?.selectedReason.orEmpty())
                            )

                            // The bottom bar shows when any item is selected: firstOrNull finds
                            // the first selected item, whose flag is then true; with none selected
                            // the expression is null and the bar is hidden.
                            binding.linBottom.visibility = if (arrListItems.firstOrNull { it?.isItemSelected == true }?.isItemSelected == true) View.VISIBLE else View.GONE
                        }
                    })
                }
            })


        }

    }

    /**
     * Builds a reason alert for the item at position that edits the model directly: quantity and
     * reason are written onto it as the user taps, and only Submit records them in
     * arrListReturnItemRequestModel. Closing the alert leaves those edits on the model but adds no
     * entry.
     */
    private fun showSelectReasonAlert(position: Int) {

        val model = arrListItems.get(position)

        val binding1: AlertSelectReturnReasonBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.alert_select_return_reason,
                null,
                false
            )
        val alertDialog = AlertDialog.Builder(this).setView(binding1.root).show()
        val displayWidth = resources.displayMetrics.widthPixels
        // The alert spans the display width minus 200 pixels; on a 1080-pixel-wide display that is
        // 880 pixels.
        alertDialog.window?.setLayout(displayWidth - 200, WindowManager.LayoutParams.WRAP_CONTENT)
        alertDialog.window?.setBackgroundDrawable(
            resources.getDrawable(
                R.color.transparent
            )
        )
        // Not cancelable, so back and outside touches do nothing; only the close icon or a
        // successful submit dismisses it.
        alertDialog.setCancelable(false)

        binding1.txtReturnTitle.typeface = Global.fontNavBar
        binding1.txtQuantityLabel.typeface = Global.fontRegular
        binding1.txtQuantity.typeface = Global.fontRegular
        binding1.rbReason1.typeface = Global.fontRegular
        binding1.rbReason2.typeface = Global.fontRegular
        binding1.rbReason3.typeface = Global.fontRegular
        binding1.rbReason4.typeface = Global.fontRegular
        binding1.rbReason5.typeface = Global.fontRegular
        binding1.rbReason6.typeface = Global.fontRegular
        binding1.txtSubmit.typeface = Global.fontBtn

        // Each opening resets the quantity to 1, so an earlier choice is not carried over; because
        // selectedQty is then non-null, the label below always shows 1.
        model?.selectedQty = 1
        binding1.txtQuantity.text =
            (if (arrListItems[position]?.selectedQty != null)
                "1"
            else
                arrListItems[position]?.selectedQty.toString())

        // A stored reason equal to one of the five fixed strings checks its radio button and locks
        // the comment; any other stored text counts as a custom reason, checking the sixth button
        // and loading the text into the comment. With no stored reason nothing is checked.
        if (!arrListItems[position]?.selectedReason.isNullOrEmpty()) {
            if (model?.selectedReason == resources.getString(R.string.report_reason_1)) {
                binding1.rbReason1.isChecked = true
                binding1.edtComment.isEnabled = false
                binding1.edtComment.setText("")
            } else if (model?.selectedReason == resources.getString(R.string.report_reason_2)) {
                binding1.edtComment.isEnabled = false
                binding1.rbReason2.isChecked = true
                binding1.edtComment.setText("")
            } else if (model?.selectedReason == resources.getString(R.string.report_reason_3)) {
                binding1.edtComment.isEnabled = false
                binding1.rbReason3.isChecked = true
                binding1.edtComment.setText("")
            } else if (model?.selectedReason == resources.getString(R.string.report_reason_4)) {
                binding1.edtComment.isEnabled = false
                binding1.rbReason4.isChecked = true
                binding1.edtComment.setText("")
            } else if (model?.selectedReason == resources.getString(R.string.report_reason_5)) {
                binding1.edtComment.isEnabled = false
                binding1.rbReason5.isChecked = true
                binding1.edtComment.setText("")
            } else {
                binding1.edtComment.isEnabled = true
                binding1.rbReason6.isChecked = true
                binding1.edtComment.setText(model?.selectedReason)
            }
        } else {
            binding1.edtComment.setText("")
        }

        //checking for qty increment and decrement
        if (model?.selectedQty!! < 1) {
            binding1.ivIncrement.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
        } else {
            binding1.ivIncrement.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.icon_color
                )
            )
        }
        // Raises the quantity by one while it is below available_return_quantity. Example: with 3
        // available, taps take 1 to 2 to 3; further taps keep 3 and switch the tint to icon_color.
        binding1.relIncrement.setOnClickListener { v: View? ->

            if (model!!.selectedQty!! < model.available_return_quantity!!) {
                model.selectedQty = model.selectedQty!! + 1
                binding1.ivIncrement.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
            } else {
                binding1.ivIncrement.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.icon_color
                    )
                )
            }
            binding1.txtQuantity.text = model.selectedQty.toString()
            binding1.ivDecrement.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
        }
        // Lowers the quantity by one but never below 1. Example: from 3, taps give 2 then 1; at 1
        // the decrement icon turns icon_color and the value stays.
        binding1.relDecrement.setOnClickListener { v: View? ->
            binding1.ivIncrement.setColorFilter(ContextCompat.getColor(this, R.color.black))
            if (model!!.selectedQty!! > 1) {
                binding1.ivDecrement.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                model.selectedQty = model.selectedQty!! - 1
                binding1.txtQuantity.text = model.selectedQty.toString()
            } else {
                binding1.ivDecrement.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.icon_color
                    )
                )
            }
        }

        // Each of the first five buttons stores its fixed reason string and clears and locks the
        // comment; the sixth clears the reason and unlocks the comment, whose text is read only on
        // Submit.
        binding1.rgReasons.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            val radioId = binding1.rgReasons.checkedRadioButtonId
            if (radioId == R.id.rbReason1) {
                binding1.edtComment.setText("")
                model?.selectedReason = resources.getString(R.string.report_reason_1)
                binding1.edtComment.isEnabled = false
            } else if (radioId == R.id.rbReason2) {
                binding1.edtComment.setText("")
                model?.selectedReason = resources.getString(R.string.report_reason_2)
                binding1.edtComment.isEnabled = false
            } else if (radioId == R.id.rbReason3) {
                binding1.edtComment.setText("")
                model?.selectedReason = resources.getString(R.string.report_reason_3)
                binding1.edtComment.isEnabled = false
            } else if (radioId == R.id.rbReason4) {
                binding1.edtComment.setText("")
                model?.selectedReason = resources.getString(R.string.report_reason_4)
                binding1.edtComment.isEnabled = false
            } else if (radioId == R.id.rbReason5) {
                binding1.edtComment.setText("")
                model?.selectedReason = resources.getString(R.string.report_reason_5)
                binding1.edtComment.isEnabled = false
            } else if (radioId == R.id.rbReason6) {
                model?.selectedReason = ""
                binding1.edtComment.isEnabled = true
            }
        }

        // With the sixth button checked the comment text becomes the reason. An empty reason shows
        // an error inside the alert and keeps it open.
        binding1.txtSubmit.setOnClickListener { v: View? ->
            if (binding1.rgReasons.checkedRadioButtonId == R.id.rbReason6) model?.selectedReason =
                binding1.edtComment.text.toString()
            if (!model?.selectedReason.isNullOrEmpty()) {
                // arrListItems[position] is the same object as model, so the entry carries the
                // quantity and reason just edited.
                if (arrListReturnItemRequestModel!!.isEmpty()) {
                    arrListReturnItemRequestModel?.add(
                        RequestReturnItemRequestModel(
                            arrListItems[position]?.id.toString(),
                            arrListItems[position]?.selectedQty.toString(),
                            arrListItems[position]?.selectedReason
                        )
                    )
                } else {
                    var isFound = false
                    var index = 0
                    // The loop keeps the last matching index and that entry is removed before the
                    // new one is appended. Example: entries for ids 5 and 9 and a submit for 9
                    // remove index 1 and append a fresh entry for 9.
                    for (i in arrListReturnItemRequestModel!!.indices) {
                        if (arrListReturnItemRequestModel!![i]?.id.toString() == model?.id.toString()) {
                            isFound = true
                            index = i
                        }
                    }
                    if (isFound) {
                        arrListReturnItemRequestModel!!.removeAt(index)
                    }
                    arrListReturnItemRequestModel?.add(
                        RequestReturnItemRequestModel(
                            arrListItems[position]?.id.toString(),
                            arrListItems[position]?.selectedQty.toString(),
                            arrListItems[position]?.selectedReason
                        )
                    )
                }
                alertDialog.dismiss()
            } else {
                Global.showSnackBarWithView(
                    binding1.relMainHolder,
                    resources.getString(R.string.select_reason_error)
                )
            }
        }

        // Dismisses without adding an entry; edits already made on the model remain.
        binding1.ivCloseAlert.setOnClickListener { v: View? -> alertDialog.dismiss() }
    }

    /**
     * Shows a non-cancelable success message whose OK button starts MainActivity with CLEAR_TOP
     * and CLEAR_TASK set, then finishes this screen.
     */
    private fun alertSuccess() {
        val builder = AlertDialog.Builder(this)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.setMessage(getString(R.string.return_request_success))
        alertDialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            resources.getString(R.string.ok)
        ) { dialogInterface: DialogInterface, i: Int ->
            alertDialog.dismiss()
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
        // Lookups happen after show, because the dialog's message and button views are created
        // when it is shown.
        val alertHeader = alertDialog.findViewById<TextView>(android.R.id.message)
        val btn1 = alertDialog.window?.findViewById<Button>(android.R.id.button1)
        btn1?.setTextColor(resources.getColor(R.color.blue_color))
        alertHeader?.typeface = Global.fontRegular
        btn1?.typeface = Global.fontBtn
    }

    /**
     * Dismisses progressDialog only if it is currently showing.
     */
    fun hideProgressDialog() {
        if (progressDialog.isShowing) progressDialog.dismiss()
    }


}

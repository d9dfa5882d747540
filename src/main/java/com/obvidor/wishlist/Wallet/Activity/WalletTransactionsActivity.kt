/*
 * Shows the signed-in user's wallet balance and transaction history, and lets them redeem a
 * voucher code. onCreate binds the layout, styles the toolbar, sets up the list with a loading
 * skeleton, starts the first fetch and then wires the listeners. getWalletTransactions builds a
 * query URL from shared-preference values, runs the request on an io thread and updates the views
 * on the main thread. redeemVoucherApi calls it again after a successful redemption. Both requests
 * go into one CompositeDisposable that onDestroy disposes, and the swipe-to-refresh listener and
 * the fetch share isFromRefresh to decide whether the skeleton appears.
 */
package com.obvidor.wishlist.Wallet.Activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Wallet.Adapter.TransactionAdapter
import com.obvidor.wishlist.Wallet.Model.WalletTransactionListModel
import com.obvidor.wishlist.Wallet.Model.WalletTransactionResponseModel
import com.obvidor.wishlist.databinding.ActivityWalletTransactionsBinding
import com.obvidor.wishlist.helper.AlertDialogInterface
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class WalletTransactionsActivity : BaseActivity() {
    lateinit var binding: ActivityWalletTransactionsBinding
    /**
     * Null until the first non-empty fetch; each non-empty fetch then replaces it with a new
     * instance.
     */
    private var adapterTransactions: TransactionAdapter? = null
    /**
     * Starts empty in initializeFields; a non-empty fetch replaces it with the response's list
     * object rather than copying into it.
     */
    var arrListTransaction: ArrayList<WalletTransactionListModel>? = null
    var progressDialog: Dialog? = null
    var loadingSkeleton: Skeleton? = null
    /**
     * Set by swipe-to-refresh so the next fetch skips the skeleton; getWalletTransactions resets
     * it only when there is a network, so it stays true if that fetch returns early or the
     * logged-in check fails.
     */
    private var isFromRefresh = false
    /**
     * Holds every request subscription so onDestroy can cancel them before their callbacks touch
     * views.
     */
    private val transactionDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every helper below reads views through binding, so it must be assigned first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_transactions)
        initializeToolbar()
        initializeFields()
        onClickListeners()
    }

    private fun initializeToolbar(){
        binding.layoutToolbar.toolbar.background = ContextCompat.getDrawable(this, R.color.transparent)
        binding.layoutToolbar.ivBack.setImageResource(R.drawable.ic_arrow_left_white_circle)
    }

    private fun initializeFields() {
        val llm = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvTransactions.layoutManager = llm
        // Scrolling is left to the surrounding nestedScrollView, which is also what the toolbar
        // scroll helper is given.
        binding.rvTransactions.isNestedScrollingEnabled = false

        // The skeleton must exist before getWalletTransactions calls showSkeleton on it, so this
        // order matters.
        initSkeleton()

        arrListTransaction = ArrayList()
        getWalletTransactions()

    }
    private fun initSkeleton(){
        // Covers the RecyclerView with 6 placeholder rows drawn from the transaction item layout.
        loadingSkeleton = binding.rvTransactions.applySkeleton(R.layout.lv_item_transactions, 6, Global.getSkeletonConfig(this))
    }

    private fun onClickListeners() {
        binding.layoutToolbar.ivBack.setOnClickListener {
            this.finish()
        }
        Extensions.setToolbarOnScroll(binding.nestedScrollView,
                binding.layoutToolbar,
                getString(R.string.label_recent_transactions),
                binding.txtHeader,
                this)


        binding.swipeRefreshLayout.setOnRefreshListener {
            // Set before the delayed fetch so that fetch runs without the skeleton.
            isFromRefresh = true
            binding.swipeRefreshLayout.isRefreshing = true
            // The spinner shows for a fixed 1000 ms and is hidden before the fetch starts. The
            // fetch runs only when the stored logged-in flag equals "yes", so for a logged-out
            // user a refresh only shows the spinner.
            binding.swipeRefreshLayout.postDelayed({
                binding.swipeRefreshLayout.isRefreshing = false
                if (Global.getStringFromSharedPref(this,Constants.PREFS_isUSER_LOGGED_IN).equals("yes")){
                    getWalletTransactions()
                }
            },1000)
        }

        binding.txtRedeem.setOnClickListener {
            // The dialog passes the entered code back through the callback, and it goes straight
            // to redeemVoucherApi.
            Dialogs.redeemVoucherBottomSheetDialog(this, object : AlertDialogInterface {
                override fun onRedeemVoucherClick(strVoucherCode: String) {
                    redeemVoucherApi(strVoucherCode)
                }
            })
        }
    }

     /**
      * Sends the user id and code to the redeem-voucher endpoint, with language and store in the
      * query. Without a network it returns silently and shows no message.
      */
     fun redeemVoucherApi(strVoucherCode: String?) {
        // 0 means no network connection
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            Global.showProgressDialog(this)
            transactionDisposables.add(Global.getApiService().redeemVoucher(
                    Global.getStringFromSharedPref(this,Constants.PREFS_USER_ID), strVoucherCode,
                    "redeem-voucher?lang=" + Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE)
                            + "&store=" + Global.getStringFromSharedPref(this, Constants.PREFS_STORE_CODE))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        if (result != null) {
                            // The progress dialog is closed before branching, so every status path
                            // leaves it hidden.
                            Global.hideProgressDialog()
                            when {
                                // On success it reloads transactions so the balance and list
                                // include the voucher. Statuses 412, 404 and all others only show
                                // the server's message.
                                result.status == 200 -> getWalletTransactions()
                                result.status == 412 -> Global.showSnackbar(this@WalletTransactionsActivity, result.message.toString())
                                result.status == 404 -> Global.showSnackbar(this@WalletTransactionsActivity, result.message.toString())
                                else -> {
                                    Global.hideProgressDialog()
                                    Global.showSnackbar(this@WalletTransactionsActivity, result.message.toString())
                                }
                            }
                        } else {
                            Global.hideProgressDialog()
                            // A null body and a stream error both fall back to the generic error
                            // string.
                            Global.showSnackbar(this@WalletTransactionsActivity, resources.getString(R.string.error))
                        }
                    }, { error ->
                        Global.hideProgressDialog()
                        Global.showSnackbar(this@WalletTransactionsActivity, resources.getString(R.string.error))
                    }))
        }
    }

    private fun getWalletTransactions() {
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            if (!isFromRefresh)
                loadingSkeleton?.showSkeleton()
            isFromRefresh = false
            // The URL is built by concatenation. For example, user 42, language en and store ae
            // give "wallet-transactions?user_id=42&lang=en&store=ae".
            transactionDisposables.add(Global.getApiService().getWalletTransaction("wallet-transactions?user_id=" +
                    Global.getStringFromSharedPref(this, Constants.PREFS_USER_ID)
                    + "&lang=" + Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE) +
                    "&store=" + Global.getStringFromSharedPref(this, Constants.PREFS_STORE_CODE)
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        if (result != null) {
                            // The skeleton is replaced by the real views for any non-null response
                            // before the status is checked, so error statuses also clear it.
                            loadingSkeleton?.showOriginal()
                            when {
                                result.status == 200 -> {
                                    val data = result.data
                                    if (data != null) {
                                        // The balance text and the stored wallet_balance
                                        // preference change only when the amount is non-empty;
                                        // otherwise the previous values remain.
                                        if (!data.total_wallet_amount.isNullOrEmpty()) {
                                            binding.txtCreditValue.text = Global.setPriceWithCurrency(this@WalletTransactionsActivity,
                                                data.total_wallet_amount.toString())
                                        Global.saveStringInSharedPref(this@WalletTransactionsActivity,
                                                Constants.wallet_balance,data.total_wallet_amount.toString())
                                        }
                                        // rootLayout becomes visible only for a 200 response that
                                        // has data.
                                        binding.rootLayout.visibility = View.VISIBLE
                                        // This asserts that transaction_list is non-null; only a
                                        // non-empty list replaces arrListTransaction.
                                        if (!data.transaction_list!!.isEmpty()) {
                                            arrListTransaction = data.transaction_list
                                            binding.rvTransactions.visibility = View.VISIBLE
                                            // Each non-empty fetch builds a fresh adapter rather
                                            // than notifying the existing one.
                                            adapterTransactions = TransactionAdapter(arrListTransaction)
                                            binding.rvTransactions.adapter = adapterTransactions
                                            binding.txtNoData.visibility = View.GONE
                                        } else {
                                            // An empty list hides the RecyclerView and shows the
                                            // no-data text instead.
                                            binding.txtNoData.visibility = View.VISIBLE
                                            binding.rvTransactions.visibility = View.GONE
                                        }
                                    }
                                }
                                else -> Global.showSnackbar(this@WalletTransactionsActivity, result.message.toString())

                            }
                        } else {
                            loadingSkeleton?.showOriginal()
                            Global.showSnackbar(this@WalletTransactionsActivity, resources.getString(R.string.error))

                        }
                    }, { error ->
                        loadingSkeleton?.showOriginal()
                        Global.showSnackbar(this@WalletTransactionsActivity, resources.getString(R.string.error))
                    }))
        }
    }

    /**
     * Fills the views from a whole response, refilling arrListTransaction in place instead of
     * replacing it. A new adapter is attached only when the list has exactly one entry; otherwise
     * an existing adapter is just notified. For example, three items with an adapter already set
     * means the contents are swapped and that adapter redraws.
     */
    private fun setWalletDetails(result: WalletTransactionResponseModel?) {
        if (!result?.data?.total_wallet_amount.isNullOrEmpty()) {
            binding.txtCreditValue.text = Global.setPriceWithCurrency(this@WalletTransactionsActivity,
                "${result?.data?.total_wallet_amount}")
        }
        // Cleared first so entries from an earlier response do not stay alongside the new ones.
        arrListTransaction?.clear()
        // This asserts that result, data and transaction_list are all non-null.
        if (!result?.data?.transaction_list!!.isEmpty()) {
            binding.rvTransactions.visibility = View.VISIBLE
            binding.txtNoData.visibility = View.GONE
            arrListTransaction!!.addAll(result!!.data!!.transaction_list!!)
            if (result.data!!.transaction_list!!.size == 1) {
                binding.rvTransactions.visibility = View.VISIBLE
                adapterTransactions = TransactionAdapter(arrListTransaction)
                binding.rvTransactions.adapter = adapterTransactions
            }
        } else {
            binding.txtNoData.visibility = View.VISIBLE
            binding.rvTransactions.visibility = View.GONE
        }
        // Only notifies when an adapter is set, whether from this call or an earlier fetch.
        if (adapterTransactions != null) {
            adapterTransactions!!.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        // Disposing before super cancels pending requests; hideProgressDialog closes a dialog left
        // open by an unfinished redemption.
        transactionDisposables.dispose()
        Global.hideProgressDialog()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item hides the soft keyboard for any focused view, then closes the
        // screen and consumes the event.
        if (item.itemId == android.R.id.home) {
            val view: View? = this.currentFocus
            if (view != null) {
                val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

/*
 * Shows wallet transactions in a RecyclerView, one data-bound row per item of the list given to
 * the constructor. onCreateViewHolder inflates the row layout, and onBindViewHolder fills it from
 * the item at that position. A credit row ("C") shows the add icon and any other row shows the
 * debit icon. Each amount goes through the Global currency formatter. The creation time is
 * formatted twice: once to get the day of the month, which picks the ordinal suffix, and once for
 * the shown date.
 */
package com.obvidor.wishlist.Wallet.Adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Wallet.Model.WalletTransactionListModel
import com.obvidor.wishlist.databinding.LvItemTransactionsBinding
import com.obvidor.wishlist.helper.Global

class TransactionAdapter(
    private val arrListTransactions: ArrayList<WalletTransactionListModel>?
) : RecyclerView.Adapter<TransactionAdapter.MyViewHolder>() {
    class MyViewHolder(
        var binding: LvItemTransactionsBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
    }

    // below method is use to inflate the layout of the items of our recycler view.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val binding: LvItemTransactionsBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context),
                R.layout.lv_item_transactions,
                parent,
                false
            )

        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The list must be non-null, since its size is read with !! and a null list throws here.
        return arrListTransactions!!.size
    }

    // below method is use to set the data to our
    // items of recycler view.
    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        val model: WalletTransactionListModel? = arrListTransactions?.get(position)
        // The cast expects the row's context to be an Activity, which is then passed to the
        // currency formatter.
        val activity = holder.itemView.context as Activity

        // Only the exact value "C" counts as a credit; any other type, or a null model, falls to
        // the debit branch.
        if (model?.transaction_type == "C"){
            holder!!.binding!!.imgAdd.visibility = View.VISIBLE
            holder!!.binding!!.imgDebit.visibility = View.GONE
            holder!!.binding!!.txtAmount.text =
                Global.setPriceWithCurrency(
                    activity,
                    model!!.amount.toString()
                )
        }else {
            holder!!.binding!!.imgAdd.visibility = View.GONE
            holder!!.binding!!.imgDebit.visibility = View.VISIBLE
            holder!!.binding!!.txtAmount.text =
                Global.setPriceWithCurrency(
                    activity,
                    model?.amount.toString()
                )
        }
        holder!!.binding!!.txtTitle.text = model?.type
        println("here is date "+model?.created_at)
        // Formats created_at to the bare day of the month and parses it to Int; if that gives no
        // number, day is null and the suffix becomes "th".
        val day = Global.getFormattedDate("yyyy-MM-dd hh:mm:ss", "d",
            model?.created_at.toString())?.toString()?.trim()?.toIntOrNull()
        // The suffix sits inside single quotes so the date pattern prints it as literal text, e.g.
        // day 23 gives the pattern "MMM dd'rd', yyyy".
        holder!!.binding!!.txtDate.text =
            Global.getFormattedDate("yyyy-MM-dd hh:mm:ss", "MMM dd'" + ordinalSuffix(day) + "', yyyy",
            model?.created_at.toString())
    }

    private fun ordinalSuffix(day: Int?): String {
        // Days 11 to 13 take "th" even though they end in 1 to 3; for example 12 gives "th", while
        // 22 (22 % 10 = 2) gives "nd".
        if (day == null || day % 100 in 11..13) return "th"
        return when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }
}

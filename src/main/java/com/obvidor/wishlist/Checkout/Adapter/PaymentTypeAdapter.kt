/*
 * Renders the available payment methods, each with an icon, a name, a selection mark and a
 * divider. A tap on a row is reported by position through PaymentTypeInterface. The adapter never
 * changes isItemSelected itself, so the tick moves only after the models are updated elsewhere and
 * the rows rebind.
 */
package com.obvidor.wishlist.Checkout.Adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Checkout.interfaces.PaymentTypeInterface
import com.obvidor.wishlist.Orders.Model.CheckoutItemPaymentTypeModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemCheckoutPaymentBinding
import com.obvidor.wishlist.helper.Global

/**
 * arrListItems is declared nullable, but every read uses !!, so it must be non-null before the
 * RecyclerView asks for the count.
 */
class PaymentTypeAdapter(
    private val activity: Activity,
    private val arrListItems: ArrayList<CheckoutItemPaymentTypeModel>?,
    private val onPaymentEvent: PaymentTypeInterface
) : RecyclerView.Adapter<PaymentTypeAdapter.MyViewHolder>() {

    class MyViewHolder(var binding: LvItemCheckoutPaymentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.lv_item_checkout_payment, parent, false
        ) as LvItemCheckoutPaymentBinding

        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrListItems!!.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val model: CheckoutItemPaymentTypeModel = arrListItems!![position]

        // The tick or empty circle comes only from the model's isItemSelected flag.
        if (model.isItemSelected) {
            holder.binding.ivSelect.setImageResource(R.drawable.ic_tick_store)
        } else {
            holder.binding.ivSelect.setImageResource(R.drawable.black_checkout_circle)
        }


        // A null icon is passed to the loader as an empty string.
        Global.loadImagesUsingCoil(
            activity, model.icon ?: "",
            holder.binding.ivImage
        )

        holder.binding.txtPaymentMethod.text = model.type.toString()

        // No divider below the last payment method
        holder.binding.viewPaymentMethod.visibility =
            (if (arrListItems!!.lastIndex != position) {
                View.VISIBLE
            } else {
                View.GONE
            })

        // Only the position is sent. Changing the selection and refreshing the list are left to
        // the onPaymentClick handler.
        holder.binding.root.setOnClickListener {
            onPaymentEvent.onPaymentClick(position)
        }

    }
}

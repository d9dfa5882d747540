/*
 * Shows the cart rows stored on the device in a RecyclerView, binding each ProductsDataModel to
 * the lv_item_cart layout and wiring its buttons. Quantity changes and removals are written
 * through DBHelper first. UpdateCartItemEvent is then called with "offline" so the host can
 * refresh, and the optional CommonInterfaceClickEvent is told too. The item view's context is cast
 * to Activity in several places, so the list must live inside an Activity. Moving an item to the
 * wishlist leads to SignInActivity rather than saving anything here.
 */
package com.obvidor.wishlist.Cart.Adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.obvidor.wishlist.Cart.Interface.UpdateCartItemEvent
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.DB.ProductsDataModel
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemCartBinding
import com.obvidor.wishlist.helper.AlertDialogInterface
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Global

/**
 * The adapter reads and edits the caller's list models in place, and never removes an entry from
 * the list itself.
 */
class OfflineCartDataAdapter(
    private val arrListCartList: ArrayList<ProductsDataModel>,
     internal  var onCartUpdateClicked: UpdateCartItemEvent,var productsDBHelper : DBHelper,
    private var onClickEvent: CommonInterfaceClickEvent? = null,
    private val viewBinderHelper : ViewBinderHelper
) :
    RecyclerView.Adapter<OfflineCartDataAdapter.MyViewHolder>() {

    class MyViewHolder(var binding: LvItemCartBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model: ProductsDataModel = arrListCartList[position]
        val context: Context = holder.itemView.context

        // Binding product details
        holder.binding.txtProductName.text = model.name.toString()
        holder.binding.txtBrandName.text =model.brand.toString()
        /**
         * Casting the context fails with ClassCastException if the RecyclerView was inflated with
         * a context that is not an Activity.
         */
        holder.binding.txtFinalPrice.text = Global.setPriceWithCurrency(context as Activity, model.final_price.toString())
        holder.binding.txtQty.text = model.quantity.toString()
        // Load image using Coil
        val image = model.image
        Global.loadImagesUsingCoil(context, image, holder.binding.ivProduct)

        // Set pre-order visibility
        if (model.isPreOrder == "1") {
            // For pre-order rows this sets remaining_quantity only on the in-memory model on every
            // bind; nothing here writes it to the database.
            model.remaining_quantity = "2"
            holder.binding.txtPreOrder.visibility = View.VISIBLE
        } else {
            holder.binding.txtPreOrder.visibility = View.GONE
        }

        // Color and size option
        if (!model.colorValue.isNullOrEmpty() || !model.sizeValue.isNullOrEmpty()) {
            holder.binding.linColorSize.visibility = View.VISIBLE
            holder.binding.txtColorSize.text = "${model.colorValue} | ${model.sizeValue}"
        } else {
            holder.binding.linColorSize.visibility = View.GONE
        }

        // Handle quantity increase
        holder.binding.txtQtyPlus.setOnClickListener {
            // A null quantity becomes "1"; otherwise it is parsed and incremented, e.g. "3"
            // becomes "4". A non-numeric string would throw NumberFormatException here.
            model.quantity = (model.quantity?.toInt()?.plus(1) ?: 1).toString()  // Increment quantity
            productsDBHelper.updateProductsInCart(model.quantity.toString(), model.product_id, model.entity_id)
            onCartUpdateClicked.onCartUpdateClicked(null, "offline")  // Notify callback
            holder.binding.txtQty.text = model.quantity.toString()  // Update UI
            // Passes the position captured when this row was bound, not the holder's current
            // adapter position.
            onClickEvent?.onCartUpdateCountClicked("plus", position)
        }

        // Handle quantity decrease
        holder.binding.txtQtyMinus.setOnClickListener {
            // Keeps the quantity at a minimum of 1. A null quantity counts as 1, so nothing
            // happens; "2" becomes "1", and a further tap on "1" is ignored.
            if ((model.quantity?.toInt() ?: 1) > 1) {
                model.quantity = (model.quantity?.toInt()?.minus(1) ?: 1).toString()  // Decrement quantity
                productsDBHelper.updateProductsInCart(model.quantity.toString(), model.product_id, model.entity_id)
                onCartUpdateClicked.onCartUpdateClicked(null, "offline")  // Notify callback
                holder.binding.txtQty.text = model.quantity.toString()  // Update UI
                onClickEvent?.onCartUpdateCountClicked("minus", position)
            }
        }

        // Make main holder clickable to navigate to ProductDetailsActivity
        holder.binding.relMainHolder.setOnClickListener {
            val intent = Intent(context, ProductDetailsActivity::class.java)
            intent.putExtra("strProductID", model.product_id.toString())
            intent.putExtra("strProductName", model.name.toString())
            // The "Cart" extra marks that the details screen was opened from the cart, and request
            // code 2 is what the activity's onActivityResult receives.
            intent.putExtra("Cart", "yes")
            (context as Activity).startActivityForResult(intent, 2)
        }

        /**
         * An empty listener makes the card clickable while it takes no action.
         */
        holder.binding.cvMainHolder.setOnClickListener()
        {
            //nothing
        }

        // Remove item from cart
        holder.binding.linRemove.setOnClickListener {
            // Forwards to txtRemove so both views share the one removal dialog.
            holder.binding.txtRemove.performClick()
        }
        holder.binding.txtRemove.setOnClickListener {

            val activity: Activity = context as Activity

            val str_Label1: String =activity.resources.getString(R.string.label_remove_move_to_wishlist)
            val str_Label2: String =activity.resources.getString(R.string.label_move_to_wishlist_desc)
            val str_Label3: String =activity.resources.getString(R.string.move_to_wishlist)
            val str_Label4: String =activity.resources.getString(R.string.remove)
            // The bottom sheet takes a title, a description and two button labels. onYesClick and
            // onNoClick decide the outcome.
            Dialogs.customMsgBottomSheetDialog(activity,str_Label1, str_Label2, str_Label3, str_Label4, object : AlertDialogInterface {
                override fun onYesClick() {
                    //Yes click
                    val intent = Intent(context,
                        SignInActivity::class.java
                    )
                    // Unlike the plain move-to-wishlist button, this path marks the sign-in screen
                    // as opened with "isFromMyAccount".
                    intent.putExtra("isFromMyAccount", "yes")
                    context.startActivity(intent)
                }

                override fun onNoClick() {
                    //No click
                    productsDBHelper.deleteProductFromCart(model.product_id.toString(),model.entity_id.toString())
                    // The list held by this adapter is not changed here, so the removed row
                    // disappears only when the callback reloads the data.
                    onCartUpdateClicked.onCartUpdateClicked(null, "offline") // to Refresh Cart ProductList

                    // Badge counts are recomputed from the stored totals after the delete. If no
                    // cartWishlistCount listener is set, this step is skipped.
                    Global.cartWishlistCount?.onCartWishlistCount(
                        Global.getTotalCartProductCount(context).toString(),
                       Global.getTotalWishListProductCount(context).toString()
                    )

                    // The removal is reported to Global.removeItemFromCart only inside the
                    // isInsiderEnabled block.
                    Global.isInsiderEnabled {
                        Global.removeItemFromCart(model.product_id.toString())
                    }
                }
            })
        }

        // Save item to wishlist
        holder.binding.txtSave.setOnClickListener { holder.binding.txtMoveToWishList.performClick() }
        holder.binding.txtMoveToWishList.setOnClickListener {
            val intent = Intent(context, SignInActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return arrListCartList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layView: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.lv_item_cart, parent, false
        )
        // The cast holds because R.layout.lv_item_cart generates LvItemCartBinding. attachToRoot
        // is false because RecyclerView adds the view itself.
        return MyViewHolder(layView as LvItemCartBinding)
    }

}

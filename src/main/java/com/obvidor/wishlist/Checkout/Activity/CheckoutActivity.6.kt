package com.obvidor.wishlist.Checkout.Activity

import android.view.View
import com.obvidor.wishlist.Checkout.Adapter.CheckoutItemAdapter
import com.obvidor.wishlist.Orders.Model.CheckoutItemDataModel
import com.obvidor.wishlist.databinding.ActivityCheckoutBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Global

class CheckoutActivity : BaseActivity() {

    private lateinit var binding: ActivityCheckoutBinding
    private var strAddressID : String = ""

    private lateinit var checkoutDataModel: CheckoutItemDataModel
    private var isCodEnabled : Boolean = false
    private var strAddressCurrencyCode : String = ""

    private fun setAddressAndTime() {

        binding.txtMobile.text = checkoutDataModel.default_address?.mobile_number.toString()
        // With no default address, toString() stores the text "null" here, not an empty string.
        strAddressID = checkoutDataModel.default_address?.address_id.toString()

        binding.txtAddressTitle.text = checkoutDataModel.default_address?.location_type.toString()
        // A missing first or last name appears as the text "null".
        binding.txtDeliveryAddressName.text = checkoutDataModel.default_address?.first_name + " " + checkoutDataModel.default_address?.last_name

        // Throws a NullPointerException when default_address or its notes is null. The other parts
        // fall back to "" or to the text "null".
        binding.txtDeliveryAddress.text = Global.getFormattedAddressCart(
            this,
            checkoutDataModel.default_address?.notes!!,
            checkoutDataModel.default_address?.block_name.toString(),
            checkoutDataModel.default_address?.street.toString(),
            checkoutDataModel.default_address?.area_name.toString(),
            checkoutDataModel.default_address?.governorate_name.toString(),
            checkoutDataModel.default_address?.country_name.toString(),
            checkoutDataModel.default_address?.addressline_1 ?: "",
            checkoutDataModel.default_address?.landmark ?: "",
            checkoutDataModel.default_address?.avenue ?: "",
            checkoutDataModel.default_address?.building ?: "",
            checkoutDataModel.default_address?.floor ?: "",
            checkoutDataModel.default_address?.flat ?: ""
        )

        // Cash on delivery stays enabled unless the address explicitly disables it (flag == 0)
        isCodEnabled = !(checkoutDataModel.default_address != null && checkoutDataModel.default_address?.is_cod_enable != null && checkoutDataModel.default_address?.is_cod_enable == 0)

        // The ID row is hidden for both a null and an empty id_number.
        if (checkoutDataModel.default_address?.id_number.isNullOrEmpty()){
            binding.relIDNumber.visibility = View.GONE
        } else {
            binding.txtIDNumber.text = checkoutDataModel.default_address?.id_number.toString()
            binding.relIDNumber.visibility = View.VISIBLE
        }
    }

    private fun setItems() {
        // An empty or null list leaves the current adapter in place rather than clearing it.
        if (checkoutDataModel.cart != null && checkoutDataModel.cart?.items != null && checkoutDataModel.cart?.items!!.size > 0) {
            binding.rvCheckoutItemsList.adapter = CheckoutItemAdapter(checkoutDataModel.cart?.items!!, strAddressCurrencyCode, onItemClicked)
            binding.rvCheckoutItemsList.adapter?.notifyDataSetChanged()
        }
        // Throws when cart or items is null, even though the check above allows it. An empty list
        // shows 0.
        binding.txtItemCount.text = checkoutDataModel.cart?.items!!.size.toString()
    }

}

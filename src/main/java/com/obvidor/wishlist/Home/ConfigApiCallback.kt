/*
 * Handles the configuration-options reply for the product configuration layout in one of two ways,
 * depending on what the first data entry holds. If it carries attributes, they are rebuilt into
 * ShowAttributes.arrListAttribute2 and the second attribute list is redrawn. If it has no
 * attributes, it is treated as the chosen variant: its entity ID and final price are stored on
 * ShowAttributes and the price views are updated. A null reply shows the generic error, and an
 * empty data list changes nothing beyond hiding the progress dialog.
 */
package com.obvidor.wishlist.Home

import android.app.Activity
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionResponseModel
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailAttributeModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LayoutProductConfigurationBinding
import com.obvidor.wishlist.helper.Global

internal class ConfigApiCallback(private val binding: LayoutProductConfigurationBinding, private val activity: Activity) : (ConfigurationOptionResponseModel?) -> Unit {
    override fun invoke(configurationOptionResponseModel: ConfigurationOptionResponseModel?) {
        if (configurationOptionResponseModel != null) {
            Global.hideProgressDialog()
            if (configurationOptionResponseModel.data!!.isNotEmpty() && !configurationOptionResponseModel.data!![0].attributes
                    .isNullOrEmpty()) {
                // The list is cleared first so options from an earlier selection do not remain.
                // Each new entry keeps option_id, value and is_available, and its other two text
                // fields are set to empty strings.
                ShowAttributes.arrListAttribute2?.clear()
                for (i in 0 until configurationOptionResponseModel.data!![0].attributes!!
                    .size) {
                    ShowAttributes.arrListAttribute2?.add(ProductDetailAttributeModel(
                            configurationOptionResponseModel.data!![0].attributes!![i].option_id, "",
                            configurationOptionResponseModel.data!![0].attributes!![i].value,
                            configurationOptionResponseModel.data!![0].attributes!![i].is_available, "")
                    )
                }

                // A single available option is selected automatically
                if (ShowAttributes.arrListAttribute2!!.size == 1) {
                    ShowAttributes.arrListAttribute2!![0].autoClick = true
                }
                // Only an adapter already attached to rvAttribute2 is notified; with no adapter,
                // nothing is redrawn.
                binding.rvAttribute2.adapter?.notifyDataSetChanged()
            } else if (configurationOptionResponseModel.data!!.isNotEmpty()) {
                // AddToCartOnlineCallback uses this entity ID together with the product ID to find
                // or create the cart row.
                ShowAttributes.strEntityID = configurationOptionResponseModel.data!![0].entity_id
                if (configurationOptionResponseModel.data!![0].final_price != null && !configurationOptionResponseModel.data!![0].final_price!!
                        .isEmpty()) {
                    binding.txtProductPrice.text = Global.setPriceWithCurrency(activity, configurationOptionResponseModel.data!![0].final_price
                            .toString())
                    ShowAttributes.strFinalPrice = configurationOptionResponseModel.data!![0].final_price.toString()
                }

                if (configurationOptionResponseModel.data!![0].final_price != null && !configurationOptionResponseModel.data!![0].final_price!!
                        .isEmpty() && configurationOptionResponseModel.data!![0].regular_price != null && !configurationOptionResponseModel
                        .data!![0].regular_price!!.isEmpty()) {
                    // A positive discount shows the regular price struck through next to the final
                    // price, and assigning paintFlags replaces any other flags on that view.
                    // Otherwise the regular price is hidden and the final price uses the normal
                    // text colour.
                    if (Global.getDiscountedPrice(configurationOptionResponseModel.data!![0].final_price
                            .toString(), configurationOptionResponseModel.data!![0].regular_price.toString()) > 0.0) {
                        binding.txtProductRegularPrice.text = Global.setPriceWithCurrency(activity, configurationOptionResponseModel
                                .data!![0].regular_price.toString())
                        binding.txtProductPrice.setTextColor(ContextCompat.getColor(activity, R.color.product_price_color))
                        binding.txtProductPrice.visibility = View.VISIBLE
                        binding.txtProductRegularPrice.visibility = View.VISIBLE
                        binding.txtProductRegularPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        binding.txtProductRegularPrice.visibility = View.GONE
                        binding.txtProductPrice.setTextColor(ContextCompat.getColor(activity, R.color.primary_text_color))
                    }
                } else if (!configurationOptionResponseModel.data!![0].final_price.isNullOrEmpty()) {
                    binding.txtProductRegularPrice.visibility = View.GONE
                    binding.txtProductPrice.setTextColor(ContextCompat.getColor(activity, R.color.primary_text_color))
                }
            }
        } else {
            Global.hideProgressDialog()
            val message = activity.resources.getString(R.string.error)
            Global.showSnackbar(activity, message)
        }
    }
}

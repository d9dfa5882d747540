package com.obvidor.wishlist.ProductDetail.Acitivity

import android.view.View
import com.obvidor.wishlist.R
import com.obvidor.wishlist.ProductDetail.Adapter.ProductOptionsColorAdapter
import com.obvidor.wishlist.ProductDetail.Adapter.ProductOptionsSizeAdapter
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionAttributeModel
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionDataModel
import com.obvidor.wishlist.databinding.ActivityProductDetailsBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Global

class ProductDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityProductDetailsBinding

    private val adapterColor = ProductOptionsColorAdapter()
    private val adapterSize = ProductOptionsSizeAdapter()

    private var arrListColorAttributes: ArrayList<ConfigurationOptionAttributeModel> = ArrayList()
    private var arrListSizeAttributes: ArrayList<ConfigurationOptionAttributeModel> = ArrayList()
    private var strAttributeOneValue = ""
    private var strAttributeTwoValue = ""
    private var strAttributeOneLabel = ""
    private var strAttributeTwoLabel = ""

    // Fills the colour and size option lists, preselects their first entries and shows or hides their sections.
    private fun setAttributeSimple(configurableOption: ArrayList<ConfigurationOptionDataModel?>?) {

        arrListColorAttributes.clear()
        arrListSizeAttributes.clear()

        // When no option has the colour type, the null result becomes the text "null" through
        // toString(), so the label is "null" rather than empty.
        strAttributeOneLabel =
            configurableOption?.firstOrNull { it?.type == resources.getString(R.string.label_color) }?.type.toString()
                .lowercase()
        strAttributeTwoLabel =
            configurableOption?.firstOrNull { it?.type == resources.getString(R.string.label_size) }?.type.toString()
                .lowercase()

        if (configurableOption?.isNotEmpty() == true) {
            for (option in configurableOption) {
                if (option?.type == resources.getString(R.string.label_color)) {
                    if (option.attributes.isNotEmpty()) {
                        // This holds the option's own list, not a copy, so selection flags set
                        // here and in the click handler change the model's attributes.
                        arrListColorAttributes = option.attributes
                        binding.linColor.visibility = View.VISIBLE
                        if (arrListColorAttributes.isNotEmpty()) {
                            arrListColorAttributes.first().isSelected = true
                            strAttributeOneValue = arrListColorAttributes.first().value ?: ""
                        }

                        binding.txtColorValue.text =
                            arrListColorAttributes.firstOrNull { it.isSelected }?.value ?: ""

                        binding.rvColorList.adapter = adapterColor
                        adapterColor.setData(arrListColorAttributes)
                    } else {
                        binding.linColor.visibility = View.GONE
                    }
                }

                if (option?.type == resources.getString(R.string.label_size)) {
                    if (option.attributes.isNotEmpty()) {
                        arrListSizeAttributes = option.attributes
                        binding.linSize.visibility = View.VISIBLE
                        binding.txtSizeGuide.visibility = View.VISIBLE
                        if (arrListSizeAttributes.isNotEmpty()) {
                            arrListSizeAttributes.first().isSelected = true
                            strAttributeTwoValue = arrListSizeAttributes.first().value ?: ""
                        }

                        binding.txtSizeValue.text =
                            arrListSizeAttributes.firstOrNull { it.isSelected }?.value ?: ""

                        binding.rvSizeList.adapter = adapterSize
                        // The first size is always marked available ("1"), whatever value it
                        // arrived with.
                        arrListSizeAttributes[0].is_available = "1"
                        adapterSize.setData(arrListSizeAttributes)
                    } else {
                        binding.txtSizeGuide.visibility = View.GONE
                        binding.linSize.visibility = View.GONE
                    }

                    // This is registered once per size option, even one with no attributes. It
                    // reads the fields when clicked, so it always acts on the latest size list.
                    adapterSize.setOnClickEvent(object : CommonInterfaceClickEvent {
                        override fun onItemClick(type: String, position: Int) {
                            // A size can be picked only after a colour value exists. This method
                            // never resets strAttributeOneValue, so a value from an earlier call
                            // still counts.
                            if (strAttributeOneValue.isEmpty()) {
                                Global.showSnackbar(
                                    this@ProductDetailsActivity,
                                    String.format(
                                        resources.getString(
                                            R.string.please_select,
                                            strAttributeOneLabel
                                        )
                                    )
                                )
                            } else {
                                // for size
                                arrListSizeAttributes.firstOrNull { it.isSelected }?.isSelected =
                                    false
                                // position is used directly as an index into the size list.
                                arrListSizeAttributes[position].isSelected = true
                                binding.txtSizeValue.text = arrListSizeAttributes[position].value
                                adapterSize.setData(arrListSizeAttributes)
                            }
                        }
                    })
                }
            }
        } else {
            // A null or empty option list hides both sections and the size guide.
            binding.linColor.visibility = View.GONE
            binding.linSize.visibility = View.GONE
            binding.txtSizeGuide.visibility = View.GONE
        }

        // The bottom add-to-bag bar is shown in every case.
        binding.linAddToBagMainBottom.visibility = View.VISIBLE

    }

}

package com.obvidor.wishlist.ProductDetail.Acitivity

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.obvidor.wishlist.ProductDetail.Adapter.ProductOptionsColorAdapter
import com.obvidor.wishlist.ProductDetail.Adapter.ProductOptionsSizeAdapter
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionAttributeModel
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionDataModel
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityProductDetailsBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.CustomTypefaceSpan
import com.obvidor.wishlist.helper.Global

class ProductDetailsActivity : BaseActivity() {
    lateinit var binding: ActivityProductDetailsBinding
    lateinit var productDetailData: ProductDetailDataModel
    private var arrListColorAttributes = arrayListOf<ConfigurationOptionAttributeModel>()
    var arrListSizeAttributes = arrayListOf<ConfigurationOptionAttributeModel>()
    private val adapterColor = ProductOptionsColorAdapter()
    val adapterSize = ProductOptionsSizeAdapter()
    var isAvailableProduct: Boolean = false
    private var strAttributeOneValue = ""
    private var strAttributeTwoValue = ""
    private var strAttributeOneLabel = ""
    private var strAttributeTwoLabel = ""
    var selectedSizeAttributeID = ""
    private var selectedSizeOptionID = ""
    private var selectedColorAttributeID = ""
    private var selectedColorOptionID = ""

    /**
     * Rebuilds the color and size pickers from the configurable options. Colors and sizes are
     * matched by their type against the label_color and label_size strings, so other types are
     * ignored.
     */
    private fun setAttributeGrouped(configurableOption: ArrayList<ConfigurationOptionDataModel>?) {

        arrListColorAttributes.clear()
        arrListSizeAttributes.clear()

        // If no option has this type, the null type becomes the text "null" before lowercasing, so
        // the label is never empty.
        strAttributeOneLabel = configurableOption?.find {
            it?.type == resources.getString(R.string.label_color)
        }?.type.toString().lowercase()

        strAttributeTwoLabel = configurableOption?.find {
            it?.type == resources.getString(R.string.label_size)
        }?.type.toString().lowercase()

        if (!configurableOption.isNullOrEmpty()){
            configurableOption.forEach {
                println("Here attributes :: ${it?.type} -- ${resources.getString(R.string.label_color)}")
                if (it?.type == resources.getString(R.string.label_color)){
                    if (it.attributes.isNotEmpty()){
                        println("Here attributes Color:: $arrListColorAttributes")
                        arrListColorAttributes = it.attributes
                        binding.linColor.visibility = View.VISIBLE
                        // This reads a selection that came with the data, before the first color
                        // is marked below. With no preselected item, the value text stays blank.
                        binding.txtColorValue.text = arrListColorAttributes.firstOrNull { it.isSelected == true }?.value?.toString()?: ""
                        // The first color is preselected only when it is available ("1"). An
                        // unavailable first color stays unselected.
                        if (arrListColorAttributes.first().is_available == "1"){
                            arrListColorAttributes.first().isSelected = true
                        }
                        binding.rvColorList.adapter = adapterColor
                        adapterColor.setData(arrListColorAttributes)

                    }else{
                        binding.linColor.visibility = View.GONE
                    }

                    //set Click Event - Adapter
                    adapterColor.setOnClickEvent(object : CommonInterfaceClickEvent {
                        override fun onItemClick(type: String, position: Int) {
                            println("Here select attribute color ::${position}")
                            // Clicks are ignored when there is a single color, because that case
                            // is preselected after the loop.
                            if (arrListColorAttributes.size > 1){
                                binding.txtColorValue.text = arrListColorAttributes[position].value
                                arrListColorAttributes.firstOrNull { it.isSelected == true }?.isSelected = false
                                arrListColorAttributes[position].isSelected = true
                                adapterColor.setData(arrListColorAttributes)
                                selectedColorAttributeID = configurableOption.find { it?.type == resources.getString(R.string.label_color) }?.attribute_id?: ""
                                selectedColorOptionID = arrListColorAttributes[position].option_id?: ""
                                // Choosing a color clears the chosen size attribute, so the entity
                                // lookup below is made with color only and a size must be picked
                                // again.
                                selectedSizeAttributeID = ""
                                strAttributeOneLabel = configurableOption.find { !it?.type.isNullOrEmpty() }?.type.toString().lowercase()
                                strAttributeOneValue = arrListColorAttributes[position].value?: ""
                                getEntityID("", "", selectedColorAttributeID, selectedColorOptionID, "", "yes","AttributeOne")
                            }
                        }
                    })
                }

                if (it?.type == resources.getString(R.string.label_size)){
                    if (it.attributes.isNotEmpty()){
                        println("Here attributes Size 111:: ${it.attributes}")
                        arrListSizeAttributes = it.attributes
                        binding.linSize.visibility = View.VISIBLE
                        println("here is size guide 666")
                        if (!productDetailData.size_guide.isNullOrEmpty()){
                            binding.txtSizeGuide.visibility = View.VISIBLE
                        }else {
                            binding.txtSizeGuide.visibility = View.GONE
                        }
                        binding.txtSizeValue.text = arrListSizeAttributes.firstOrNull() { it.isSelected == true }?.value?.toString()?: ""

                        binding.rvSizeList.adapter = adapterSize
                        adapterSize.setData(arrListSizeAttributes)

                    }else{
                        println("here is size guide 777")
                        binding.txtSizeGuide.visibility = View.GONE
                        binding.linSize.visibility = View.GONE
                    }

                    //set Click Event - Adapter
                    adapterSize.setOnClickEvent(object : CommonInterfaceClickEvent {
                        override fun onItemClick(type: String, position: Int) {
                            println("Here select attribute size ::${arrListSizeAttributes[position].toString()}")
                            // A size can only be chosen after a color value is set, either by a
                            // click or by the single-color preselect. Otherwise the user is asked
                            // to pick the first attribute.
                            if (strAttributeOneValue.length != 0){
                                binding.txtSizeValue.text = arrListSizeAttributes[position].value
                                arrListSizeAttributes.firstOrNull { it.isSelected == true }?.isSelected = false
                                arrListSizeAttributes[position].isSelected = true
                                adapterSize.setData(arrListSizeAttributes)
                                selectedSizeAttributeID = configurableOption.find { it?.type == resources.getString(R.string.label_size) }?.attribute_id?: ""
                                selectedSizeOptionID = arrListSizeAttributes[position].option_id?: ""
                                strAttributeTwoLabel = configurableOption.find { !it?.type.isNullOrEmpty() }?.type.toString().lowercase()
                                strAttributeTwoValue = arrListSizeAttributes[position].value?: ""
                                // The lookup sends both size and color IDs, so it depends on the
                                // color chosen earlier.
                                getEntityID(selectedSizeAttributeID, selectedSizeOptionID, selectedColorAttributeID, selectedColorOptionID, "", "yes","AttributeOne")

                                // The chosen size's availability switches both the top and bottom
                                // bars between add-to-bag and notify-me, and keeps
                                // isAvailableProduct in step.
                                if (arrListSizeAttributes[position].is_available == "1"){
                                    binding.linAddToBag.visibility = View.VISIBLE
                                    binding.linNotifyMe.visibility = View.GONE
                                    binding.linAddToBagBottom.visibility = View.VISIBLE
                                    binding.linNotifyMeBottom.visibility = View.GONE
                                    isAvailableProduct = true
                                }else{
                                    isAvailableProduct = false
                                    binding.linAddToBag.visibility = View.GONE
                                    binding.linNotifyMe.visibility = View.VISIBLE
                                    binding.linAddToBagBottom.visibility = View.GONE
                                    binding.linNotifyMeBottom.visibility = View.VISIBLE
                                }

                            }else{
                                Global.showSnackbar(this@ProductDetailsActivity,String.format(resources.getString(R.string.please_select, strAttributeOneLabel)))
                            }
                        }
                    })
                }
            }
            if (configurableOption.isNotEmpty()){
                // With exactly one color there is nothing to click, so it is selected here. Index
                // 0 is safe because a one-item list was copied into arrListColorAttributes in the
                // loop.
                if (configurableOption.find { it?.type == resources.getString(R.string.label_color) }?.attributes?.size == 1){
                    arrListColorAttributes[0].isSelected =  true
                    binding.txtColorValue.text = arrListColorAttributes[0].value
                    selectedColorAttributeID = configurableOption.find { it?.type == resources.getString(R.string.label_color) }?.attribute_id?: ""
                    selectedColorOptionID =  configurableOption.find { it?.type == resources.getString(R.string.label_color) }?.attributes?.get(0)?.option_id?: ""
                    strAttributeOneLabel = configurableOption.find { !it?.type.isNullOrEmpty() }?.type.toString().lowercase()
                    strAttributeOneValue = arrListColorAttributes[0].value?: ""
                    selectedSizeAttributeID = ""
                    getEntityID("", "",
                        configurableOption.find { it?.type == resources.getString(R.string.label_color) }?.attribute_id?: "",
                        configurableOption.find { it?.type == resources.getString(R.string.label_color) }?.attributes?.get(0)?.option_id?: "", "", "yes","AttributeOne",false)
                }else{
                    // The transition image is hidden in every branch except the single-color
                    // preselect.
                    binding.imgTransitionView.visibility = View.GONE
                }
            }else{
                binding.imgTransitionView.visibility = View.GONE
            }
        }else{
            binding.imgTransitionView.visibility = View.GONE
            binding.linColor.visibility = View.GONE
            binding.linSize.visibility = View.GONE
            println("here is size guide 888")
            binding.txtSizeGuide.visibility = View.GONE
        }
        // The bottom add-to-bag container is shown whether or not any options exist.
        binding.linAddToBagMainBottom.visibility = View.VISIBLE
    }

    //Show Tabby Price
    fun setTabbyPrice(finalPrice: String){
        // Holds either a Double or the empty string. If finalPrice does not parse, the empty
        // string is passed on as the price.
        var price : Any = ""
        try {
            // Each shown amount is a quarter of the total, for example "100" gives 25.0.
            price = finalPrice.toDouble() / 4

        }catch (e: Exception){

        }

        try{
            val one_third_font = resources.getString(R.string.tabby_note)
            val priceText = Global.setPriceWithCurrency(this, price.toString())
            val stringValue: String = (resources.getString(R.string.tabby_note) + " " + priceText + " ")
            val spannableInfo = SpannableString(stringValue)
            // If either font is null, `!!` throws here. The catch below then leaves the previous
            // note text unchanged.
            spannableInfo.setSpan(CustomTypefaceSpan("", Global.fontRegular!!), 0, one_third_font.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            // The price span starts after the note and the single space, and stops before the
            // trailing space. For example, a 10-character note and a 9-character price give the
            // range 11 to 20.
            spannableInfo.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)),
                one_third_font.length + 1,
                one_third_font.length + 1 + priceText.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableInfo.setSpan(
                CustomTypefaceSpan("", Global.fontBold!!),
                one_third_font.length + 1,
                one_third_font.length + 1 + priceText.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.txtTabbyNote.text = spannableInfo

        }catch (e : Exception){
            e.printStackTrace()
        }

    }
}

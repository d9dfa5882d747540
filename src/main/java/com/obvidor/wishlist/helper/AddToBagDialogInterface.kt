/*
 * Applies a product configuration result to an add-to-bag bottom sheet and switches the color and
 * size loading skeletons. onProductConfigurationResult stores the chosen color and size strings,
 * then walks each option group. It matches the group's type against the color, age and size label
 * strings, fills the matching adapter and labels, and publishes the attribute list into the shared
 * references that the color and size click handlers read later. Age and size groups both write the
 * size reference and adapter, so a later group overwrites an earlier one.
 */
package com.obvidor.wishlist.helper

import android.app.Activity
import android.view.View

import com.faltenreich.skeletonlayout.Skeleton
import com.obvidor.wishlist.ProductDetail.Adapter.ProductOptionsColorAdapter
import com.obvidor.wishlist.ProductDetail.Adapter.ProductOptionsSizeAdapter
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionAttributeModel
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LayoutBottomSheetAddToBagBinding

import kotlin.jvm.internal.Ref

class AddToBagDialogInterface(
    private val loadingSkeletonColor: Ref.ObjectRef<Skeleton?>,
    private val loadingSkeletonSize: Ref.ObjectRef<Skeleton?>,
    private val strSelectColor: Ref.ObjectRef<String>,
    private val strSelectSize: Ref.ObjectRef<String>,
    private val adapterColor: ProductOptionsColorAdapter,
    private val adapterSize: ProductOptionsSizeAdapter,
    private val activity: Activity,

    private val arrListColorAttributes: Ref.ObjectRef<java.util.ArrayList<ConfigurationOptionAttributeModel>>,
    private val binding: LayoutBottomSheetAddToBagBinding,
    private val arrListSizeAttributes: Ref.ObjectRef<java.util.ArrayList<ConfigurationOptionAttributeModel>>
) : AlertDialogInterface {
    /**
     * True shows the placeholder on both skeletons and false reveals the real content; a null
     * skeleton is skipped.
     */
    override fun onSkeletonShow(isShowSkeleton: Boolean) {
        if (isShowSkeleton) {
            loadingSkeletonColor.element?.showSkeleton()
            loadingSkeletonSize.element?.showSkeleton()
        } else {
            loadingSkeletonColor.element?.showOriginal()
            loadingSkeletonSize.element?.showOriginal()
        }
    }

    override fun onProductConfigurationResult(
        model: java.util.ArrayList<ConfigurationOptionDataModel>,
        strSelectedSize: String,
        strSelectedColor: String
    ) {
        // These are stored before the loop, so holders of the same references get the new
        // selections even when no group matches.
        strSelectColor.element = strSelectedColor
        strSelectSize.element = strSelectedSize
        for (configurationData in model) {
            // A group matches only if its type equals the localized resource text exactly.
            if (configurationData.type == activity.resources.getString(R.string.label_color)) {
                if (configurationData.attributes.isNotEmpty()) {
                    arrListColorAttributes.element = configurationData.attributes
                    // The adapter gets a copy of the list, while the reference keeps the original
                    // list object.
                    adapterColor.setData(ArrayList(configurationData.attributes))
                    binding.linColor.visibility = View.VISIBLE
                    // Shows the value of the first selected attribute, or a blank when none is
                    // selected.
                    binding.txtColorValue.text =
                        configurationData.attributes.find { it.isSelected }?.value ?: ""
                } else {
                    binding.linColor.visibility = View.GONE
                }
            } else if (configurationData.type == activity.resources.getString(R.string.label_age)) {
                if (configurationData.attributes.isNotEmpty()) {
                    arrListSizeAttributes.element = configurationData.attributes
                    // Age hides the size guide and relabels the size row but leaves linSize
                    // visibility unchanged.
                    binding.txtSizeGuide.visibility = View.GONE
                    binding.txtSize.text =
                        activity.resources.getString(R.string.label_age_colon)
                    binding.txtSizeValue.text =
                        configurationData.attributes.find { it.isSelected }?.value ?: ""
                    adapterSize.setData(ArrayList(configurationData.attributes))
                } else {
                    binding.txtSizeGuide.visibility = View.GONE
                    // An empty age group shows a dash placeholder and hides the whole size row.
                    binding.txtSizeValue.text = "---"
                    binding.linSize.visibility = View.GONE
                }
            } else if (configurationData.type == activity.resources.getString(R.string.label_size)) {
                if (configurationData.attributes.isNotEmpty()) {
                    arrListSizeAttributes.element = configurationData.attributes
                    binding.linSize.visibility = View.VISIBLE
                    binding.txtSizeValue.text =
                        configurationData.attributes.find { it.isSelected }?.value ?: ""
                    binding.txtSizeGuide.visibility = View.VISIBLE
                    adapterSize.setData(ArrayList(configurationData.attributes))
                } else {
                    binding.txtSizeValue.text = "---"
                    binding.txtSizeGuide.visibility = View.GONE
                    binding.linSize.visibility = View.GONE
                }
            } else {
                // Any other type writes the passed-in selections straight into the labels.
                binding.txtColorValue.text = strSelectedColor
                binding.txtSizeValue.text = strSelectedSize
                binding.txtSizeGuide.visibility = View.VISIBLE
            }

            // The first attribute carrying an availability flag decides between add-to-bag and notify-me
            configurationData.attributes?.let {
                if (configurationData.attributes.isNotEmpty()) {
                    // For example, flags "", "0", "1" pick "0", so notify-me shows. When every
                    // flag is empty, find returns null and notify-me shows too. Each non-empty
                    // group sets the buttons again, so the last one wins.
                    if (configurationData.attributes.find { it.is_available != "" }?.is_available == "1") {
                        binding.btnAddToBag.visibility = View.VISIBLE
                        binding.btnNotifyMe.visibility = View.GONE
                    } else {
                        binding.btnAddToBag.visibility = View.GONE
                        binding.btnNotifyMe.visibility = View.VISIBLE
                    }
                }

            }
        }
        // Refreshing after the loop redraws each adapter once, with its final data.
        adapterColor.notifyDataSetChanged()
        adapterSize.notifyDataSetChanged()
    }
}

/*
 * Binds a list of category entries to fixed-size image cards, each showing a title-cased name, and
 * opens another screen when a card is tapped. Card sizes come from Global's dimension helper, and
 * the end margin comes from deviceMultiplier, so spacing scales with screen width. Images whose
 * URL contains ".gif" go through the GIF loader and all others through the plain image loader;
 * both show the item's spinner while loading. The tap target depends on link_type: a category
 * listing, product details or a brand listing.
 */
package com.obvidor.wishlist.Category.Adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Category.model.CategoryDataModel
import com.obvidor.wishlist.Home.interfaces.HomeProductInterface
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemCategoryEditBinding
import com.obvidor.wishlist.helper.Global
import java.util.Locale

class CategoriesEditsAdapter(
    private val arrListCat: ArrayList<CategoryDataModel>?,
    private val context: Activity
) : RecyclerView.Adapter<CategoriesEditsAdapter.MyViewHolder>() {
    var onItemClick: HomeProductInterface? = null
        private set
    /**
     * Ratio of the device width to 320. For example, a width of 720 gives 2.25, so the last item's
     * margin of 15 becomes 33 pixels after truncation.
     */
    private var deviceMultiplier =
        Global.getDeviceWidth(context) / 320.0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: LvItemCategoryEditBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.lv_item_category_edit,
            parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {

        // A null list yields a null model here, and every later use goes through safe calls.
        val categoryDataModel = arrListCat?.get(position)

        //set width and height of the item views
        holder.binding.rootLayout.layoutParams.width = Global.getDimenVallue(context, (100).toDouble()).toInt()
        holder.binding.ivImage.layoutParams.width = Global.getDimenVallue(context, (100).toDouble()).toInt()
        holder.binding.ivImage.layoutParams.height = Global.getDimenVallue(context, (140).toDouble()).toInt()

        // A URL containing ".gif" anywhere, not only at the end, takes the GIF path.
        if (categoryDataModel?.image?.contains(".gif") == true)
        {
            Global.loadGifUsingCoil(context, categoryDataModel?.image, holder.binding.ivImage, holder.binding.layoutSpinner.root)
        }
        else
        {
            Global.loadImagesUsingCoil(context, categoryDataModel?.image, holder.binding.ivImage, progress = holder.binding.layoutSpinner.root)
        }

        // The last card gets a wider end margin (15 versus 10, both scaled), so the row ends with
        // extra space.
        val lastposition = if (arrListCat != null) arrListCat.size - 1 else 0

        if (position == lastposition) {
            val param = holder.binding.rootLayout.layoutParams as RecyclerView.LayoutParams
            param.setMarginEnd((15 * deviceMultiplier).toInt())
        } else {
            val param = holder.binding.rootLayout.layoutParams as RecyclerView.LayoutParams
            param.setMarginEnd((10 * deviceMultiplier).toInt())
        }

        // Lowercases the whole name, then uppercases each word's first letter, so "SUMMER sale"
        // shows as "Summer Sale"; a null name leaves the text null.
        holder.binding.txtName.text = categoryDataModel?.name?.lowercase(Locale.getDefault())
            ?.split(' ')?.joinToString(" ") { word ->
                word.replaceFirstChar { char ->
                    if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
                }
            }


        holder.binding.rootLayout.setOnClickListener {

            // Entries without a link_id do nothing when tapped.
            if (categoryDataModel?.link_id.isNullOrEmpty()) return@setOnClickListener

            val categoryLinlIdType = categoryDataModel?.link_type ?: ""

            if (categoryLinlIdType == "C") {
                val intent = Intent(context, ProductListingActivity::class.java).apply {
                    putExtra("categoryID", categoryDataModel?.link_id ?: "")
                    putExtra("header_text", categoryDataModel?.name ?: "")
                }
                context.startActivity(intent)
            } else if (categoryLinlIdType == "P") {
                val intent = Intent(context, ProductDetailsActivity::class.java).apply {
                    putExtra("strProductID", categoryDataModel?.link_id ?: "")
                    putExtra("isFrom", "CategoryEdit")
                }
                context.startActivity(intent)
            } else if (categoryLinlIdType == "B" || categoryLinlIdType == "BR") {
                val intentLTC = Intent(context, ProductListingActivity::class.java).apply {
                    putExtra("brandID", categoryDataModel?.link_id ?: "")
                    putExtra("header_text", categoryDataModel?.name ?: "")
                }
                context.startActivity(intentLTC)
            } else {
                // Any other type, including a missing one, falls back to a category listing but
                // passes the name as "product_name" rather than "header_text".
                val intent = Intent(context, ProductListingActivity::class.java).apply {
                    putExtra("categoryID", categoryDataModel?.link_id ?: "")
                    putExtra("product_name",categoryDataModel?.name ?: "")
                }
                context.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int {
        return arrListCat?.size ?: 0
    }

    /**
     * Holds the item's data binding, so onBindViewHolder reaches the views without lookups.
     */
    class MyViewHolder(var binding: LvItemCategoryEditBinding) : RecyclerView.ViewHolder(binding.root)
}

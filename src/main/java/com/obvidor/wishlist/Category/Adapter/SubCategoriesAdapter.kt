/*
 * Shows a list of sub-category models as RecyclerView rows, each with the model's name in the bold
 * font held by Global. Tapping a row starts a screen picked from the model's has_subcategory
 * value. It opens SubCategoriesActivity with the nested list when that value is "yes", and
 * ProductListingActivity otherwise. Both intents carry the id and name as strings under the same
 * keys.
 */
package com.obvidor.wishlist.Category.Adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Category.Activity.SubCategoriesActivity
import com.obvidor.wishlist.Category.model.CategoryDataModel
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemSubCategoriesBinding
import com.obvidor.wishlist.helper.Global
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale

/**
 * The list is kept by reference, so the caller's later changes appear only after the adapter is
 * notified.
 */
class SubCategoriesAdapter(private val activity: Activity, private val arrListSubCategories: ArrayList<CategoryDataModel>) :
    RecyclerView.Adapter<SubCategoriesAdapter.MyViewHolder>() {
    class MyViewHolder(var binding: LvItemSubCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row view to the parent itself.
         */
        val binding: LvItemSubCategoriesBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.lv_item_sub_categories,
                parent,
                false
            )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = arrListSubCategories.get(position)
        holder.binding.txtSubCategoryName.setText(model.name.toString())
        holder.binding.txtSubCategoryName.setTypeface(Global.fontBold)

        // The listener captures this position's model, so it is set again on every bind to match
        // the recycled row.
        holder.binding.relMain.setOnClickListener {
            // Categories flagged "yes" open their sub categories, all others go to the product list
            if (!model.has_subcategory.isNullOrEmpty() && model.has_subcategory!!.lowercase(Locale.getDefault()) == "yes"){
                // Lowercasing makes "Yes" or "YES" take this branch too, while null or empty
                // values go to the product list.
                val intent = Intent(activity, SubCategoriesActivity::class.java)
                intent.putExtra("categoryID", model.id.toString())
                intent.putExtra("header_text", model.name.toString())
                // A null list passes the cast, but a list whose runtime type isn't Serializable
                // throws ClassCastException here.
                intent.putExtra("subCategories", model.subcategories as Serializable?)
                activity.startActivity(intent)
            }else{
                // No subCategories extra is put here, only the id and the header text.
                val intent = Intent(activity, ProductListingActivity::class.java)
                intent.putExtra("categoryID", model.id.toString())
                intent.putExtra("header_text", model.name.toString())
                activity.startActivity(intent)
            }

        }
    }

    override fun getItemCount(): Int {
        return arrListSubCategories.size
    }
}

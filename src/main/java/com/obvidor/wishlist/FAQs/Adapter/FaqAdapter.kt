/*
 * Binds each FAQ entry to an expandable row that shows the question and, when opened, the answer.
 * Every bind hides the answer and sets the arrow from the saved language: 0° for "en", 180°
 * otherwise. Tapping the question area toggles the answer. When opened, the arrow points 90° in
 * every language. Expansion is held only in the row's views, not in the list, so a rebound row
 * loses it.
 */
package com.obvidor.wishlist.FAQs.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.FAQs.Model.FaqDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemFaqListingBinding
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global

class FaqAdapter(

    private val faqDataModel: List<FaqDataModel>

) : RecyclerView.Adapter<FaqAdapter.MyViewHolder>() {

    /**
     * Holds the generated binding so onBindViewHolder reaches the row views directly.
     */
    class MyViewHolder(var binding: LvItemFaqListingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        /**
         * Passing false for attachToRoot leaves adding the row to its parent to the RecyclerView.
         */
        val binding: LvItemFaqListingBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.lv_item_faq_listing, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val context = holder.itemView.context

        holder.binding.txtQuestion.text = faqDataModel[position].question
        holder.binding.txtAnswer.text = faqDataModel[position].answer
        // A recycled row starts collapsed.
        holder.binding.linAnswer.visibility = View.GONE
        // Example: a stored "en" gives 0f, while any other code gives 180f.
        holder.binding.ivArrow.rotation = if (Global.getStringFromSharedPref(context, Constants.PREFS_LANGUAGE) == "en") 0f else 180f

        holder.binding.ivArrow.setColorFilter(
            ContextCompat.getColor(
                context, R.color.primary_text_color
            )
        )

        holder.binding.relQuestion.setOnClickListener {
            // The click reads the row's current visibility at tap time, so each tap flips the
            // state relative to whatever is on screen.
            if (holder.binding.linAnswer.visibility == View.VISIBLE) {
                holder.binding.linAnswer.visibility = View.GONE
                // Collapsed arrow follows the reading direction of the language
                if (Global.getStringFromSharedPref(context,
                        Constants.PREFS_LANGUAGE) == "en") {
                    holder.binding.ivArrow.rotation = 0f
                } else {
                    holder.binding.ivArrow.rotation = 180f
                }
                // Clears the filter and then sets the same colour again, so the collapsed arrow
                // keeps the primary text tint.
                holder.binding.ivArrow.clearColorFilter()
                holder.binding.ivArrow.setColorFilter(
                    ContextCompat.getColor(
                        context, R.color.primary_text_color
                    )
                )

            } else {
                holder.binding.linAnswer.visibility = View.VISIBLE
                holder.binding.ivArrow.rotation = 90f
                holder.binding.ivArrow.setColorFilter(
                    ContextCompat.getColor(
                        context, R.color.primary_text_color
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // An empty list yields zero rows.
        return faqDataModel.size
    }
}

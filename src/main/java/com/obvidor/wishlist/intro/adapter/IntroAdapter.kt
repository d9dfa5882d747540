/*
 * Fills ViewPager2 intro pages from IntroItemModel entries, each shown as a raw-resource video or
 * a drawable image. setData supplies the list, and onBindViewHolder picks the view by type. When a
 * video ends, it calls onClickEvent so the host can change page.
 */
package com.obvidor.wishlist.intro.adapter

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ViewpagerItemIntroBinding
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.intro.model.IntroItemModel

class IntroAdapter : RecyclerView.Adapter<IntroAdapter.MyViewHolder?>() {

    /**
     * Receives slideNextPrevious(position) when a page's video finishes; while null, finished
     * videos trigger nothing.
     */
    var onClickEvent: CommonInterfaceClickEvent? = null

    /**
     * Holds the same list object passed to setData, so later outside edits to that list show up
     * here.
     */
    private var arrListData = ArrayList<IntroItemModel?>()


    class MyViewHolder(var binding: ViewpagerItemIntroBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.viewpager_item_intro, parent, false
        ) as ViewpagerItemIntroBinding

        val holder: MyViewHolder = MyViewHolder(binding)
        return holder
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val context: Context = holder.itemView.context
        val objDetails: IntroItemModel? = arrListData[position]

        // A null model or null type compares false here, so such entries fall into the image
        // branch.
        if (objDetails?.type.equals("V")) {
            holder.binding.videoView.visibility = View.VISIBLE
            holder.binding.imgIntro.visibility = View.GONE
            val path =
                "android.resource://" + context.getPackageName() + "/" + (objDetails?.media
                    ?: 0)

            holder.binding.videoView.setOnCompletionListener {
                onClickEvent?.slideNextPrevious(position)
            }
            startVideo(path, holder.binding.videoView)

        } else {
            holder.binding.videoView.visibility = View.GONE
            holder.binding.imgIntro.visibility = View.VISIBLE
            // Pausing stops a recycled holder's earlier video from playing behind the image.
            holder.binding.videoView.pause()
            holder.binding.imgIntro.scaleType = ImageView.ScaleType.FIT_XY
            holder.binding.imgIntro.setImageResource((objDetails?.media ?: 0))

        }

    }

    private fun startVideo(strPath: String, videoView: VideoView) {
        videoView.setVideoURI(Uri.parse(strPath))
        videoView.start()
        videoView.setOnPreparedListener(
            MediaPlayer.OnPreparedListener { mp: MediaPlayer? ->
                Extensions.setScaleTypeFitCenter(
                    videoView,
                    mp!!
                )
            })
    }


    override fun getItemCount(): Int {
        return arrListData.size
    }

    fun setData(arrListData: ArrayList<IntroItemModel?>) {
        if (arrListData.isEmpty()) this.arrListData = ArrayList()
        this.arrListData = arrListData
        // Rebinds every page, since no finer change notification is given.
        notifyDataSetChanged()
    }


    /**
     * A ViewPager2's first child is its internal RecyclerView; the page must currently be bound,
     * otherwise the null holder makes the cast throw.
     */
    fun getViewAtPosition(viewPager: ViewPager2, position: Int): View {
        return ((viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position) as MyViewHolder).itemView
    }

}

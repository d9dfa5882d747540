/*
 * Shows a swipeable full-screen gallery of images passed in through the launching intent.
 * initializeFields reads the start index and the image list, builds the nested PagerAdapter and
 * jumps to the start page. It also keeps a "current of total" counter updated as the pager
 * scrolls. The adapter inflates one page per image, loads each image into a TouchImageView through
 * Global.loadImagesUsingCoil, and removes the pages that the pager drops. The close button
 * finishes the activity.
 */
package com.obvidor.wishlist.ProductDetail.Acitivity

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityImageViewerBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.TouchImageView

class ImageViewer : BaseActivity() {
    private var position = 0
    private var itemImages: ArrayList<String>? = null
    private lateinit var binding: ActivityImageViewerBinding
    private var imageViewPagerAdapter: ImageViewPagerAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_viewer)
        initializeFields()
        setFonts()
    }

    private fun initializeFields() {
        // Without the "position" extra, the pager starts at page 0.
        if (intent.hasExtra("position")) {
            position = intent.getIntExtra("position", 0)
        }
        // API 33 and later use the typed getSerializableExtra overload, and older versions use the
        // untyped one. In both cases the cast to ArrayList<String> is unchecked, and a missing
        // extra yields null, which leaves the pager without an adapter.
        itemImages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
            "arrayOfImages", ArrayList::class.java
        ) as ArrayList<String>? else intent.getSerializableExtra("arrayOfImages") as ArrayList<String>?
        imageViewPagerAdapter = itemImages?.let { ImageViewPagerAdapter(this, it) }
        binding.viewpagerImageView.adapter = imageViewPagerAdapter
        // The page listener is attached only after this jump, so the setCount call below is what
        // puts the starting index into the counter.
        binding.viewpagerImageView.setCurrentItem(position)
        binding.imgClose.setColorFilter(resources.getColor(R.color.black))
        setCount(position)
        binding.viewpagerImageView.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The counter follows the page index reported during scrolling, because
                // onPageSelected is left empty.
                setCount(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Do nothing
            }

            override fun onPageSelected(position: Int) {
                // Do nothing
            }
        })
        binding.imgClose.setOnClickListener { finish() }
    }

    private fun setCount(position: Int) {
        // Shows the 1-based page, the off_note string and the list size; for example, position 2
        // with 5 images reads "3 <off_note> 5".
        binding.txtCount.text = "${position + 1} ${resources.getString(R.string.off_note)} ${itemImages?.size}"
    }

    private fun setFonts() {
        binding.txtCount.typeface = Global.fontMedium
    }

    class ImageViewPagerAdapter(context: Context, images: ArrayList<String>) : PagerAdapter() {
        internal var context: Context
        private var layoutInflater: LayoutInflater
        private var images: ArrayList<String> = images

        init {
            this.context = context
            layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        override fun getCount(): Int {
            return images.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the inflated page root, so the root of
            // viewpager_product_detail must be a LinearLayout, or this cast and the one in
            // destroyItem throw.
            return view === `object` as LinearLayout
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView: View = layoutInflater.inflate(R.layout.viewpager_product_detail, container, false)
            // The ivViewPagerDetail view in the page layout must be a TouchImageView for this cast
            // to succeed.
            val image: TouchImageView = itemView.findViewById<View>(R.id.ivViewPagerDetail) as TouchImageView
            Global.loadImagesUsingCoil(context, images[position], image)
            container.addView(itemView)
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as LinearLayout)
        }
    }
}

/*
 * Shows the intro screen: a ViewPager2 of video pages with a dot indicator, plus a skip control
 * that records the intro as shown and moves on to the image landing screen. onCreate binds the
 * layout and fonts, while onStart rebuilds the page list each time the activity becomes visible.
 * The page list and its adapter live in IntroViewModel. This activity wires two callbacks into
 * them: the adapter's next-page callback, and a scroll callback that starts or pauses each page's
 * VideoView.
 */
package com.obvidor.wishlist.intro.view

import android.os.Bundle
import android.widget.VideoView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityIntroBinding
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.intro.model.IntroItemModel
import com.obvidor.wishlist.intro.view_model.IntroViewModel

class IntroActivity : BaseActivity() {
    private lateinit var binding: ActivityIntroBinding
    private lateinit var viewModel: IntroViewModel
    /**
     * Kept so that the callback registered by an earlier onStart can be unregistered before a new
     * one is added; it is null until the first onStart.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // IntroViewModel comes from ViewModelProvider, so its list and adapter outlive this
        // activity instance across configuration changes.
        viewModel = ViewModelProvider(this).get(IntroViewModel::class.java)
        binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_intro
        ) as ActivityIntroBinding

        initializeFields()
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.txtSkip.setOnClickListener {
            // Stores "yes" under is_intro_shown before navigating, then finish removes this screen
            // so Back does not return to the intro.
            Global.saveStringInSharedPref(this, "is_intro_shown", "yes")
            AppNavigation.navigateToImageLanding(this)
            finish()
        }
    }

    private fun initializeFields() {
        setFonts()
    }

    private fun setFonts() {
        binding.txtSubTitle.typeface = Global.fontMedium
        binding.txtSkip.typeface = Global.fontMedium
    }

    /**
     * Clears and refills the list, so repeated onStart calls never append duplicate pages; with
     * the two items added here, the size check below attaches the indicator.
     */
    private fun setIntroData() {
        viewModel.arrIntroItem.clear()

        viewModel.arrIntroItem.add(
            IntroItemModel("V", R.raw.intro_video1)
        )

        viewModel.arrIntroItem.add(
            IntroItemModel("V", R.raw.intro_video2)
        )

        // The adapter is set on the pager before updateIntroList hands it the list, and the dots
        // are attached only when there is more than one page.
        binding.vpIntro.adapter = viewModel.adapterIntroItem
        viewModel.updateIntroList()

        if (viewModel.arrIntroItem.size > 1) {
            binding.indicatorDot.attachToPager(binding.vpIntro)
        }

        viewModel.adapterIntroItem.onClickEvent = object : CommonInterfaceClickEvent {
            // Wraps around: with two pages, a call for position 1 (the last) jumps back to page 0.
            // Any other position advances one page from the pager's current item, with animation.
            override fun slideNextPrevious(position: Int) {
                try {
                    if (position == viewModel.arrIntroItem.size - 1) {
                        binding.vpIntro.setCurrentItem(0, true)
                    } else {
                        binding.vpIntro.setCurrentItem(binding.vpIntro.currentItem + 1, true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // onStart can run many times, so the earlier callback is removed first; otherwise each
        // return to the activity would stack another listener.
        pageChangeCallback?.let { binding.vpIntro.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {}

            // Runs on every scroll step for the page at position; items whose type is "V" have
            // their VideoView started, and all other items have it paused.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                val introItemModel = viewModel.arrIntroItem[position]
                viewModel.adapterIntroItem.apply {
                    val view = getViewAtPosition(
                        this@IntroActivity.binding.vpIntro,
                        position
                    )

                    if (introItemModel?.type == "V") {
                        view.findViewById<VideoView>(R.id.videoView).start()
                    } else {
                        view.findViewById<VideoView>(R.id.videoView).pause()
                    }
                }
            }
        }.also { binding.vpIntro.registerOnPageChangeCallback(it) }
    }

    /**
     * Page setup happens here rather than in onCreate, so it reruns each time the activity comes
     * back to the foreground.
     */
    override fun onStart() {
        super.onStart()

        setIntroData()
    }
}

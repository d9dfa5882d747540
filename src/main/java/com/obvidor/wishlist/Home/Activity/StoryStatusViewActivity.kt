/*
 * Shows a full-screen sequence of story slides received through the intent, one slide at a time,
 * with one progress segment per slide. Taps on the left and right halves move back or forward, and
 * moving past either end closes the screen. A long press pauses and the release resumes. Image
 * slides advance on a 5000 ms CountDownTimer whose state, imageRemainingTime and
 * imageCurrentCounter, is kept so a pause resumes where it stopped; loadSlide resets that state on
 * every move. The shop-the-look sheet pauses the timer and lists the current slide's products, and
 * closing the sheet resumes it.
 */
package com.obvidor.wishlist.Home.Activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Home.Adapter.StoryShopTheLookProductAdapter
import com.obvidor.wishlist.Home.interfaces.StoriesItemInterface
import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityStoryStatusViewBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.model.HomeStoriesDataModel

import java.util.Timer
import java.util.TimerTask

/**
 * Every handler reads indicatorPosition to pick the slide, its progress segment and its products,
 * so it must stay within the indices of arrListViewerData.
 */
class StoryStatusViewActivity : BaseActivity() {

    lateinit var binding: ActivityStoryStatusViewBinding
    var arrListViewerData: ArrayList<HomeStoriesDataModel> = ArrayList()
    /**
     * Length of one image slide in milliseconds; the timer ticks every STORY_DURATION / 50 = 100
     * ms, which gives 50 ticks per slide.
     */
    private val STORY_DURATION: Long = 5000
    /**
     * True after the product sheet is opened; taps on the left and right halves are ignored until
     * enableClick or closing the sheet clears it.
     */
    private var blockClick: Boolean = false
    /**
     * Set by the long-press listener so the touch listener treats the next release as the end of a
     * pause rather than as a tap.
     */
    private var isViewLongPressed: Boolean = false
    /**
     * Zero-based index of the shown slide, also used as the child index of its segment in
     * linProgressBar.
     */
    private var indicatorPosition: Int = 0
    /**
     * Timer ticks counted on the current image slide; it is not reset on resume, so the bar
     * continues from its current value.
     */
    private var imageCurrentCounter = 0
    private var imageCountDownTimer: CountDownTimer? = null
    private var videoCountDownTimer: Timer? = null
    private lateinit var productsDBHelper: DBHelper
    private var videoDuration = 0

    /**
     * Milliseconds left on the current image slide, written on every tick. A value above zero
     * makes updateImageProgress resume with only that time, and loadSlide sets it to 0 so a new
     * slide starts from the full 5000 ms.
     */
    var imageRemainingTime : Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned first because every later step reads views through it.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_story_status_view) as ActivityStoryStatusViewBinding
        initializeToolbar()
        // This already loads the first slide and may start the image timer before onClickListeners
        // wires the taps; timer callbacks run on the main thread only after onCreate returns, so
        // the listeners exist by then.
        initializeFields()
        initObserver()
        setFonts()
        onClickListeners()
    }

    /**
     * @desc - Initialize all the variables
     */
    private fun initializeFields() {
        // Registered here with this activity as owner, so the callback follows the activity's
        // lifecycle.
        onBackPressCallBack()
        val anim_slide_up = AnimationUtils.loadAnimation(this, R.anim.popup_show)
        val anim_slide_down = AnimationUtils.loadAnimation(this, R.anim.popup_hide)
        // The sheet uses popup_show when it becomes visible and popup_hide when it is hidden.
        binding.svStoryProducts.setInAnimation(anim_slide_up)
        binding.svStoryProducts.setOutAnimation(anim_slide_down)

        productsDBHelper = DBHelper(this)

        // Slides arrive as a serializable ArrayList under this key; a missing or empty list loads
        // nothing and leaves the progress bar empty.
        if (intent.hasExtra("storySlideDataModel")){
            // Android 13 (TIRAMISU) and later use the typed getter; older versions use the
            // deprecated untyped call and a cast.
            val storySlideData: ArrayList<*>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("storySlideDataModel", ArrayList::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("storySlideDataModel") as ArrayList<*>?
            }
            if (!storySlideData.isNullOrEmpty()) {
                @Suppress("UNCHECKED_CAST")
                arrListViewerData.addAll(storySlideData as Collection<HomeStoriesDataModel>)
                setViewerData()
            }
        }
    }

    private fun onClickListeners() {

        // The left half goes back one slide; on the first slide it closes the viewer instead.
        binding.layoutStoryViewer.viewLeft.setOnClickListener {
            if (!blockClick) {
                if (indicatorPosition == 0){
                    onSlideViewClose()
                }
                else if (arrListViewerData.size == 1){
                    onSlideViewClose()
                }
                else {
                    // The index changes before loadSlide so that it resets the bars and loads the
                    // new slide for the new position.
                    indicatorPosition--
                    loadSlide()
                }
            }
        }
        // The right half advances one slide; on the last slide it closes the viewer. The image
        // timer's onFinish taps this view, so an expired last slide also closes the screen.
        binding.layoutStoryViewer.viewRight.setOnClickListener {
            if (!blockClick) {
                if (indicatorPosition == arrListViewerData.size - 1) {
                    onSlideViewClose()
                }
                else if (arrListViewerData.size == 1) {
                    onSlideViewClose()
                } else {
                    indicatorPosition++
                    loadSlide()
                }
            }
        }
        // Both halves share the same pair of listeners: a long press pauses, and the touch
        // listener resumes on release.
        binding.layoutStoryViewer.viewLeft.setOnLongClickListener(longClickListener)
        binding.layoutStoryViewer.viewLeft.setOnTouchListener(touchListener)
        binding.layoutStoryViewer.viewRight.setOnLongClickListener(longClickListener)
        binding.layoutStoryViewer.viewRight.setOnTouchListener(touchListener)
        // Tapping the sheet hides it and resumes the slide. The close icon and the back callback
        // route here too. imageRemainingTime still holds the time left, so updateImageProgress
        // continues the slide rather than restarting it.
        binding.svStoryProducts.setOnClickListener {
            blockClick = false

            // Dismiss Bottom Sheet and Transparent View
            binding.svStoryProducts.visibility = View.GONE
            binding.viewTransparent.visibility = View.GONE

            // Start Timer when dismiss
            if (binding.layoutStoryViewer.videoView.visibility == View.VISIBLE) {
                binding.layoutStoryViewer.videoView.start()
            } else {
                updateImageProgress()
            }
        }

        // blockClick is set before the visibility check, so taps on the story halves are blocked
        // even when the sheet is already open; the sheet itself opens only when it is hidden.
        binding.txtShopTheLook.setOnClickListener {
            blockClick = true
            if (binding.svStoryProducts.visibility == View.GONE) {

                // Stop time when bottom sheet slide open
                if (binding.layoutStoryViewer.videoView.visibility == View.VISIBLE) {
                    binding.layoutStoryViewer.videoView.pause()
                } else {
                    // Cancelling keeps imageRemainingTime. For example, cancelling with 2000 ms
                    // left means that closing the sheet runs a 2000 ms timer.
                    imageCountDownTimer?.cancel()
                }

                // Show Bottom Sheet and Transparent View
                binding.svStoryProducts.visibility = View.VISIBLE
                binding.viewTransparent.visibility = View.VISIBLE

                // Taps on the story halves stay blocked for 2000 ms after the sheet opens.
                enableClick()

                // With no products, the empty-state text is shown and the adapter is cleared.
                if (arrListViewerData[indicatorPosition]?.products.isNullOrEmpty()){
                    binding.rvProductListing.adapter = null
                    binding.txtEmptyDataTitle.visibility = View.VISIBLE
                }else {
                    // The adapter receives the current slide's products, the shared DBHelper and
                    // storiesItemInterface.
                    binding.rvProductListing.adapter =
                        arrListViewerData[indicatorPosition]?.products?.let { it1 ->
                            StoryShopTheLookProductAdapter(
                                this, it1, productsDBHelper,
                                storiesItemInterface
                            )
                        }
                    binding.txtEmptyDataTitle.visibility = View.GONE
                }
            }
        }
        binding.imgCloseProductsView.setOnClickListener {
            // The close icon reuses the sheet's click handler, so both ways of closing hide the
            // sheet and resume the same way.
            binding.svStoryProducts.performClick()
        }
        binding.imgCloseStory.setOnClickListener {
            // Goes through the dispatcher so the registered back callback decides whether to close
            // the sheet or finish.
            this.onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setViewerData() {
        // One segment is inflated per slide. weightSum equals the slide count and each segment has
        // weight 1, so all segments get equal width.
        binding.linProgressBar.removeAllViews()
        binding.linProgressBar.weightSum = arrListViewerData.size.toFloat()

        val width = resources.displayMetrics.widthPixels
        for (i in arrListViewerData.indices) {
            val view: View =
                LayoutInflater.from(this).inflate(R.layout.layout_linear_progressbar, null)
            val layoutParams =
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            if (i != arrListViewerData.lastIndex) {
                // Every segment except the last gets a gap of 1 percent of the screen width; for
                // example, 1080 px gives 10 px.
                layoutParams.marginEnd = (width * 0.01).toInt()
            }
            view.findViewById<LinearLayout>(R.id.linProgressHolder).layoutParams = layoutParams
            binding.linProgressBar.addView(view)
        }

        // The first slide loads only after the segments exist, because loadSlide and
        // updateImageProgress look up the segment at indicatorPosition.
        loadSlide()
        binding.relBanner.visibility = View.VISIBLE
    }

    private fun loadSlide() {
        // Clearing the remaining time and both timers makes the next updateImageProgress start a
        // full slide, and no tick from the previous slide can reach a bar.
        imageRemainingTime = 0
        imageCountDownTimer?.cancel()
        videoCountDownTimer?.cancel()
        binding.layoutStoryViewer.videoView.pause()

        // Segments before the current one are shown full and the current and later ones empty, so
        // moving back also clears the bar of the slide that was left.
        for (i in 0 until binding.linProgressBar.childCount) {
            binding.linProgressBar.getChildAt(i).findViewById<ProgressBar>(R.id.progressBar).progress =
                0
            if (i < indicatorPosition) {
                binding.linProgressBar.getChildAt(i)
                    .findViewById<ProgressBar>(R.id.progressBar).progress = 100
            }
        }
        // Each slide is loaded through its image field.
        loadImages(arrListViewerData[indicatorPosition]?.image)
    }

    private fun loadVideo(url: String) {
        binding.layoutStoryViewer.loading.visibility = View.VISIBLE
        binding.layoutStoryViewer.imgBanner.visibility = View.GONE
        binding.layoutStoryViewer.videoView.visibility = View.VISIBLE

        binding.layoutStoryViewer.videoView.setVideoPath(url)
        binding.layoutStoryViewer.videoView.requestFocus()
        binding.layoutStoryViewer.videoView.start()

        binding.layoutStoryViewer.videoView.setOnPreparedListener { mp ->
            binding.layoutStoryViewer.loading.visibility = View.GONE
            videoDuration = binding.layoutStoryViewer.videoView.duration
            timerVideoCounter()

            mp.setOnInfoListener { p0, what, extra ->
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    binding.layoutStoryViewer.loading.visibility = View.VISIBLE
                    binding.layoutStoryViewer.loading.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.transparent
                        )
                    )
                }
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    binding.layoutStoryViewer.loading.visibility = View.GONE
                    binding.layoutStoryViewer.loading.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.black
                        )
                    )
                }
                return@setOnInfoListener false
            }
        }
        binding.layoutStoryViewer.videoView.setOnCompletionListener {
            binding.layoutStoryViewer.viewRight.performClick()
        }
    }

    private fun loadImages(url: String?) {

        // The spinner shows until the image arrives. The video view is hidden so the pause and
        // resume handlers take the image branch.
        binding.layoutStoryViewer.loading.visibility = View.VISIBLE
        binding.layoutStoryViewer.videoView.visibility = View.GONE
        binding.layoutStoryViewer.imgBanner.visibility = View.VISIBLE

        // A URL longer than four characters that ends exactly in ".gif" (case-sensitive) goes to
        // Global.loadGifUsingCoil, and the timer starts at once without waiting for the load. A
        // null URL or any other URL goes to Glide.
        if (
            url != null && url.length > 4 &&
            (url.substring(url.length - 4) == ".gif")) {
            Global.loadGifUsingCoil(this@StoryStatusViewActivity, url, binding.layoutStoryViewer.imgBanner)
            binding.layoutStoryViewer.loading.visibility = View.GONE
            updateImageProgress()
        } else {
            // No Glide request is started once the activity is finishing.
            if (!this@StoryStatusViewActivity.isFinishing) {
                Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        // The result is dropped if the user has moved to a slide whose image
                        // differs from this URL; otherwise a late bitmap would replace the shown
                        // slide and restart its timer.
                        if (url != arrListViewerData[indicatorPosition]?.image) return
                        binding.layoutStoryViewer.loading.visibility = View.GONE
                        binding.layoutStoryViewer.imgBanner.setImageBitmap(resource)
                        // The timer starts only while the sheet is hidden; if the sheet is open,
                        // closing it starts the timer.
                        if (binding.svStoryProducts.visibility == View.GONE) updateImageProgress()
                    }
                })
            }
        }
    }

    private fun updateImageProgress() {

        // The old timer is cancelled so two never run at once. The segment is captured for
        // indicatorPosition at call time, so ticks fill the bar of the slide that started them.
        imageCountDownTimer?.cancel()
        val duration = STORY_DURATION
        val progressBar = binding.linProgressBar.getChildAt(indicatorPosition)
            .findViewById<ProgressBar>(R.id.progressBar)

        // Resume path: the timer runs only the remaining milliseconds and keeps the counter. For
        // example, a pause after 20 ticks (40) with 3000 ms left resumes at 42, 44 and so on.
        if (imageRemainingTime > 0) {
            imageCountDownTimer = object :
                CountDownTimer(imageRemainingTime, duration / 50) {
                override fun onTick(millisUntilFinished: Long) {
                    imageCurrentCounter++
                    imageRemainingTime = millisUntilFinished
                    // With the 5000 ms duration this is counter * 100 / 50, so each tick adds 2;
                    // 25 ticks give 50.
                    val progress = ((imageCurrentCounter * 100) / (duration / 100))
                    progressBar.progress = progress.toInt()
                }
                override fun onFinish() {
                    imageCurrentCounter++
                    progressBar.progress = 100
                    // On finish the segment is marked full and the right half is tapped, which
                    // moves to the next slide or closes the viewer on the last one.
                    binding.layoutStoryViewer.viewRight.performClick()
                }
            }
            imageCountDownTimer!!.start()
        } else {
            // Fresh path: the segment and counter are cleared and the full 5000 ms runs.
            progressBar.progress = 0
            imageCurrentCounter = 0
            imageCountDownTimer?.cancel()
            imageCountDownTimer = object :
                CountDownTimer(duration, duration / 50) {
                override fun onTick(millisUntilFinished: Long) {
                    imageCurrentCounter++
                    imageRemainingTime = millisUntilFinished
                    val progress = ((imageCurrentCounter * 100) / (duration / 100))
                    progressBar.progress = progress.toInt()
                }
                override fun onFinish() {
                    imageCurrentCounter++
                    progressBar.progress = 100
                    binding.layoutStoryViewer.viewRight.performClick()
                }
            }
            imageCountDownTimer!!.start()
        }
    }

    /**
     * Every event is forwarded to the view's own handling so tap and long-press detection still
     * work; returning true consumes the event.
     */
    private val touchListener: View.OnTouchListener = object : View.OnTouchListener {
        override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
            view?.onTouchEvent(motionEvent)
            if (motionEvent != null) {
                // A release after a long press resumes: the video restarts, or the image timer
                // continues from imageRemainingTime.
                if (motionEvent.action == MotionEvent.ACTION_UP && isViewLongPressed) {
                    isViewLongPressed = false
                    if (binding.layoutStoryViewer.videoView.visibility == View.VISIBLE) {
                        binding.layoutStoryViewer.videoView.start()
                    } else {
                        updateImageProgress()
                    }
                }
            }
            return true
        }
    }

    /**
     * A long press pauses the visible medium. Returning true marks it handled, so Android does not
     * also treat the release as a tap that would change the slide.
     */
    private val longClickListener: View.OnLongClickListener =
        View.OnLongClickListener { view ->
            if (binding.layoutStoryViewer.videoView.visibility == View.VISIBLE) {
                binding.layoutStoryViewer.videoView.pause()
            } else {
                imageCountDownTimer?.cancel()
            }
            isViewLongPressed = true
            true
        }

    /**
     * @desc - Product List Dismiss
     */
    override fun onPause() {
        super.onPause()
        // Leaving the screen while the product sheet is open keeps the viewer.
        if (binding.svStoryProducts.visibility == View.VISIBLE) {
            // Keep the story open while the product list is shown
        } else if (binding.svStoryProducts.visibility == View.GONE) {
            // Leaving the screen with the sheet hidden closes the viewer: the timers are cancelled
            // and the activity finishes, then the back dispatch runs as well.
            onSlideViewClose()
            stopVideo()
            this.onBackPressedDispatcher.onBackPressed()
        } else {
            binding.svStoryProducts.performClick()
        }
    }

    private fun stopVideo() {
        binding.layoutStoryViewer.videoView.stopPlayback()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback and both timers are released so no callback acts on the destroyed views.
        stopVideo()
        imageCountDownTimer?.cancel()
        videoCountDownTimer?.cancel()
    }

    private fun onBackPressCallBack() {
        // The callback is enabled from the start, so it receives every back press, including those
        // from imgCloseStory and onPause.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // With the sheet hidden, back closes the viewer. With the sheet open, back only
                // closes the sheet through its click handler, which resumes the slide.
                if (binding.svStoryProducts.visibility == View.GONE) {
                    onSlideViewClose()
                    stopVideo()
                    finish()
                } else {
                    binding.svStoryProducts.performClick()
                }
            }
        })
    }

    /**
     * @desc - Slide View Closing
     */
    private fun onSlideViewClose(){
        // Both timers are cancelled before finish so no pending tick or onFinish tap acts on the
        // closing screen.
        imageCountDownTimer?.cancel()
        videoCountDownTimer?.cancel()
        finish()
    }

    /**
     * @desc - For Keeping Update for Video Progress
     */
    private fun timerVideoCounter() {
        videoCountDownTimer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                this@StoryStatusViewActivity.runOnUiThread {
                    updateVideoProgress()
                }
            }
        }
        videoCountDownTimer?.schedule(task, 0, 1000)
    }

    /**
     * @desc - For Updating Video Progress
     */
    private fun updateVideoProgress() {

        val progressBar =
            binding.linProgressBar.getChildAt(indicatorPosition)
                .findViewById<ProgressBar>(R.id.progressBar)

        if (progressBar.progress >= 100) {
            videoCountDownTimer?.cancel()
        }
        progressBar.progress = (binding.layoutStoryViewer.videoView.currentPosition * 100 / (videoDuration))
    }

    private fun enableClick() {
        // Posts the reset of blockClick 2000 ms later on the main thread; closing the sheet sooner
        // already clears it.
        val handler = Handler()
        handler.postDelayed(Runnable {
            blockClick = false
        }, 2000)
    }

    private val storiesItemInterface = object: StoriesItemInterface{
        override fun onCartIconClick(product: ProductListingProductModel, position: Int) {

        }
    }

    private fun setFonts() {

    }

    private fun initObserver() {

    }

    private fun initializeToolbar() {

    }
}

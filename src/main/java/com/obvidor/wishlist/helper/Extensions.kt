/*
 * Extension helpers and static wrappers for Android views, text, intents, bundles, scrolling,
 * pagers and parsing, gathered in one singleton object. Most helpers are standalone and write
 * straight into the receiver: they change fonts, colours, spans or listeners, or turn nullable
 * strings into numbers with fixed fallbacks. Several build on one another: the toolbar scroll
 * listener calls capitaliseEachWord, the empty-layout initialiser calls setUnderlinedText, and the
 * span builders hand a SpannableString to SpanMaker before assigning its result. The block at the
 * end gives each extension a plain static form under a distinct JVM name.
 */
package com.obvidor.wishlist.helper

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.obvidor.wishlist.ProductListing.Model.ProductListingFilterModel
import com.obvidor.wishlist.ProductListing.Model.ProductListingFilterValueModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LayoutEmptyBinding
import com.obvidor.wishlist.databinding.LayoutToolbarBinding
import java.io.IOException
import java.io.Serializable
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.min
import org.json.JSONObject

/**
 * Singleton holding the helpers; Kotlin callers import the members, while other callers use the
 * wrappers at the end, which take the receiver as their first argument.
 */
object Extensions {

    /**
     * Logging hook for strings; currently does nothing.
     */
    fun String.printLog(tag: String = "") {
    }

    /**
     * Set bold font to textview
     */
    fun TextView.fontToBold() {
        TextViewCompat.setTextAppearance(this, R.style.fontBold)
    }

    /**
     * Set regular font to textview
     */
    fun TextView.fontToRegular() {
        TextViewCompat.setTextAppearance(this, R.style.fontRegular)
    }

    /**
     * Set light font to textview
     */
    fun TextView.fontToLight() {
        TextViewCompat.setTextAppearance(this, R.style.fontLight)
    }

    /**
     * Returns intent<S>
     * @param key string to represent the key
     */
    fun <S : Serializable> Intent.getSerializable(
        key: String, m_class: Class<S>
    ): S? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializableExtra(
        key, m_class
    ) else getSerializableExtra(key) as S?

    /**
     * Returns intent<S>
     * @param key string to represent the key
     */
    inline fun <reified T : Serializable> Intent.serializableList(
        key: String
    ): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // On API 33 and above the typed overload does the class check inside the platform; on
        // older levels the untyped result is cast to the reified T, which throws
        // ClassCastException at once if the stored object is of another type.
        getSerializableExtra(
            key, T::class.java
        )
    } else {
        // The reified cast is checked at runtime, so a mismatched extra fails here rather than at
        // the caller's use site.
        getSerializableExtra(key) as T?
    }

    /**
     * Returns bundle<S>
     * @param key string to represent the key
     */
    fun <S : Serializable> Bundle.getSerializableExtra(
        key: String, m_class: Class<S>
    ): S? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) this.getSerializable(
        key, m_class
    ) else this.getSerializable(key) as S?

    /**
     * Returns bundle<S>
     * @param key string to represent the key
     */
    inline fun <reified T : Serializable> Bundle.getSerializableList(
        key: String
    ): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Same split as the Intent variant: typed lookup on API 33 and above, checked reified cast
        // below it.
        this.getSerializable(
            key, T::class.java
        )
    } else {
        this.getSerializable(key) as T?
    }

    /**
     * Videoview scale fit center - sets the scale of the video view
     * @param mp media player to set player
     */
    fun VideoView.setScaleTypeFitCenter(mp: MediaPlayer) {
        // The video size comes from the prepared MediaPlayer, so this should run after the player
        // reports its dimensions, for example from its prepared callback.
        val videoWidth = mp.videoWidth
        val videoHeight = mp.videoHeight
        val viewWidth = width
        val viewHeight = height
        // The smaller of the two ratios makes the video fit inside the view without cropping: a
        // 1080x1920 view and a 1920x1080 video give min(0.5625, 1.777) = 0.5625, so the layout
        // becomes 1080x607.
        val scale = min(viewWidth / videoWidth.toFloat(), viewHeight / videoHeight.toFloat())
        // set the scale of the video view
        val layoutParams = layoutParams
        layoutParams.width = (videoWidth * scale).toInt()
        layoutParams.height = (videoHeight * scale).toInt()
        this.layoutParams = layoutParams
    }

    /**
     * Capitalise first character of the receiver string, lowercasing the rest
     */
    fun String.capitalizeFirstChar(): String {
        // The whole string is lowercased before the first character is uppercased, so "hELLO
        // wORLD" becomes "Hello world"; an empty string stays empty.
        return this.lowercase().replaceFirstChar { it.uppercase() }
    }

    /**
     * @param isSelected status for selection
     * */
    fun TextView.isSelected(isSelected: Boolean) {
        // Selected text gets the bold typeface and the primary colour; unselected text gets the
        // medium typeface and the grey colour.
        if (isSelected) {
            typeface = Global.fontBold
            setTextColor(ContextCompat.getColor(context, R.color.primary_text_color))
        } else {
            typeface = Global.fontMedium
            setTextColor(ContextCompat.getColor(context, R.color.grey_text_color))
        }
    }

    /**
     * Like isSelected, with underlining added when selected and different colours.
     */
    fun TextView.isSelectedUnderlined(isSelected: Boolean) {
        if (isSelected) {
            // Assigning paintFlags replaces every existing flag rather than adding one, so the
            // selected state carries only the underline flag and the unselected state only
            // anti-aliasing.
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            typeface = Global.fontBold
            setTextColor(ContextCompat.getColor(context, R.color.primary_dark_text_color))
        } else {
            paintFlags = Paint.ANTI_ALIAS_FLAG
            typeface = Global.fontMedium
            setTextColor(ContextCompat.getColor(context, R.color.light_black_text_color))
        }
    }

    /**
     * show/hide password functionality
     **/
    fun EditText.showHidePassword() {
        // A null transformation means the text is currently shown in plain form, so this call
        // hides it; otherwise it reveals it. Each call flips the state.
        if (this.transformationMethod == null) {
            this.transformationMethod = PasswordTransformationMethod()
            // Moves the cursor to the end of the text after the swap; a null text falls back to
            // position 0.
            this.setSelection(this.text?.length ?: 0)
        } else {
            this.transformationMethod = null
            this.setSelection(this.text?.length ?: 0)
        }
    }

    /**
     * set key value span
     * */
    inline fun TextView.setKeyValueKeySpan(
        activity: Context,
        strKey1: String,
        strKey2: String,
        strValue: String,
        isClickEnabled: Boolean = false,
        isUnderlineSpan: Boolean = false,
        crossinline block: () -> Unit
    ) {
        // The displayed text is "key1 value key2" joined by single spaces; the three pieces are
        // later looked up within this string for styling.
        val txtSpannable =
            SpannableString(strKey1 + " " + strValue + " " + strKey2)

        // One span instance serves both keys, so a tap on either key runs the same block.
        val clickableSpanValue = object : ClickableSpan() {
            override fun onClick(view: View) {
                block()
            }

            // Only the underline setting is applied here and the base implementation is not
            // called, so the default link colour is not applied and the text keeps its own colour.
            override fun updateDrawState(ds: TextPaint) {
                ds.setUnderlineText(isUnderlineSpan)
            }
        }
        val sp = SpanMaker(txtSpannable)
        // Click spans are attached only when clicking is enabled; fonts are applied in every case.
        if (isClickEnabled) sp.clickSpan(strKey1, clickableSpanValue)
        if (isClickEnabled) sp.clickSpan(strKey2, clickableSpanValue)
        sp.textFont(strKey1, Global.fontBold, context)
        sp.textFont(strValue, Global.fontMedium, context)
        sp.textFont(strKey2, Global.fontBold, context)
        text = sp.spanText
        // LinkMovementMethod is what routes touches to the ClickableSpans; without it the spans
        // are drawn but never receive taps.
        if (isClickEnabled) movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * set three value span
     * */
    inline fun TextView.setThreeValueSpan(
        activity: Activity,
        strKey1: String,
        strValue1: String,
        strValue2: String,
        strKey2: String,
        strValue3: String,
        strKey3: String,
        isClickEnabled: Boolean = false,
        isUnderlineSpan: Boolean = false,
        crossinline value1: () -> Unit,
        crossinline value2: () -> Unit,
        crossinline value3: () -> Unit
    ) {

        // Text layout is "key1 value1 value2 key2 value3 key3"; only the three values get click
        // handlers and the medium font, and the keys are left unstyled.
        val txtSpannable =
            SpannableString(strKey1 + " " + strValue1 + " " + strValue2 + " " + strKey2 + " " + strValue3 + " " + strKey3)

        // Each value has its own span so each runs its own callback; all three share the underline
        // setting.
        val clickableSpanKey1 = object : ClickableSpan() {
            override fun onClick(view: View) {
                value1()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.setUnderlineText(isUnderlineSpan)
            }
        }

        val clickableSpanValue2 = object : ClickableSpan() {
            override fun onClick(view: View) {
                value2()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.setUnderlineText(isUnderlineSpan)
            }
        }

        val clickableSpanValue3 = object : ClickableSpan() {
            override fun onClick(view: View) {
                value3()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.setUnderlineText(isUnderlineSpan)
            }
        }
        val sp = SpanMaker(txtSpannable)
        if (isClickEnabled) sp.clickSpan(strValue1, clickableSpanKey1)
        if (isClickEnabled) sp.clickSpan(strValue2, clickableSpanValue2)
        if (isClickEnabled) sp.clickSpan(strValue3, clickableSpanValue3)
        sp.textFont(strValue1, Global.fontMedium, context)
        sp.textFont(strValue2, Global.fontMedium, context)
        sp.textFont(strValue3, Global.fontMedium, context)


        text = sp.spanText
        // Needed so taps reach the value spans, as in setKeyValueKeySpan.
        if (isClickEnabled) movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * show/hide password functionality with image
     * */
    fun EditText.showHidePassword(
        image: ImageView,
        selectedIcon: Int,
        unselectedIcon: Int
    ) {
        // Same toggle as the plain variant; selectedIcon is shown while the text is hidden and
        // unselectedIcon while it is visible.
        if (this.transformationMethod == null) {
            this.transformationMethod = PasswordTransformationMethod()
            this.setSelection(this.text?.length ?: 0)
            image.setImageDrawable(
                ContextCompat.getDrawable(context, selectedIcon)
            )
        } else {
            this.transformationMethod = null
            this.setSelection(this.text?.length ?: 0)
            image.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    unselectedIcon
                )
            )
        }
    }

    /**
     * Dismiss dialog if its showing
     */
    fun Dialog?.dismissIfShowing() {
        // Null and already-dismissed dialogs are ignored, and any exception thrown by dismiss is
        // discarded, so callers never see a failure from this call.
        try {
            if (this != null && this.isShowing) {
                this.dismiss()
            }
        } catch (exception: Exception) {
        }
    }

    /**
     * Handler with runnable
     */
    inline fun handler(
        delay: Long,
        crossinline block: () -> Unit
    ) {
        // Each call creates a new main-looper Handler and posts the block after delay
        // milliseconds. The Handler is not returned, so the caller has no way to cancel the posted
        // block.
        Handler(Looper.getMainLooper()).postDelayed({ block() }, delay)
    }

    /**
     * Check selected language from context
     * returns boolean expression for check if language is english or not
     */
    fun Context.isEnglishLanguage() =
        Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE) == "en"

    /**
     * Check login state from context
     * returns boolean expression for check if user is currently logged in or not
     */
    fun Context.isUserLoggedIn() =
        Global.getStringFromSharedPref(this, Constants.PREFS_isUSER_LOGGED_IN) == "yes"

    /**
     * Nested scrollview- set toolbar on scroll
     */
    fun NestedScrollView.setToolbarOnScroll(
        binding: LayoutToolbarBinding,
        value: String? = "",
        view: View, activity: Activity
    ) {
        // The threshold is the top of the given view within the scroll content: once the scroll
        // offset reaches it the toolbar turns white and shows the capitalised title, and above it
        // the toolbar is transparent with an empty title.
        this.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY >= view.top) {
                binding.toolbar.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.white
                    )
                )
                binding.txtToolbarHeader.text = value.toString().capitaliseEachWord()
            } else {
                binding.toolbar.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.transparent
                    )
                )
                binding.txtToolbarHeader.text = ""
            }

        })
    }

    /**
     * Parses through Float so decimal input is accepted and truncated toward zero: "12.7" gives 12
     * and "-3.9" gives -3. Non-numeric input throws NumberFormatException.
     */
    fun convertStringToInt(input: String): Int {
        val floatValue: Float = input.toFloat()
        return floatValue.toInt()
    }

    /**
     * Throws NumberFormatException for input that is not a number; there is no fallback value.
     */
    fun convertStringToFloat(input: String): Float {
        val floatValue: Float = input.toFloat()
        return floatValue
    }


    /**
     * Sets the view's selected state as well as the icon, so state-dependent drawables and
     * backgrounds follow it.
     */
    fun ImageView.isSelected(
        isSelected: Boolean = false,
        selectedIcon: Int = R.drawable.check_circle_svgrepo_com,
        unselectedIcon: Int = R.drawable.ic_radio_unchecked
    ) {
        this.isSelected = isSelected
        this.setImageResource(
            if (isSelected.not()) {
                unselectedIcon
            } else {
                selectedIcon
            }
        )
    }

    /**
     * Unlike isSelected, this only swaps the icon (minus when expanded, plus when collapsed) and
     * leaves the view's selected state unchanged.
     */
    fun ImageView.isExpanded(
        isSelected: Boolean = false,
        selectedIcon: Int = R.drawable.ic_minus,
        unselectedIcon: Int = R.drawable.ic_plus
    ) {
        this.setImageResource(
            if (isSelected.not()) {
                unselectedIcon
            } else {
                selectedIcon
            }
        )
    }

    /***
     * create an extension function that will enable/disable TextView's and change the design
     * @param txtCount textView count to change the color and design
     * @param txtLabel textView label to change the text label color
     * @param isEnabled boolean value to check if it is enabled/disabled
     */
    fun Activity.setEnableDisable(txtCount: TextView, txtLabel: TextView, isEnabled: Boolean) {
        // Enabled gives a black tint behind the count and dark text on both views; disabled uses
        // the checkout disabled colour for the tint and for both texts.
        if (isEnabled) {
            txtCount.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.black)
            txtCount.setTextColor(
                ContextCompat.getColor(this, R.color.primary_dark_text_color)
            )
            txtLabel.setTextColor(
                ContextCompat.getColor(this, R.color.primary_dark_text_color)
            )
        } else {
            txtCount.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.checkout_disabled_color)
            txtCount.setTextColor(
                ContextCompat.getColor(this, R.color.checkout_disabled_color)
            )
            txtLabel.setTextColor(
                ContextCompat.getColor(this, R.color.checkout_disabled_color)
            )
        }
    }


    /**
     * set max length of edittext
     * */
    fun EditText.setMaxLength(maxLength: Int) {
        // Replaces the whole filter array, so any input filters set earlier on this field are
        // dropped.
        this.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }


    /**
     * Add carousel effect to view pager 2
     */
    fun ViewPager2.addCarouselEffect(enableZoom: Boolean = true) {
        // A clip margin allows the previous and next items to show
        clipChildren = false
        // Both clipping flags are turned off so neighbouring pages drawn outside the pager's
        // bounds stay visible.
        clipToPadding = false

        // Setting the offscreen page limit to 3
        offscreenPageLimit = 3

        // Disable the over scroll mode
        (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER

        // A margin transformer is used to add space between the center view and the neighboring
        // views
        val compositePageTransformer = CompositePageTransformer()
        // The 40 dp gap is converted with the system density: at density 2.75 it becomes 110 px.
        compositePageTransformer.addTransformer(MarginPageTransformer((40 * Resources.getSystem().displayMetrics.density).toInt()))
        // The scale maps position 0 to 1.0, position 0.5 to 0.9 and positions -1 and 1 to 0.8, so
        // the centre page is full height and its neighbours shrink.
        if (enableZoom) {
            // A scale transformer is used to scale the center view and shrink the neighbors
            compositePageTransformer.addTransformer { page, position ->
                page.scaleY = (1 - abs(position)) * 0.2f + 0.8f
            }
        }

        // Setting the page transformer on the ViewPager2
        setPageTransformer(compositePageTransformer)
    }

    /**
     * A page transformer that pulls neighbouring pages toward the centre and shrinks them.
     */
    fun ViewPager2.setCarouselPagerTransformation(
        nextItemVisiblePx: Float,
        currentItemHorizontalMarginPx: Float,
        isLangAr: Boolean
    ) {
        // Example: 50 px of next-item peek plus a 30 px margin gives 80, so the page at position 1
        // is shifted 80 px toward the centre.
        val pageTranslationX = nextItemVisiblePx + currentItemHorizontalMarginPx
        setPageTransformer { page, position ->
            page.translationX = if (isLangAr) {
                // The sign flips when isLangAr is true because pages run right to left;
                // left-to-right layouts shift by -80 px at position 1 in the example above.
                pageTranslationX * position
            } else {
                -pageTranslationX * position
            }
            // Both axes shrink by 30 percent per page of distance: 1.0 at the centre and 0.7 at
            // positions -1 and 1.
            page.scaleY = 1 - (0.3f * abs(position))
            page.scaleX = 1 - (0.3f * abs(position))
        }
    }


    /**
     * Null or empty gives an empty string; otherwise the comma is prepended, so "red" becomes
     * ",red".
     */
    fun String?.appendComma(): String {
        return if (this.isNullOrEmpty()) "" else "," + this
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
     * IllegalArgumentException for strings it cannot parse.
     */
    fun View.setParsedColor(hexCode: String? = "") {
        this.setBackgroundColor(Color.parseColor(hexCode))
    }

    /**
     * Requests the next page once the scroll reaches the bottom of the content
     */
    fun NestedScrollView.setPaginationListener(pageSize: Int, callback: (Int) -> Unit) {
        // The page counter lives in this listener's closure and starts at 1, so each call to this
        // method starts counting again from 1.
        var currentPage = 1
        this.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val contentHeight = this.getChildAt(0)?.height ?: 0

            // The bottom is reached when the scroll offset is at least the child height minus the
            // visible height.
            if (scrollY >= contentHeight - this.height) {
                // The next page is requested only while the counter is below both the content
                // height divided by pageSize (integer pixel division) and pageSize itself. With
                // pageSize 10 and a 3000 px child the limits are 300 and 10, so pages 2 to 10 are
                // requested; the callback gets the incremented number.
                if (currentPage < contentHeight / pageSize && currentPage < pageSize) {
                    currentPage++
                    callback(currentPage)
                }
            }
        })

    }

    fun RecyclerView.removeItemDecorations() {
        // Always removes index 0 because the remaining decorations shift down after each removal;
        // the loop ends when the count reaches zero.
        while (this.itemDecorationCount > 0) {
            this.removeItemDecorationAt(0)
        }
    }


    /**
     * set color from color code as a drawable
     **/
    fun ImageView.setColorDrawableWithCode(colorCode: String) {
        // The colour string goes through Color.parseColor, which throws IllegalArgumentException
        // on unknown formats.
        this.setImageDrawable(ColorDrawable(Color.parseColor(colorCode)))
    }

    /**
     * set color from color code as a background drawable
     **/
    fun View.setColorBackgroundWithCode(colorCode: String) {
        // Same parsing as setColorDrawableWithCode, but the result replaces the whole background
        // drawable.
        this.background = ColorDrawable(Color.parseColor(colorCode))
    }


    /**
     * initialise empty layout view
     * @param title of empty layout
     * @param btnLabel of label that can be clickable
     * @param isBtnVisible is btnLabel visiblity
     * @param listener is object of CommonInterface --> onEmptyLayoutClick
     */
    fun LayoutEmptyBinding.init(
        title: String, subTitle: String = "", btnLabel: String = "",
        isBtnVisible: Boolean = false, listener: CommonInterfaceClickEvent? = null, isTitleCaps: Boolean = false,
    ) {
        // Title and all-caps state are always set; the subtitle is hidden when empty, and the
        // button label is applied only when the button is visible.
        this.txtTitle.text = title
        this.txtTitle.isAllCaps = isTitleCaps
        this.txtSubtitle.text = subTitle
        this.txtSubtitle.visibility = if (subTitle.isNotEmpty()) View.VISIBLE else View.GONE
        this.txtButtonText.visibility = if (isBtnVisible) View.VISIBLE else View.GONE
        if (isBtnVisible) {
            this.txtButtonText.setUnderlinedText(btnLabel)
        }
        // The click listener is attached even when the button is hidden or the listener is null; a
        // null listener makes the tap do nothing.
        txtButtonText.setOnClickListener {
            listener?.onEmptyLayoutClick()
        }
    }

    /**
     * set underlined text to text view
     */
    fun TextView.setUnderlinedText(text: String) {
        val spannableString = SpannableString(text)
        // The underline covers the full text from index 0 to its length.
        spannableString.setSpan(UnderlineSpan(), 0, text.length, 0)
        setText(spannableString)
    }

    /**
     * Null, empty and unparsable input give 0.0. Commas are stripped first, so "1,234.5" becomes
     * "1234.5" and parses to 1234.5.
     */
    fun String?.asDouble(): Double {
        var value = 0.0
        if (this.isNullOrEmpty().not()) {
            try {
                var input = this
                if (input?.contains(",") == true) {
                    input = input.replace(",", "")
                }

                value = input?.toDouble() ?: 0.0
            } catch (ex: Exception) {
                value = 0.0
            }
        }
        return value
    }

    /**
     * Null gives "0"; any other value gives its decimal text, so 42 becomes "42".
     */
    fun Int?.asString(): String {
        var value = "0"
        if (this != null) {
            try {

                value = this.toString() ?: "0"
            } catch (ex: Exception) {
                value = "0"
            }
        }
        return value
    }

    /**
     * Null, empty and unparsable input give 0. There is no comma stripping or decimal handling
     * here, so "12.5" and "1,000" both give 0.
     */
    fun String?.asInt(): Int {
        var value = 0
        if (this.isNullOrEmpty().not()) {
            try {
                value = this?.toInt() ?: 0
            } catch (ex: Exception) {
                value = 0
            }
        }
        return value
    }

    fun String.setHtmlText(): Spanned {
        // Hands the string to Global.setHtmlTextView and returns the Spanned it produces.
        return Global.setHtmlTextView(this)
    }

    fun String.getValueFromJson(key: String): String? {
        try {
            // A missing key gives the null fallback, and text that is not a JSON object throws
            // inside JSONObject, which is caught below and also gives null.
            return JSONObject(this).optString(key, null)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }
    }

    fun NestedScrollView.scrollToPosition(view: View) {
        // Scrolls to the view's y position, which is measured from the scroll view's direct child,
        // so the target view should be a direct child of that content for the position to match.
        smoothScrollTo(0, view.y.toInt())
    }

    /**
     * set custom layout animation to recyclerview
     * */
    fun RecyclerView.setCustomAnimation() {
        // The layout animation is loaded from R.anim.layout_animation and is used the next time
        // the list lays out its children.
        this.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(this.context, R.anim.layout_animation)
    }

    /**
     * custom smoothscroller
     * @param position required position
     * @param block callback block for when it is scrolled
     * */
    fun RecyclerView.smoothScrollToPositionSmoother(
        position: Int,
        block: (() -> Unit)? = null
    ) {
        val smoothScroller: RecyclerView.SmoothScroller =
            object : LinearSmoothScroller(this.context) {
                // The return value is milliseconds per pixel; multiplied by the pixels in an inch
                // it gives 280 ms per inch of travel at any screen density, for example 280 / 440
                // ≈ 0.64 ms per pixel at 440 dpi.
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) =
                    280f / displayMetrics.densityDpi

                // onStop runs when the scroll ends, whether it reached the target or was stopped
                // early, so the block runs in both cases.
                override fun onStop() {
                    super.onStop()
                    block?.invoke()
                }
            }
        smoothScroller.targetPosition = position
        // When no layout manager is attached nothing scrolls and the block is never called.
        this.layoutManager?.startSmoothScroll(smoothScroller)
    }

    fun String.capitaliseEachWord(): String {
        // Empty input is printed and returned unchanged.
        if (this.isNotEmpty()) {
            try {
                var originalTxt = this.lowercase()
                try {
                    // Splits only on single spaces after lowercasing, then title-cases each word's
                    // first letter with the default locale: "hELLO wORLD" becomes "Hello World".
                    // Runs of spaces give empty pieces, which are kept, so the original spacing
                    // survives.
                    originalTxt = originalTxt.split(" ").joinToString(" ") { it ->
                        it.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        }
                    }
                } catch (ex: Exception) {

                } finally {
                    // A return inside finally makes the method return the lowercased text even
                    // when the word step throws, and any exception from that step is discarded.
                    return originalTxt
                }
            } catch (ex: Exception) {
            }
        } else {
            println("here is caps word $this")
        }
        return this
    }

    fun TextView.capitaliseEachWord(): String {
        // Besides computing the string, this applies the regular text appearance and turns off
        // all-caps on the view.
        this.fontToRegular()
        this.isAllCaps = false
        if (this.text.isNotEmpty()) {
            try {
                // Uses the same word logic as the String version on the view's current text. The
                // result is only returned and is not written back to the TextView, so the caller
                // must assign it.
                var originalTxt = this.text.toString().lowercase()
                try {
                    originalTxt = originalTxt.split(" ").joinToString(" ") { it ->
                        it.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        }
                    }
                } catch (ex: Exception) {

                } finally {
                    return originalTxt
                }
            } catch (ex: Exception) {
            }
        } else {
            println("here is caps word ${this.text}")
        }
        return this.text.toString()
    }

    /**
     * remove extension from file
     * @receiver String
     * @return String
     */
    fun String.removeFileExtension(): String {
        // Cuts at the last dot only when it is past index 0: "photo.jpg" gives "photo", "a.b.c"
        // gives "a.b", and ".env" or "README" stay unchanged.
        val i = this.lastIndexOf('.')
        return if (i > 0) this.substring(0, i) else this
    }

    /**
     * return timestamp
     * @return timestamp
     */
    fun returnTimeStamp(): String {
        // Current time in milliseconds since the epoch, returned as decimal digits.
        val calendar = Calendar.getInstance()
        return calendar.timeInMillis.toString() // return timestamp
    }

    fun ArrayList<ProductListingFilterModel>.getSelectedFilterValues(filterType: String): String {
        val selectedBrandValuesModel = this.find {
            // filterType is compared as given against the lowercased filter_type, so callers must
            // pass it in lowercase or no filter matches.
            it?.filter_type?.lowercase() == filterType
        }
        // Joins the ids of values whose isSelected is exactly true; a null flag counts as
        // unselected. A missing filter or a null value list gives "".
        return selectedBrandValuesModel?.filter_values?.filter {
            it.isSelected == true
        }?.joinToString(",") { it.id } ?: ""
    }

    /**
     * The same selection rule applied to a value list directly; a null list gives "".
     */
    fun ArrayList<ProductListingFilterValueModel>?.getSelectedFilterValues(): String {
        return this?.filter {
            it.isSelected == true
        }?.joinToString(",") { it.id } ?: ""
    }

    fun View.slideUp(duration: Int = 500) {
        // Made visible first so the animation can be seen; it starts one view height below its
        // place and moves up to it.
        visibility = View.VISIBLE
        val animate =
            TranslateAnimation(
                0F,  // fromXDelta
                0F,  // toXDelta
                height.toFloat(),  // fromYDelta
                0F
            ) // toYDelta
        animate.duration = duration.toLong()
        // fillAfter keeps the view drawn at the final animated offset after the animation ends.
        animate.fillAfter = true
        startAnimation(animate)
    }

    /**
     * The view moves down by its own height and stays drawn there because of fillAfter, but its
     * visibility stays VISIBLE and its layout position does not change.
     */
    fun View.slideDown(duration: Int = 500) {
        visibility = View.VISIBLE
        val animate =
            TranslateAnimation(
                0F,  // fromXDelta
                0F,  // toXDelta
                0F,  // fromYDelta
                height.toFloat()
            ) // toYDelta
        animate.duration = duration.toLong()
        animate.fillAfter = true
        startAnimation(animate)
    }
    /**
     * Only a SimpleItemAnimator exposes this flag; with any other animator the call does nothing.
     * Turning it off stops the cross-fade when an item changes in place.
     */
    fun RecyclerView.disableItemAnimator() {
        (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    fun String.removeLastComma(): String {
        // Cuts from the last comma to the end, wherever that comma sits: "1,2," gives "1,2", but
        // "1,2" gives "1". Empty text and text without a comma come back unchanged.
        if (this.isEmpty()) return this

        val lastCommaIndex = this.lastIndexOf(",")
        return if (lastCommaIndex >= 0) this.substring(
            0,
            lastCommaIndex
        )
        else
            this
    }


    /**
     * The declaration lets Java callers handle the IOException that MediaMetadataRetriever.release
     * can throw on newer API levels, since that call sits outside the catch.
     */
    @Throws(IOException::class)
    fun Context.getThumbVideo(videoUri: Uri?): Bitmap? {
        var bitmap: Bitmap? = null
        var retriever: MediaMetadataRetriever? = null
        try {
            retriever = MediaMetadataRetriever()
            // Any failure while setting the source or grabbing the frame is printed and the method
            // returns null.
            retriever.setDataSource(this, videoUri)
            // The time argument is in microseconds, so 1000 means one millisecond in;
            // OPTION_CLOSEST_SYNC takes the nearest key frame to that point.
            bitmap = retriever.getFrameAtTime(
                1000L,
                MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            )
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        } finally {
            // Runs on success and failure alike; the retriever is null here only when its
            // constructor failed.
            retriever?.release()
        }
        return bitmap
    }

    // Static call forms (Extensions.f(receiver, ...)) used across the app.
    @JvmName("dismissIfShowingOf") fun dismissIfShowing(dialog: Dialog?) = dialog.dismissIfShowing()
    @JvmName("capitaliseEachWordOf") fun capitaliseEachWord(text: String) = text.capitaliseEachWord()
    @JvmName("capitaliseEachWordOf") fun capitaliseEachWord(textView: TextView) = textView.capitaliseEachWord()
    @JvmName("isSelectedOf") fun isSelected(textView: TextView, isSelected: Boolean) = textView.isSelected(isSelected)
    @JvmName("isSelectedOf") fun isSelected(
        imageView: ImageView, isSelected: Boolean = false,
        selectedIcon: Int = R.drawable.check_circle_svgrepo_com, unselectedIcon: Int = R.drawable.ic_radio_unchecked
    ) = imageView.isSelected(isSelected, selectedIcon, unselectedIcon)
    @JvmName("isExpandedOf") fun isExpanded(imageView: ImageView, isSelected: Boolean = false) = imageView.isExpanded(isSelected)
    @JvmName("isSelectedUnderlinedOf") fun isSelectedUnderlined(textView: TextView, isSelected: Boolean) = textView.isSelectedUnderlined(isSelected)
    @JvmName("asDoubleOf") fun asDouble(value: String?) = value.asDouble()
    @JvmName("asIntOf") fun asInt(value: String?) = value.asInt()
    @JvmName("asStringOf") fun asString(value: Int?) = value.asString()
    @JvmName("isEnglishLanguageOf") fun isEnglishLanguage(context: Context) = context.isEnglishLanguage()
    @JvmName("isUserLoggedInOf") fun isUserLoggedIn(context: Context) = context.isUserLoggedIn()
    @JvmName("getValueFromJsonOf") fun getValueFromJson(json: String, key: String) = json.getValueFromJson(key)
    @JvmName("getSerializableOf") fun <S : Serializable> getSerializable(intent: Intent, key: String, m_class: Class<S>) =
        intent.getSerializable(key, m_class)
    @JvmName("appendCommaOf") fun appendComma(value: String?) = value.appendComma()
    @JvmName("printLogOf") fun printLog(text: String, tag: String = "") = text.printLog(tag)
    @JvmName("setEnableDisableOf") fun setEnableDisable(activity: Activity, txtCount: TextView, txtLabel: TextView, isEnabled: Boolean) =
        activity.setEnableDisable(txtCount, txtLabel, isEnabled)
    @JvmName("scrollToPositionOf") fun scrollToPosition(scrollView: NestedScrollView, view: View) = scrollView.scrollToPosition(view)
    @JvmName("capitalizeFirstCharOf") fun capitalizeFirstChar(text: String) = text.capitalizeFirstChar()
    @JvmName("showHidePasswordOf") fun showHidePassword(editText: EditText, image: ImageView, selectedIcon: Int, unselectedIcon: Int) =
        editText.showHidePassword(image, selectedIcon, unselectedIcon)
    @JvmName("setMaxLengthOf") fun setMaxLength(editText: EditText, maxLength: Int) = editText.setMaxLength(maxLength)
    @JvmName("setHtmlTextOf") fun setHtmlText(text: String) = text.setHtmlText()
    @JvmName("removeItemDecorationsOf") fun removeItemDecorations(recyclerView: RecyclerView) = recyclerView.removeItemDecorations()
    /**
     * Unlike the extension, this wrapper accepts a null subtitle and turns it into "", which hides
     * the subtitle view.
     */
    @JvmName("initOf") fun init(
        binding: LayoutEmptyBinding, title: String, subTitle: String? = "", btnLabel: String = "",
        isBtnVisible: Boolean = false, listener: CommonInterfaceClickEvent? = null, isTitleCaps: Boolean = false
    ) = binding.init(title, subTitle ?: "", btnLabel, isBtnVisible, listener, isTitleCaps)
    @JvmName("smoothScrollToPositionSmootherOf") fun smoothScrollToPositionSmoother(recyclerView: RecyclerView, position: Int, block: (() -> Unit)? = null) =
        recyclerView.smoothScrollToPositionSmoother(position, block)
    @JvmName("setUnderlinedTextOf") fun setUnderlinedText(textView: TextView, text: String) = textView.setUnderlinedText(text)
    @JvmName("setToolbarOnScrollOf") fun setToolbarOnScroll(
        scrollView: NestedScrollView, binding: LayoutToolbarBinding, value: String? = "", view: View, activity: Activity
    ) = scrollView.setToolbarOnScroll(binding, value, view, activity)
    @JvmName("setScaleTypeFitCenterOf") fun setScaleTypeFitCenter(videoView: VideoView, mp: MediaPlayer) = videoView.setScaleTypeFitCenter(mp)
    @JvmName("setParsedColorOf") fun setParsedColor(view: View, hexCode: String? = "") = view.setParsedColor(hexCode)
    @JvmName("setCustomAnimationOf") fun setCustomAnimation(recyclerView: RecyclerView) = recyclerView.setCustomAnimation()
    @JvmName("setCarouselPagerTransformationOf") fun setCarouselPagerTransformation(
        viewPager: ViewPager2, nextItemVisiblePx: Float, currentItemHorizontalMarginPx: Float, isLangAr: Boolean
    ) = viewPager.setCarouselPagerTransformation(nextItemVisiblePx, currentItemHorizontalMarginPx, isLangAr)
    /**
     * The callback is wrapped in a new lambda because the inline extension takes a crossinline
     * function, and a plain function parameter cannot be passed to it as it is.
     */
    @JvmName("setKeyValueKeySpanOf") fun setKeyValueKeySpan(
        textView: TextView, activity: Context, strKey1: String, strKey2: String, strValue: String,
        isClickEnabled: Boolean = false, isUnderlineSpan: Boolean = false, block: () -> Unit
    ) = textView.setKeyValueKeySpan(activity, strKey1, strKey2, strValue, isClickEnabled, isUnderlineSpan) { block() }
    /**
     * Each of the three callbacks is wrapped in its own lambda for the same crossinline reason.
     */
    @JvmName("setThreeValueSpanOf") fun setThreeValueSpan(
        textView: TextView, activity: Activity, strKey1: String, strValue1: String, strValue2: String, strKey2: String,
        strValue3: String, strKey3: String, isClickEnabled: Boolean = false, isUnderlineSpan: Boolean = false,
        value1: () -> Unit, value2: () -> Unit, value3: () -> Unit
    ) = textView.setThreeValueSpan(
        activity, strKey1, strValue1, strValue2, strKey2, strValue3, strKey3, isClickEnabled, isUnderlineSpan,
        { value1() }, { value2() }, { value3() }
    )

}

package com.obvidor.wishlist.tour

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.obvidor.wishlist.Ads.Activity.AdsActivity
import com.obvidor.wishlist.AppTest
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.intro.view.IntroActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The start command: launches the launcher activity against the stand-in server, follows the app's own
 *  start screen by screen (printing what each shows); on the first-run intro and landing page, which wait
 *  for the user, it taps Skip and the first "Shop" button as a user would; it saves a PNG of the screen
 *  where the start ends and checks that it is the home feed. Run: mvn -B -ntp test -Dtest=StartTourTest */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartTourTest : AppTest() {

    @Test
    fun startReachesTheHomeFeed() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            screen = Robolectric.buildActivity(cls, intent).setup().get()
            intent = nextScreen(screen)
            println("== ${cls.simpleName}: " + shownTexts(screen.window.decorView).joinToString(" | "))
            shownDialogs().forEach { println("   dialog: " + shownTexts(it.window!!.decorView).joinToString(" | ")) }
            if (intent == null) intent = userStep(screen)
        }
        val home = screen as MainActivity
        waitUntil { feed(home.window.decorView) != null }
        saveScreen(home, File(System.getProperty("build.dir") ?: "target", "start-screen.png"))
        assertTrue(feed(home.window.decorView)!!.childCount > 0)
    }

    /** Runs the app's clock (the first 3 s at the pace of real time, so network answers arrive as on a
     *  device, then faster) until it starts another screen, or 15 s pass with none: then this screen
     *  waits for the user. */
    private fun nextScreen(screen: Activity): Intent? {
        val looper = shadowOf(Looper.getMainLooper())
        var elapsed = 0L
        while (elapsed < 15_000) {
            val step = if (elapsed < 3000) 100L else 500L
            Thread.sleep(100)
            looper.idleFor(Duration.ofMillis(step))
            elapsed += step
            shadowOf(screen).nextStartedActivity?.let { return it }
        }
        return null
    }

    /** The first run's screens that wait for a tap: the intro's Skip, the landing page's first "Shop" button,
     *  each tapped by its shown word. */
    private fun userStep(screen: Activity): Intent? {
        val word = when (screen) {
            is IntroActivity -> screen.getString(R.string.skip)
            is AdsActivity -> shownTexts(screen.window.decorView).firstOrNull { it.startsWith(screen.getString(R.string.shop) + " ") }
            else -> null
        } ?: return null
        println("   tap: $word")
        tap(screen, word)
        return shadowOf(screen).nextStartedActivity
    }

    private fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun feed(v: View): LinearLayout? =
        if (v.id == R.id.lnrCollection && v.isShown && (v as LinearLayout).childCount > 0) v
        else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { feed(v.getChildAt(it)) } else null

    private fun saveScreen(screen: Activity, file: File) {
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        for (dialog in shownDialogs()) {
            val d = dialog.window!!.decorView
            canvas.save()
            canvas.translate(0f, (root.height - d.height).toFloat().coerceAtLeast(0f))
            d.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved: ${file.absolutePath}")
    }
}

/*
 * Inflates every layout in R.layout and binds it through its generated binding class. It collects
 * all failures into one message, so a single run reports every broken layout. The binding class
 * name comes from the layout name, so activity_main maps to ActivityMainBinding; layouts with no
 * such class are skipped.
 */
package com.obvidor.wishlist.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.obvidor.wishlist.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/**
 * A plain Application replaces the app's own, so the app's start-up does not run here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DataBindingLayoutsTest {

    /** Every app layout inflates; tagged ones bind through the merged mapper with no null field. */
    @Test
    fun everyLayoutInflatesAndBinds() {
        // Material widgets throw on inflation without a MaterialComponents theme, so the activity
        // is wrapped in one.
        val context = ContextThemeWrapper(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val inflater = LayoutInflater.from(context)
        val failures = StringBuilder()
        for (field in R.layout::class.java.fields) {
            val name = field.name
            val className = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            val bindingClass = runCatching { Class.forName("com.obvidor.wishlist.databinding.$className") }.getOrNull()
                ?: continue
            runCatching {
                val root = inflater.inflate(field.getInt(null), null, false)
                // Data binding layouts carry a root tag starting with layout/ and bind through
                // DataBindingUtil; view-binding layouts use their class's static bind(View).
                val binding: Any = if ((root.tag as? String)?.startsWith("layout/") == true)
                    DataBindingUtil.bind(root)!!
                else bindingClass.getMethod("bind", View::class.java).invoke(null, root)!!
                for (f in bindingClass.declaredFields) {
                    // Public fields hold the bound views; a null one means an id the binding
                    // expects is missing from the inflated tree.
                    if (Modifier.isPublic(f.modifiers) && f.get(binding) == null) failures.append("$name: ${f.name} is null\n")
                }
            }.onFailure { failures.append("$name: $it\n") }
        }
        assertEquals("", failures.toString())
    }
}

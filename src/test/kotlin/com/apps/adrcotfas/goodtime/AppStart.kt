/*
 * Renders MainActivity's first screen at 360x640 dp, xhdpi, with Robolectric's native graphics.
 * The printed texts come from a depth-first walk of the unmerged semantics tree. The picture comes
 * from drawing the window's decor view into a bitmap of the view's own size.
 */
package com.apps.adrcotfas.goodtime

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (`mvn -q test -Dtest=AppStart`), not part of the test run: launches
 * MainActivity under Robolectric, prints the texts on the screen and writes target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Each node gives its text, then its content descriptions in brackets, before its children's
     * entries. A node with neither adds nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        listOfNotNull(node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ") { "[$it]" }) +
            node.children.flatMap { texts(it) }

    @Test
    fun start() {
        rule.waitForIdle()
        texts(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode()).forEach { println(it) }
        val view = rule.activity.window.decorView
        // Native graphics mode makes this drawing produce real pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The screenshot.dir system property overrides the folder, and mkdirs creates it when
        // missing.
        val file = File(System.getProperty("screenshot.dir", "target/screenshots"), "start.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }
}

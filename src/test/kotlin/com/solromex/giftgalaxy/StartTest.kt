/*
 * Starts the test's ApiServer and the sign-in page, launches MainActivity and records its first
 * screen. It saves a PNG of the decor view drawn in native graphics mode and a text file of every
 * Text semantics value. It then asserts that SIGN UP is among those texts.
 */
package com.solromex.giftgalaxy

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import apiserver.ApiServer
import apiserver.GoogleSignInPage
import keystore.AndroidKeyStoreStandIn
import network.NetworkModule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README "Start"): the API server stand-in, then MainActivity; the first screen is left in
 * target/start-screen.png and its visible texts in target/start-screen.txt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    /**
     * Sits outside compose in the RuleChain, so the API URL property is set before MainActivity
     * reads it.
     */
    private val server = object : TestWatcher() {
        override fun starting(description: Description) {
            AndroidKeyStoreStandIn.install()
            System.setProperty(NetworkModule.API_URL_PROPERTY, ApiServer.start())
            GoogleSignInPage.register()
        }
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    /**
     * Walks the unmerged tree depth first, a node's texts before its children's, so the file lists
     * texts in tree order. Nodes without Text add nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    @Test
    fun startLeavesTheFirstScreen() {
        // Lets composition and pending work settle before anything is captured.
        compose.waitForIdle()
        val root = compose.onRoot(useUnmergedTree = true)
        File("target").mkdirs()
        val view = compose.activity.window.decorView
        // The bitmap takes the decor view's laid-out size. NATIVE graphics mode is what makes draw
        // produce real pixels under Robolectric.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Drawing runs on the UI thread, where the view tree may be touched.
        compose.runOnUiThread { view.draw(Canvas(bitmap)) }
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val visible = texts(root.fetchSemanticsNode())
        File("target/start-screen.txt").writeText(visible.joinToString("\n", postfix = "\n"))
        // The text list is also the failure message, so a failing run shows what was on screen.
        assertTrue(visible.toString(), "SIGN UP" in visible)
    }
}

/*
 * Tests TaggedHolder, whose behaviour depends on its constructor argument, often together with an
 * Int tag. Each test builds a holder for one feature and drives it. Robolectric supplies the
 * context, looper, activities and shadows. Two tests set global singletons, and the After hook
 * clears both so later tests start without them.
 */
package app.support

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.packFloats
import androidx.test.core.app.ApplicationProvider
import app.adsession.registry.SessionRegistry
import app.analytics.EventLogger
import app.camera.CameraController
import app.camera.CameraState
import app.camera.api.FocusMode
import app.channel.ChannelImpl
import app.channel.TimeSource
import app.common.SettingsSupport
import app.core.CoreException
import app.core.ModeHandler
import app.device.UiModeHolder
import app.http.HeadersBuilder
import app.imagecache.WeakCache
import app.json.EncoderConfig
import app.json.EncodingException
import app.json.ObjectEncoder
import app.requests.QueuedRequest
import app.results.ResponseResult
import app.rpc.HeaderSet
import app.rpc.RpcStatus
import app.storage.FileStore
import app.transport.ClientStream
import app.transport.TransportConfig
import app.transport.TransportState
import app.viewstate.ViewProcessor
import app.viewstate.walk.TreeWalker
import coil.memory.MemoryCache
import com.google.android.gms.tasks.Tasks
import com.google.gson.reflect.TypeToken
import com.solromex.giftgalaxy.R
import org.json.JSONException
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.IOException
import java.util.EnumSet
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TaggedHolderTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun reset() {
        // TaggedHolder reads these static fields. Leaving them set would change the output-device
        // and view-walk results of other tests.
        SessionRegistry.instance = null
        UiModeHolder.uiModeManager = null
    }

    /**
     * readCachedSettings looks for the cached settings under this file name in the store's root
     * directory.
     */
    private fun settingsFile(store: FileStore) = File(store.rootDir, "com.crashlytics.settings.json")

    @Test
    fun settingsAreCachedToAFileReadBackAndParsed() {
        val store = FileStore(context)
        // Version 3 input is read field by field: expires_at comes back as a Long, and
        // features.collect_reports false overrides the default true.
        settingsFile(store).writeText("""{"settings_version":3,"cache_duration":60,"expires_at":1234,"features":{"collect_reports":false}}""")
        val json = TaggedHolder(store).readCachedSettings()!!
        // Parsing uses a separate holder built from SettingsSupport(26) and tag 10; the reader
        // only hands over the JSONObject.
        val settings = TaggedHolder(SettingsSupport(26), 10).parseSettings(json)
        assertEquals(listOf(3, 60, 1234L, false),
            listOf(settings.settingsVersion, settings.cacheDuration, settings.expiresAtMillis, settings.collectReports))
    }

    @Test
    fun settingsErrorPaths() {
        val store = FileStore(context)
        // A missing file and unparseable content both give null rather than an exception.
        assertNull(TaggedHolder(store).readCachedSettings()) // no file
        settingsFile(store).writeText("{not json")
        assertNull(TaggedHolder(store).readCachedSettings())
        val parser = TaggedHolder(SettingsSupport(26), 10)
        // For version 2 input, cache_duration 60 is not taken from the JSON: the result is version
        // 0, 3600 and collectReports true.
        val defaults = parser.parseSettings(JSONObject("""{"settings_version":2,"cache_duration":60}"""))
        assertEquals(listOf(0, 3600, true), listOf(defaults.settingsVersion, defaults.cacheDuration, defaults.collectReports))
        // An object with no settings_version throws JSONException instead of falling back to
        // defaults.
        assertThrows(JSONException::class.java) { parser.parseSettings(JSONObject("{}")) }
    }

    @Test
    fun outputDeviceStateDependsOnTheUiMode() {
        val holder = TaggedHolder(ViewProcessor(), 4)
        // With a null argument and a non-television UI mode, all four geometry fields are 0 and
        // noOutputDevice is false.
        val phone = holder.describeOutputDevice(null)
        assertEquals("""{"x":0,"y":0,"width":0,"height":0,"noOutputDevice":false}""", phone.toString())
        val uiMode = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // The shadow switches the mode to television, and UiModeHolder is where the holder reads
        // it; noOutputDevice then becomes true.
        shadowOf(uiMode).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        UiModeHolder.uiModeManager = uiMode
        assertTrue(holder.describeOutputDevice(null).getBoolean("noOutputDevice"))
    }

    /**
     * A described view counts as one plus everything in its nested childViews; a node without that
     * array is a leaf.
     */
    private fun countViews(state: JSONObject): Int {
        val children = state.optJSONArray("childViews") ?: return 1
        return 1 + (0 until children.length()).sumOf { countViews(children.getJSONObject(it)) }
    }

    /**
     * Counts the real hierarchy the same way, so the two trees can be compared size for size.
     */
    private fun countViews(view: View): Int =
        1 + if (view is android.view.ViewGroup) (0 until view.childCount).sumOf { countViews(view.getChildAt(it)) } else 0

    /**
     * Builds a started activity whose content is a FrameLayout of 10 by 10 views, then idles the
     * main looper so pending layout work runs before any walk.
     */
    private fun activityWith(children: Int): Pair<Activity, List<View>> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val views = List(children) { View(activity) }
        activity.setContentView(FrameLayout(activity).apply { views.forEach { addView(it, 10, 10) } })
        shadowOf(Looper.getMainLooper()).idle()
        return activity to views
    }

    @Test
    fun sessionRootViewsAreWalkedOncePerRootOrderedByZSkippingHiddenOnes() {
        val (a, aViews) = activityWith(1)
        val (b, bViews) = activityWith(3)
        val (_, hidden) = activityWith(1)
        // Alpha 0 makes this view's root count as hidden, so the walk must leave that root out.
        hidden[0].alpha = 0f
        // The decor views' z alone decides the output order, with lower z first.
        a.window.decorView.z = 2f
        b.window.decorView.z = 1f
        // Every view becomes a session, and b's three sessions share one root.
        SessionRegistry.instance = SessionRegistry().apply {
            (aViews + bViews + hidden).forEach { sessions.add(SessionRegistry.Session(it)) }
        }
        val root = JSONObject()
        // With a null view, the walk starts from the session roots and appends their descriptions
        // to root's childViews.
        TaggedHolder(ViewProcessor(), 4).visitChildren(null, root, TreeWalker(), true, true)
        val roots = root.getJSONArray("childViews")
        assertEquals(2, roots.length())
        // one entry per root (b has three sessions), the faded one left out, b (z 1) before a (z 2); every view described
        assertEquals(countViews(b.window.decorView), countViews(roots.getJSONObject(0)))
        assertEquals(countViews(a.window.decorView), countViews(roots.getJSONObject(1)))
    }

    enum class Mode { ON }
    class Point(val x: Int, val label: String?, val tags: List<String>, val mode: Mode)

    /**
     * The Point encoder writes four properties in order, and ignoreNulls decides whether the null
     * label is written or dropped.
     */
    private fun encoderConfig(ignoreNulls: Boolean) = EncoderConfig().apply {
        this.ignoreNulls = ignoreNulls
        objectEncoders[Point::class.java] = ObjectEncoder { o, ctx ->
            val p = o as Point
            ctx.add("x", p.x).add("label", p.label).add("tags", p.tags).add("mode", p.mode)
        }
    }

    @Test
    fun jsonEncoderWritesAValue() {
        val point = Point(1, null, listOf("a"), Mode.ON)
        // Without ignoreNulls the label is written as null, the enum by its name and the list as
        // an array.
        assertEquals("""{"x":1,"label":null,"tags":["a"],"mode":"ON"}""", TaggedHolder(encoderConfig(false), 5).toJson(point))
        // A top-level list becomes a JSON array, and with ignoreNulls the label key is left out.
        assertEquals("""[{"x":1,"tags":["a"],"mode":"ON"}]""", TaggedHolder(encoderConfig(true), 5).toJson(listOf(point)))
    }

    @Test
    fun jsonEncoderErrorPaths() {
        // A type with no registered encoder makes toJson throw EncodingException.
        assertThrows(EncodingException::class.java) { TaggedHolder(EncoderConfig(), 5).toJson(Any()) }
        val config = EncoderConfig().apply {
            // The encoder writes x and then throws IOException, which toJson does not rethrow.
            objectEncoders[Point::class.java] = ObjectEncoder { _, ctx -> ctx.add("x", 1); throw IOException("disk") }
        }
        // what was written before the IOException is returned
        assertEquals("""{"x":1""", TaggedHolder(config, 5).toJson(Point(1, null, emptyList(), Mode.ON)))
    }

    @Test
    fun enumSetIsBuiltForAParameterizedType() {
        @Suppress("UNCHECKED_CAST")
        val set = TaggedHolder(object : TypeToken<EnumSet<TimeUnit>>() {}.type, 6).createEnumSet() as EnumSet<TimeUnit>
        assertTrue(set.isEmpty())
        set.add(TimeUnit.SECONDS)
        assertEquals(setOf(TimeUnit.SECONDS), set)
        // A raw EnumSet class and a wildcard EnumSet both lack a concrete enum type. Both are
        // rejected with CoreException code 3 and the Invalid EnumSet type prefix.
        for (bad in listOf(EnumSet::class.java, object : TypeToken<EnumSet<*>>() {}.type)) {
            val e = assertThrows(CoreException::class.java) { TaggedHolder(bad, 6).createEnumSet() }
            assertEquals(3, e.code)
            assertTrue(e.message!!.startsWith("Invalid EnumSet type: "))
        }
    }

    @Test
    fun portIsChosenByNegotiation() {
        // Negotiation value 1 gives port 443 and 2 gives 80. Value 0 is not handled and raises
        // AssertionError with the message null not handled.
        assertEquals(443, TaggedHolder(TransportConfig(1), 2).getPort())
        assertEquals(80, TaggedHolder(TransportConfig(2), 2).getPort())
        val e = assertThrows(AssertionError::class.java) { TaggedHolder(TransportConfig(0), 2).getPort() }
        assertEquals("null not handled", e.message)
    }

    @Test
    fun streamHeadersAreWrittenAndABodyTurnsTheCallIntoAGet() {
        val post = ClientStream(ClientStream.Method("pkg.Svc/Call"), TransportState())
        // Without a body, :path is the method name with a leading slash, followed by the extra
        // header pair, and the stream stays off GET.
        TaggedHolder(post, 11).sendRequest(HeaderSet("k", "v"), null)
        assertEquals(listOf(":path", "/pkg.Svc/Call", "k", "v"), post.transportState.requestHeaders)
        assertFalse(post.useGet)
        val get = ClientStream(ClientStream.Method("pkg.Svc/Call"), TransportState())
        // A byte body is encoded into the path after a question mark, and useGet becomes true.
        TaggedHolder(get, 11).sendRequest(HeaderSet(), byteArrayOf(1, 2, 3))
        assertEquals(listOf(":path", "/pkg.Svc/Call?AQID"), get.transportState.requestHeaders)
        assertTrue(get.useGet)
        // Tag 21 builds request stats whose response consumer is the system time source and whose
        // three counters are distinct.
        val stats = TaggedHolder(21).newRequestStats()
        assertSame(TimeSource.SYSTEM, stats.responseConsumer)
        assertEquals(3, setOf(stats.firstCounter, stats.secondCounter, stats.thirdCounter).size)
    }

    @Test
    fun responsesAreDeliveredOnTheHandlerThenTheCallbackRuns() {
        val events = ArrayList<String>()
        // The first lambda gets successful results and the second gets errors; markers records
        // each delivery step.
        val request = QueuedRequest({ events += "result $it" }, { events += "error ${it.message}" })
        val holder = TaggedHolder(Handler(Looper.getMainLooper()))
        // postResponse marks the request delivered at once but only posts the delivery to the
        // handler.
        holder.postResponse(request, ResponseResult("body"), Runnable { events += "callback" })
        assertTrue(request.delivered)
        assertEquals(listOf<String>(), events) // posted, not yet run
        holder.postResponse(request, ResponseResult(null, IOException("offline")), null)
        // Idling runs both posts in order: the result, then its runnable, then the error, which
        // has no runnable.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("result body", "callback", "error offline"), events)
        // Each post adds post-response when it is queued and done when it runs, so both queued
        // markers come before both done markers.
        assertEquals(listOf("post-response", "post-response", "done", "done"), request.markers)
    }

    @Test
    fun drawTransformOnARealDrawScope() {
        val ops = ArrayList<String>()
        // This canvas records only translate and scale, which exposes the exact transform
        // sequence.
        val native = object : android.graphics.Canvas() {
            override fun translate(dx: Float, dy: Float) { ops += "translate $dx $dy" }
            override fun scale(sx: Float, sy: Float) { ops += "scale $sx $sy" }
        }
        // Tag 15 provides a draw scope that draws onto the wrapped canvas at 100 by 80.
        TaggedHolder(15).drawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(native), Size(100f, 80f)) {
            val holder = TaggedHolder(com.google.android.gms.common.internal.t_2(drawContext), 16)
            // Insets left 10, top 20, right 30 and bottom 5 translate by (10, 20) and shrink the
            // size to 100 - 10 - 30 = 60 by 80 - 20 - 5 = 55.
            holder.inset(10f, 20f, 30f, 5f)
            assertEquals(Size(60f, 55f), drawContext.size)
            holder.translate(3f, 4f)
            // Scaling about the pivot (5, 6) is done as a translate to the pivot, the scale, and a
            // translate back by (-5, -6).
            holder.scale(2f, 3f, packFloats(5f, 6f))
            // A right inset of 61 would leave a width of 60 - 61 = -1, so it throws before
            // anything is recorded, and the size stays 60 by 55.
            assertThrows(IllegalArgumentException::class.java) { holder.inset(0f, 0f, 61f, 0f) }
            assertEquals(Size(60f, 55f), drawContext.size)
        }
        assertEquals(listOf("translate 10.0 20.0", "translate 3.0 4.0", "translate 5.0 6.0", "scale 2.0 3.0", "translate -5.0 -6.0"), ops)
    }

    @Test
    fun splashThemeSwitchesToThePostSplashTheme() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(android.R.style.Theme_Material) // no post-splash theme: left unchanged
        TaggedHolder(activity).applyTheme()
        assertEquals(android.R.style.Theme_Material, activity.themeResId)
        // The starting theme from the app resources names a post-splash theme; applyTheme switches
        // the activity to it.
        activity.setTheme(R.style.Theme_App_Starting)
        TaggedHolder(activity).applyTheme()
        assertEquals(android.R.style.Theme_Material_Light_NoActionBar, activity.themeResId)
    }

    @Test
    fun strongCacheKeepsNothingAndHandsBitmapsToTheWeakCache() {
        val puts = ArrayList<List<Any>>()
        val weak = object : WeakCache {
            override fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>, size: Int) { puts += listOf(key, bitmap, extras, size) }
        }
        val holder = TaggedHolder(weak, 1)
        val key = MemoryCache.Key("img")
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // set keeps nothing in the strong cache and passes key, bitmap, extras and size to the
        // weak cache, so get then returns null.
        holder.set(key, bitmap, mapOf("k" to 1))
        holder.trimMemory(80)
        assertNull(holder.get(key))
        // The size is the bitmap's byte count: 4 x 4 pixels at 4 bytes each for ARGB_8888 gives
        // 64.
        assertEquals(listOf(listOf(key, bitmap, mapOf("k" to 1), 64)), puts)
    }

    @Test
    fun listenerAndShutdownForwarding() {
        val logged = ArrayList<Any>()
        val bundle = Bundle()
        TaggedHolder(object : EventLogger {
            override fun logEvent(origin: String, name: String, params: Bundle) { logged.addAll(listOf(origin, name, params)) }
        }, 12).logEvent(bundle)
        assertEquals(listOf("clx", "_ae", bundle), logged)

        val channel = ChannelImpl()
        val listener = TaggedHolder(channel, 13)
        // Marking the channel dirty adds its in-use key to the usage tracker.
        listener.setChannelDirty(true)
        assertEquals(setOf(channel.inUseKey), channel.usageTracker.inUse)
        // Before shutdown is requested, both the state callback and shutdown throw the same
        // IllegalStateException message.
        for (call in listOf({ listener.onChannelState(RpcStatus("gone")) }, { listener.shutdown() })) {
            assertEquals("Channel must have been shut down", assertThrows(IllegalStateException::class.java) { call() }.message)
        }
        // Once shutdownRequested is set, the same calls go through and leave the channel
        // terminating, inactive and terminated.
        channel.shutdownRequested.set(true)
        listener.onChannelState(RpcStatus("gone"))
        listener.setChannelDirty(false)
        listener.shutdown()
        assertEquals(listOf(true, false, true), listOf(channel.terminating, channel.active, channel.terminated))

        val modes = ArrayList<FocusMode>()
        val handler = object : ModeHandler { override fun onModeChanged(mode: FocusMode) { modes += mode } }
        val noSession = CameraController(CameraState(null, handler), "s1")
        // Without a session the handler is not notified; with one it receives FocusMode.AUTO once.
        // Either way, state.settings ends up as the string given to the controller.
        TaggedHolder(noSession, 14).onShutdown()
        val inSession = CameraController(CameraState(Any(), handler), "s2")
        TaggedHolder(inSession, 14).onShutdown()
        assertEquals(listOf(FocusMode.AUTO), modes)
        assertEquals(listOf("s1", "s2"), listOf(noSession.state.settings, inSession.state.settings))

        // The first lambda runs work inline, and the holder acts as the continuation. The task
        // therefore ends with the Callable's result, out, and ignores its input.
        val task = Tasks.forResult<Any?>("in").continueWith({ it.run() }, TaggedHolder(Callable { "out" }, 20))
        assertEquals("out", task.result)
    }

    @Test
    fun toStringPerKind() {
        // The trailing odd entry has no value and is skipped; each full pair prints as name,
        // colon, space, value and newline.
        val headers = HeadersBuilder().apply { namesAndValues += listOf("a", "1", "b", "2", "odd") }
        assertEquals("a: 1\nb: 2\n", TaggedHolder(headers).toString())
        // A holder with no dedicated text falls back to Object's toString of class name and hash.
        assertTrue(TaggedHolder(8).toString().startsWith("app.support.TaggedHolder@"))
    }
}

/*
 * Serves as a multi-role holder. Each constructor fixes kind and stores in value the object that
 * role needs. Each method casts value to the one type it expects, so calling a method meant for
 * another role fails with a cast exception. The roles include a bitmap cache sink, a settings file
 * reader and parser, request and header helpers, channel shutdown callbacks, view tree collection,
 * canvas transforms, splash theme setup and JSON encoding. value is a var, so replacing it changes
 * which methods can work.
 */
package app.support

import android.app.Activity
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

import app.adsession.registry.SessionRegistry
import app.analytics.EventLogger
import app.camera.CameraController
import app.camera.CameraState
import app.camera.api.FocusMode
import app.category.DeviceCategory
import app.channel.ChannelImpl
import app.channel.Counters
import app.channel.TimeSource
import app.channel.TransportListener
import app.checks.Checks
import app.collections.CollectionUtils
import app.common.SettingsSupport
import app.core.CoreException
import app.core.ModeHandler
import app.crash.EventReceiver
import app.device.UiModeHolder
import app.encoding.Encoding
import app.exec.HandlerExecutor
import app.geometry.Offsets
import app.geometry.Sizes
import app.http.HeadersBuilder
import app.imagecache.StrongCache
import app.imagecache.WeakCache
import app.io.IoUtils
import app.json.EncoderConfig
import app.json.JsonEncoderContext
import app.measure.OutputSwitch
import app.measure.StateJson
import app.model.ItemGroup
import app.perf.DefaultSettingsTransform
import app.perf.PerfTrace
import app.reflect.InstanceFactory
import app.requests.QueuedRequest
import app.results.ResponseResult
import app.rpc.HeaderSet
import app.rpc.RpcContext
import app.rpc.RpcStatus
import app.rpc.Signal
import app.runnables.DeliveryTask
import app.session.SessionCallback
import app.settings.Settings
import app.settings.SettingsTransform
import app.stats.RequestStats
import app.storage.FileStore
import app.text.Strings
import app.transport.ClientStream
import app.transport.StreamWriter
import app.transport.TransportConfig
import app.ui.helpers.SizePacking
import app.ui.helpers2.UiUtils
import app.util.EnumUtil
import app.viewstate.ChildVisitor
import app.viewstate.ViewStateProcessor
import app.viewstate.walk.TreeWalker
import coil.memory.MemoryCache
import com.solromex.giftgalaxy.R

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Collections
import java.util.EnumSet
import java.util.IdentityHashMap
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicLong

import org.json.JSONException
import org.json.JSONObject

// The role this holder plays is chosen by kind; value holds the object that role works on.
public class TaggedHolder : StrongCache, EventReceiver, Continuation<Any?, Any?>, InstanceFactory, ViewStateProcessor, com.google.android.gms.common.internal.e_2, TransportListener, SessionCallback {
    /**
     * Each method's cast decides what this must hold at the time of the call.
     */
    var value: Any?
    val kind: Int

    /**
     * Sets kind 18 and stores first after a non-null check. second is accepted but not stored.
     */
    constructor(first: TaggedHolder, second: TaggedHolder?) {
        this.kind = 18
        Checks.requireNotNull(first, "creds1")
        this.value = first
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * Kind 8 leaves value null, 15 stores a new CanvasDrawScope, 21 the system time source and 23
     * an AtomicLong at zero. Any other kind stores a SparseArray with initial capacity 10.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.value = when (kind) {
            8 -> null
            15 -> CanvasDrawScope()
            21 -> TimeSource.SYSTEM
            23 -> AtomicLong()
            else -> SparseArray<Any>(10)
        }
    }

    constructor(handler: Handler) {
        this.kind = 7
        this.value = HandlerExecutor(handler, 1)
    }

    constructor(fileStore: FileStore) {
        this.kind = 9
        // readCachedSettings reads this same file, which sits directly under the store's root
        // directory.
        this.value = File(fileStore.rootDir as File, "com.crashlytics.settings.json")
    }

    constructor(headers: HeadersBuilder) {
        this.kind = 27
        // Stores names and values alternately in one array, which toString walks two entries at a
        // time.
        this.value = headers.namesAndValues.toTypedArray<String?>()
    }

    constructor(model: ItemGroup) {
        this.kind = 3
        this.value = CollectionUtils.copyOf(model.items)
    }

    constructor(activity: Activity) {
        this.kind = 28
        this.value = activity
    }

    override fun trimMemory(level: Int) {}

    fun drawScope(): CanvasDrawScope = value as CanvasDrawScope
    /**
     * Always returns null, so this cache never reports a hit, even though set still stores entries
     * in the WeakCache held in value.
     */
    override fun get(key: MemoryCache.Key): MemoryCache.Value? = null
    /**
     * Negotiation ordinal 0 gives port 443 and ordinal 1 gives port 80. Any other ordinal throws
     * an AssertionError naming the value.
     */
    fun getPort(): Int = when (EnumUtil.ordinal((value as TransportConfig).negotiation)) {
        0 -> 443
        1 -> 80
        else -> throw AssertionError(
            com.google.android.recaptcha.internal.a_2.y(
                (value as TransportConfig).negotiation
            ) + " not handled"
        )
    }

    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>) {
        // The bitmap's byte size is measured first and passed along with the entry.
        val originalSizeInBytes = UiUtils.getBitmapByteSize(bitmap)
        (value as WeakCache).put(key, bitmap, extras, originalSizeInBytes)
    }

    /**
     * Creates three fresh counters, and the TimeSource in value becomes the response consumer. A
     * holder built with kind 21 has this form.
     */
    fun newRequestStats(): RequestStats {
        val callback = value as TimeSource
        val response = RequestStats()
        response.firstCounter = Counters.create()
        response.secondCounter = Counters.create()
        response.thirdCounter = Counters.create()
        response.responseConsumer = callback
        return response
    }

    override fun describeOutputDevice(view: View?): JSONObject {
        val state = StateJson.create(0, 0, 0, 0)
        val uiModeManager = UiModeHolder.uiModeManager
        val currentModeType = uiModeManager?.currentModeType
        // A missing UI mode manager, a null mode, mode 1 or any mode other than 4 gives category
        // 2. Only mode 4 reads DeviceCategory.current.
        val deviceCategory = if (currentModeType != null && currentModeType != 1) when (currentModeType) {
            4 -> DeviceCategory.current
            else -> 2
        } else 2
        // The category ordinal indexes OutputSwitch.mapping, and only an entry of 1 sets
        // noOutputDevice to true.
        val noOutputDevice = when (OutputSwitch.mapping[EnumUtil.ordinal(deviceCategory)]) {
            1 -> true
            else -> false
        }
        // A JSONException here is logged, and the state is returned without the flag.
        try {
            state.put("noOutputDevice", noOutputDevice)
        } catch (e: JSONException) {
            android.support.v4.media.session.a_2.j("Error with setting output device status", e)
        }
        return state
    }

    override fun visitChildren(view: View?, state: JSONObject?, visitor: ChildVisitor, isMainFrame: Boolean, reportAll: Boolean) {
        // Collect the distinct root views of visible, attached session views, ordered by elevation.
        val list = ArrayList<View>()
        // Without a registry the list stays empty and the loop below visits nothing.
        val registry = SessionRegistry.instance
        if (registry != null) {
            val collection = Collections.unmodifiableCollection(registry.sessions)
            val capacity = collection.size * 2 + 3
            val map = IdentityHashMap<View, View>(capacity)
            sessions@ for (session in collection) {
                val view1 = session.viewRef.get() as View?
                if (view1 != null && view1.isAttachedToWindow && view1.isShown) {
                    var view2: View? = view1
                    while (view2 != null) {
                        // A fully transparent view anywhere from the session view up through its
                        // View ancestors skips that whole session.
                        if (view2.alpha == 0.0f) {
                            continue@sessions
                        }
                        val parent = view2.parent
                        view2 = if (parent is View) parent else null
                    }
                    val rootView = view1.rootView
                    // The identity map adds each root view only once, even when several sessions
                    // share the same window.
                    if (rootView != null && !map.containsKey(rootView)) {
                        map[rootView] = rootView
                        val elevation = rootView.z
                        var size = list.size
                        // Inserts the new root after every root whose z is not greater, so equal
                        // elevations keep their arrival order. For example, roots at z 0 and 4
                        // followed by a new root at 2 give the order 0, 2, 4.
                        while (size > 0 && list[size - 1].z > elevation) {
                            size--
                        }
                        list.add(size, rootView)
                    }
                }
            }
        }
        // Roots are visited from lowest z upward, each with the ViewStateProcessor in value.
        for (view1 in list) {
            val processor = value as ViewStateProcessor
            (visitor as TreeWalker).visitView(view1, processor, state, reportAll)
        }
    }

    override fun onCancel() {}

    /**
     * Passes on a new Signal with code 1 rather than e. It fails if no RPC context is current, and
     * otherwise hands the signal to the TaggedHolder in value.
     */
    fun forward(e: Signal) {
        val context = RpcContext.current()
        val signal = Signal(1)
        Checks.requireNotNull(context, "context")
        (value as TaggedHolder).forward(signal)
    }

    override fun onShutdown() {
        // If a session exists and a listener is set, switches the listener to automatic focus.
        // CameraState.update runs in every case, with the controller's settings.
        val d2 = value as CameraController
        val o = d2.state
        if (o.session != null) {
            val r = o.listener
            if (r != null) {
                val q = FocusMode.AUTO
                (r as ModeHandler).onModeChanged(q)
            }
        }
        CameraState.update(d2.state, d2.settings)
    }

    /**
     * Encodes any using the encoders and null handling from the EncoderConfig in value. On an
     * IOException the result is whatever the StringWriter holds at that point.
     */
    fun toJson(any: Any?): String {
        val writer = StringWriter()
        try {
            val d = value as EncoderConfig
            val e = JsonEncoderContext(writer, d.objectEncoders, d.valueEncoders, d.fallbackEncoder, d.ignoreNulls)
            e.add(any)
            e.close()
            e.jsonWriter.flush()
        } catch (e: IOException) {
        }
        return writer.toString()
    }

    /**
     * Ignores the task and returns the result of the Callable in value. Exceptions thrown by call
     * propagate.
     */
    override fun then(task: Task<Any?>): Any? {
        return (value as Callable<*>).call()
    }

    override fun setChannelDirty(inUse: Boolean) {
        val s = value as ChannelImpl
        // Records the in-use flag under the channel's own key.
        s.usageTracker.update(s.inUseKey, inUse)
    }

    /**
     * With a body, the request switches to GET and the encoded body becomes the query string, so a
     * method named "svc/M" gets the path "/svc/M?" followed by the encoding. Headers are written
     * while holding the transport state's lock, and the trace stops even if writing throws.
     */
    fun sendRequest(headers: HeaderSet, body: ByteArray?) {
        PerfTrace.start()
        val stream = value as ClientStream
        var path = "/" + stream.method.fullName
        if (body != null) {
            stream.useGet = true
            path = Strings.builderOf(path, "?").append(Encoding.DEFAULT.encode(body)).toString()
        }
        try {
            synchronized(stream.transportState.lock) {
                StreamWriter.writeHeaders(stream.transportState, headers, path)
            }
        } finally {
            PerfTrace.stop()
        }
    }

    fun postResponse(request: QueuedRequest, response: ResponseResult, callback: Runnable?) {
        // The delivered flag is set under the request's lock before the delivery task is queued on
        // the handler executor.
        synchronized(request.lock) {
            request.delivered = true
        }
        request.addMarker("post-response")
        (value as HandlerExecutor).execute(DeliveryTask(11, request, response, callback, false))
    }

    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = value as com.google.android.gms.common.internal.t_2
        val canvas = drawContext.j()
        // Insets 10, 5, 20, 5 on a 100 by 50 area give 70 by 40, and the origin then moves by (10,
        // 5).
        val size = SizePacking.pack(
            (Sizes.width(drawContext.l()) - (right + left)),
            (Sizes.height(drawContext.l()) - (bottom + top))
        )
        // Negative sizes throw before the size or canvas is changed. The !(x >= 0) form also
        // rejects NaN.
        if (!(Sizes.width(size) >= 0.0f) || !(Sizes.height(size) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        drawContext.C(size)
        canvas.translate(left, top)
    }

    override fun onChannelState(status: RpcStatus) {
        val s = value as ChannelImpl
        // Only checks that shutdown was requested, and throws an exception if it was not.
        Checks.requireState("Channel must have been shut down", s.shutdownRequested.get())
    }

    /**
     * Requires a prior shutdown request. Marks the channel as terminating, turns idle mode off and
     * leaves it to maybeTerminate to decide whether termination finishes now.
     */
    override fun shutdown() {
        val s = value as ChannelImpl
        Checks.requireState("Channel must have been shut down", s.shutdownRequested.get())
        s.terminating = true
        s.setIdleMode(false)
        ChannelImpl.maybeTerminate(s)
    }

    /**
     * value must be a parameterized type whose first argument is a plain Class, as in
     * EnumSet<Color>. Raw types, wildcards and type variables throw CoreException with code 3.
     * Otherwise the result is an empty EnumSet of that class.
     */
    override fun createEnumSet(): Any {
        val actualType = value as Type
        if (actualType !is ParameterizedType) {
            throw CoreException("Invalid EnumSet type: " + actualType.toString(), 3)
        }
        val enumClassObj = actualType.actualTypeArguments[0]
        if (enumClassObj !is Class<*>) {
            throw CoreException("Invalid EnumSet type: " + actualType.toString(), 3)
        }
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(enumClassObj as Class<Nothing>)
    }

    /**
     * Only settings_version 3 uses SettingsSupport(26). Any other version logs an error and falls
     * back to DefaultSettingsTransform(25). A missing key makes getInt throw JSONException.
     * Parsing is done with the SettingsSupport in value.
     */
    fun parseSettings(obj: JSONObject): Settings {
        val number = obj.getInt("settings_version")
        val c: SettingsTransform = when (number) {
            3 -> SettingsSupport(26)
            else -> {
                Log.e(
                    "FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + number + ". Using default settings values.",
                    null
                )
                DefaultSettingsTransform(25)
            }
        }
        return c.parse(value as SettingsSupport, obj)
    }

    /**
     * Returns null when the file is missing or when reading or parsing fails. The finally block
     * runs on every path, including the early return, where stream is still null.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var stream: FileInputStream? = null
        try {
            val file = value as File
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            stream = FileInputStream(file)
            return JSONObject(IoUtils.readString(stream))
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            IoUtils.closeQuietly(stream, "Error while closing settings cache file.")
        }
    }

    /**
     * Applies the post-splash theme to the activity only when the attribute resolves to a nonzero
     * resource id.
     */
    fun applyThemeColor(theme: Resources.Theme, typedValue: TypedValue) {
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            val resourceId = typedValue.resourceId
            if (resourceId != 0) {
                (value as Activity).setTheme(resourceId)
            }
        }
    }

    /**
     * Every resolution writes into the same TypedValue, so only the last one, made in
     * applyThemeColor, decides the theme that is applied. The fetched drawable is not kept.
     */
    public fun applyTheme() {
        val activity = value as Activity
        val typedValue = TypedValue()
        val theme = activity.theme
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId)
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)
        applyThemeColor(theme, typedValue)
    }

    fun translate(left: Float, top: Float) {
        val drawContext = value as com.google.android.gms.common.internal.t_2
        val canvas = drawContext.j()
        canvas.translate(left, top)
    }

    public fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val drawContext = value as com.google.android.gms.common.internal.t_2
        val canvas = drawContext.j()
        // Translating to the pivot, scaling, then translating back scales about the pivot.
        // Changing this order moves the scaling centre.
        canvas.translate(Offsets.x(pivot), Offsets.y(pivot))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Offsets.x(pivot), -Offsets.y(pivot))
    }

    // For kind 27 the value holds alternating names and values, printed one "name: value" pair per line.
    override fun toString(): String = when (kind) {
        27 -> {
            val sb = StringBuilder()
            val strings = value as Array<String>
            // The loop runs size / 2 times, so an odd trailing entry is skipped. For example, five
            // entries print two lines.
            for (i in 0 until strings.size / 2) {
                var index = i * 2
                sb.append(strings.getOrNull(index))
                sb.append(": ")
                sb.append(strings.getOrNull(++index))
                sb.append("\n")
            }
            sb.toString()
        }
        else -> super.toString()
    }

    /**
     * Forwards params to the EventLogger in value with the two fixed labels shown.
     */
    override fun logEvent(params: Bundle) {
        (value as EventLogger).logEvent("clx", "_ae", params)
    }
}

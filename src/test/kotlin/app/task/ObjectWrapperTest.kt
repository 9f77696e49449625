/*
 * Tests ObjectWrapper, whose role depends on its constructor arguments. Each test builds one
 * wrapper and drives it: storing and looking up system ids, building work requests, calling
 * methods found by reflection, reading theme attributes, running queued tasks one at a time,
 * forwarding stream events and handling reward callbacks. Robolectric provides the context, main
 * looper and dialogs. onWorker moves calls that refuse the main thread onto a separate thread.
 */
package app.task

import adflow.AdFlow
import android.app.AlertDialog
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import androidx.work.OverwritingInputMerger
import com.google.android.gms.common.internal.C_2
import com.google.android.gms.common.internal.t_2
import g8.Y_2
import g8.a0_2
import g8.j0_2
import g8.l0_2
import g8.n_2
import h8.R1_2
import h8.X0_2
import h8.i0_2
import h8.v_2
import java.io.InputStream
import java.util.ArrayDeque
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import rewards.RewardHandler
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class ObjectWrapperTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Runs the block on a fresh single-thread executor and waits for the result. get rethrows
     * failures wrapped in ExecutionException, and the executor is shut down either way.
     */
    private fun <T> onWorker(block: () -> T): T {
        val worker = Executors.newSingleThreadExecutor()
        try { return worker.submit(Callable(block)).get() } finally { worker.shutdown() }
    }

    @Test fun systemIdInfoDaoInsertsQueriesAndDeletesOffTheMainThread() {
        val config = SupportSQLiteOpenHelper.Configuration.builder(context)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                // work_spec_id is the primary key, so w1 can hold only one row when it is inserted
                // a second time.
                override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL(
                    "CREATE TABLE SystemIdInfo (work_spec_id TEXT NOT NULL PRIMARY KEY, system_id INTEGER NOT NULL)")
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
        val dao = ObjectWrapper(b2.q_2(FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase))
        // A query on the main thread is refused with IllegalStateException, so the real work runs
        // on a worker thread.
        assertThrows(IllegalStateException::class.java) { dao.getSystemIdInfo("w1") }
        val results = onWorker {
            dao.insertRecord(y2.d_2("w1", 7))
            dao.insertRecord(y2.d_2("w2", 8))
            val first = dao.getSystemIdInfo("w1")
            dao.insertRecord(y2.d_2("w1", 9))
            val replaced = dao.getSystemIdInfo("w1")
            dao.deleteByWorkSpec("w1")
            listOf(first, replaced, dao.getSystemIdInfo("w1"), dao.getSystemIdInfo("w2"), dao.getSystemIdInfo(null))
        }
        // The expected values are the original row, the replaced row, null after deletion, the
        // untouched w2 row, and null for the null id.
        assertEquals(listOf(y2.d_2("w1", 7), y2.d_2("w1", 9), null, y2.d_2("w2", 8), null), results)
    }

    @Test fun workRequestBuilderHandsOutCopiesWithFreshIdsAndChecksExpedited() {
        val builder = ObjectWrapper(ClearTask::class.java)
        // primary holds the spec that the next build will use, so setting g on it carries into the
        // request.
        val spec = builder.primary as y2.i
        spec.g = 500L
        val first = builder.buildWorkRequest()
        val second = builder.buildWorkRequest()
        // The first build hands out the spec itself with its new id written into a. Later builds
        // get copies with fresh ids, so the ids differ and each spec's a matches its own request.
        assertSame(spec, first.b)
        assertEquals(first.a.toString(), spec.a)
        assertNotEquals(first.a, second.a)
        assertEquals(second.a.toString(), second.b!!.a)
        // The copy keeps g at 500 and carries the worker class name and OverwritingInputMerger's
        // class name.
        assertEquals(listOf(500L, ClearTask::class.java.name, OverwritingInputMerger::class.java.name),
            listOf(second.b!!.g, second.b!!.c, second.b!!.d))
        assertEquals(setOf(ClearTask::class.java.name), first.c)
        val next = builder.primary as y2.i
        // With q set, a build still passes while only j.e is also set. Setting j.b on the next
        // spec makes the build throw IllegalArgumentException.
        next.q = true
        next.j.e = true
        builder.buildWorkRequest()
        (builder.primary as y2.i).j.b = true
        assertThrows(IllegalArgumentException::class.java) { builder.buildWorkRequest() }
    }

    @Test fun optionalMethodFindsPublicMethodsAndInvokesThem() {
        val text = StringBuilder("abcdef")
        // A null return type accepts any return type; setLength(2) cuts the text to ab.
        ObjectWrapper(null, "setLength", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), 0).invokeOptional(text, 2)
        assertEquals("ab", text.toString())
        assertEquals(2, ObjectWrapper(Int::class.javaPrimitiveType, "length", arrayOf<Class<*>>(), 0).invokeOrThrow(text))
        // Arrays.asList's class is private: the lookup climbs to the public AbstractList.
        assertEquals(3, ObjectWrapper(null, "size", arrayOf<Class<*>>(), 0).invokeOrThrow(Arrays.asList(1, 2, 3)))
        // The lookup matches the return type: length returns int, not String, so no method is
        // found.
        assertNull(ObjectWrapper(String::class.java, "length", arrayOf<Class<*>>(), 0).findMethod(StringBuilder::class.java))
        val missing = ObjectWrapper(null, "fly", arrayOf<Class<*>>(), 0)
        // invokeOptional ignores a missing method, while invokeOrThrow turns it into
        // AssertionError.
        missing.invokeOptional(text)
        assertThrows(AssertionError::class.java) { missing.invokeOrThrow(text) }
        val charAt = ObjectWrapper(null, "charAt", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), 0)
        // An exception from the target method itself is not swallowed: charAt(10) on the
        // two-character text propagates StringIndexOutOfBoundsException.
        assertThrows(StringIndexOutOfBoundsException::class.java) { charAt.invokeOptional(text, 10) }
    }

    @Test fun tintTypedArrayReadsAttributesThroughCompatLoaders() {
        // Theme values: windowBackground and colorAccent are colours; fontFamily has none.
        val attrs = intArrayOf(android.R.attr.windowBackground, android.R.attr.fontFamily, android.R.attr.colorAccent)
        // With a null set and zeros for the last two arguments, the values come from the context's
        // theme.
        val array = ObjectWrapper.obtainAttributes(context, null, attrs, 0, 0)
        assertNotNull(array.getDrawableAttr(0))
        assertNull(array.getDrawableAttr(1))
        // With no value at index 1, the font lookup returns null rather than throwing.
        assertNull(array.getFontForResource(1, 0, null))
        // The colour at index 2 must resolve to a state list whose default is the platform's
        // system_accent1_600.
        assertEquals(context.getColor(android.R.color.system_accent1_600), array.getColorStateList(2).defaultColor)
        array.recycleAttributes()
    }

    @Test fun serialQueueRunsClearTasksOneAfterAnother() {
        // With tag 0, primary is the deque of pending tasks and secondary is the task currently
        // running.
        val queue = ObjectWrapper(0)
        val clients = List(3) { t_2("token$it") }
        @Suppress("UNCHECKED_CAST") val pending = queue.primary as ArrayDeque<Any>
        clients.forEach { pending.add(ClearTask(it).apply { holder = queue }) }
        // Only the first task is started here; the queue itself must start each later one.
        queue.startNextTask()
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, idling the main looper each round, until no task is running
        // and the deque is empty.
        while ((queue.secondary != null || pending.isNotEmpty()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Every client's b must end null once its task has run.
        assertEquals(listOf(null, null, null), clients.map { it.b })
        assertNull(queue.secondary)
    }

    @Test fun streamEventsAreForwardedToTheirListeners() {
        val events = mutableListOf<String>()
        val listener = object : g8.t_2() {
            override fun onHeaders(headers: Y_2) { events += "headers" }
            override fun onMessage(message: InputStream) { events += message.readBytes().decodeToString() }
            override fun onReady() { events += "ready" }
            override fun onClose(status: l0_2, trailers: Y_2) { events += "${status.a} ${status.description}" }
        }
        // The inline executor runs forwarded events on the calling thread, so events fills in call
        // order.
        fun call(type: a0_2) = h8.t_2(Executor { it.run() }, h8.t_2.Method(type), h8.t_2.Options(n_2(System.nanoTime())))
        val stream = ObjectWrapper(call(a0_2.BIDI_STREAMING), listener)
        stream.e(Y_2())
        stream.a(object : R1_2 {
            val left = ArrayDeque(listOf("hi"))
            override fun next() = left.poll()?.byteInputStream()
        })
        // n on the bidirectional stream reports ready, while on the unary call it adds nothing.
        stream.n()
        ObjectWrapper(call(a0_2.UNARY), listener).n()
        // A CANCELLED status reaches the listener as DEADLINE_EXCEEDED with its description and
        // the remote address.
        stream.d(l0_2(j0_2.CANCELLED), v_2.PROCESSED, Y_2())
        assertEquals(listOf("headers", "hi", "ready",
            "DEADLINE_EXCEEDED ClientCall was cancelled at or after deadline. [remote_addr=localhost]"), events)

        val received = mutableListOf<String>()
        val app = object : i0_2() {
            // Reads messages until the producer's next returns null, which ends the sequence.
            override fun a(producer: R1_2) =
                generateSequence { producer.next() }.forEach { received += it.readBytes().decodeToString() }
        }
        val deframer = X0_2()
        val reader = ObjectWrapper(app, i0_2(), deframer)
        // After g(1), A with the bytes of msg, and close, the app must have received msg once, and
        // the deframer must have both C and closed set.
        reader.g(1)
        reader.A(i8.q_2("msg".toByteArray()))
        reader.close()
        assertEquals(listOf("msg"), received)
        assertTrue(deframer.C && deframer.closed)
    }

    @Test fun adCallbacksLogGrantAndFallBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val logs = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logs += message }
        }
        // The planted tree collects every message logged through Timber, in order, until it is
        // uprooted at the end.
        Timber.plant(tree)
        var flowRewards = 0
        // The first wrapper counts rewards through the AdFlow lambda; the second uses a
        // RewardHandler.
        val appLovin = ObjectWrapper(AdFlow({ flowRewards++ }, 0), C_2(), activity, 11)
        appLovin.onAdShown()
        appLovin.onRewarded()
        appLovin.onAdFailed()
        assertEquals("rewarded, then again through the retry flow", 2, flowRewards)
        var handlerRewards = 0
        val unity = ObjectWrapper(RewardHandler { handlerRewards++ }, com.bumptech.glide.c_2(), activity, 12)
        unity.onAdShown()
        unity.onRewarded()
        // On the second wrapper a failure gives no reward at once. It opens an alert dialog, and
        // the reward comes only after the positive button is clicked and the looper idles.
        unity.onAdFailed()
        assertEquals(1, handlerRewards)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, handlerRewards)
        // The log fixes the order of callbacks for both wrappers, including the second wrapper's
        // show message before its success message.
        assertEquals(listOf("Applovin Callback Success!!", "Ad was successful", "Applovin Ad User Reward Success!!",
            "Applovin Callback Failed!!", "Ad failed", "Showing Unity Ads!!", "Ad was successful",
            "Unity Ad User Reward Success!!", "Unity Ad Failure!!"), logs)
        Timber.uproot(tree)
    }
}

package app.executor

import android.app.AppOpsManager
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Process
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.EdgeEffect
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.font.FontWeight
import androidx.core.graphics.Insets
import androidx.recyclerview.widget.M_2
import androidx.recyclerview.widget.Z_2
import androidx.test.core.app.ApplicationProvider
import coil.request.DefaultRequestOptions
import okhttp3.Protocol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ProtocolException

@RunWith(RobolectricTestRunner::class)
class ComposeHelpersTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private fun pack(a: Float, b: Float) = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)

    @Test fun parsesStatusLinesAndRejectsMalformedOnes() {
        val ok = ComposeHelpers.parseStatusLine("HTTP/1.1 200 OK")
        assertEquals(Protocol.HTTP_1_1, ok.protocol); assertEquals(200, ok.code); assertEquals("OK", ok.message)
        assertEquals(Protocol.HTTP_1_0, ComposeHelpers.parseStatusLine("ICY 200 OK").protocol)
        assertEquals("", ComposeHelpers.parseStatusLine("HTTP/1.0 404").message)
        for (bad in listOf("HTTP/1.1 200OK", "HTTP/1.2 200 OK", "HTTP/1.1", "HTTP/1.10 200", "SPDY/3 200", "HTTP/1.1 2x0 OK")) {
            assertThrows(bad, ProtocolException::class.java) { ComposeHelpers.parseStatusLine(bad) }
        }
    }

    @Test fun parsesUnsignedNumbersWithOverflowAsNullOrError() {
        assertEquals("4294967295", ComposeHelpers.parseUnsignedInt("4294967295").toString())
        assertEquals("7", ComposeHelpers.parseUnsignedInt("+7").toString())
        for (bad in listOf("4294967296", "42949672950", "-1", "+", "", "1a")) assertNull(bad, ComposeHelpers.parseUnsignedInt(bad))
        assertEquals(-1L, ComposeHelpers.parseUnsignedLong("18446744073709551615"))
        assertEquals(12L, ComposeHelpers.parseUnsignedLong("12"))
        assertThrows(NumberFormatException::class.java) { ComposeHelpers.parseUnsignedLong("18446744073709551616") }
    }

    @Test fun compactHashTableRemovesChainedEntries() {
        assertTrue(ComposeHelpers.allocateHashArray(256) is ByteArray)
        assertTrue(ComposeHelpers.allocateHashArray(65536) is ShortArray)
        assertTrue(ComposeHelpers.allocateHashArray(65537 * 2 - 2) is IntArray)
        assertThrows(IllegalArgumentException::class.java) { ComposeHelpers.allocateHashArray(3) }
        assertEquals(0b1111_1010, ComposeHelpers.mergeBits(0b1111_0000, 0b0000_1010, 0b1111))
        val bytes = ByteArray(2).also { ComposeHelpers.setArrayValue(1, 200, it) }
        assertEquals(200, ComposeHelpers.getArrayValue(1, bytes))

        // Two entries hashed into one 2-bucket table (mask 1), chained as the code reads them.
        val mask = 1
        val table = ComposeHelpers.allocateHashArray(2)
        val keys = arrayOf<Any?>("a", "b", "c")
        val values = arrayOf<Any?>(1, 2, 3)
        val next = IntArray(3)
        for (i in keys.indices) {
            val hash = B4.g_2.X(keys[i])
            next[i] = (hash and mask.inv()) or ComposeHelpers.getArrayValue(hash and mask, table)
            ComposeHelpers.setArrayValue(hash and mask, i + 1, table)
        }
        assertEquals(-1, ComposeHelpers.removeHashEntry("b", 9, mask, table, next, keys, values))
        assertEquals(-1, ComposeHelpers.removeHashEntry("z", null, mask, table, next, keys, null))
        for (key in listOf("a", "c", "b")) {
            val index = keys.indexOf(key)
            assertEquals(index, ComposeHelpers.removeHashEntry(key, values[index], mask, table, next, keys, values))
            assertEquals(-1, ComposeHelpers.removeHashEntry(key, null, mask, table, next, keys, null))
        }
        assertEquals(0, ComposeHelpers.getArrayValue(0, table) + ComposeHelpers.getArrayValue(1, table))
    }

    @Test fun readOnlyCopiesAreIsolated() {
        assertEquals(emptyList<Any>(), ComposeHelpers.toReadOnlyList(ArrayList<Any>()))
        val source = arrayListOf(1, 2)
        val copy = ComposeHelpers.toReadOnlyList(source)
        source.add(3)
        assertEquals(listOf(1, 2), copy)
        assertThrows(UnsupportedOperationException::class.java) { (copy as MutableList<Any?>).add(4) }
        assertEquals(mapOf("k" to 1), ComposeHelpers.toReadOnlyMap(mapOf("k" to 1)))
        assertEquals(listOf("b", "a"), ComposeHelpers.toReadOnlyMap(linkedMapOf("b" to 1, "a" to 2)).keys.toList())
    }

    @Test fun blendsColoursAndJudgesLightness() {
        assertEquals(0xFF7F7F7F.toInt(), ComposeHelpers.blendColorAlpha(0.5f, android.graphics.Color.WHITE, android.graphics.Color.BLACK))
        assertTrue(ComposeHelpers.isLightColor(android.graphics.Color.WHITE))
        assertFalse(ComposeHelpers.isLightColor(0xFF808080.toInt()))
        assertFalse(ComposeHelpers.isLightColor(0))
    }

    @Test fun resolvesThemeAttributesAndMotionEasing() {
        val missing = android.R.attr.fontProviderAuthority
        assertEquals(7, ComposeHelpers.resolveIntAttr(context, missing, 7))
        assertEquals(5, ComposeHelpers.resolveColorAttr(context, missing, 5))
        assertEquals(ComposeHelpers.resolveColorAttr(context, android.R.attr.colorForeground, 0), with(ComposeHelpers) {
            android.R.attr.colorForeground.getColorAttr(View(context))
        })
        assertThrows(IllegalArgumentException::class.java) { with(ComposeHelpers) { missing.getColorAttr(View(context)) } }
        val default = LinearInterpolator()
        assertSame(default, ComposeHelpers.resolveMotionEasing(context, missing, default))
        // A dimension is neither an interpolator nor a string; a string that is no function goes to loadInterpolator.
        assertThrows(IllegalArgumentException::class.java) { ComposeHelpers.resolveMotionEasing(context, android.R.attr.listPreferredItemHeight, default) }
        assertThrows(android.content.res.Resources.NotFoundException::class.java) {
            ComposeHelpers.resolveMotionEasing(context, android.R.attr.textColorPrimary, default)
        }
        assertTrue(ComposeHelpers.isFunctionCall("path(M0,0 L1,1)", "path"))
        assertFalse(ComposeHelpers.isFunctionCall(" path(x)", "path"))
        assertEquals(0.2f, ComposeHelpers.parseControlPoint(arrayOf("0.4", " 0.2"), 1))
        assertThrows(IllegalArgumentException::class.java) { ComposeHelpers.parseControlPoint(arrayOf("1.5"), 0) }
    }

    @Test fun pullsTheEdgeEffect() {
        val effect = EdgeEffect(context).apply { setSize(100, 100) }
        assertEquals(0f, ComposeHelpers.getEdgeDistance(effect))
        // From rest, what a pull consumes is the distance the effect then reports.
        assertEquals(ComposeHelpers.pullEdgeEffect(effect, 0.3f, 0.5f), ComposeHelpers.getEdgeDistance(effect))
    }

    @Test fun scrollbarExtentOffsetAndRange() {
        val state = object : Z_2() { override fun b() = 20 }
        val layout = object : M_2() { override fun v() = 5 }
        val first = View(context).apply { layoutParams = M_2.LayoutParams(3) }
        val last = View(context).apply { layoutParams = M_2.LayoutParams(7) }
        val helper = object : D1.f_2() {
            override fun b(view: View) = 600
            override fun e(view: View) = 100
            override fun l() = 400
            override fun k() = 0
        }
        assertEquals(5, ComposeHelpers.countVisibleItems(state, helper, first, last, layout, false))
        assertEquals(400, ComposeHelpers.countVisibleItems(state, helper, first, last, layout, true))
        assertEquals(0, ComposeHelpers.countVisibleItems(state, helper, null, last, layout, true))
        assertEquals(3, ComposeHelpers.getScrollOffset(state, helper, first, last, layout, false, false))
        assertEquals(12, ComposeHelpers.getScrollOffset(state, helper, first, last, layout, false, true))
        assertEquals(200, ComposeHelpers.getScrollOffset(state, helper, first, last, layout, true, false))
        assertEquals(20, ComposeHelpers.getScrollDistance(state, helper, first, last, layout, false))
        assertEquals(2000, ComposeHelpers.getScrollDistance(state, helper, first, last, layout, true))
    }

    @Test fun typefaceFlagsGeometryAndText() = with(ComposeHelpers) {
        assertEquals(3, FontWeight.Bold.getOrientationFlags(1))
        assertEquals(1, FontWeight.W600.getOrientationFlags(0))
        assertEquals(2, FontWeight.Normal.getOrientationFlags(1))
        assertEquals(0, FontWeight.Normal.getOrientationFlags(0))
        assertEquals(pack(5f, 0f), deflateOffset(pack(10f, 3f), 5f))
        assertEquals(Rect(1f, 2f, 4f, 6f), toRectFromOffsets(pack(1f, 2f), pack(3f, 4f)))
        assertEquals(y.D_2(1, 2, 3, 4), Insets.of(1, 2, 3, 4).toRect())
        assertTrue('-'.code.isPunctuation())
        assertFalse('$'.code.isPunctuation())
    }

    @Test fun listSaverSavesCheckedCopiesAndRestores() {
        val saver = ComposeHelpers.listSaver({ _: SaverScope, v: Any? -> (v as String).split(",") }, { l: Any? -> (l as List<*>).joinToString("+") })
        val scope = SaverScope { it is String }
        val saved = with(saver) { scope.save("a,b") }
        assertEquals(arrayListOf("a", "b"), saved)
        assertEquals("a+b", saver.restore(saved!!))
        val strict = SaverScope { false }
        assertThrows(IllegalArgumentException::class.java) { with(saver) { strict.save("a") } }
    }

    @Test fun createsTheDefaultImageLoader() {
        val loader = ComposeHelpers.createSettings(context)
        assertEquals(DefaultRequestOptions(), loader.defaults)
        assertTrue(loader.memoryCache != null)
        assertTrue(loader.diskCache!!.directory.toString().endsWith("image_cache"))
    }

    @Test fun cachesTheSqliteWrapperPerDatabase() {
        val holder = g2.c_2()
        val db = SQLiteDatabase.create(null)
        val helper = ComposeHelpers.getOrCreateHelper(holder, db)
        assertSame(helper, ComposeHelpers.getOrCreateHelper(holder, db))
        helper.query("SELECT 41 + 1").use { it.moveToFirst(); assertEquals(42, it.getInt(0)) }
        val other = ComposeHelpers.getOrCreateHelper(holder, SQLiteDatabase.create(null))
        assertNotSame(helper, other)
        assertSame(other, holder.a)
    }

    @Test fun usageStatsPermissionIsOnlyGrantedWhenAllowed() {
        val appOps = shadowOf(context.getSystemService(AppOpsManager::class.java)!!)
        for ((mode, granted) in listOf(AppOpsManager.MODE_DEFAULT to false, AppOpsManager.MODE_IGNORED to false, AppOpsManager.MODE_ALLOWED to true)) {
            appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, mode)
            assertEquals(granted, ComposeHelpers.hasUsageStatsPermission(context))
        }
    }
}

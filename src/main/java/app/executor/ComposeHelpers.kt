/*
 * Collects unrelated static helpers: color math, collection and hash-table utilities, HTTP
 * status-line and unsigned-number parsing, theme attribute and easing resolution, RecyclerView
 * scroll metrics, and Compose UI functions written directly against the Composer API. The
 * composables share one pattern: open a restart group, merge the caller's change flags into a
 * dirty mask, skip when nothing changed, keep state through rememberedValue and
 * updateRememberedValue, and register a scope lambda so the call can restart itself. The hash
 * helpers share one compact table: allocateHashArray picks byte, short or int storage,
 * getArrayValue and setArrayValue read and write it at any width, and removeHashEntry unlinks
 * entries through them. StateBoundContent feeds AnimatedItemList, and the short @Composable
 * overloads fill in defaults before calling the longer ones.
 */
@file:OptIn(InternalComposeApi::class)

package app.executor

import A.W_2
import A.t_2
import E2.w_2
import G.Q_2
import G.a0_2
import G.c0_2
import G.l0_2
import G.x_2
import G.y_2
import J.E_2
import J.t0_2
import K9.l_2
import L.P0_2
import O8.u_2
import O8.v_2
import android.animation.TimeInterpolator
import android.app.AppOpsManager
import android.content.Context
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Build
import android.os.Process
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.EdgeEffect
import androidx.recyclerview.widget.M_2
import androidx.recyclerview.widget.Z_2
import app.campaign.a
import androidx.compose.material.ButtonColors
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import c3.*
import d0.*
import d1.*
import F0.*
import G.*
import J.*
import L.*
import M0.*
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Shapes
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.AccessibilityManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.Insets
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.campaign.AppCampaign
import app.campaign.RewardConfig
import i9.m_2
import java.net.ProtocolException
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import n9.V_2
import t0.f0_2
import u.i0_2
import app.rewards.cards.o_2
import coil.request.DefaultRequestOptions
import com.solromex.giftgalaxy.R
import kotlin.coroutines.EmptyCoroutineContext
import okhttp3.Protocol
import okhttp3.internal.http.StatusLine
import y.D_2
import y.O_2
import y.r_2

/**
 * Holds no state of its own: subclasses implement fetchResults, and every helper below sits in the
 * companion, so it is called without an instance.
 */
abstract class ComposeHelpers {

    /**
     * The only abstract member; no helper in the companion calls it, so only callers holding a
     * subclass instance reach an implementation.
     */
    abstract fun fetchResults(query: String, item: List<*>): List<*>

    companion object {

        // Scales target's own alpha by alpha, writes the rounded result back into target, then
        // composites that translucent target over color. Example: target alpha 200 and alpha 0.5
        // give round(100.0) = 100, so target is laid over color at alpha 100 of 255. alpha should
        // stay within 0 to 1 so the rounded value stays within 0 to 255, the range
        // ColorUtils.setAlphaComponent accepts.
        @JvmStatic
        fun blendColorAlpha(alpha: Float, color: Int, target: Int): Int {
            val alphaInt = Math.round(Color.alpha(target) * alpha)
            val withAlpha = ColorUtils.setAlphaComponent(target, alphaInt)
            return ColorUtils.compositeColors(withAlpha, color)
        }

        // save passes through G.b_2 with the constant 9 before reaching L2.f_2; restore goes to
        // L2.f_2 unchanged, along with 15 and false.
        @JvmStatic
        fun listSaver(save: Function2<*, *, *>, restore: Function1<*, *>): L2.f_2 {
            val saveList = G.b_2(save, 9)
            return L2.f_2(15, saveList, restore, false)
        }

        // Takes the bits of b where mask is 1 and the bits of a where mask is 0. Example: a =
        // 0b1100, b = 0b0011 and mask = 0b0101 give 0b1000 or 0b0001 = 0b1001. removeHashEntry
        // uses it to replace only the index bits of a predecessor's link while keeping that link's
        // hash bits.
        @JvmStatic
        fun mergeBits(a: Int, b: Int, mask: Int): Int {
            return (a and mask.inv()) or (b and mask)
        }

        // On Android S (API 31) and later the result comes from r1.e_2.c. On older releases
        // r1.d_2.a is called and deltaDistance is returned unchanged, so callers there always
        // treat the whole delta as consumed.
        @JvmStatic
        fun pullEdgeEffect(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                r1.e_2.c(effect, deltaDistance, displacement)
            } else {
                r1.d_2.a(effect, deltaDistance, displacement)
                deltaDistance
            }
        }

        // Accepts two shapes: "HTTP/1.x CODE[ REASON]" with x of 0 or 1, and "ICY CODE[ REASON]".
        // Anything else throws ProtocolException with the whole line in its message. Example:
        // "HTTP/1.1 404 Not Found" yields HTTP_1_1, 404 and "Not Found", and "ICY 200" yields
        // HTTP_1_0, 200 and an empty message. Every failure path throws the same exception type
        // and text, so callers need only one catch.
        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): StatusLine {
            val codeStart: Int
            val protocol: Protocol

            when {
                m_2.b0(statusLine, "HTTP/1.", false) -> {
                    // The version is a single digit, so the code must start at index 9, after a
                    // space at index 8. The length test comes first, so a short line such as
                    // "HTTP/1.1" throws instead of indexing past its end.
                    if (statusLine.length < 9 || statusLine[8] != ' ') {
                        throw ProtocolException("Unexpected status line: $statusLine")
                    }
                    // Subtracting '0' turns the character into its digit value. Any character
                    // other than '0' or '1', for example '2' or 'x', falls to the else branch and
                    // throws.
                    val httpMinorVersion = statusLine[7] - '0'
                    codeStart = 9
                    protocol = when (httpMinorVersion) {
                        0 -> Protocol.HTTP_1_0
                        1 -> Protocol.HTTP_1_1
                        else -> throw ProtocolException("Unexpected status line: $statusLine")
                    }
                }

                // ICY lines carry no version, so they are treated as HTTP_1_0, and the three-digit
                // code starts right after the four characters "ICY ".
                m_2.b0(statusLine, "ICY ", false) -> {
                    codeStart = 4
                    protocol = Protocol.HTTP_1_0
                }

                else -> throw ProtocolException("Unexpected status line: $statusLine")
            }

            // At least three characters must follow codeStart for the code. "HTTP/1.1 20" fails
            // here, because its length of 11 is below 12.
            if (statusLine.length < codeStart + 3) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            // A NumberFormatException from a non-numeric code such as "2x0" is rethrown as
            // ProtocolException, which keeps a single failure type.
            val code = try {
                statusLine.substring(codeStart, codeStart + 3).toInt()
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            // Parse optional reason phrase.
            val message = if (statusLine.length > codeStart + 3) {
                // Text after the code must be separated by a space, so "HTTP/1.1 2000" is rejected
                // instead of being read as code 200 with reason "0".
                if (statusLine[codeStart + 3] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // The reason is everything after that space and may be empty: "HTTP/1.1 200 "
                // yields "".
                statusLine.substring(codeStart + 4)
            } else {
                ""
            }

            return W_2(protocol, code, message, 5)
        }

        // Unlinks the first entry whose key matches (and whose value matches too, when values is
        // not null) and returns its 0-based index, or -1 when none matches. The parameter hash
        // acts as a bit mask. For each bucket, table holds a 1-based entry index, with 0 meaning
        // empty. Each next[] link packs the entry's hash bits outside the mask together with the
        // successor's 1-based index inside it. Example: mask 7 and a raw hash of 0x2B give bucket
        // 3 and stored hash bits 0x28. The removed entry's own link, key and value are left as
        // they were.
        @JvmStatic
        fun removeHashEntry(key: Any?, value: Any?, hash: Int, table: Any?, next: IntArray, keys: Array<Any?>, values: Array<Any?>?): Int {
            val rawHash = B4.g_2.X(key)
            val bucket = rawHash and hash
            // Indices are 1-based so that 0 can mark an empty bucket; a 0 here means no entry ever
            // landed in this bucket.
            var index = getArrayValue(bucket, table)
            if (index == 0) {
                return -1
            }

            // The link's bits outside the mask are compared first, and the key comparison is
            // called only when they match, so most colliding entries are passed over cheaply.
            val hashPrefix = hash.inv()
            val normalizedHash = rawHash and hashPrefix
            var lastIndex = -1
            while (true) {
                val entry = index - 1

                val nextEntry = next[entry]
                if ((nextEntry and hashPrefix) == normalizedHash) {
                    val matchesKey = R9.b_2.z(key, keys[entry])
                    // When values is null, the match is by key alone. Otherwise key and value must
                    // both match, so an entry with the right key but another value stays in place
                    // and the walk continues.
                    if (matchesKey && (values == null || R9.b_2.z(value, values[entry]))) {
                        // Keeps only the successor's index. When the removed entry heads the
                        // chain, the bucket slot is rewritten; otherwise mergeBits rewrites the
                        // predecessor's index bits and keeps its hash bits.
                        val newNextEntry = nextEntry and hash
                        if (lastIndex == -1) {
                            setArrayValue(bucket, newNextEntry, table)
                        } else {
                            next[lastIndex] = mergeBits(next[lastIndex], newNextEntry, hash)
                        }
                        return entry
                    }
                }

                // An index of 0 in a link ends the chain.
                index = nextEntry and hash
                if (index == 0) {
                    return -1
                }
                // Records the current entry as the predecessor for the next step, because links
                // have no back pointer.
                lastIndex = entry
            }
        }

        // Only a decimal integer value (TYPE_INT_DEC) is returned. A missing attribute, or one
        // holding a hex integer (TYPE_INT_HEX), a boolean or a dimension, yields defaultValue.
        @JvmStatic
        fun resolveIntAttr(context: Context, attr: Int, defaultValue: Int): Int {
            val typedValue = l_2.I(context, attr)
            return if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_DEC) {
                typedValue.data
            } else {
                defaultValue
            }
        }

        // Resolves attr against the context's theme, following references. Strings of the form
        // cubic-bezier(...) or path(...) are built into interpolators, and any other string is
        // loaded as an interpolator resource through its resourceId. A non-string value throws
        // IllegalArgumentException, and an unresolved attribute returns defaultInterpolator.
        @JvmStatic
        fun resolveMotionEasing(context: Context, attr: Int, defaultInterpolator: Interpolator): TimeInterpolator {
            val standardTypedValue = TypedValue()
            val resolved = context.theme.resolveAttribute(attr, standardTypedValue, true)
            if (!resolved) {
                return defaultInterpolator
            }
            if (standardTypedValue.type == TypedValue.TYPE_STRING) {
                // A null string becomes "null", which matches neither function form and so goes to
                // the resource-loading branch.
                val easingFunction = standardTypedValue.string?.toString() ?: "null"
                if (!isFunctionCall(easingFunction, "cubic-bezier") && !isFunctionCall(easingFunction, "path")) {
                    return AnimationUtils.loadInterpolator(
                        /* context = */ context,
                        /* id = */ standardTypedValue.resourceId
                    )
                }

                return if (isFunctionCall(easingFunction, "cubic-bezier")) {
                    // substring(13, length - 1) removes "cubic-bezier(" (13 characters) and the
                    // closing parenthesis. Example: "cubic-bezier(0.2,0,0,1)" leaves "0.2,0,0,1",
                    // which splits into four points, each checked by parseControlPoint.
                    val controlPoints = Pattern.compile(",").split(easingFunction.substring(13, easingFunction.length - 1))
                    // Exactly four pieces are required; "cubic-bezier(0.2,0,1)" splits into three
                    // and throws.
                    if (controlPoints.size != 4) {
                        throw IllegalArgumentException(
                            "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ${controlPoints.size}"
                        )
                    }
                    p1.a_2.b(
                        parseControlPoint(controlPoints, 0),
                        parseControlPoint(controlPoints, 1),
                        parseControlPoint(controlPoints, 2),
                        parseControlPoint(controlPoints, 3)
                    )
                } else if (isFunctionCall(easingFunction, "path")) {
                    // substring(5, length - 1) removes "path(" (5 characters) and the closing
                    // parenthesis, leaving the path text that is passed to a.a_2.q.
                    val pathString = easingFunction.substring(5, easingFunction.length - 1)
                    p1.a_2.c(a.a_2.q(pathString))
                } else {
                    throw IllegalArgumentException("Invalid motion easing type: $easingFunction")
                }
            }

            // Reached only when the resolved value is not a string, such as a raw integer or a
            // color.
            throw IllegalArgumentException(
                "Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes."
            )
        }

        // Consuming LocalConfiguration records this composition as a reader of it, so a
        // configuration change recomposes the caller even though only the context's resources are
        // returned.
        @JvmStatic
        fun getLocalResources(composer: Composer): Resources {
            composer.consume(LocalConfiguration)
            val context = composer.consume(LocalContext)
            return context.resources
        }

        // Reduces each of the two packed components by inset and clamps it at 0. Example:
        // components 10 and 3 with inset 5 become 5 and 0.
        @JvmStatic
        fun deflateOffset(offset: Long, inset: Float): Long {
            val x = Math.max(0.0f, c0.a_2.b(offset) - inset)
            val y = Math.max(0.0f, c0.a_2.c(offset) - inset)
            return m5.b_2.a(x, y)
        }

        // Reads an entry from a table made by allocateHashArray. Byte and short entries are masked
        // to their unsigned value, so a stored byte of -1 reads back as 255 and a short of -1 as
        // 65535. Any other non-null array must be an IntArray, or the cast throws
        // ClassCastException.
        @JvmStatic
        fun getArrayValue(index: Int, array: Any?): Int {
            return when (array) {
                is ByteArray -> {
                    array[index].toInt() and 0xff
                }
                is ShortArray -> {
                    array[index].toInt() and 0xffff
                }
                else -> {
                    (array as IntArray)[index]
                }
            }
        }

        // Narrows value to the table's width and drops the bits above it, so writing 300 into a
        // ByteArray reads back as 44 through getArrayValue. Callers must keep values within the
        // width that allocateHashArray chose.
        @JvmStatic
        fun setArrayValue(index: Int, value: Int, array: Any?) {
            when (array) {
                is ByteArray -> {
                    array[index] = value.toByte()
                }
                is ShortArray -> {
                    array[index] = value.toShort()
                }
                else -> {
                    (array as IntArray)[index] = value
                }
            }
        }

        // Empty input gives the shared u_2.a, and a single element goes into a singleton list.
        // Larger lists are copied into a new ArrayList before being wrapped, so later changes to
        // the argument do not show through the result.
        @JvmStatic
        fun toReadOnlyList(list: ArrayList<*>): List<*> {
            return when (list.size) {
                0 -> u_2.a
                1 -> java.util.Collections.singletonList(O8.l_2.U(list))
                else -> java.util.Collections.unmodifiableList(ArrayList(list))
            }
        }

        // Works like toReadOnlyList, but for maps. The copy is a LinkedHashMap, so the result
        // keeps the argument's iteration order.
        @JvmStatic
        fun toReadOnlyMap(map: Map<*, *>): Map<*, *> {
            return when (map.size) {
                0 -> v_2.a
                1 -> {
                    val entry = O8.l_2.T(map.entries) as Map.Entry<*, *>
                    java.util.Collections.singletonMap(entry.key, entry.value)
                }
                else -> java.util.Collections.unmodifiableMap(LinkedHashMap(map))
            }
        }

        // Passes the receiver's fields a, b, c and d to D_2 in that order, without scaling or
        // clamping.
        @JvmStatic
        fun Insets.toRect(): D_2 {
            val left = a
            val top = b
            val right = c
            val bottom = d
            return D_2(left, top, right, bottom)
        }

        // Parses s as an unsigned decimal 32-bit value wrapped in N8.n_2. It returns null for
        // empty text, a lone sign, a leading '-', any non-digit, or overflow; a leading '+' is
        // allowed. Example: "4294967295" succeeds with all bits set (signed -1). "4294967296"
        // fails because adding the last digit wraps 4294967290 + 6 to 0, which compares below the
        // shifted value.
        @JvmStatic
        fun parseUnsignedInt(s: String): N8.n_2? {
            z2.f_2.t(10)
            val length = s.length
            if (length == 0) {
                return null
            }

            var result = 0
            val firstChar = s[0]
            var start: Int
            // Any first character below '0', such as '+', '-' or a space, occupies the sign
            // position. Only '+' followed by at least one more character continues, so both "-5"
            // and "+" return null.
            if (firstChar < '0') {
                start = 1
                if (length == 1 || firstChar != '+') {
                    return null
                }
            } else {
                start = 0
            }

            // limitBeforeMul starts at a fixed value. The first time result passes it, the limit
            // is replaced once by Integer.divideUnsigned(-1, 10) = 429496729 and result is checked
            // again. Passing the limit a second time, or passing the wider limit, returns null,
            // because multiplying by 10 could then overflow.
            var limitBeforeMul = 119304647
            while (start < length) {
                val digit = Character.digit(s[start].code, 10)
                if (digit < 0) return null
                if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
                    if (limitBeforeMul != 119304647) return null

                    limitBeforeMul = Integer.divideUnsigned(-1, 10)
                    if (Integer.compareUnsigned(result, limitBeforeMul) > 0) return null
                }

                val shifted = result * 10
                result = digit + shifted
                // Unsigned overflow wraps below the shifted value.
                if (Integer.compareUnsigned(result, shifted) < 0) return null
                start++
            }
            return N8.n_2(result)
        }

        // Runs the same algorithm as parseUnsignedInt on 64 bits, with the wider limit
        // Long.divideUnsigned(-1, 10) = 1844674407370955161. "18446744073709551615" parses to -1L.
        // On any failure, i9.l_2.R receives s and a NullPointerException is thrown, so this never
        // returns a null marker.
        @JvmStatic
        fun parseUnsignedLong(s: String): Long {
            z2.f_2.t(10)

            val len = s.length
            val parsed: N8.p_2? = run {
                if (len == 0) {
                    return@run null
                }
                var index = 0
                val firstChar = s[0]
                if (firstChar < '0') {
                    index = 1
                    if (len == 1 || firstChar != '+') {
                        return@run null
                    }
                }

                val radix = 10L
                var rest = 0L
                var limitBeforeMul = 512409557603043100L

                while (index < len) {
                    val value = Character.digit(s[index].code, 10)
                    if (value < 0) {
                        return@run null
                    }

                    if (java.lang.Long.compareUnsigned(rest, limitBeforeMul) > 0) {
                        if (limitBeforeMul != 512409557603043100L) {
                            return@run null
                        }

                        limitBeforeMul = java.lang.Long.divideUnsigned(-1L, radix)
                        if (java.lang.Long.compareUnsigned(rest, limitBeforeMul) > 0) {
                            return@run null
                        }
                    }

                    val shifted = rest * radix
                    // A digit is at most 9, so the 0xffffffff mask leaves it unchanged. An
                    // addition that wraps past the unsigned maximum shows up as a result below
                    // shifted.
                    rest = (value.toLong() and 0xffffffffL) + shifted
                    if (java.lang.Long.compareUnsigned(rest, shifted) < 0) {
                        return@run null
                    }
                    index++
                }
                N8.p_2(rest)
            }

            if (parsed == null) {
                i9.l_2.R(s)
                throw NullPointerException()
            }
            return parsed.a
        }

        // Button-style composable that resolves defaults, picks colors by enabled state, animates
        // elevation from the interactions, and hands everything to B4.g_2.f. In defaults, bits 0x2
        // through 0x100 select default values for modifier, enabled, interactionSource, elevation,
        // shape, border, colors and contentPadding, in that order. changed carries the caller's
        // per-parameter change flags.
        @JvmStatic
        fun StyledSurface(
            onClick: Function0<*>?,
            modifier: Modifier?,
            enabled: Boolean,
            interactionSource: MutableInteractionSource?,
            elevation: G.z_2?,
            shape: Shape?,
            border: BorderStroke?,
            colors: G.v_2?,
            contentPadding: PaddingValues?,
            content: Function3<*, *, *, *>?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-2116133464)
            // Each parameter owns a three-bit slot in changed and dirty, in argument order from
            // the low bits: 0xe for onClick, 0x70 for modifier, 0x380 for enabled, 0x1c00 for
            // interactionSource, and so on up to 0x70000000 for content. A slot the caller left at
            // zero is filled by asking composer.changed or changedInstance. A defaulted parameter
            // gets its slot set directly, because its value is chosen later.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.changedInstance(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val enabledDefault = defaults and 4
            var isEnabled = enabled
            if (enabledDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
            }
            val interactionDefault = defaults and 8
            if (interactionDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(interactionSource)) 2048 else 1024)
            }
            var currentElevation = elevation
            // Elevation, shape and colors are compared only when not defaulted, but their slots
            // are set in both cases. When defaulted, the slot is cleared again after the default
            // is built, so the forwarded flags never describe a value the caller did not pass.
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changed(elevation)) 16384 else 8192)
            }
            var currentShape = shape
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 && composer.changed(shape)) 131072 else 65536)
            }
            val borderDefault = defaults and 0x40
            var currentBorder = border
            if (borderDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.changed(border)) 1048576 else 524288)
            }
            var currentColors = colors
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composer.changed(colors)) 8388608 else 4194304)
            }
            val paddingDefault = defaults and 0x100
            if (paddingDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.changed(contentPadding)) 67108864 else 33554432)
            }
            if ((defaults and 0x200) != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 536870912 else 268435456)
            }
            val currentPadding: PaddingValues?
            val currentInteraction: MutableInteractionSource?
            if ((dirty and 0x5b6db6db) == 306783378 && composer.skipping) {
                composer.skipToGroupEnd()
                currentPadding = contentPadding
                currentInteraction = interactionSource
            } else {
                // Default values are computed between startDefaults and endDefaults, so the
                // composer can skip this block on its own.
                composer.startDefaults()
                val empty = Composer.Empty
                // When the low bit of changed is set and the composer has not invalidated
                // defaults, the earlier default choices are kept and the block is skipped. The
                // defaulted slots are still cleared, as in the other branch.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0x1c00000.inv()
                    }
                    currentInteraction = interactionSource
                    currentBorder = border
                    currentPadding = contentPadding
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = Modifier
                    }
                    if (enabledDefault != 0) {
                        isEnabled = true
                    }
                    // The default interaction source is taken from the remembered slot; t.c_2.g is
                    // called only while that slot is still Composer.Empty.
                    if (interactionDefault != 0) {
                        composer.startReplaceableGroup(-492369756)
                        val cachedSource = composer.rememberedValue()
                        val source = if (cachedSource == empty) t.c_2.g(composer) else cachedSource
                        composer.endReplaceableGroup()
                        currentInteraction = source as MutableInteractionSource
                    } else {
                        currentInteraction = interactionSource
                    }
                    // The default elevation uses 2, 8, 0 and 4 dp, with 4 dp passed twice for the
                    // last two positions. It is remembered under these five Dp keys, so it is
                    // rebuilt only when a key changes or nothing is cached yet.
                    if ((defaults and 0x10) != 0) {
                        ButtonDefaults.ContentPadding
                        composer.startReplaceableGroup(-737170518)
                        val defaultElevation = 2f
                        val pressedElevation = 8f
                        val disabledElevation = 0f
                        val hoveredElevation = 4f
                        val elevationKeys = arrayOfNulls<Any>(5)
                        elevationKeys[0] = Dp(defaultElevation)
                        elevationKeys[1] = Dp(pressedElevation)
                        elevationKeys[2] = Dp(disabledElevation)
                        elevationKeys[3] = Dp(hoveredElevation)
                        elevationKeys[4] = Dp(hoveredElevation)
                        composer.startReplaceableGroup(-568225417)
                        var keysChanged = false
                        for (keyIndex in 0 until 5) {
                            keysChanged = keysChanged or composer.changed(elevationKeys[keyIndex])
                        }
                        var cachedElevation = composer.rememberedValue()
                        if (keysChanged || cachedElevation == empty) {
                            cachedElevation = G.z_2(defaultElevation, pressedElevation, disabledElevation, hoveredElevation, hoveredElevation)
                            composer.updateRememberedValue(cachedElevation)
                        }
                        composer.endReplaceableGroup()
                        currentElevation = cachedElevation as G.z_2
                        composer.endReplaceableGroup()
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        // The default shape is the a field of the Shapes value consumed from the
                        // c0_2.a composition local.
                        currentShape = (composer.consume(c0_2.a) as Shapes).a
                        dirty = dirty and 0x70000.inv()
                    } else {
                        currentShape = shape
                    }
                    currentBorder = if (borderDefault != 0) null else border
                    if ((defaults and 0x80) != 0) {
                        // Default colors come from G.m_2.a; colors passed by the caller are used
                        // as given.
                        currentColors = G.m_2.a(0L, 0L, composer, 24576, 15)
                        dirty = dirty and 0x1c00000.inv()
                    } else {
                        currentColors = colors
                    }
                    currentPadding = if (paddingDefault != 0) {
                        ButtonDefaults.ContentPadding
                    } else {
                        contentPadding
                    }
                }
                composer.endDefaults()
                // Shifting right by 6 moves the shape slot from 0x70000 down to 0x1c00 for the
                // forwarded flags below.
                val shiftedDirty = dirty shr 6
                // colors must be non-null unless defaults bit 0x80 is set; otherwise this
                // assertion throws.
                val colorsValue = currentColors!!
                composer.startReplaceableGroup(-2133647540)
                // When enabled, content uses b and the container uses a; when disabled, they use d
                // and c.
                val contentColor = if (isEnabled) colorsValue.b else colorsValue.d
                val contentColorState = L.q_2.O(d0.q_2(contentColor), composer)
                composer.endReplaceableGroup()
                val semanticsModifier = y0.k_2.a(currentModifier, false, G.n_2.b)
                composer.startReplaceableGroup(-655254499)
                val containerColor = if (isEnabled) colorsValue.a else colorsValue.c
                val containerColorState = L.q_2.O(d0.q_2(containerColor), composer)
                composer.endReplaceableGroup()
                val backgroundColor = (containerColorState.value as androidx.compose.ui.graphics.Color).a
                val opaqueContentColor = androidx.compose.ui.graphics.Color.b((contentColorState.value as androidx.compose.ui.graphics.Color).a, 1.0f)
                composer.startReplaceableGroup(-423487151)
                // Without an elevation value, no interactions are collected and 0 is passed as the
                // elevation.
                val elevationState = if (currentElevation == null) {
                    null
                } else {
                    composer.startReplaceableGroup(-1588756907)
                    composer.startReplaceableGroup(-492369756)
                    // The interaction list is remembered once at this position. The collector is
                    // rebuilt only when the interaction source or the list changes, and L.q_2.d
                    // receives it keyed on the interaction source.
                    var cachedInteractions = composer.rememberedValue()
                    if (cachedInteractions == empty) {
                        cachedInteractions = SnapshotStateList<Interaction>()
                        composer.updateRememberedValue(cachedInteractions)
                    }
                    composer.endReplaceableGroup()
                    @Suppress("UNCHECKED_CAST")
                    val interactions = cachedInteractions as SnapshotStateList<Interaction>
                    composer.startReplaceableGroup(1621959150)
                    val collectorChanged = composer.changed(currentInteraction) or composer.changed(interactions)
                    var cachedCollector = composer.rememberedValue()
                    if (collectorChanged || cachedCollector == empty) {
                        cachedCollector = x_2(currentInteraction, interactions, null)
                        composer.updateRememberedValue(cachedCollector)
                    }
                    val collectInteractions = cachedCollector as Function2<*, *, *>
                    composer.endReplaceableGroup()
                    L.q_2.d(composer, collectInteractions, currentInteraction)
                    // The checks below run in order. A disabled surface takes c whatever the
                    // interactions; otherwise Press picks b, hover Enter picks d and Focus picks
                    // e, and any other interaction, or none, falls back to a.
                    val lastInteraction = O8.l_2.c0(interactions) as Interaction?
                    // Target elevation follows the latest interaction.
                    val target: Float = if (!isEnabled) {
                        currentElevation.c
                    } else if (lastInteraction is PressInteraction.Press) {
                        currentElevation.b
                    } else if (lastInteraction is HoverInteraction.Enter) {
                        currentElevation.d
                    } else if (lastInteraction is FocusInteraction.Focus) {
                        currentElevation.e
                    } else {
                        currentElevation.a
                    }
                    // The animatable is created once, starting at the first target. Later targets
                    // reach it through the y_2 block that L.q_2.d receives keyed on Dp(target), so
                    // each new target restarts that block.
                    composer.startReplaceableGroup(-492369756)
                    var cachedAnimatable = composer.rememberedValue()
                    if (cachedAnimatable == empty) {
                        cachedAnimatable = u.c_2(Dp(target), i0_2.c, null, 12)
                        composer.updateRememberedValue(cachedAnimatable)
                    }
                    composer.endReplaceableGroup()
                    val elevationAnimatable = cachedAnimatable as u.c_2<*, *>
                    val targetKey = Dp(target)
                    L.q_2.d(composer, y_2(elevationAnimatable, target, isEnabled, currentElevation, lastInteraction, null), targetKey)
                    val animatedState = elevationAnimatable.c
                    composer.endReplaceableGroup()
                    animatedState
                }
                composer.endReplaceableGroup()
                // The flag argument moves slots to the positions of B4.g_2.f's matching arguments.
                // onClick stays at 0xe, enabled at 0x380 and border at 0x380000. Shape moves into
                // 0x1c00, interactionSource is shifted left 15 into 0xe000000, and 0x30000000 is
                // added for the content lambda. The elevation passed is the animated Dp's float,
                // or 0 when there is no elevation.
                B4.g_2.f(
                    onClick, semanticsModifier, isEnabled, currentShape, backgroundColor, opaqueContentColor, currentBorder,
                    if (elevationState != null) (elevationState.b.value as Dp).a else 0f, currentInteraction,
                    T.f_2.b(composer, 7524271, G.c_2(contentColorState, currentPadding, content, 1)), composer,
                    (dirty and 0xe) or 0x30000000 or (dirty and 0x380) or (shiftedDirty and 0x1c00) or
                        (dirty and 0x380000) or ((dirty shl 15) and 0xe000000),
                    0
                )
            }
            // When the composer returns a scope, it stores a lambda that calls this function again
            // with the resolved values and the original changed and defaults, so a later
            // recomposition can restart just this call.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(G.p_2(
                    onClick, currentModifier, isEnabled, currentInteraction, currentElevation, currentShape,
                    currentBorder, currentColors, currentPadding, content, changed, defaults
                ))
            }
        }

        // Shorthand taking Material ButtonColors. defaults 0x17e marks modifier, enabled,
        // interactionSource, elevation, shape, border and contentPadding as defaulted; colors are
        // wrapped by G.v_2, and onClick and content pass straight through. changed 0 makes the
        // full overload compare every slot itself.
        @Composable
        fun StyledSurface(onClick: () -> Unit, colors: ButtonColors, content: @Composable RowScope.() -> Unit) =
            StyledSurface(onClick, null, true, null, null, null, null, G.v_2(colors), null, Function3::class.java.cast(content), currentComposer, 0, 0x17e)

        // Passes changed 0, so the full overload compares each argument itself before deciding
        // whether to skip.
        @Composable
        @JvmName("ConfirmationDialogNamed")
        fun ConfirmationDialog(onDismiss: () -> Unit, onConfirm: Function3<*, *, *, *>, title: String, text: String) =
            ConfirmationDialog(onDismiss, onConfirm, title, text, currentComposer, 0)

        // defaults 6 marks modifier and content as defaulted, so the full overload uses Modifier
        // and J.y_2.a.
        @Composable
        fun bannerImage(hostState: SnackbarHostState) = StateBoundContent(hostState, null, null, currentComposer, 0, 6)

        // Shows a dialog through c9.a_2.c. Its body receives title, text, both callbacks and three
        // string states. Each state starts as "" and is remembered at its own position, so written
        // values survive recomposition but are dropped when the dialog leaves the composition. The
        // dismiss lambda wraps onDismissRequest and is rebuilt only when that callback changed.
        @JvmStatic
        fun ConfirmationDialog(
            onDismissRequest: Function0<*>,
            onConfirmation: Function3<*, *, *, *>,
            title: String,
            text: String,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-173095676)
            // Slots 0xe, 0x70, 0x380 and 0x1c00 hold the flags for onDismissRequest,
            // onConfirmation, title and text; a zero slot is filled by asking the composer.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onConfirmation)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(title)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(text)) 2048 else 1024)
            }
            // Skips only when all four slots report no change and the composer is skipping.
            if ((dirty and 0x16db) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceableGroup(-453766515)
                var cachedFirst = composer.rememberedValue()
                val empty = Composer.Empty
                val policy = structuralEqualityPolicy<Any?>()
                if (cachedFirst == empty) {
                    cachedFirst = mutableStateOf("", policy)
                    composer.updateRememberedValue(cachedFirst)
                }
                @Suppress("UNCHECKED_CAST")
                val firstText = cachedFirst as MutableState<String>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-453766463)
                var cachedSecond = composer.rememberedValue()
                if (cachedSecond == empty) {
                    cachedSecond = mutableStateOf("", policy)
                    composer.updateRememberedValue(cachedSecond)
                }
                @Suppress("UNCHECKED_CAST")
                val secondText = cachedSecond as MutableState<String>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-453766416)
                var cachedThird = composer.rememberedValue()
                if (cachedThird == empty) {
                    cachedThird = mutableStateOf("", policy)
                    composer.updateRememberedValue(cachedThird)
                }
                @Suppress("UNCHECKED_CAST")
                val thirdText = cachedThird as MutableState<String>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-453766345)
                // The slot holds 4 when changedInstance reported a new onDismissRequest instance;
                // only then is the remembered lambda replaced.
                val dismissChanged = (dirty and 0xe) == 4
                var cachedDismiss = composer.rememberedValue()
                if (dismissChanged || cachedDismiss == empty) {
                    cachedDismiss = A7.h_2(onDismissRequest, 3)
                    composer.updateRememberedValue(cachedDismiss)
                }
                val onDismiss = cachedDismiss as Function0<*>
                composer.endReplaceableGroup()
                c9.a_2.c(
                    onDismiss, null,
                    T.f_2.b(composer, 1904858267, A7.p_2(text, firstText, title, secondText, thirdText, onDismissRequest, onConfirmation)),
                    composer, 384, 2
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A7.q_2(onDismissRequest, onConfirmation, title, text, changed, 0))
            }
        }

        // Keeps keyed entries in a remembered E_2, whose a is the current key, b the entry list
        // and c the recompose scope, and renders each entry inside a box node. When items differs
        // from the stored key, the entries are rebuilt: earlier keys are kept, items is added if
        // absent, null keys are dropped, and each remaining key gets a new lambda from A.x_2. Each
        // entry's content is built from content and its own key.
        @JvmStatic
        fun AnimatedItemList(items: SnackbarData?, modifier: Modifier?, content: Function3<*, *, *, *>?, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(-1316639904)
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.changed(items)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier
                }
                composer.startReplaceableGroup(-733279506)
                var cachedState = composer.rememberedValue()
                if (cachedState == Composer.Empty) {
                    // Starting a with a fresh Any() means no items value, not even null, equals
                    // it, so the first composition always builds the entries.
                    val newState = E_2<Any?>()
                    cachedState = newState
                    newState.a = Any()
                    newState.b = ArrayList()
                    composer.updateRememberedValue(cachedState)
                }
                @Suppress("UNCHECKED_CAST")
                val transitionState = cachedState as E_2<Any?>
                composer.endReplaceableGroup()
                // The comparison uses equals. Entries are rebuilt only on a change, so
                // recompositions with the same items reuse the stored lambdas.
                val sameKey = items == transitionState.a
                val entries = transitionState.b
                // Rebuild the keyed entries when the current key changes.
                if (!sameKey) {
                    transitionState.a = items
                    val keys = ArrayList<Any?>(entries.size)
                    val entryCount = entries.size
                    for (i in 0 until entryCount) {
                        keys.add((entries[i] as J.D_2<*>).a as SnackbarData)
                    }
                    // keyList holds the earlier keys in their order, with items appended, and is
                    // handed with transitionState to every new entry's A.x_2 lambda. Example: an
                    // entry for S1 plus items S2 gives keys [S1, S2] and two entries; an entry for
                    // S1 plus items null gives [S1, null], and only S1 gets an entry.
                    val keyList = O8.l_2.q0(keys)
                    if (!keyList.contains(items)) {
                        keyList.add(items)
                    }
                    entries.clear()
                    val presentKeys = ArrayList<Any?>(keyList.size)
                    val keyCount = keyList.size
                    for (i in 0 until keyCount) {
                        val key = keyList[i]
                        if (key != null) {
                            presentKeys.add(key)
                        }
                    }
                    val presentCount = presentKeys.size
                    for (i in 0 until presentCount) {
                        val key = presentKeys[i] as SnackbarData
                        entries.add(J.D_2(key, T.f_2.b(composer, -1654683077, A.x_2(key, items, keyList, transitionState, 2))))
                    }
                }
                composer.startReplaceableGroup(733328855)
                val measurePolicy = y.m_2.c(Alignment.TopStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKey = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val constructor = s0.i.b
                val materialized = q0.W_2.j(currentModifier)
                // The composer's applier must be an Applier; otherwise L.q_2.F is called and a
                // NullPointerException is thrown before any node is created.
                if (composer.applier !is Applier<*>) {
                    L.q_2.F()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // A node is created only while inserting; on recomposition the existing node is
                // reused.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                L.q_2.S(composer, s0.i.f, measurePolicy)
                L.q_2.S(composer, s0.i.e, localMap)
                val setCompositeKey = s0.i.i
                // The composite key is written when inserting, or when it differs from the
                // remembered value.
                if (composer.inserting || composer.rememberedValue() != compositeKey) {
                    com.google.android.recaptcha.internal.a_2.o(compositeKey, composer, compositeKey, setCompositeKey)
                }
                materialized.invoke(SkippableUpdater<Any?>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val recomposeScope = composer.z() ?: throw IllegalStateException("no recompose scope found")
                // The scope's a field gets bit 1 set, and the scope is stored in transitionState.c
                // before the entries run.
                recomposeScope.a = recomposeScope.a or 1
                transitionState.c = recomposeScope
                composer.startReplaceableGroup(-733277083)
                val count = entries.size
                // Each entry is composed between composer.Q, keyed by 870027604 and its
                // SnackbarData, and endReplaceableGroup; the entry's stored lambda receives the
                // item content built for that key.
                for (i in 0 until count) {
                    val entry = entries[i] as J.D_2<*>
                    val key = entry.a as SnackbarData
                    composer.Q(870027604, key, null, 0)
                    val itemContent = T.f_2.b(composer, -1135367807, A.p_2(3, content, key))
                    entry.b.invoke(itemContent, composer, 6)
                    composer.endReplaceableGroup()
                }
                t.c_2.j(composer, false, false, true, false)
                composer.endReplaceableGroup()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(t_2(items, currentModifier, content, changed, defaults, 3))
            }
        }

        // Left and top come from the two components of offset; right and bottom add the two
        // components of size to them. Example: offset components 10 and 20 with size components 30
        // and 40 give Rect(10, 20, 40, 60).
        @JvmStatic
        fun toRectFromOffsets(offset: Long, size: Long): Rect {
            return Rect(
                c0.c_2.d(offset),
                c0.c_2.e(offset),
                c0.c_2.d(offset) + c0.f_2.d(size),
                c0.c_2.e(offset) + c0.f_2.b(size),
            )
        }

        // Reads the current SnackbarData from state.b and the AccessibilityManager from the f0_2.a
        // composition local, keeps a t0_2 effect for both, then passes the same data to
        // AnimatedItemList.
        @JvmStatic
        fun StateBoundContent(
            state: SnackbarHostState,
            modifier: Modifier?,
            content: Function3<*, *, *, *>?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(464178177)
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val contentDefault = defaults and 4
            var currentContent = content
            if (contentDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier
                }
                if (contentDefault != 0) {
                    currentContent = J.y_2.a
                }
                val cStateValueT = state.b.value as SnackbarData?
                val localService = composer.consume(f0_2.a) as AccessibilityManager
                composer.startReplaceableGroup(-1401194142)
                // The effect lambda is rebuilt when the data or the accessibility manager changes.
                // L.q_2.d receives it keyed on the data, so each new message restarts the block.
                val keysChanged = composer.changed(cStateValueT) or composer.changedInstance(localService)
                var cachedEffect = composer.rememberedValue()
                if (keysChanged || cachedEffect == Composer.Empty) {
                    cachedEffect = t0_2(cStateValueT, localService, null)
                    composer.updateRememberedValue(cachedEffect)
                }
                val effect = cachedEffect as Function2<*, *, *>
                composer.endReplaceableGroup()
                L.q_2.d(composer, effect, cStateValueT)
                // The modifier slot (0x70) and content slot (0x380) already sit in the positions
                // AnimatedItemList uses, and defaults 0 passes the resolved values as given. The
                // items slot stays zero, so AnimatedItemList compares the data itself.
                AnimatedItemList(
                    state.b.value as SnackbarData?, currentModifier, currentContent, composer,
                    (dirty and 0x70) or (dirty and 0x380), 0
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(t_2(state, currentModifier, currentContent, changed, defaults, 4))
            }
        }

        // Makes one l0.c_2.a call with a 26 dp rounded shape, a color from c9.a_2.v for White, and
        // v7.l_2.a as content. Its modifier carries a v7.n_2 lambda holding context and viewModel.
        // A z4.a_2.j call with a 6f modifier follows. There is no skip check, so the body runs on
        // every recomposition of this scope.
        @JvmStatic
        fun MainScreen(
            context: Context,
            viewModel: ViewModel,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(2077485107)
            val base = Modifier
            l0.c_2.a(
                androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.b(base, 1.0f), 100f),
                    v7.n_2(2, context, viewModel)
                ),
                RoundedCornerShape(26.dp), c9.a_2.v(androidx.compose.ui.graphics.Color.White, composer), null, null,
                v7.l_2.a, composer, 196608, 24
            )
            z4.a_2.j(composer, androidx.compose.foundation.layout.d_2.c(base, 6f))
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(o_2(context, viewModel, changed, 2))
            }
        }

        // When item.j is null, it emits nothing and only registers its restart scope. Otherwise it
        // builds a clickable gradient card: nested box, row, column and bottom row holding item.f,
        // the title, a progress string, the reward minutes and the campaign_play drawable. The
        // scope lambda uses tag 1 on the early return and 0 at the end.
        @JvmStatic
        fun MediaItemCard(
            changed: Int,
            composer: Composer,
            style: a3.c_2,
            item: AppCampaign,
            backgroundGradientColor: List<*>,
            onItemClick: Function0<*>,
            onPlayButtonClick: Function0<*>
        ) {
            composer.startRestartGroup(1416218829)
            val rewardItem = item.j
            if (rewardItem == null) {
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(k3.a_2(changed, style, item, backgroundGradientColor, onItemClick, onPlayButtonClick, 1))
                }
                return
            }
            val reward = rewardItem.h

            // The reward time arrives in milliseconds and is shown in whole minutes, never below
            // 1. Example: 150000 ms gives 2, 30000 ms gives 0 and becomes 1, and a missing reward
            // also gives 1.
            val rewardBonusMinutes = TimeUnit.MILLISECONDS.toMinutes(reward?.f ?: 0L)
                .takeIf { it >= 1 } ?: 1L

            val parts = item.h
            var partsTotal = 0
            // Every element of item.h must be a RewardConfig; the total is the sum of their a()
            // values.
            for (part in parts) {
                partsTotal += (part as RewardConfig).a()
            }
            val completionTime = partsTotal.toLong()
            val currentPart = item.j?.h
            // Played time is the length of the parts before the current one.
            val usageTime = if (currentPart != null) {
                // indexOf uses equals. A current part that is not in item.h, or no current part at
                // all, counts as 0 played. Example: parts of 10, 20 and 30 with the current part
                // at index 2 give 30 played out of 60.
                val partIndex = parts.indexOf(currentPart).takeIf { it != -1 }
                if (partIndex != null) {
                    var played = 0
                    for (part in O8.l_2.i0(parts, z2.f_2.X(0, partIndex))) {
                        played += (part as RewardConfig).a()
                    }
                    N8.g_2(played.toLong(), completionTime)
                } else {
                    N8.g_2(0L, completionTime)
                }
            } else {
                N8.g_2(0L, completionTime)
            }

            val base = Modifier
            val context = composer.consume(LocalContext)
            val localDensity = f0_2.e
            val density = composer.consume(localDensity) as Density
            // getDimension returns pixels; the value is divided by density.a() and halved before
            // being passed to foundation.layout.a_2.i.
            val cardModifier = androidx.compose.foundation.layout.d_2.b(
                androidx.compose.foundation.layout.a_2.i(
                    base, 0.0f,
                    context.resources.getDimension(R.dimen.campaign_card_vertical_padding) / density.a() / 2, 1
                ),
                1.0f
            )
            val cornerRadius = 10f
            val backgroundModifier = androidx.compose.foundation.a_2.a(
                l0.c_2.p(cardModifier, RoundedCornerShape(cornerRadius.dp)),
                com.google.android.gms.common.api.internal.a_2.i(backgroundGradientColor, 0.0f, 100.0f, 8)
            )
            // The card's interaction source is remembered at this position; a second one further
            // down serves the play control.
            composer.startReplaceableGroup(-492369756)
            val cachedSource = composer.rememberedValue()
            val empty = Composer.Empty
            val sourceValue = if (cachedSource == empty) t.c_2.g(composer) else cachedSource
            composer.endReplaceableGroup()
            val interactionSource = sourceValue as MutableInteractionSource
            // The lambda wrapping onItemClick is rebuilt only when onItemClick changes; otherwise
            // the clickable modifier gets the same lambda on every recomposition.
            composer.startReplaceableGroup(1157296644)
            val itemClickChanged = composer.changed(onItemClick)
            var cachedItemClick = composer.rememberedValue()
            if (itemClickChanged || cachedItemClick == empty) {
                cachedItemClick = A7.h_2(onItemClick, 21)
                composer.updateRememberedValue(cachedItemClick)
            }
            composer.endReplaceableGroup()
            val clickableModifier = androidx.compose.foundation.a_2.d(
                backgroundModifier, interactionSource, null, false, null, cachedItemClick as Function0<*>, 28
            )
            // Four layout nodes nest here: box, row, column and bottom row. Each is opened with a
            // replaceable group and a node, then given its measure policy, density and layout
            // direction. The closing calls after the play control must end them in reverse order.
            composer.startReplaceableGroup(733328855)
            val boxPolicy = y.m_2.c(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxDensity = composer.consume(localDensity) as Density
            val localLayoutDirection = f0_2.k
            val boxDirection = composer.consume(localLayoutDirection) as LayoutDirection
            val localViewConfiguration = f0_2.p
            val boxViewConfiguration = composer.consume(localViewConfiguration) as ViewConfiguration
            val nodeCompanion = s0.j_2.y
            val constructor = s0.i.b
            val boxContent = q0.W_2.i(clickableModifier)
            // validApplier is checked once here and reused before each nested node.
            val validApplier = composer.applier is Applier<*>
            if (!validApplier) {
                L.q_2.F()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            val setMeasurePolicy = s0.i.f
            L.q_2.S(composer, setMeasurePolicy, boxPolicy)
            val setDensity = s0.i.d
            L.q_2.S(composer, setDensity, boxDensity)
            val setLayoutDirection = s0.i.g
            L.q_2.S(composer, setLayoutDirection, boxDirection)
            K9.d_2.h(boxContent, B4.g_2.h(nodeCompanion, composer, boxViewConfiguration, composer, composer), composer)

            val rowModifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.a_2.g(base, 20f), 1.0f)
            composer.startReplaceableGroup(693286680)
            val horizontalArrangement = y.i.a
            val rowPolicy = O_2.a(horizontalArrangement, Alignment.Top, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowDensity = composer.consume(localDensity) as Density
            val rowDirection = composer.consume(localLayoutDirection) as LayoutDirection
            val rowViewConfiguration = composer.consume(localViewConfiguration) as ViewConfiguration
            val rowContent = q0.W_2.i(rowModifier)
            if (!validApplier) {
                L.q_2.F()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            L.q_2.S(composer, setMeasurePolicy, rowPolicy)
            L.q_2.S(composer, setDensity, rowDensity)
            L.q_2.S(composer, setLayoutDirection, rowDirection)
            K9.d_2.h(rowContent, B4.g_2.h(nodeCompanion, composer, rowViewConfiguration, composer, composer), composer)
            val imageModifier = l0.c_2.p(androidx.compose.foundation.layout.d_2.f(base, 90f), RoundedCornerShape(16f.dp))
            // w_2.a receives item.f and a 90f size modifier combined with a 16 dp rounded shape.
            w_2.a(item.f, imageModifier, composer)
            z4.a_2.j(composer, androidx.compose.foundation.layout.d_2.i(base, 24f))

            val columnModifier = y.P_2.a(base, 1.0f)
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = r_2.a(y.i.c, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnDensity = composer.consume(localDensity) as Density
            val columnDirection = composer.consume(localLayoutDirection) as LayoutDirection
            val columnViewConfiguration = composer.consume(localViewConfiguration) as ViewConfiguration
            val columnContent = q0.W_2.i(columnModifier)
            if (!validApplier) {
                L.q_2.F()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            L.q_2.S(composer, setMeasurePolicy, columnPolicy)
            L.q_2.S(composer, setDensity, columnDensity)
            L.q_2.S(composer, setLayoutDirection, columnDirection)
            K9.d_2.h(columnContent, B4.g_2.h(nodeCompanion, composer, columnViewConfiguration, composer, composer), composer)
            val fontWeight = FontWeight.SemiBold
            val typeface = style.b
            val titleStyle = R5.o0_2.i(typeface, fontWeight)
            val titleSize = R5.o0_2.f(16, composer)
            val titleModifier = androidx.compose.foundation.layout.d_2.b(base, 1.0f)
            val white = d0.B_2.b(-1)
            val title = item.c
            // formatArgs is filled with the played and total time before the campaign_progress
            // string is formatted.
            val formatArgs = arrayOfNulls<Any>(2)
            l0_2.b(
                title, titleModifier, white, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                titleStyle, composer, 48, 3072, 57328
            )
            z4.a_2.j(composer, androidx.compose.foundation.layout.d_2.c(base, 4f))
            val playedTime: Any? = usageTime.a
            formatArgs[0] = playedTime
            val totalTime: Any? = usageTime.b
            formatArgs[1] = totalTime
            val progressText = B4.g_2.Z(R.string.campaign_progress, formatArgs, composer)
            val subtitleSize = R5.o0_2.f(14, composer)
            val subtitleStyle = R5.o0_2.i(typeface, fontWeight)
            l0_2.b(
                progressText, androidx.compose.foundation.layout.d_2.b(base, 1.0f), d0.B_2.b(-1), subtitleSize, null,
                null, null, 0L, null, null, 0L, 0, false, 2, 0, null, subtitleStyle, composer, 48, 3072, 57328
            )
            z4.a_2.j(composer, androidx.compose.foundation.layout.d_2.c(base, 8f))
            // progress is played time divided by total time, as a float. With parts of 10, 20 and
            // 30 and the current part at index 2, it is 0.5.
            val progress = (playedTime as Number).toLong().toFloat() / (totalTime as Number).toLong()
            val progressModifier = androidx.compose.foundation.layout.d_2.b(base, 1.0f)
            a0_2.a(progress, 0, 48, 24, d0.B_2.b(-1), 0L, composer, progressModifier)
            z4.a_2.j(composer, androidx.compose.foundation.layout.d_2.c(base, cornerRadius))

            val bottomRowModifier = androidx.compose.foundation.layout.d_2.b(base, 1.0f)
            val centerVertically = Alignment.CenterVertically
            composer.startReplaceableGroup(693286680)
            val bottomRowPolicy = O_2.a(horizontalArrangement, centerVertically, composer)
            composer.startReplaceableGroup(-1323940314)
            val bottomRowDensity = composer.consume(localDensity) as Density
            val bottomRowDirection = composer.consume(localLayoutDirection) as LayoutDirection
            val bottomRowViewConfiguration = composer.consume(localViewConfiguration) as ViewConfiguration
            val bottomRowContent = q0.W_2.i(bottomRowModifier)
            if (!validApplier) {
                L.q_2.F()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            L.q_2.S(composer, setMeasurePolicy, bottomRowPolicy)
            L.q_2.S(composer, setDensity, bottomRowDensity)
            L.q_2.S(composer, setLayoutDirection, bottomRowDirection)
            K9.d_2.h(bottomRowContent, B4.g_2.h(nodeCompanion, composer, bottomRowViewConfiguration, composer, composer), composer)
            // The minute count computed at the start fills the campaign_reward_minutes string.
            val durationText = B4.g_2.Z(R.string.campaign_reward_minutes, arrayOf<Any?>(rewardBonusMinutes), composer)
            val durationStyle = R5.o0_2.h(typeface)
            val durationSize = R5.o0_2.f(14, composer)
            l0_2.b(
                durationText, null, d0.B_2.b(-1), durationSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, durationStyle, composer, 0, 0, 65522
            )
            z4.a_2.j(composer, y.P_2.a(base, 1.0f))
            // The play control has its own remembered interaction source and a lambda wrapping
            // onPlayButtonClick, rebuilt only when that callback changes.
            val playModifier = androidx.compose.foundation.layout.d_2.e(28f)
            composer.startReplaceableGroup(-492369756)
            val cachedPlaySource = composer.rememberedValue()
            val playSourceValue = if (cachedPlaySource == empty) t.c_2.g(composer) else cachedPlaySource
            composer.endReplaceableGroup()
            val playInteractionSource = playSourceValue as MutableInteractionSource
            composer.startReplaceableGroup(1157296644)
            val playClickChanged = composer.changed(onPlayButtonClick)
            var cachedPlayClick = composer.rememberedValue()
            if (playClickChanged || cachedPlayClick == empty) {
                cachedPlayClick = A7.h_2(onPlayButtonClick, 22)
                composer.updateRememberedValue(cachedPlayClick)
            }
            composer.endReplaceableGroup()
            val playClickable = androidx.compose.foundation.a_2.d(
                playModifier, playInteractionSource, null, false, null, cachedPlayClick as Function0<*>, 28
            )
            Q_2.a(z4.a_2.I(R.drawable.campaign_play, composer), null, playClickable, d0.B_2.b(-1), composer, 56, 0)
            // These calls and the end calls below close the bottom row, column, row and box in
            // reverse of their opening order; any change to the nesting above needs matching
            // changes here.
            t.c_2.j(composer, false, true, false, false)
            t.c_2.j(composer, false, true, false, false)
            t.c_2.j(composer, false, true, false, false)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(k3.a_2(changed, style, item, backgroundGradientColor, onItemClick, onPlayButtonClick, 0))
            }
        }

        // Builds a dialog through z4.a_2.a with three composable lambdas made from style,
        // onCloseDialog and the current context. The dismiss lambda wraps onCloseDialog and is
        // rebuilt only when that callback changes. There is no skip check, so the body runs on
        // every recomposition.
        @JvmStatic
        fun CloseableDialog(style: a3.c_2, onCloseDialog: Function0<*>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-462950461)
            val context = composer.consume(LocalContext)
            composer.startReplaceableGroup(1157296644)
            val closeChanged = composer.changed(onCloseDialog)
            var cachedDismiss = composer.rememberedValue()
            if (closeChanged || cachedDismiss == Composer.Empty) {
                cachedDismiss = A7.h_2(onCloseDialog, 29)
                composer.updateRememberedValue(cachedDismiss)
            }
            composer.endReplaceableGroup()
            z4.a_2.a(
                cachedDismiss as Function0<*>, m3.b_2.a, null,
                T.f_2.b(composer, 2107525773, A.p_2(8, style, onCloseDialog)),
                T.f_2.b(composer, -1464151090, m3.d_2(style, 2)),
                T.f_2.b(composer, -740860657, A.p_2(9, context, style)),
                null, 0L, 0L, null, composer, 224304, 964
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(A.s_2(style, onCloseDialog, changed, 12))
            }
        }

        // On Android Q and later the mode comes from k5.t_2.b with this app's uid and package; on
        // earlier releases it comes from checkOpNoThrow for OPSTR_GET_USAGE_STATS. Only
        // MODE_ALLOWED gives true; MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT all give false.
        @JvmStatic
        fun hasUsageStatsPermission(context: Context): Boolean {
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

            val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                k5.t_2.b(
                    appOpsManager,
                    Process.myUid(),
                    context.packageName
                )
            } else {
                appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    Process.myUid(), context.packageName
                )
            }

            return mode == AppOpsManager.MODE_ALLOWED
        }

        // Returns a remembered MutableState that starts with the current value of this.a. P0_2
        // receives that state and the N1.c_2 producer, which is built from the LocalLifecycleOwner
        // lifecycle, STARTED and EmptyCoroutineContext. The block goes through L.P_2 on the
        // composer's applyCoroutineContext and is replaced whenever any of the four keys changes:
        // the receiver, the lifecycle, the minimum state or the context. The same state object is
        // returned on every recomposition.
        @JvmStatic
        fun V_2.collectAsStateWithLifecycle(composer: Composer): MutableState<Any?> {
            composer.startReplaceableGroup(743249048)
            val effectKeys = arrayOfNulls<Any>(4)
            val lifecycleOwner = composer.consume(LocalLifecycleOwner)
            val minActiveState = Lifecycle.State.STARTED
            val emptyContext = EmptyCoroutineContext
            val stateFlow = this.a
            effectKeys[0] = this
            // initialValue is read on every call, but it is used only when the state is first
            // created.
            val initialValue = stateFlow.value
            val lifecycle = lifecycleOwner.lifecycle
            effectKeys[1] = lifecycle
            effectKeys[2] = minActiveState
            effectKeys[3] = emptyContext
            composer.startReplaceableGroup(1977777920)
            val producer = N1.c_2(lifecycle, minActiveState, emptyContext, this, null)
            composer.startReplaceableGroup(490154582)
            composer.startReplaceableGroup(-492369756)
            var cachedState = composer.rememberedValue()
            val empty = Composer.Empty
            if (cachedState == empty) {
                cachedState = mutableStateOf(initialValue, structuralEqualityPolicy())
                composer.updateRememberedValue(cachedState)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val uiState = cachedState as MutableState<Any?>
            val keysCopy = Arrays.copyOf(effectKeys, 4)
            val block = P0_2(producer, uiState, null)
            composer.startReplaceableGroup(-139560008)
            val parentContext = composer.applyCoroutineContext
            val launchKeys = Arrays.copyOf(keysCopy, keysCopy.size)
            composer.startReplaceableGroup(-568225417)
            var keysChanged = false
            for (key in launchKeys) {
                keysChanged = keysChanged or composer.changed(key)
            }
            val cachedEffect = composer.rememberedValue()
            if (keysChanged || cachedEffect == empty) {
                composer.updateRememberedValue(L.P_2(parentContext, block))
            }
            t.c_2.j(composer, false, false, false, false)
            composer.endReplaceableGroup()
            return uiState
        }

        // Returns 0 when layoutManager.v() or state.b() is 0, or when either child is null.
        // Without smooth, it counts inclusively between the M_2.F values of the two children, so 3
        // and 7 give 5. With smooth, it returns orientationHelper.b(lastChild) minus
        // orientationHelper.e(firstChild), capped at orientationHelper.l().
        @JvmStatic
        fun countVisibleItems(
            state: Z_2,
            orientationHelper: D1.f_2,
            firstChild: View?,
            lastChild: View?,
            layoutManager: M_2,
            smooth: Boolean
        ): Int {
            if (layoutManager.v() == 0 || state.b() == 0 || firstChild == null || lastChild == null) {
                return 0
            }
            if (!smooth) {
                return Math.abs(M_2.F(firstChild) - M_2.F(lastChild)) + 1
            }
            val viewSpan = orientationHelper.b(lastChild) - orientationHelper.e(firstChild)
            return Math.min(orientationHelper.l(), viewSpan)
        }

        // Returns 0 in the same empty cases. itemsBefore is the smaller M_2.F value or, with
        // measuredRTL, state.b() minus the larger value minus 1. Example: state.b() of 20 with
        // values 5 and 9 gives 5, or 10 with measuredRTL. With smooth, itemsBefore is multiplied
        // by the average span per item, and orientationHelper.k() minus
        // orientationHelper.e(firstChild) is added. Example: a span of 500 over 5 items is 100
        // each, so 5 items before give 500 plus that offset.
        @JvmStatic
        fun getScrollOffset(
            state: Z_2,
            orientationHelper: D1.f_2,
            firstChild: View?,
            lastChild: View?,
            layoutManager: M_2,
            smooth: Boolean,
            measuredRTL: Boolean
        ): Int {
            if (layoutManager.v() == 0 || state.b() == 0 || firstChild == null || lastChild == null) {
                return 0
            }
            val minPosition = Math.min(M_2.F(firstChild), M_2.F(lastChild))
            val maxPosition = Math.max(M_2.F(firstChild), M_2.F(lastChild))
            val itemsBefore = if (measuredRTL) Math.max(0, state.b() - maxPosition - 1) else Math.max(0, minPosition)
            if (!smooth) {
                return itemsBefore
            }
            val viewSpan = Math.abs(orientationHelper.b(lastChild) - orientationHelper.e(firstChild))
            val itemSpan = Math.abs(M_2.F(firstChild) - M_2.F(lastChild)) + 1
            val averageSize = viewSpan.toFloat() / itemSpan
            return Math.round(itemsBefore * averageSize + (orientationHelper.k() - orientationHelper.e(firstChild)))
        }

        // Returns 0 in the same empty cases. Without smooth, the result is state.b() itself. With
        // smooth, it is the average span per visible item times state.b(), truncated. Example: a
        // span of 500 over 5 items with state.b() of 20 gives 2000.
        @JvmStatic
        fun getScrollDistance(
            state: Z_2,
            orientationHelper: D1.f_2,
            firstChild: View?,
            lastChild: View?,
            layoutManager: M_2,
            smooth: Boolean
        ): Int {
            if (layoutManager.v() == 0 || state.b() == 0 || firstChild == null || lastChild == null) {
                return 0
            }
            if (!smooth) {
                return state.b()
            }
            val viewSpan = orientationHelper.b(lastChild) - orientationHelper.e(firstChild)
            val snapSpan = Math.abs(M_2.F(firstChild) - M_2.F(lastChild)) + 1
            return (viewSpan.toFloat() / snapSpan * state.b()).toInt()
        }

        // Builds D2.k_2 from the p6.d_2 config: the Context in config.b, the N2.c_2 in config.c
        // and the DefaultRequestOptions in config.d. It adds three lazy values from l_2.B and a
        // D2.b_2 made of five copies of the empty u_2.a. Each cast throws ClassCastException if
        // config holds another type in that field.
        @JvmStatic
        fun createSettings(context: Context): D2.k_2 {
            val config = p6.d_2(context, 7)
            val firstLazy = l_2.B(D2.d_2(config, 0))
            val secondLazy = l_2.B(D2.d_2(config, 1))
            val thirdLazy = l_2.B(D2.e_2.a)
            val empty = u_2.a
            val components = D2.b_2(empty, empty, empty, empty, empty)
            val defaults = config.d as DefaultRequestOptions
            val appContext = config.b as Context
            val options = config.c as N2.c_2
            return D2.k_2(appContext, options, firstLazy, secondLazy, thirdLazy, components, defaults)
        }

        // Picks the narrowest table that getArrayValue and setArrayValue can handle: sizes from 2
        // to 256 use bytes, sizes up to 65536 use shorts, and larger sizes use ints. Example: 256
        // gives a ByteArray, 512 a ShortArray and 131072 an IntArray. A size that is not a power
        // of two between 2 and 2^30, such as 3 or 0, throws IllegalArgumentException.
        @JvmStatic
        fun allocateHashArray(size: Int): Any {
            require(size >= 2 && size <= 1073741824 && Integer.highestOneBit(size) == size) {
                "must be power of 2 between 2^1 and 2^30: ${size}"
            }
            return when {
                size <= 256 -> ByteArray(size)
                size <= 65536 -> ShortArray(size)
                else -> IntArray(size)
            }
        }

        @JvmStatic
        fun isEqual(a: Int, b: Int): Boolean = a == b

        // Bit 1 is set when the receiver is at least W600 (SemiBold counts), and bit 2 when
        // F0.v_2.a(value, 1) holds, so the result runs from 0 to 3. Example: Bold with a false
        // F0.v_2.a check gives 1.
        @JvmStatic
        fun FontWeight.getOrientationFlags(value: Int): Int {
            val horizontalX = compareTo(FontWeight.W600)
            val hasX = horizontalX >= 0
            val hasY = F0.v_2.a(value, 1)
            return when {
                hasY && hasX -> 3
                hasX -> 1
                hasY -> 2
                else -> 0
            }
        }

        // Resolves the receiver attribute through l_2.K with the view's context and the view
        // class's canonical name. A value backed by a resource ID is read through b1.k_2.getColor;
        // otherwise the raw data is returned.
        @JvmStatic
        fun Int.getColorAttr(view: View): Int {
            val context = view.context
            val typedValue = l_2.K(
                this, view.context,
                view.javaClass.canonicalName
            )
            return if (typedValue.resourceId != 0) {
                b1.k_2.getColor(context, typedValue.resourceId)
            } else {
                typedValue.data
            }
        }

        // Resolves the attribute like getColorAttr, but without a view; when l_2.I returns null,
        // defaultColor is returned.
        @JvmStatic
        fun resolveColorAttr(context: Context, attr: Int, defaultColor: Int): Int {
            val value = l_2.I(context, attr)
            return if (value != null) {
                if (value.resourceId != 0) {
                    b1.k_2.getColor(context, value.resourceId)
                } else {
                    value.data
                }
            } else {
                defaultColor
            }
        }

        // Gives 0 before Android S, in line with pullEdgeEffect, which reports the whole delta as
        // consumed on those releases.
        @JvmStatic
        fun getEdgeDistance(effect: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                r1.e_2.b(effect)
            } else {
                0.0f
            }
        }

        // Float.parseFloat throws NumberFormatException for a piece that is not a number. Values
        // outside 0 to 1 inclusive throw IllegalArgumentException.
        @JvmStatic
        fun parseControlPoint(points: Array<String>, index: Int): Float {
            val value = java.lang.Float.parseFloat(points[index])
            if (value < 0.0f || value > 1.0f) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: ${value}"
                )
            }
            return value
        }

        // Holds at most one g2.b_2 in refHolder.a and reuses it only while its a field equals the
        // given database. For a different database a new helper replaces it, so alternating
        // between databases recreates the helper every time.
        @JvmStatic
        fun getOrCreateHelper(refHolder: g2.c_2, sqLiteDatabase: SQLiteDatabase): g2.b_2 {
            var r = refHolder.a?.takeIf {
                it.a == sqLiteDatabase
            }
            if (r == null) {
                r = g2.b_2(sqLiteDatabase)
                refHolder.a = r
            }
            return r
        }

        // Ignores alpha, and the value 0 returns false at once. Each sRGB channel is linearized,
        // converted with the standard sRGB-to-XYZ matrix, and judged by the Y component. Example:
        // white gives Y of 100, so true; pure green gives 71.52, true; pure red gives 21.26,
        // false; mid gray 0xFF808080 linearizes to about 0.216 per channel, so Y is about 21.6,
        // false.
        @JvmStatic
        fun isLightColor(color: Int): Boolean {
            if (color == 0) {
                return false
            }

            // The working array is cached in d1.a_2.a and created with three slots only when
            // absent. All three slots are overwritten, but only the second decides the result.
            var outXyz = d1.a_2.a.get() as DoubleArray?

            if (outXyz == null) {
                outXyz = DoubleArray(3)
                d1.a_2.a.set(outXyz)
            }

            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)

            require(outXyz.size == 3) {
                "outXyz must have a length of 3."
            }

            val rLinear = red / 255.0
            // Channel values below 0.04045 lie on the linear segment; values at or above it use
            // the 2.4 power curve.
            val r = if (rLinear < 0.04045) {
                rLinear / 12.92
            } else {
                Math.pow((rLinear + 0.055) / 1.055, 2.4)
            }
            val gLinear = green / 255.0
            val g = if (gLinear < 0.04045) {
                gLinear / 12.92
            } else {
                Math.pow((gLinear + 0.055) / 1.055, 2.4)
            }
            val bLinear = blue / 255.0
            val b = if (bLinear < 0.04045) {
                bLinear / 12.92
            } else {
                Math.pow((bLinear + 0.055) / 1.055, 2.4)
            }

            outXyz[0] = 100 * (r * 0.4124 + g * 0.3576 + b * 0.1805)
            outXyz[1] = 100 * (r * 0.2126 + g * 0.7152 + b * 0.0722)
            outXyz[2] = 100 * (r * 0.0193 + g * 0.1192 + b * 0.9505)

            // Relative luminance (Y / 100) above 0.5
            return outXyz[1] / 100 > 0.5
        }

        // The "(" is part of the prefix check, so "pathology)" is not a path call; the string must
        // also end with ")".
        @JvmStatic
        fun isFunctionCall(s: String, function: String): Boolean {
            return s.startsWith("$function(") && s.endsWith(")")
        }

        // Treats the receiver as a code point, so supplementary characters are classified too. It
        // returns true for the seven Unicode punctuation categories. Example: '-', '_' and '!'
        // give true, while '+' (a math symbol) and '$' (a currency symbol) give false.
        @JvmStatic
        fun Int.isPunctuation(): Boolean {
            when (Character.getType(this)) {
                Character.CONNECTOR_PUNCTUATION.toInt(), Character.DASH_PUNCTUATION.toInt(),
                Character.START_PUNCTUATION.toInt(), Character.END_PUNCTUATION.toInt(),
                Character.INITIAL_QUOTE_PUNCTUATION.toInt(), Character.FINAL_QUOTE_PUNCTUATION.toInt(),
                Character.OTHER_PUNCTUATION.toInt() -> return true
                else -> return false
            }
        }
    }
}

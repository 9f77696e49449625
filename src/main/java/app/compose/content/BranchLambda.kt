/*
 * Bundles many unrelated callbacks into one function object: the integer `kind`, fixed at
 * construction, picks the branch that `invoke` runs, and the three capture fields are cast to
 * whatever that branch needs. Network branches (13 to 16) take a `Result` holding a response
 * string, decode it with the network manager's JSON instance and route the outcome to a success or
 * a failure callback. Kind 11 merges fetched and saved campaigns, turns device usage events into
 * played time and level progress, saves the records, and then either publishes the campaigns or
 * posts a reward request whose reply comes back through kind 16. The remaining kinds serve Compose
 * UI: placing children, drawing text and selection, graphics-layer values, scroll dispatch, drag
 * and drop, disposable effects and back handling. Nothing is shared between instances; each
 * instance only reads and writes the state its captures point to.
 */
package app.compose.content

import D.M0_2
import android.app.usage.UsageEvents
import android.view.DragEvent
import android.view.View
import cache.CampaignStore
import com.fentavio.appsprize.AppsPrizeInstallReceiver
import config.SdkConfig
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import logging.Logger
import model.AppCampaignsResponse
import model.Campaign
import model.CampaignsResponse
import model.DeviceInfo
import model.EventType
import model.Level
import model.Progress
import model.RewardRequest
import model.RewardResponse
import model.SdkInfo
import model.Session
import model.UsageEvent
import model.UsageRecord
import model.User
import network.NetworkManager
import reward.RewardTrackManager
import s0.k0_2
import sdk.SdkManager
import ui.ListUiState
import ui.ListViewModel
import util.AppUtils
import A0.*
import D.*
import G0.*
import L.*
import L0.*
import M0.*
import d0.*
import f0.*
import k9.*
import m9.*
import model.*
import q0.*
import sdk.*
import t.*
import w.*
import y.*
import z.*
import androidx.activity.*
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.DialogNavigator
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/**
 * The captures are untyped and only cast inside the selected branch, so pairing a kind with
 * captures of the wrong types fails with ClassCastException only when invoke runs, not at
 * construction.
 */
class BranchLambda(
    val captureB: Any?,
    val captureC: Any?,
    val captureD: Any?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Reorders the arguments so that onDone lands in captureB, the manager in captureC and the
     * user in captureD, which is the layout kind 11 reads.
     */
    constructor(manager: SdkManager, user: User?, onDone: b2.t_2) : this(onDone, manager, user, 11)

    /**
     * Stores items, focused child and state in the slots that kind 26 (drawChildren) reads; the
     * Boolean argument is not stored.
     */
    constructor(items: ArrayList<*>, focused: z.p_2?, flag: Boolean, state: MutableState<*>) : this(items, focused, state, 26)

    /**
     * Builds a kind 27 instance; 27 has no branch of its own, so it runs the else branch, which
     * needs captureB to be the cancel callback and captureC the holder.
     */
    constructor(onCancel: s0.T_2, holder: w2.g_2) : this(onCancel, holder, z1.s_2.a, 27)

    /**
     * Used by kind 15. mapCatching turns a decoding exception into a failure, so both a failed
     * request and malformed JSON reach captureD, with the prefix "FetchUser: failed:" followed by
     * the throwable.
     */
    private fun fetchUser(value: Any?): Any {
        val network = captureB as NetworkManager
        (value as Result<*>).mapCatching { network.json.decodeFromString(User.serializer(), it as String) }
            .onSuccess { (captureC as sdk.f_2).invoke(it) }
            .onFailure { (captureD as sdk.f_2).invoke("FetchUser: failed:$it") }
        return Unit
    }

    /**
     * Used by kind 16, which kind 11 builds with an S_2 success callback and an o_2 failure
     * callback; a decoded RewardResponse goes to the first, any request or decoding failure to the
     * second.
     */
    private fun trackAppRewards(value: Any?): Any {
        val network = captureB as NetworkManager
        (value as Result<*>).mapCatching { network.json.decodeFromString(RewardResponse.serializer(), it as String) }
            .onSuccess { (captureC as S_2).invoke(it) }
            .onFailure { (captureD as o_2).invoke("TrackAppRewards: failed: $it") }
        return Unit
    }

    /**
     * Kind 18. The scope is only cast; the returned value is built from the three captures and
     * becomes the effect's dispose result.
     */
    private fun createDisposableResult(value: Any?): Any {
        value as DisposableEffectScope
        return U.g_2(captureB as SnapshotStateList<Any?>, captureC, captureD as t.m_2)
    }

    /**
     * Kind 19. Each of the three States is optional, and a missing one falls back to 1.0f, or to
     * d0.K_2.b for the origin. The single scale value is written through both scope.d and scope.e.
     */
    private fun applyGraphicsLayer(value: Any?): Any {
        val scope = value as GraphicsLayerScope
        val alpha = captureB as State<*>?
        scope.b(if (alpha != null) (alpha.value as Number).toFloat() else 1.0f)
        val scale = captureC as State<*>?
        scope.d(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
        scope.e(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
        val origin = captureD as State<*>?
        scope.l(if (origin != null) (origin.value as d0.K_2).a else d0.K_2.b)
        return Unit
    }

    /**
     * Kind 20. Picks an origin according to the ordinal of the EnterExitState. Ordinal 0 prefers
     * the enter transition's scale, ordinal 2 prefers the exit one, and ordinal 1 uses the
     * captured origin as given. Every path ends in a fresh d0.K_2.
     */
    private fun resolveOffset(value: Any?): Any {
        val ordinal = (value as EnterExitState).ordinal
        var origin: d0.K_2? = null
        val enter = captureC as EnterTransition
        val exit = captureD as ExitTransition
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Only ordinals 0 to 2 are handled; any other ordinal throws here.
                    throw I1.q_2(5)
                }
                // Prefer the exit transition's origin, then the enter one.
                val exitScale = exit.a.b
                if (exitScale != null) {
                    origin = d0.K_2(exitScale.b)
                } else {
                    val enterScale = enter.a.b
                    if (enterScale != null) {
                        origin = d0.K_2(enterScale.b)
                    }
                }
            } else {
                origin = captureB as d0.K_2?
            }
        } else {
            // Prefer the enter transition's origin, then the exit one.
            val enterScale = enter.a.b
            if (enterScale != null) {
                origin = d0.K_2(enterScale.b)
            } else {
                val exitScale = exit.a.b
                if (exitScale != null) {
                    origin = d0.K_2(exitScale.b)
                }
            }
        }
        // When neither transition has a scale, or the captured origin is null, the default
        // d0.K_2.b is packed instead.
        val packed = origin?.a ?: d0.K_2.b
        return d0.K_2(packed)
    }

    /**
     * Kind 21. When flag B is false the delta is negated before it reaches the scroll scope, and
     * the amount consumed is multiplied back by the same sign, so the comparison runs in the
     * caller's direction. Example: delta 10 with sign -1 scrolls by -10; if the scope consumes -4,
     * consumed is 4, which is below 10, so the job is cancelled.
     */
    private fun dispatchScroll(value: Any?): Any {
        val delta = (value as Number).toFloat()
        val sign = if ((captureB as w.p_2).B) 1.0f else -1.0f
        val scaled = sign * delta
        val consumed = (captureC as ScrollScope).a(scaled) * sign
        // Any partial consumption, including zero, cancels the captured job with a message that
        // carries both numbers.
        if (abs(consumed) < abs(delta)) {
            val cancellation = CancellationException(
                "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
            )
            cancellation.initCause(null)
            (captureD as Job).c(cancellation)
        }
        return Unit
    }

    /**
     * Kind 22. Places the single captured placeable at an offset built from the modifier's v and A
     * values, each passed through the measure scope's g0; flag B chooses P_2.g over P_2.d.
     */
    private fun drawBorderLeft(value: Any?): Any {
        val scope = value as q0.P_2
        val modifier = captureB as y.H
        val relative = modifier.B
        val placeable = captureC as Placeable
        val density: Density = captureD as MeasureScope
        if (relative) {
            q0.P_2.g(scope, placeable, density.g0(modifier.v), density.g0(modifier.A))
        } else {
            q0.P_2.d(scope, placeable, density.g0(modifier.v), density.g0(modifier.A))
        }
        return Unit
    }

    /**
     * Kind 23 does the same as kind 22 for a y.I_2 modifier, using its flag D to choose between
     * P_2.g and P_2.d.
     */
    private fun drawBorderRight(value: Any?): Any {
        val scope = value as q0.P_2
        val modifier = captureB as y.I_2
        val relative = modifier.D
        val placeable = captureC as Placeable
        val density: Density = captureD as MeasureScope
        if (relative) {
            q0.P_2.g(scope, placeable, density.g0(modifier.v), density.g0(modifier.A))
        } else {
            q0.P_2.d(scope, placeable, density.g0(modifier.v), density.g0(modifier.A))
        }
        return Unit
    }

    /**
     * Kind 24. The x offset comes from padding.c(layoutDirection), so it follows the current
     * layout direction, and the y offset from v.d(); both go through g0 before the captured
     * placeable is placed once.
     */
    private fun drawSeparator(value: Any?): Any {
        val scope = value as q0.P_2
        val modifier = captureD as y.L_2
        val padding = modifier.v
        val measureScope = captureC as MeasureScope
        val x = measureScope.g0(padding.c(measureScope.layoutDirection))
        val y = measureScope.g0(modifier.v.d())
        q0.P_2.d(scope, captureB as Placeable, x, y)
        return Unit
    }

    /**
     * Kind 25. Places the children from result.b up to result.c, exclusive. The positions array is
     * indexed from zero at result.b, so with start 3 the child at index 5 reads positions[2].
     */
    private fun drawItems(value: Any?): Any {
        val scope = value as q0.P_2
        val layoutDirection = (captureD as MeasureScope).layoutDirection
        val helper = captureB as I9.h_2
        val result = captureC as androidx.recyclerview.widget.o_2
        for (index in result.b until result.c) {
            // Every child in the range must already have been measured; a null slot throws here.
            val placeable = (helper.f as Array<Placeable?>)[index]!!
            val parentData = ((helper.b as List<*>)[index] as Measurable).s()
            val rowColumnData = if (parentData is y.N_2) parentData else null
            // A child's own y.N_2 parent data overrides the default alignment held in helper.a.
            val alignment = rowColumnData?.c ?: helper.a as l0.c_2
            val orientation = helper.c
            // When orientation is 1 the main axis is horizontal: the positions go to x, and the
            // cross offset uses the placeable's b size. Otherwise the axes swap.
            val size = if (orientation == 1) placeable.b else placeable.a_5
            // The alignment receives the free cross space, for example 100 - 40 = 60. Ltr is
            // forced when orientation is 1 because the cross axis is then vertical and has no
            // layout direction.
            val crossOffset = alignment.l(result.a - size, if (orientation == 1) LayoutDirection.Ltr else layoutDirection)
            val start = result.b
            val positions = result.d
            if (orientation == 1) {
                q0.P_2.d(scope, placeable, positions[index - start], crossOffset)
            } else {
                q0.P_2.d(scope, placeable, crossOffset, positions[index - start])
            }
        }
        return Unit
    }

    private fun drawChildren(value: Any?): Any {
        val scope = value as q0.P_2
        val children = captureB as List<*>
        val size = children.size
        val focused = captureC as z.p_2?
        for (index in 0 until size) {
            val child = children[index] as z.p_2
            // Identity comparison, so only the exact focused instance is skipped here.
            if (child !== focused) {
                child.b(scope)
            }
        }
        // The focused child is placed last so it is drawn on top.
        focused?.b(scope)
        // Read for snapshot observation.
        (captureD as MutableState<Any?>).value
        return Unit
    }

    /**
     * Kinds 15 to 26 delegate to the private helpers above. Any kind outside 0 to 26, including
     * 27, falls into the else branch.
     */
    override fun invoke(q: Any?): Any? {
        when (kind) {
            // Kind 0. Checks the index against the item count read from a freshly invoked
            // provider. With 5 items, index 5 throws. It then launches the scroll block in the
            // captured scope and returns true at once, without waiting for the scroll to finish.
            0 -> {
                val index = (q as Number).toInt()
                val itemProvider = (captureB as () -> Any?).invoke() as z.i
                if (index < 0 || index >= itemProvider.c()) {
                    throw IllegalArgumentException(
                        "Can't scroll to index $index, it is out of bounds [0, ${itemProvider.c()})"
                    )
                }
                val scrollBlock = M_2(captureD as z.c_2, index, null)
                k9.F_2.y(captureC as CoroutineScope, null, 0, scrollBlock, 3)
                return true
            }
            // Kind 1. Emits the ui.e_2.a content, then one item per entry of the current
            // ListUiState keyed by A7.r_2, then the ui.e_2.b content. The state value is read
            // every time this runs.
            1 -> {
                val scope = q as z.f_2
                z.f_2.a(scope, ui.e_2.a)
                val state = captureB as State<*>
                val items = (state.value as ListUiState).items
                val size = items.size
                val key = A7.r_2(2, items)
                val itemContent = ui.m_2(items, captureC as NavHostController, captureD as ListViewModel, state)
                scope.b(size, null, key, T.a_2(-632812321, true, itemContent))
                z.f_2.a(scope, ui.e_2.b)
                return Unit
            }
            // Kind 2. The whole value, selection included, is always stored. The text is compared
            // with the previous text before that text is overwritten, so the callback fires only
            // on a real text change and not on a selection-only change.
            2 -> {
                val value = q as TextFieldValue
                (captureC as MutableState<Any?>).value = value
                val text = captureD as MutableState<Any?>
                val changed = (text.value as String) != value.a.a
                text.value = value.a.a
                if (changed) {
                    (captureB as (Any?) -> Any?).invoke(value.a.a)
                }
                return Unit
            }
            // Kind 3. Draws nothing until a layout result exists. When the selection is not
            // collapsed, it maps the selection ends through the OffsetMapping and fills their path
            // with state.v. It then clips when the text overflows and draws the text with either a
            // brush or a color.
            3 -> {
                val drawScope = q as DrawScope
                val state = captureB as M0_2
                val layoutResult = state.d()
                if (layoutResult != null) {
                    val canvas = drawScope.Z().j()
                    val value = captureC as TextFieldValue
                    val collapsed = A0.y_2.b(value.b)
                    val textLayout = layoutResult.a
                    if (!collapsed) {
                        val selection = value.b
                        val offsetMapping = captureD as OffsetMapping
                        val start = offsetMapping.b(A0.y_2.e(selection))
                        val end = offsetMapping.b(A0.y_2.d(selection))
                        if (start != end) {
                            val multiParagraph = textLayout.b
                            val intrinsics = multiParagraph.a
                            // The mapped offsets must lie within the laid-out text, and start must
                            // not exceed end; otherwise this throws before any path is built.
                            if (start < 0 || start > end || end > (intrinsics.b as AnnotatedString).a.length) {
                                throw IllegalArgumentException(
                                    "Start($start) or End($end) is out of range [0.." +
                                        "${(intrinsics.b as AnnotatedString).a.length}), or start > end!"
                                )
                            }
                            val path: Path
                            if (start == end) {
                                path = d0.B_2.g()
                            } else {
                                path = d0.B_2.g()
                                android.support.v4.media.session.a_2.n0(
                                    multiParagraph.h,
                                    l0.c_2.e(start, end),
                                    G.T_2(start, end, 3, path)
                                )
                            }
                            canvas.r(path, state.v)
                        }
                    }
                    val size = textLayout.c
                    val multiParagraph = textLayout.b
                    // The size long holds the width in its high 32 bits and the height in its low
                    // 32 bits. For example, 0x0000006400000032 gives width 100 and height 50, and
                    // the text overflows if it is narrower than d, if c is set, or if it is
                    // shorter than e.
                    val overflowed = (size shr 32).toInt() < multiParagraph.d || multiParagraph.c ||
                        (size and 0xffffffffL).toInt() < multiParagraph.e
                    val layoutInput = textLayout.a
                    // Clipping is skipped when z4.a_2.w(layoutInput.f, 3) holds, even if the text
                    // overflowed.
                    val clip = overflowed && !z4.a_2.w(layoutInput.f, 3)
                    if (clip) {
                        val clipSize = textLayout.c
                        val bounds = z5.b_2.d(
                            c0.c_2.b,
                            K9.d_2.d((clipSize shr 32).toInt(), (clipSize and 0xffffffffL).toInt())
                        )
                        canvas.f()
                        d0.o_2.i(canvas, bounds)
                    }
                    val spanStyle = layoutInput.b.a
                    val foreground = spanStyle.a
                    val decoration = spanStyle.m ?: TextDecoration.b
                    val shadow = spanStyle.n ?: Shadow.d
                    val drawStyle = spanStyle.p ?: Fill.a
                    // The finally block pairs canvas.s() with the earlier canvas.f(), so s() runs
                    // even if drawing throws, and only when a clip was applied.
                    try {
                        val brush = foreground.e()
                        val unspecified = L0.m_2.a
                        if (brush != null) {
                            // An unspecified foreground draws with alpha 1.0f, or in black when
                            // there is no brush.
                            val alpha = if (foreground !== unspecified) foreground.c() else 1.0f
                            A0.j_2.b(textLayout.b, canvas, brush, alpha, shadow, decoration, drawStyle)
                        } else {
                            val color = if (foreground !== unspecified) foreground.d() else Color.Black
                            A0.j_2.a(textLayout.b, canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.s()
                        }
                    }
                }
                return Unit
            }
            // Kind 4. The session is read from its holder before the commands are applied. The new
            // value is pushed to that session only when one exists, and the callback is notified
            // after that.
            4 -> {
                val commands = q as List<*>
                val session = (captureD as kotlin.jvm.internal.z_2).a as TextInputSession?
                val newValue = (captureB as EditProcessor).l(commands)
                session?.a(null, newValue)
                (captureC as (Any?) -> Any?).invoke(newValue)
                return Unit
            }
            5 -> {
                val canvas = (q as DrawScope).Z().j()
                val holder = captureB as P0.j_2
                // A gone view is not drawn. G is set only for the duration of
                // the draw.
                if (holder.view.visibility != View.GONE) {
                    holder.G = true
                    // When the owner is not a t0.t_2 nothing is drawn, but G is still reset
                    // afterwards.
                    val owner = (captureC as androidx.compose.ui.node.a_2).p
                    val composeView = if (owner is t0.t_2) owner else null
                    if (composeView != null) {
                        val nativeCanvas = d0.d_2.a(canvas)
                        composeView.androidViewsHandler
                        (captureD as P0.j_2).draw(nativeCanvas)
                    }
                    holder.G = false
                }
                return Unit
            }
            // Kind 6. The duplicate check runs before anything changes, so a repeated key throws
            // and leaves both maps untouched. Otherwise the key moves out of holder.a and into
            // holder.b with its entry.
            6 -> {
                q as DisposableEffectScope
                val holder = captureB as U.h_2
                if (holder.b.containsKey(captureC)) {
                    throw IllegalArgumentException("Key $captureC was used multiple times ")
                }
                holder.a.remove(captureC)
                val entry = captureD as U.f_2
                holder.b.put(captureC, entry)
                return U.g_2(entry, holder, captureC, 0)
            }
            // Kind 7. The back-stack entry joins the snapshot list when the effect starts;
            // removing it is left to the returned result, which holds the navigator, the entry and
            // the list.
            7 -> {
                q as DisposableEffectScope
                val list = captureB as SnapshotStateList<Any?>
                val entry = captureC as NavBackStackEntry
                list.add(entry)
                return U.g_2(captureD as DialogNavigator, entry, list, 1)
            }
            // Kind 8. Each visited node is asked whether it accepts the drag, and accepting nodes
            // are added to the drag manager's set b. The captured flag ORs the answers together,
            // so a true from an earlier node is kept. Returning true lets the traversal go on to
            // every node.
            8 -> {
                val node = q as Z.d_2
                val anyAccepted = captureB as kotlin.jvm.internal.u_2
                val previous = anyAccepted.a
                val accepted = node.E0(captureC as DragAndDropEvent)
                if (accepted) {
                    ((s0.f_2.A(captureD as Z.d_2) as t0.t_2).dragAndDropManager as t0.j0_2).b.add(node)
                }
                anyAccepted.a = previous or accepted
                return true
            }
            // Kind 9. Only nodes that kind 8 put in the manager's set are tested with W6.l_2.l at
            // the drag event's x and y. The first match is stored and the traversal cancelled, so
            // later candidates are never checked.
            9 -> {
                val traversable = q as k0_2
                if (traversable is Z.d_2) {
                    if (((s0.f_2.A(captureC as Z.d_2) as t0.t_2).dragAndDropManager as t0.j0_2).b.contains(traversable)) {
                        val event = captureD as DragAndDropEvent
                        if (W6.l_2.l(traversable, z4.a_2.g((event.b as DragEvent).x, (event.b as DragEvent).y))) {
                            (captureB as kotlin.jvm.internal.z_2).a = traversable
                            return TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
                        }
                    }
                }
                return TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
            }
            // Kind 10. A null list skips sending altogether. An exception from one package is
            // logged and the loop moves on to the next. The captured completion is invoked in
            // every case.
            10 -> {
                val packageIds = q as List<*>?
                val manager = captureC as SdkManager
                // The host app's own package is never reported.
                val filtered = packageIds?.filter { (it as String) != manager.context.packageName }
                if (filtered != null) {
                    val campaign = captureD as Campaign
                    for (packageId in filtered) {
                        try {
                            AppsPrizeInstallReceiver()
                            AppsPrizeInstallReceiver.sendPackageIds(
                                manager.context,
                                packageId as String,
                                listOf(campaign.packageName)
                            )
                        } catch (e: Exception) {
                            Logger.log("AppsPrizeInstallReceiver::sendPackageIds failed exception: " + e.localizedMessage)
                        }
                    }
                }
                (captureB as b2.t_2).invoke()
                return Unit
            }
            // Kind 11. A null response only invokes the completion.
            11 -> {
                val response = q as CampaignsResponse?
                val onComplete = captureB as () -> Any?
                if (response != null) {
                    val manager = captureC as SdkManager
                    // Deep copies are taken so that the progress and level fields set below never
                    // change the objects in the fetched response.
                    val copies = response.campaigns?.map { it.deepCopy() }
                    val result = CampaignsResponse(copies)
                    val trackManager: RewardTrackManager = manager.rewardTrackManager
                    val current: List<Campaign> = copies ?: emptyList()
                    val saved = trackManager.savedCampaigns()
                    val savedPackages = saved.map { it.packageName }.toSet()
                    // A saved campaign replaces any fetched campaign with the same package name,
                    // and saved ones are appended after the remaining fetched ones before sorting.
                    val merged = current.filter { it.packageName !in savedPackages } + saved
                    val sorted = merged.sortedWith(A0.e_2(9))
                    val sortedPackages = sorted.map { it.packageName }

                    // Packages that were used at all during the last 240 days.
                    val usageStats = trackManager.usageStatsQuery
                    val from = System.currentTimeMillis() - 20736000000L
                    val to = System.currentTimeMillis()
                    // Interval 3 is UsageStatsManager's yearly bucket; only the package names of
                    // the returned stats are kept.
                    val stats = usageStats.statsManager.queryUsageStats(3, from, to)
                    val usedPackages = stats.map { it.packageName }.toSet()
                    val usedCampaigns = sortedPackages.filter { it in usedPackages }
                    for (packageName in usedCampaigns) {
                        val statusStore = trackManager.statusStore()
                        val usageStore = trackManager.usageStore()
                        // The status is written as true, together with whether the usage store
                        // holds a String under that package name.
                        val hasRecord = (usageStore.preferences().all[packageName] as? String) != null
                        statusStore.putStatus(true, packageName, hasRecord)
                    }

                    val statuses = trackManager.statusStore().readStatuses() ?: emptyMap()
                    val records = trackManager.loadUsageRecords()
                    trackManager.usageRecords = records
                    val installed = ArrayList<UsageRecord>()
                    val others = ArrayList<UsageRecord>()
                    // Records whose status is true are updated below; records with a false or
                    // missing status go into others and are saved unchanged.
                    for (record in records) {
                        if (statuses[record.packageName] == true) {
                            installed.add(record)
                            continue
                        }
                        others.add(record)
                    }

                    // Events are read from the start of today or the last update, whichever is later.
                    val usageEvents = trackManager.usageEventsQuery
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = System.currentTimeMillis()
                    // Calendar fields 11 to 14 clear the hour, minute, second and millisecond,
                    // giving local midnight of today.
                    calendar.set(11, 0)
                    calendar.set(12, 0)
                    calendar.set(13, 0)
                    calendar.set(14, 0)
                    calendar.add(5, 0)
                    var startTime = calendar.timeInMillis
                    val latest = installed.maxOfOrNull { it.lastUpdate } ?: 0L
                    // Example: if midnight is 1000 and the newest lastUpdate among installed
                    // records is 1500, events are read from 1500.
                    if (latest > startTime) {
                        startTime = latest
                    }
                    val now = System.currentTimeMillis()
                    // Each snapshot keeps its stored record in previous and starts from one seed
                    // event made of the last event type at the last update time, so a session that
                    // was still open at the previous update can be closed by today's events.
                    val snapshots = installed.map { record ->
                        val copy = UsageRecord(
                            record.id,
                            record.packageName,
                            record.createdAt,
                            record.lastUpdate,
                            record.lastEvent,
                            record.totalTime
                        )
                        copy.events = record.events?.map { it }
                        copy.previous = record
                        copy.events = listOf(UsageEvent(record.lastEvent, record.lastUpdate))
                        copy.lastUpdate = now
                        copy.lastEvent = EventType.None
                        copy
                    }
                    // A package that appears twice keeps only the event list of its last snapshot.
                    val eventsByPackage = LinkedHashMap<String, MutableList<UsageEvent>>()
                    for (record in snapshots) {
                        eventsByPackage[record.packageName] = record.events?.toMutableList() ?: ArrayList()
                    }
                    val events = usageEvents.statsManager.queryEvents(startTime, now)
                    val updated: Collection<UsageRecord>
                    // When the query returns null, no installed record is updated.
                    if (events == null) {
                        updated = emptyList()
                    } else {
                        while (events.hasNextEvent()) {
                            val event = UsageEvents.Event()
                            events.getNextEvent(event)
                            // Events for packages without a snapshot are skipped.
                            val packageEvents = eventsByPackage[event.packageName ?: ""] ?: continue
                            val eventType = event.eventType
                            // Events are matched to EventType by code; unknown codes map to None
                            // and are dropped.
                            val type = EventType.values().firstOrNull { it.code == eventType } ?: EventType.None
                            if (type != EventType.None) {
                                packageEvents.add(UsageEvent(type, event.timeStamp))
                            }
                        }
                        for (record in snapshots) {
                            // Only events at or after startTime are kept, so a seed event survives
                            // only if its timestamp is not before startTime.
                            record.events = eventsByPackage[record.packageName]?.filter { it.timestamp >= startTime }
                                ?: emptyList()
                        }
                        updated = snapshots
                    }

                    for (record in updated) {
                        // Ordinal 1 opens a session, ordinal 2 closes it.
                        val sessions = record.events?.let { list ->
                            val found = ArrayList<Session>()
                            var previous: UsageEvent? = null
                            for (event in list) {
                                val ordinal = event.type.ordinal
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        continue
                                    }
                                    val end = event.timestamp
                                    if (previous != null) {
                                        if (previous.type == EventType.Resumed) {
                                            found.add(Session(previous.timestamp, end))
                                        }
                                    } else {
                                        found.add(Session(startTime, end))
                                    }
                                }
                                previous = event
                            }
                            val open = previous?.takeIf { it.type == EventType.Resumed }
                            if (open != null) {
                                found.add(Session(open.timestamp, now))
                            }
                            found
                        }
                        val previousTotal = record.totalTime
                        var gained = 0L
                        if (sessions != null) {
                            for (session in sessions) {
                                // Negative spans count as zero, so totalTime never goes down.
                                gained += (session.end - session.start).coerceAtLeast(0L)
                            }
                        }
                        record.totalTime = previousTotal + gained
                        // With no events the last event becomes None.
                        record.lastEvent = record.events?.lastOrNull()?.type ?: EventType.None
                    }
                    trackManager.usageStore().saveRecords(updated + others)

                    // previous is set on every snapshot, so gainedTime is the time added by this
                    // update alone.
                    val progressList = updated.map { record ->
                        val previousTotal = record.previous?.totalTime ?: 0L
                        val total = record.totalTime
                        Progress(record.id, record.packageName, record.createdAt, total, total - previousTotal, "")
                    }
                    // If two records share a package, the later one wins.
                    val progressByPackage = progressList.associateBy { it.packageName }
                    val statusMap = trackManager.statusStore().readStatuses() ?: emptyMap()
                    // Packages with no status entry fall in neither set.
                    val notInstalled = statusMap.filter { !it.value }.keys.toSet()
                    val installedPackages = statusMap.filter { it.value }.keys.toSet()

                    val user = captureD as User?
                    val tracked = sorted.map { campaign ->
                        val progress = progressByPackage[campaign.packageName]
                        val multiplier = user?.multiplier
                        val levels = campaign.levels
                        if (progress != null) {
                            campaign.progress = progress
                            val total = progress.totalTime
                            val before = total - progress.gainedTime
                            val completed = ArrayList<Level>()
                            var elapsed = 0L
                            // Levels are laid end to end, and each one covers elapsed to elapsed +
                            // duration. A level ending at or before the old total was already done.
                            // One ending after it, up to the new total, is completed in this update
                            // and earns the multiplier. One that contains the new total is
                            // partial, and any later level gets 0. Example: durations 60, 60, 60
                            // with before 50 and total 130 complete the first two and give the
                            // third progress 10.
                            for (level in levels) {
                                val duration = level.duration
                                val end = elapsed + duration
                                if (end <= before) {
                                    level.progress = duration
                                } else if (before < end && end <= total) {
                                    level.progress = duration
                                    level.earnedMultiplier = multiplier
                                    completed.add(level)
                                } else if (elapsed <= total && total < end) {
                                    level.progress = total - elapsed
                                    level.multiplier = multiplier
                                } else {
                                    level.progress = 0L
                                    level.multiplier = multiplier
                                }
                                elapsed = end
                            }
                            // The current level is the first whose progress is at least 0 and
                            // below its duration, which is the partial level when one exists. It
                            // is null when all levels are complete, and zero-duration levels never
                            // qualify.
                            progress.current = levels.firstOrNull { 0L <= it.progress && it.progress < it.duration }
                            progress.completed = completed
                            progress.title = campaign.title
                        } else {
                            // Without progress, levels only take the user's multiplier, which is
                            // null when there is no user.
                            for (level in levels) {
                                level.multiplier = multiplier
                            }
                        }
                        campaign
                    }
                    // Only campaigns whose status is explicitly false are dropped; those with no
                    // status stay.
                    val active = tracked.filter { it.packageName !in notInstalled }
                    // A pending campaign expires after an hour or once its app is installed.
                    val checkTime = System.currentTimeMillis()
                    for (campaign in active) {
                        var pending = campaign.pendingSince
                        if (pending != null) {
                            if (checkTime > pending + 3600000L || campaign.packageName in installedPackages) {
                                pending = null
                            }
                            campaign.pendingSince = pending
                        }
                    }
                    // Only campaigns with progress or a pending time are saved, but all active
                    // campaigns are returned.
                    val toStore = active.filter { it.progress != null || it.pendingSince != null }
                    val campaignStore: CampaignStore = trackManager.campaignStore
                    campaignStore.save(CampaignsResponse(toStore))
                    result.campaigns = active
                    val progresses = active.mapNotNull { it.progress }
                    val withCompleted = progresses.filter { it.completed.isNotEmpty() }
                    // With no newly completed level, the campaigns are published and the
                    // completion runs without any request.
                    if (withCompleted.isEmpty()) {
                        manager.campaignState().campaigns.j(result.campaigns)
                        onComplete.invoke()
                        return Unit
                    }

                    // The same callback is wrapped by both the success and the failure handler.
                    val callback = D.x_2(manager, result, withCompleted, onComplete, 2)
                    val config: SdkConfig = manager.config ?: return Unit
                    val context = manager.context
                    val info = SdkInfo(config.appKey, config.userId, AppUtils.appIdentifier(context))
                    val device: DeviceInfo = z4.a_2.l(context, config)
                    val request = RewardRequest(withCompleted, info, device, user)
                    val network: NetworkManager = manager.networkManager
                    val onSuccess = S_2(21, withCompleted, callback)
                    val onFailure = o_2(callback, 19)
                    val body = runCatching { network.json.encodeToString(RewardRequest.serializer(), request) }
                    val error = body.exceptionOrNull()
                    // An encoding failure is reported through the failure handler, and the null
                    // body then ends the branch.
                    if (error != null) {
                        onFailure.invoke("TrackAppRewards: body parse failed: " + error.localizedMessage)
                    }
                    val json = body.getOrNull() ?: return Unit
                    // The token from the network manager's config goes in the Authorization
                    // header.
                    val token = (network.config as SdkConfig).token
                    // The response is decoded by kind 16, which routes the result to onSuccess
                    // or onFailure.
                    network.request(
                        "https://api.rewards.example/playtime/sdk/v1.0/reward",
                        1,
                        json,
                        mapOf("Authorization" to token),
                        BranchLambda(network, onSuccess, onFailure, 16)
                    )
                    return Unit
                }
                onComplete.invoke()
                return Unit
            }
            // Kind 12. Registers the callback with the dispatcher tied to the owner's lifecycle;
            // the returned n_2 wrapper is the effect's dispose result.
            12 -> {
                q as DisposableEffectScope
                val dispatcher = captureB as OnBackPressedDispatcher
                val owner = captureC as LifecycleOwner
                val callback = captureD as OnBackPressedCallback
                dispatcher.a(owner, callback)
                return n_2(callback, 6)
            }
            // Kind 13 decodes a CampaignsResponse and uses sdk.e_2 callbacks for both outcomes.
            13 -> {
                val network = captureB as NetworkManager
                (q as Result<*>).mapCatching { network.json.decodeFromString(CampaignsResponse.serializer(), it as String) }
                    .onSuccess { (captureC as sdk.e_2).invoke(it) }
                    .onFailure { (captureD as sdk.e_2).invoke("FetchAppCampaigns: failed:$it") }
                return Unit
            }
            // Kind 14 decodes an AppCampaignsResponse; success goes to S_2 and failure to o_2.
            14 -> {
                val network = captureB as NetworkManager
                (q as Result<*>).mapCatching { network.json.decodeFromString(AppCampaignsResponse.serializer(), it as String) }
                    .onSuccess { (captureC as S_2).invoke(it) }
                    .onFailure { (captureD as o_2).invoke("FetchAppCampaigns: failed:$it") }
                return Unit
            }
            15 -> return fetchUser(q)
            16 -> return trackAppRewards(q)
            // Kind 17. The throwable is only cast. p9.a_2.a is run with the captured function and
            // value, and any exception it returns is passed to k9.F_2.s with the captured context.
            17 -> {
                q as Throwable
                val exception = p9.a_2.a(captureB as (Any?) -> Unit, captureC, null)
                if (exception != null) {
                    k9.F_2.s(captureD as CoroutineContext, exception)
                }
                return Unit
            }
            18 -> return createDisposableResult(q)
            19 -> return applyGraphicsLayer(q)
            20 -> return resolveOffset(q)
            21 -> return dispatchScroll(q)
            22 -> return drawBorderLeft(q)
            23 -> return drawBorderRight(q)
            24 -> return drawSeparator(q)
            25 -> return drawItems(q)
            26 -> return drawChildren(q)
            else -> {
                // kind 27 and any other unmatched id end up here.
                val cause = q as Throwable
                (captureB as (Any?) -> Any?).invoke(cause)
                // The cancel callback sees the cause before the channel is closed with that cause.
                val holder = captureC as w2.g_2
                (holder.c as Channel<Any?>).m(cause, false)
                // Hands every element still buffered in the channel to the undelivered handler.
                do {
                    var element = (holder.c as Channel<Any?>).e()
                    // An m9.j_2 element counts as the end of the buffer, just like null, which
                    // stops the loop.
                    if (element is m9.j_2) {
                        element = null
                    }
                    val handled = if (element == null) {
                        null
                    } else {
                        (captureD as (Any?, Any?) -> Any?).invoke(element, cause)
                        Unit
                    }
                } while (handled != null)
                return Unit
            }
        }
    }
}

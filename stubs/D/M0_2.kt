// Stand-in for R8-minified D.M0_2: foundation's internal LegacyTextFieldState; d() = its layout result proxy, whose
// a = the real TextLayoutResult; v = the selection paint. Below, the untyped text-layout members the code reads off
// it, each handing on to the public member: TextLayoutResult a/b/c = layoutInput, multiParagraph, packed size;
// MultiParagraph a/h/c/d/e = intrinsics, its paragraphs, didExceedMaxLines, width, height;
// MultiParagraphIntrinsics b = annotatedString; TextLayoutInput f/b = overflow code (1 Clip, 2 Ellipsis,
// 3 Visible), style; TextStyle a = its SpanStyle, whose a/m/n/p = foreground, decoration, shadow, draw style.
package D

import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

class M0_2(@JvmField var layoutResult: TextLayoutResult?, @JvmField val v: Paint) {
    class Proxy(@JvmField val a: TextLayoutResult)

    fun d(): Proxy? = layoutResult?.let { Proxy(it) }
}

val TextLayoutResult.a: TextLayoutInput get() = layoutInput
val TextLayoutResult.b: MultiParagraph get() = multiParagraph
val TextLayoutResult.c: Long get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

val MultiParagraph.a: MultiParagraphIntrinsics get() = intrinsics
/**
 * The list holds only this MultiParagraph, once, whereas MultiParagraph keeps one entry per
 * paragraph of the text.
 */
val MultiParagraph.h: List<MultiParagraph> get() = listOf(this)
val MultiParagraph.c: Boolean get() = didExceedMaxLines
val MultiParagraph.d: Float get() = width
val MultiParagraph.e: Float get() = height

val MultiParagraphIntrinsics.b: Any get() = annotatedString

val TextLayoutInput.f: Int
    get() = when (overflow) {
        TextOverflow.Clip -> 1
        TextOverflow.Ellipsis -> 2
        TextOverflow.Visible -> 3
        else -> 0
    }
val TextLayoutInput.b: TextStyle get() = style

val TextStyle.a: SpanStyle get() = toSpanStyle()

val SpanStyle.a: L0.m_2 get() = L0.m_2.of(this)
val SpanStyle.m: TextDecoration? get() = textDecoration
val SpanStyle.n: Shadow? get() = shadow
val SpanStyle.p: DrawStyle? get() = drawStyle

// Stand-in for R8-minified androidx.compose.ui.node.a_2: ui's internal LayoutNode; p = its owner.
package androidx.compose.ui.node

open class a_2(@JvmField var p: Any? = null)

// Stand-in for R8-minified y.H: foundation-layout's file-private OffsetNode (Modifier.offset); v = x, A = y
// (Dp values), B = rtlAware.
package y

class H(@JvmField var v: Float, @JvmField var A: Float, @JvmField var B: Boolean)

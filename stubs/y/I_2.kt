// Stand-in for R8-minified y.I_2: foundation-layout's file-private PaddingNode (Modifier.padding); v = start,
// A = top (Dp values), D = rtlAware.
package y

class I_2(@JvmField var v: Float, @JvmField var A: Float, @JvmField var D: Boolean)

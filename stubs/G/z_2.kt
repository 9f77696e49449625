// Stand-in for minified G.z_2, Material's private DefaultButtonElevation: default, pressed, disabled,
// hovered and focused elevation in dp.
package G

class z_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float, @JvmField val e: Float)

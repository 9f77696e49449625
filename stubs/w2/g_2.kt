// Stand-in for R8-minified w2.g_2 (as used by BranchLambda): DataStore's SimpleActor; c = its message queue channel.
package w2

open class g_2(@JvmField var c: Any? = null)

// Stand-in for R8-minified y.N_2: foundation-layout's RowColumnParentData; c = the child's own cross-axis alignment.
package y

class N_2(@JvmField var c: l0.c_2? = null)

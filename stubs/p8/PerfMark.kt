// Stands for io.perfmark's PerfMark (R8-minified p8.b_2: b = startTask, a = linkOut, d = stopTask; no-ops, as the
// library is when tracing is off) and Tag (c_2).
package p8

object b_2 {
    @JvmStatic fun a() {}
    @JvmStatic fun b() {}
    @JvmStatic fun d() {}
}

class c_2

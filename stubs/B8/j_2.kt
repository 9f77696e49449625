// Stands for RxJava 2's CompletableResumeNext (R8-minified B8.j_2): c = errorMapper.
package B8

class j_2(@JvmField val c: Any?)

// Stand-in for R8-minified I1.q_2: kotlin.NoWhenBranchMatchedException (R8 merged exception class with a code).
package I1

class q_2(val code: Int) : RuntimeException()

// Stands for an R8-merged lambda class (l.k_2): with an ObjectWrapper it is RxJava's CompletableResumeNext
// OnErrorObserver (events of the resumed source go downstream); with an AdFlow it is the retry action that grants
// that flow's reward.
package l

import adflow.AdFlow
import app.task.ObjectWrapper

class k_2 private constructor(private val target: Any, private val tag: Int) : q8.b_2, Runnable {
    constructor(parent: ObjectWrapper, tag: Int) : this(parent as Any, tag)
    constructor(flow: AdFlow, tag: Int) : this(flow as Any, tag)

    override fun b() = (target as ObjectWrapper).b()
    override fun onError(t: Throwable) = ((target as ObjectWrapper).tertiary as q8.b_2).onError(t)
    override fun c(d: s8.b_2) = (target as ObjectWrapper).c(d)
    override fun run() = (target as AdFlow).grantReward()
}

// Stand-in for minified A7.h_2: the app's `{ fn() }` wrappers (kinds 3, 21, 22, 29).
package A7

@Suppress("UNUSED_PARAMETER")
class h_2(private val fn: Function0<*>, kind: Int) : () -> Unit {
    override fun invoke() {
        fn()
    }
}

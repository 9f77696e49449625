// Stand-in for minified L.l_2: the Composer companion; `a` is Composer.Empty.
package L

import androidx.compose.runtime.Composer

object l_2 {
    @JvmField val a: Any = Composer.Empty
}

// Stand-in for minified G.c0_2: `a` is Material's LocalShapes (internal to Kotlin callers, so reached from Java).
package G;

import androidx.compose.material.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class c0_2 {
    private c0_2() {}
    public static final ProvidableCompositionLocal<?> a = ShapesKt.getLocalShapes();
}

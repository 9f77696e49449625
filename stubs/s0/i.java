// Stand-in for minified s0.i: the ComposeUiNode companion's node constructor and setters (published for
// compiler-generated code only, so reached from Java).
package s0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class i {
    private i() {}
    public static final Function0<?> b = ComposeUiNode.Companion.getConstructor();
    public static final Function2<?, ?, ?> d = ComposeUiNode.Companion.getSetDensity();
    public static final Function2<?, ?, ?> e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<?, ?, ?> f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<?, ?, ?> g = ComposeUiNode.Companion.getSetLayoutDirection();
    public static final Function2<?, ?, ?> i = ComposeUiNode.Companion.getSetCompositeKeyHash();
}

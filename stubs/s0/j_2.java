// Stand-in for minified s0.j_2: `y` is the ComposeUiNode companion's SetViewConfiguration setter.
package s0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

public final class j_2 {
    private j_2() {}
    public static final Function2<?, ?, ?> y = ComposeUiNode.Companion.getSetViewConfiguration();
}

// Stand-in for minified q0.W_2 (LayoutKt): the modifier materializers of the inlined Layout (published for
// compiler-generated code only, so reached from Java).
package q0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class W_2 {
    private W_2() {}

    public static Function3<Object, Composer, Integer, Unit> j(Modifier modifier) {
        return (Function3) LayoutKt.modifierMaterializerOf(modifier);
    }

    public static Function3<Object, Composer, Integer, Unit> i(Modifier modifier) {
        return (Function3) LayoutKt.materializerOf(modifier);
    }
}

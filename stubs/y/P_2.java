// Stand-in for minified y.P_2: RowScopeInstance.weight(modifier, weight, fill = true).
package y;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class P_2 {
    private P_2() {}

    public static Modifier a(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}

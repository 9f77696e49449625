// Stand-in for minified y.O_2 (RowKt): `a` is rowMeasurePolicy.
package y;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class O_2 {
    private O_2() {}

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        // The changed flags are fixed at 0, so each argument counts as uncertain.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }
}

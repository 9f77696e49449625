// Stand-in for minified y.r_2 (ColumnKt): `a` is columnMeasurePolicy.
package y;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class r_2 {
    private r_2() {}

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        // The changed flags are fixed at 0, so each argument counts as uncertain.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}

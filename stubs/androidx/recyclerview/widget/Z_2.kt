// Stand-in for minified androidx.recyclerview.widget.Z_2, RecyclerView.State: b() = getItemCount.
package androidx.recyclerview.widget

abstract class Z_2 {
    abstract fun b(): Int
}

/*
 * Builds a key-to-position index over a list of layout items, where each item's offset is the
 * running sum of the sizes before it. itemsByKey is the shared state: getItemOffset reads it, and
 * resizeItem changes its ItemInfo entries in place. The items and orderedItems lists are not
 * touched.
 */
package app.support

import app.lambdas.ItemLayoutLambda

public class ItemLayoutMap(public val startIndex: Int, items: ArrayList<LayoutItem>) {
    public val items: List<LayoutItem> = items
    public val orderedItems: ArrayList<ItemInfo> = ArrayList<ItemInfo>()
    public val itemsByKey: HashMap<Any, ItemInfo>
    public val lazyInfo: Lazy<*>
    public var cachedSize: Int = 0

    init {
        if (startIndex < 0) throw IllegalArgumentException("Invalid start index")
        val map = HashMap<Any, ItemInfo>()
        var totalSize = 0
        for (i in items.indices) {
            val item = items[i]
            val itemSize = item.size
            // Sizes 10, 20 and 5 give offsets 0, 10 and 30. With duplicate keys, only the last
            // item's entry is kept.
            map[item.key] = ItemInfo(i, totalSize, itemSize)
            totalSize += itemSize
        }
        itemsByKey = map
        lazyInfo = lazy(ItemLayoutLambda(this, 19))
    }

    public fun getItemOffset(item: LayoutItem): Int = itemsByKey[item.key]?.offset ?: -1

    public fun resizeItem(key: Int, newSize: Int): Boolean {
        val info = itemsByKey[key] ?: return false
        val oldOffset = info.offset
        val sizeDiff = newSize - info.size
        info.size = newSize
        if (sizeDiff != 0) {
            // Shift every other item at or after the resized one by the size change.
            itemsByKey.values.forEach { other ->
                if (other.offset >= oldOffset && other != info) {
                    // Resizing the item at offset 10 from 20 to 25 moves the item at offset 30 to
                    // 35. A shift that would make an offset negative leaves that offset unchanged.
                    val newOffset = other.offset + sizeDiff
                    if (newOffset >= 0) other.offset = newOffset
                }
            }
        }
        return true
    }
}

// Stands for Compose runtime internals of the composer's Pending: KeyInfo (LayoutItem: key, nodes = size) and
// GroupInfo (ItemInfo: slotIndex, nodeIndex = offset, nodeCount = size); both internal there.
package app.support

class LayoutItem(val key: Any, val size: Int)

class ItemInfo(val index: Int, var offset: Int, var size: Int)

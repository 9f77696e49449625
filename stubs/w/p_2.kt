// Stand-in for R8-minified w.p_2: foundation's internal ContentInViewNode (bring-into-view); B = reverseDirection
// (private in the library, so held here).
package w

class p_2(@JvmField var B: Boolean)

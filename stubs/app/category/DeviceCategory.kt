// Stands for OMID's DeviceCategory enum after R8 unboxing (ordinal + 1): CTV = 1, MOBILE = 2, OTHER = 3.
package app.category

/**
 * Fixed at CTV; OMID reads the category from the UiModeManager.
 */
object DeviceCategory {
    /** The category of a television (UI mode type 4). */
    val current = 1
}

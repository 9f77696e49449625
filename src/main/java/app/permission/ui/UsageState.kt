package app.permission.ui

/** What the usage-access check found: whether access is granted, and whether this device has its settings screen. */
data class UsageState(val granted: Boolean, val settingsAvailable: Boolean)

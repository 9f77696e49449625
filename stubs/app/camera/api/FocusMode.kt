// Stands for an unidentified camera library's focus modes (only AUTO is used).
package app.camera.api

enum class FocusMode { AUTO }

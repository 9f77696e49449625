// Stands for Compose's CanvasDrawScope (the draw scope a LayoutNodeDrawScope owns).
package app.graphics

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

typealias DrawBuffer = CanvasDrawScope

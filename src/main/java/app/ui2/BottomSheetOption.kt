/*
 * Holds one bottom-sheet option's icon, label, description, tint and click handler.
 */
package app.ui2

import androidx.compose.ui.graphics.Color
import q8.OptionTint

data class BottomSheetOption(
  val icon: Int,
  val label: String,
  val contentDescription: String,
  val color: Color = OptionTint,
  val onClick: () -> Unit,
)

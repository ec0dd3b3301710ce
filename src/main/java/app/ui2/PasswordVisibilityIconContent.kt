package app.ui2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

// Icon shown inside the password visibility toggle
fun PasswordVisibilityIconContent(loadIcon: Painter) = @Composable {
    // Same fixed description whether the password is shown or hidden.
    Icon(
        painter = loadIcon,
        contentDescription = "Password Visibility Icon"
    )
}

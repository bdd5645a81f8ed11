package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/* The small rows behind AppActions' dashboard, live map and GPS page block that need nothing of the view model. */

/**
 * One chip of an info row (InfoSummary: count, photos, rating, likes, distance · time): the drawable [iconRes]
 * tinted and the [text] in the colour [color] (a packed Compose colour, as the caller reads it from the scheme).
 */
@Composable
fun InfoChip(iconRes: Int, text: String, color: Long) {
    val tint = Color(color.toULong())
    Row(
        Modifier.padding(end = 12.dp, top = 2.dp, bottom = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(16.dp), tint = tint)
        Text(text, style = MaterialTheme.typography.bodySmall, color = tint)
    }
}

/**
 * The live map's trip label (SpeedLabelInvoker reruns it): the running trip's distance and time, and the boat's
 * position in degrees ("--" without one).
 */
@Composable
fun SpeedLabel(latitude: Double?, longitude: Double?, elapsedSeconds: Double, distanceMeters: Float) {
    androidx.compose.foundation.layout.Column {
        Text(
            AppActions.formatDistance(distanceMeters.toDouble()) + " · " + AppActions.formatDurationMs((elapsedSeconds * 1000.0).toLong()),
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            if (latitude == null || longitude == null) "--"
            else String.format(java.util.Locale.ROOT, "%.5f, %.5f", latitude, longitude),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

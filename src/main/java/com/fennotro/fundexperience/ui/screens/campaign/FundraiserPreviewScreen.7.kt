package com.fennotro.fundexperience.ui.screens.campaign

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.fennotro.core.dsm.R

// Draws the profile picture beside the organizer's name and organizer line.
@Composable
fun YourNameOrganizerSection(
    name: String? = null,
    organizer: String? = "",
    profileImageUrl: String? = null
) {

    Column(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Centering vertically keeps the 40dp picture level with the middle of the two stacked
        // text lines.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ){
            // The avatar drawable stands in while the remote image loads, and the picture is held
            // at 40dp square.
            Image(
                painter = rememberAsyncImagePainter(
                    model = Uri.parse(profileImageUrl),
                    placeholder = painterResource(R.drawable.ic_avatar)
                ), contentDescription = "profile image",
                modifier = Modifier.size(40.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column {
                // A null name falls back to the literal "Name", while a null organizer shows an
                // empty string, so both text lines are always composed.
                Text(text = name?:"Name", color = Color.Black, fontSize = 18.sp)
                Text(text = organizer?:"", color = Color.Gray, fontSize = 14.sp)
            }
        }



    }
}

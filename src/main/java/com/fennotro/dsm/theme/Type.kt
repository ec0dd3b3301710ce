/*
 * Defines the module's font family and the Material 3 typography built on it, which FennoTroTheme
 * passes to MaterialTheme. Every listed style uses the same family and sets its own weight and
 * size. Text then picks a face by weight.
 */
package com.fennotro.dsm.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.fennotro.core.dsm.R

/**
 * Medium, SemiBold and Bold all point to the same medium font file, so text asking for any of
 * those weights draws with that one face.
 */
val GFMFont = FontFamily(
    Font(R.font.circularxx_regular, weight = FontWeight.Normal),
    Font(R.font.circularxx_medium, weight = FontWeight.Medium),
    Font(R.font.circularxx_medium, weight = FontWeight.SemiBold),
    Font(R.font.circularxx_medium, weight = FontWeight.Bold),
)

/**
 * Styles not listed keep the Material 3 defaults. titleLarge and labelMedium also fix a color,
 * which text using them shows unless a Text passes its own color.
 */
val typography = Typography(
    headlineLarge = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 30.sp,
        fontFamily = GFMFont,
    ),
    headlineMedium = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 24.sp,
        fontFamily = GFMFont,
    ),
    headlineSmall = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 24.sp,
        fontFamily = GFMFont,
    ),
    titleLarge = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
        fontFamily = GFMFont,
        color = FennoTroBlack,
        lineHeight = 24.sp,
    ),
    bodyLarge = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        fontFamily = GFMFont,
    ),
    bodyMedium = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        fontFamily = GFMFont,
    ),
    labelMedium = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        fontFamily = GFMFont,
        color = FennoTroLightGray
    )
)

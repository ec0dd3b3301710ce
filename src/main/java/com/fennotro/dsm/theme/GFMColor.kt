package com.fennotro.dsm.theme

import androidx.compose.ui.graphics.Color

// Original colors
val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)

// Actual colors.
val FennoTroBrandGreen = Color(0xFF00B964)
val FennoTroGreen = Color(0xFF02A95C)
val FennoTroPine = Color(0xFF012D19)
val FennoTroYellow = Color(0xFFF3BC51)
val FennoTroLightGray = Color(0xFF767676)
val FennoTroLightGrayDE = Color(0xFFDDE1DE)
val FennoTroBlack = Color(0xFF333333)
val FennoTroBlack2 = Color(0xFF000000)

/**
 * Color takes 0xAARRGGBB with alpha as the first byte, so 0xB3 = 179/255 ≈ 70% opaque.
 */
val FennoTroGrayTransparent = Color(0xB3333333) // Gray with transparency
val FennoTroGrayTransparent2 = Color(0x66131313) // Gray with transparency
/**
 * Alpha 0x80 = 128/255 ≈ 50%.
 */
val FennoTroGrayTransparent3 = Color(0x80000000) // Black with transparency
val FennoTroGreenProgressBarBg = Color(0x299ADDBE) // Green with transparency
val FennoTroBlackTransparent = Color(0xCC000000) // Black with transparency
/**
 * Alpha 0xA3 = 163/255 ≈ 64%.
 */
val FennoTroNeutralGray64 = Color(0xA3000000) // Black with transparency
val FennoTroNeutralWhite = Color(0x8FFFFFFF) // White with transparency
/**
 * Alpha 0x8F = 143/255 ≈ 56%, the same alpha as FennoTroNeutralWhite.
 */
val FennoTroNeutralBlack56 = Color(0x8F000000) // Black with transparency
val FennoTroTransparentWhite = Color(0x66FFFFFF) // White with transparency


val FennoTroGray5 = Color(0xFFF8F8F8)
val FennoTroPurple = Color(0xFF9F9AD9)
val FennoTroNeutral = Color(0xFFC8C8C8)
val FennoTroGray = Color(0xFF6D6C6B)
val FennoTroNeutral4 = Color(0xFFE4E4E4)
val FennoTroNeutralGray40 = Color(0xFFDDDDDD)
/**
 * Alpha 0x00, so it draws nothing; only its RGB differs from FennoTroTransparent2.
 */
val FennoTroTransparent = Color(0x00DDDDDD) // Light gray with full transparency
val FennoTroBorderGray = Color(0x9ED8C9BF) // Gray with transparency for borders
val FennoTroGray15 = Color(0xFFF5F0ED)
val FennoTroGray8 = Color(0xFFA8A8A8)
val FennoTroAlert = Color(0xFFFAEBED)
val FennoTroBeige = Color(0xFFFBF8F6)
val FennoTroGreyF2 = Color(0xFFF8F4F2)
val FennoTroWhite = Color(0xFFFFFFFF)
val FennoTroLightGray2 = Color(0xFFECECEC)
val FennoTroNeutralWhiteF1 = Color(0xFFF1F1F1)
val FennoTroTransparentBlack = Color(0xE51E1F21) // Black with transparency
val FennoTroLightBlue = Color(0xFFAFBBEE)
val FennoTroRed = Color(0xFFFF3B30)
val FennoTroNeutralWhiteED = Color(0xFFF5F1ED)


/**
 * Same value as FennoTroNeutralWhiteF1.
 */
val FennoTroGrayF1 = Color(0xFFF1F1F1)
val FennoTroDarkRed = Color(0xFFBC3042)
val FennoTroBlack26 = Color(0xFF262626)
val FennoTroRed5E = Color(0xFFFF185E)
val FennoTroBlackTransparent00 = Color(0x99000000) // Black with 60% opacity

val FennoTroDisabledCardShadow = Color(0x82BFBFBF) // Gray with transparency
val FennoTroEnabledCardShadow = Color(0xA79D9D9D) // Gray with transparency
val FennoTroGrayAD = Color(0xFFADADAD)
val FennoTroRed4a = Color(0xFFCF364A)
val FennoTroGrayF7 = Color(0xFFF7F7F7)
val FennoTroDonationProgressBarColor = Color(0xFF00A671)
val FennoTroBlue = Color(0xFF106AB3)
val FennoTroLightBlueF7 = Color(0xFFE7F0F7)
val FennoTroDarkGreen = Color(0xFF008748)
val FennoTroGreen10 = Color(0xFFE6F6EF)
val FennoTroLightPurple = Color(0xFFF0EAF4)
val FennoTroOrange = Color(0xFFFEE2AC)
val FennoTroLightOrange = Color(0xFFFFF8EA)
/**
 * Alpha 0x14 = 20/255 ≈ 8%.
 */
val FennoTroLightSeparator = Color(0x14FFFFFF) // White with low opacity for separators
val FennoTroNeutralGray80 = Color(0xFF919191)


val FennoTroTransparent2 = Color(0x00FFFFFF) // Fully transparent white

package com.FennoTro.FennoTro.services

import android.content.Context

/** The application graph's GPS service (AppModule provides one per application; no caller asks it for more yet). */
class GPSTracker(private val context: Context)

package com.FennoTro.data.model

import java.io.Serializable

/*
   Here we have the model class for GoogleMapsLocation component
 */

open class GoogleMapsLocation(val locationFullDescription: String, val locationZipCode: String, val locationName: String, val placeId: String) : Serializable

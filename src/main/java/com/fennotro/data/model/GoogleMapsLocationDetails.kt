package com.FennoTro.data.model

import java.io.Serializable
import java.util.ArrayList

/*
   Here we have the model class for GoogleMapsLocationDetails component
 */

open class GoogleMapsLocationDetails(val longName: String, val shortName: String, val types: ArrayList<String>) : Serializable

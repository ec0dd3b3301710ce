package com.FennoTro.data.model

/** The older program names under this package the country that the pickers share with `com.fennotro.model`. */
typealias Country = com.fennotro.model.Country

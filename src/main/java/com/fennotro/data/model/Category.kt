package com.FennoTro.data.model

/** The older program names under this package the category that the pickers share with `com.fennotro.model`. */
typealias Category = com.fennotro.model.Category

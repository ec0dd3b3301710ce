/*
 * Pairs a NextModelUpdate with UpdatesCtoken params; with no SerializedName, the JSON keys are the
 * property names.
 */
package com.fennotro.network.model

data class ViewModelsUpdate(
    val next: NextModelUpdate,
    val params : UpdatesCtoken
)

/*
 * Passes the matrix's values to transformToScreen only when the node's layout coordinates exist
 * and are attached; otherwise the matrix is left untouched. Any node that is not an InputNodeImpl
 * throws ClassCastException.
 */
package accessmanagement.util

import geometry.TransformMatrix

// Reference to localToScreen, bound to the input node
class LocalToScreenFunction(
    val node: InputNode
) : (TransformMatrix) -> Unit {
    override fun invoke(matrix: TransformMatrix) {
        val values = matrix.values
        var coordinates = (node as InputNodeImpl).layoutCoordinates.value
        if (coordinates != null) {
            if (!coordinates.isAttached()) {
                coordinates = null
            }
            if (coordinates != null) {
                coordinates.transformToScreen(values)
            }
        }
    }
}

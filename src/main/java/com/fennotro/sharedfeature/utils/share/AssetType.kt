/*
 * Names the two asset shapes, Short and Tall, used for sharing.
 */
package com.fennotro.sharedfeature.utils.share

enum class AssetType {
    Short,
    Tall
}

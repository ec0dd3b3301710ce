/*
 * A two-valued enum whose Edit and Post cases name the kind of update.
 */
package com.fennotro.updates.ui.utils

enum class UpdateType {
    Edit, Post
}

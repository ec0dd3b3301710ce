/*
 * Holds an author's nullable user id, display name and profile URL.
 */
package com.fennotro.model

data class Author(var userId: Int? = null,
                  var name: String? = null,
                  var profileUrl: String? = null)

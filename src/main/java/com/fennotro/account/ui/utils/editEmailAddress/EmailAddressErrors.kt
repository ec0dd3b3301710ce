/*
 * Named error cases for email edits; EmailAlreadyExists is the only constant.
 */
package com.fennotro.account.ui.utils.editEmailAddress

enum class EmailAddressErrors {
    EmailAlreadyExists,
}

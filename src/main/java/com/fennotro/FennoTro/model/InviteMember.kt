/*
 * Invite list entry whose identity is name plus email, with a mutable selection flag.
 */
package com.FennoTro.FennoTro.model

data class InviteMember(
    val name: String = "",
    val email: String?,
    var selectable: Boolean = false
) {
    /**
     * selectable is left out so toggling it keeps equality. An entry with a null email equals only
     * itself.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other != null && other is InviteMember
                && other.email != null
                && other.name == name
                && other.email == email
    }

    /**
     * Uses the same fields as equals, so equal entries hash alike.
     */
    override fun hashCode(): Int = 31 * name.hashCode() + (email?.hashCode() ?: 0)

    val initial get() = run {
        if (name.isNotBlank()) {
            // Collapses whitespace runs before splitting. "ann  lee smith" becomes "AL", and only
            // the first two words count.
            val names = name.trim().replace("\\s+".toRegex(), " ").split(" ")
            if (names.size > 1) {
                "" + names[0].first().uppercaseChar() + names[1].first()
                    .uppercaseChar()
            } else {
                names[0].first().uppercaseChar().toString()
            }
        } else {
            // For a blank name, the email's first character is used as is, without uppercasing.
            if (!email.isNullOrEmpty()) {
                email.first().toString()
            }
            else ""
        }
    }
}

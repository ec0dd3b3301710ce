package app.entity

/**
 * Every field is non-null; dob is a String, not a parsed date.
 */
data class KycDetailsEntity(
    val _id: Int,
    val mailingAddress: String,
    val postCode: String,
    val city: String,
    val province: String,
    val dob: String,
    val phoneNumber: String,
)

package com.fennotro.data.model

import com.fennotro.network.model.DateOfBirthModel
import com.fennotro.network.model.PaymentInfoModel

/**
 * dob is read as MM?DD?YYYY, so "04/23/1990" gives month "04", day "23", year "1990"; a non-empty
 * dob shorter than ten characters throws, and a null or empty one leaves all three parts null.
 */
fun KycDataModel.toPaymentModelInfo(): PaymentInfoModel = PaymentInfoModel(
    state = province,
    streetAddress = mailingAddress,
    zip = postCode,
    country = "CA",
    city = city,
    dateOfBirth = DateOfBirthModel(
        day = dob?.takeIf { it.isNotEmpty() }?.substring(3, 5),
        month = dob?.takeIf { it.isNotEmpty() }?.substring(0, 2),
        year = dob?.takeIf { it.isNotEmpty() }?.substring(6, 10)
    ),
    phoneNumber = phoneNumber
)

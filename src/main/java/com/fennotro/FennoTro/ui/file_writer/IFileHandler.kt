package com.FennoTro.FennoTro.ui.file_writer

import com.FennoTro.data.database.realms.DonationModel
import com.FennoTro.data.database.realms.FundModel

/** Writes a fund's donations to a CSV file on the phone (FilePublisher). */
interface IFileHandler {
    fun setFund(fundModel: FundModel?)
    fun writeCSVToPhone(input: List<Array<String>>)
    fun convertDonationsInputToArray(donations: Array<DonationModel>): List<Array<String>>
}

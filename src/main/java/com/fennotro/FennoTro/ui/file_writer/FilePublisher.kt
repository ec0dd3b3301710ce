/*
 * Writes rows to a CSV file on external storage once storage permission is granted, and turns
 * donations into one-column text rows for that file. writeCSVToPhone registers a permission
 * handler first and only then prompts, so the file is written inside the granted callback, while a
 * denial shows a toast instead. The fund is only stored and returned here.
 */
package com.FennoTro.FennoTro.ui.file_writer

import android.content.Context
import android.os.Environment
import com.FennoTro.FennoTro.controls.TimeConverter
import com.FennoTro.FennoTro.services.GFMPermissionsService
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.data.database.realms.DonationModel
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.utils.GFMToaster
import com.opencsv.CSVWriter
import java.io.FileWriter

class FilePublisher(
    val context: Context,
    val logger: BaseLogger,
    val permissionService: IGFMPermissionsService,
    val realm: RealmRepository
) : IFileHandler {

    var csvWriter: CSVWriter? = null
    /**
     * Fixed when the object is built; FileWriter opens this path without append, so each export
     * replaces the previous file.
     */
    var file_path = Environment.getExternalStorageDirectory().path + "/gfm_donations.csv"
    var fundModel: FundModel? = null

    override fun setFund(fundModel: FundModel?) {
        this.fundModel = fundModel
    }

    fun getFund(): FundModel? {
        return fundModel
    }

    override fun writeCSVToPhone(input: List<Array<String>>) {
        try {
            // The handler must be registered before the prompt below, so the permission result has
            // a callback to reach.
            permissionService.setStoragePermissionReceivedHandler(object :
                GFMPermissionsService.IStoragePermissionReceivedHandler {
                override fun permissionReceived() {
                    try {
                        csvWriter = CSVWriter(FileWriter(file_path))
                        csvWriter?.writeAll(input)
                        csvWriter?.close()
                    } catch (e: Exception) {
                        logger.error("could not write csv file", e)
                    }
                }

                override fun permissionDenied() {
                    GFMToaster.create(context).showToast("external storage permission denied.", 1)
                }
            })
        } catch (e: Exception) {
            logger.error("could not write csv file", e)
        }
        permissionService.promptExternalFileStorageReadWrite()
    }

    override fun convertDonationsInputToArray(donations: Array<DonationModel>): List<Array<String>> {
        val arr = arrayListOf<Array<String>>()
        val timeConverter = TimeConverter(context, logger)
        for (donation in donations) {
            val date = timeConverter.convertUtcToLocalTime(donation.timestamp)
            // Appending to an empty array gives a one-element row, so the CSV has a single column,
            // e.g. "<local date>: Ann 25.0\n".
            arr.add(arrayOf<String>() + ("$date: ${donation.name} ${donation.amount}\n"))
        }
        return arr
    }
}

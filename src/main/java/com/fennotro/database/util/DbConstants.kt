/*
 * Holds the file name Room is given for the app's database.
 */
package com.fennotro.database.util

object DbConstants {
    const val APP_DATABASE_NAME = "gfm-database"
}

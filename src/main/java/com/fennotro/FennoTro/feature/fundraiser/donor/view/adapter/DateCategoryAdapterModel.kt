/*
 * Row data for the date-category list: a category name and a date string, both defaulting to
 * empty.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter

class DateCategoryAdapterModel(val categoryName: String = "", val date: String = "")

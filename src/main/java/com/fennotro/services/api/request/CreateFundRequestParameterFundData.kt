/*
 * Describes a fund to create as mutable fields for Jackson, which omits every null field because
 * of NON_NULL. Without arguments it is a personal fund, with type 1, benefactor 0 and blank text
 * fields. The companion can also build one from a stored FundModel.
 */
package com.FennoTro.services.api.request

import com.FennoTro.data.database.realms.FundModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
open class CreateFundRequestParameterFundData(
        var project_type: Int = PROJECT_TYPE_PERSONAL,
        var benefactor_id: Int = BENEFACTOR_ID_PERSONAL,
        var nonprofit_id: Long? = null,
        var country: String? = null,
        var currency: String? = null,
        var fund_name: String = "",
        var fund_description: String = "",
        var goal_amount: Long? = null,
        var category_id: Int? = null,
        var zip: String = "",
        var url: String = "",
        var campaign_image_url: String = "",
        var cdn_pic: String = "",
        var media_type: Int? = null,
        var goal_deadline: String? = null
) {

    /**
     * These are project type and benefactor id constants. The constructor defaults use the two
     * personal values.
     */
    companion object {
        const val PROJECT_TYPE_PERSONAL = 1
        const val PROJECT_TYPE_CHARITY = 2
        const val BENEFACTOR_ID_PERSONAL = 0
        const val BENEFACTOR_ID_CHARITY = 2

        /**
         * Copies the model field by field. The benefactor and nonprofit ids pass through toInt and
         * toLong to match this class's property types.
         */
        fun from(fundModel: FundModel): CreateFundRequestParameterFundData {
            return with(fundModel) {
                CreateFundRequestParameterFundData(
                        project_type = project_type,
                        benefactor_id = beneficiary_user_id.toInt(),
                        nonprofit_id = nonprofit_id.toLong(),
                        country = country,
                        currency = currency,
                        fund_name = fund_name,
                        fund_description = fund_description,
                        goal_amount = goal_amount,
                        category_id = category_id,
                        zip = zip,
                        url = url,
                        campaign_image_url = campaign_image_url ?: "",
                        cdn_pic = cdn_pic ?: "",
                        media_type = media_type,
                        goal_deadline = goal_deadline
                )
            }
        }

    }
}

package com.FennoTro.services.api.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Payment details sent with a fund launch.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentInfoModel {
}

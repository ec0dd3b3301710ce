/*
 * No fields are declared, so all JSON properties are skipped when bound.
 */
package com.FennoTro.gfmapi.model.dashboard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WithdrawCta {
}

package com.FennoTro.gfmapi.model.common.generics;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/*
* Does not contain any data.
* */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SeparatorViewData extends BaseGenericViewData {
}

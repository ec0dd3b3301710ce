/*
 * Pairs a parsed response of type T with an optional APIErrorResponse, so a caller gets one object
 * back whether the call worked or failed.
 */
package com.FennoTro.services.api;

import com.FennoTro.services.error.APIErrorResponse;

public class WrappedGFMAPIResponse<T> {
	T gmfResponse;
	APIErrorResponse errorResponse;

	public T getGmfResponse() {
		return gmfResponse;
	}

	public void setGmfResponse(T gmfResponse) {
		this.gmfResponse = gmfResponse;
	}

	public APIErrorResponse getErrorResponse() {
		return errorResponse;
	}

	public void setErrorResponse(APIErrorResponse errorResponse) {
		this.errorResponse = errorResponse;
	}

	/**
	 * Only the error field is checked: a wrapper with both fields set still reports an error, and
	 * one with neither set reports none.
	 */
	public boolean hasError(){
		return this.errorResponse != null;
	}
}

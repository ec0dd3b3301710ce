/*
 * Contract for turning Retrofit responses into a body or a wrapped response, parsing error JSON,
 * and building Rx error consumers. In ErrorHandlingService each overload without a toast flag
 * behaves as the flagged version with the flag set to true.
 */
package com.FennoTro.services.error;

import com.FennoTro.services.api.WrappedGFMAPIResponse;

import io.reactivex.functions.Consumer;

import java.io.IOException;

import retrofit2.Response;

public interface IErrorHandlingService {
    <T> T filterResponseForErrors(Response<T> response);

    <T> T filterResponseForErrors(Response<T> response, boolean showErrorToast);

    <T> WrappedGFMAPIResponse filterAndGenerateWrappedApiResponse(Response<T> response);

    <T> WrappedGFMAPIResponse filterAndGenerateWrappedApiResponse(Response<T> response, boolean showErrorToast);

    /**
     * Throws IOException when the string is not valid error JSON, as reported by Jackson's
     * readValue.
     */
    APIErrorResponse mapError(String localizedMessageString) throws IOException;

    Consumer<Throwable> createErrorHandlingCallback(boolean showErrorToast);

    Consumer<Throwable> createErrorHandlingCallback();

    Consumer<Throwable> createErrorHandlingCallback(Consumer<Throwable> customErrorHandler);

    Consumer<Throwable> createErrorHandlingCallback(Consumer<Throwable> customErrorHandler, boolean showGenericErrorToast);

}

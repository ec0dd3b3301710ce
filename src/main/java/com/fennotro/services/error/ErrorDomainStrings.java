/*
 * Holds one public static string constant, CO, which is not final and so can be reassigned.
 */
package com.FennoTro.services.error;

public class ErrorDomainStrings {
    public static String CO = "co";
}

/*
 * Gathers string constants that name form and header fields, including the X-Amz signature and
 * credential fields used by AWS requests. A singleton INSTANCE is created, and the private
 * constructor stops any other instance from being made.
 */
package com.fennotro.common.constants;

public final class AccountConstants {
    public static final String ACL = "acl";
    public static final String CONTENT_TYPE = "Content-Type";
    public static final String FILE = "file";
    /**
     * Holds the literal text ${filename}, since Java does not interpolate this syntax in string
     * literals.
     */
    public static final String FILE_NAME = "${filename}";
    public static final AccountConstants INSTANCE = new AccountConstants();
    public static final String KEY = "key";
    public static final String POLICY = "Policy";
    public static final String X_AMZ_ALGORITHM = "X-Amz-Algorithm";
    public static final String X_AMZ_CREDENTIAL = "X-Amz-Credential";
    public static final String X_AMZ_DATE = "X-Amz-Date";
    public static final String X_AMZ_META_PERSON_ID = "x-amz-meta-person-id";
    public static final String X_AMZ_SECURITY_TOKEN = "X-Amz-Security-Token";
    public static final String X_AMZ_SERVER_SIDE_ENCRYPTION = "X-Amz-Server-Side-Encryption";
    public static final String X_AMZ_SIGNATURE = "X-Amz-Signature";

    private AccountConstants() {
    }
}

/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.fennotro.mobile;

public final class FennoTroApp_ComponentTreeDeps {
}

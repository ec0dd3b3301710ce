/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.FennoTro.services.co;

class PushMessages {
}

/*
 * Package-private class with no fields or methods.
 */
package com.FennoTro.services.api.rest;

class OptInResponse {

}

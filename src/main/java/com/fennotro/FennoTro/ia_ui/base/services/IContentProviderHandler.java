/*
 * An empty interface, so implementers have no methods to provide.
 */
package com.FennoTro.FennoTro.ia_ui.base.services;

public interface IContentProviderHandler {
}

/*
 * Pins List<EntryPair> as the type that EventListSerializer.listType reads.
 */
package app.kit;

import java.util.List;

import metrics.EntryPair;
import types.TypeCapture;

class ProductListTypeToken extends TypeCapture<List<EntryPair>> {
    public ProductListTypeToken() {}
}

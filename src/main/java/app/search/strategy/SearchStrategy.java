/*
 * Base for string-valued search strategies: each keeps its constructor string and returns it from
 * getValue and toString.
 */
package app.search.strategy;

import Ce.h_2;

import Fe.v0_2;

import com.algolia.search.model.multipleindex.MultipleQueriesStrategy$Companion;

import kotlinx.serialization.descriptors.SerialDescriptor;

@h_2(with = MultipleQueriesStrategy$Companion.class)
public abstract class SearchStrategy {
    public static final MultipleQueriesStrategy$Companion Companion = new MultipleQueriesStrategy$Companion();
    public static final v0_2 serializer = v0_2.a;
    /**
     * Declared after serializer because static fields initialize in order; placed above it,
     * serializer would still be null here.
     */
    public static final SerialDescriptor descriptor = serializer.getDescriptor();
    public final String value;

    public SearchStrategy(String str) {
        this.value = str;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return getValue();
    }
}

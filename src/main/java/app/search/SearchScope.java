/*
 * Base type for search scopes that hold one string value, serialized with Scope$Companion. It
 * publishes that companion, a TextSerializer and the serializer's descriptor as static fields.
 */
package app.search;

import com.algolia.search.model.index.Scope$Companion;

import kotlinx.serialization.descriptors.SerialDescriptor;

import serial.SerializableWith;
import serializers.TextSerializer;

@SerializableWith(with = Scope$Companion.class)
public abstract class SearchScope {
    public static final Scope$Companion Companion = new Scope$Companion();
    public static final TextSerializer serializer = TextSerializer.INSTANCE;
    /**
     * Static fields initialize in declaration order, so serializer must stay above descriptor or
     * getDescriptor would be called on null.
     */
    public static final SerialDescriptor descriptor = serializer.getDescriptor();
    public final String value;

    public SearchScope(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}

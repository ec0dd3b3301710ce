/*
 * Abstract base for anchoring kinds, each of which carries a string value. Serialization goes
 * through the companion named in the annotation.
 */
package rule;

import Fe.v0_2;

import com.algolia.search.model.rule.Anchoring$Companion;

import kotlinx.serialization.descriptors.SerialDescriptor;

@Ce.h_2(with = Anchoring$Companion.class)
public abstract class Anchoring {

    public static final Anchoring$Companion Companion = new Anchoring$Companion();
    public final String value;

    public static final v0_2 serializer = v0_2.a;

    /**
     * The descriptor is read from serializer during class initialization, so serializer must stay
     * declared above it.
     */
    public static final SerialDescriptor descriptor = serializer.getDescriptor();

    public Anchoring(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

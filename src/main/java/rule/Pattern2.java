/*
 * Abstract pattern type holding one string value. It exposes the serializers used for that value
 * and serializes through the companion named in its annotation.
 */
package rule;

import Fe.o0_2;
import Fe.v0_2;

import com.algolia.search.model.rule.Pattern$Companion;

@Ce.h_2(with = Pattern$Companion.class)
public abstract class Pattern2 {

    public static final Pattern$Companion Companion = new Pattern$Companion();
    public final String value;

    public static final v0_2 serializer = v0_2.a;

    public static final o0_2 valueSerializer = v0_2.b;

    public Pattern2(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

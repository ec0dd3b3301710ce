package rule;

import Fe.k0_2;

import rule.a_2;

/**
 * Base type shared by the AlternativesAll and AlternativesNone singletons.
 */
public abstract class Alternatives {

    public static final a_2 Companion = new a_2();

    // Descriptor registered under the serial name of this type.
    public static final k0_2 serializer = new k0_2("com.algolia.search.model.rule.Alternatives", null, 0);
}

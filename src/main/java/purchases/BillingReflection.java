/*
 * Holds the classes and Method handles for a purchase query and runs them through reflection.
 * queryPurchases chains four reflective calls, feeding each result into the next: get an instance,
 * make a builder with the "inapp" argument, query with the product list, then read the purchases
 * list. A null at any step ends the chain with null. Any throwable is passed to z6.a_2.a and also
 * yields null.
 */
package purchases;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import purchases.l_2;

public final class BillingReflection {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static BillingReflection instance;

    public final Class<?> builderClass;

    public final Class<?> clientClass;

    public final Method getInstanceMethod;

    public final Method getPurchasesListMethod;

    public final Method newBuilderMethod;

    public final Method queryPurchasesMethod;

    public BillingReflection(Class builderClass, Class clientClass, Method getInstanceMethod,
                             Method newBuilderMethod, Method queryPurchasesMethod, Method getPurchasesListMethod) {
        this.builderClass = builderClass;
        this.clientClass = clientClass;
        this.getInstanceMethod = getInstanceMethod;
        this.newBuilderMethod = newBuilderMethod;
        this.queryPurchasesMethod = queryPurchasesMethod;
        this.getPurchasesListMethod = getPurchasesListMethod;
    }

    public final Object queryPurchases(ArrayList productList) {
        Class cls = this.clientClass;
        // When this check returns true, the method returns null before any reflective call.
        if (z6.a_2.b(this)) {
            return null;
        }
        try {
            // The first call passes a null receiver. Later calls use the previous result as
            // receiver, so each step depends on the one before it.
            Object inv = l_2.X(this.builderClass, null, this.getInstanceMethod);
            if (inv == null) {
                return null;
            }
            Object b = l_2.X(cls, inv, this.newBuilderMethod, "inapp");
            if (b == null) {
                return null;
            }
            Object source = l_2.X(cls, b, this.queryPurchasesMethod, productList);
            if (source == null) {
                return null;
            }
            Object obj = l_2.X(cls, source, this.getPurchasesListMethod);
            return obj;
        } catch (Throwable th) {
            // Failures are reported here and never rethrown, so callers only ever see null for
            // both a failed query and an empty chain result.
            z6.a_2.a(this, th);
            return null;
        }
    }
}

/*
 * Immutable event holding a required payload, a priority and optional product data, with equals
 * and hashCode built from all three fields.
 */
package app.event;

public final class TransportEvent {
    public final Object payload;
    public final EventPriority priority;
    public final EventProductData productData;

    public TransportEvent(Object obj, EventPriority priority, EventProductData productData) {
        // Only the payload is checked for null; priority and productData are stored as given.
        if (obj == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = obj;
        this.priority = priority;
        this.productData = productData;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportEvent) {
            TransportEvent transportEvent = (TransportEvent) obj;
            transportEvent.getClass();
            if (this.payload.equals(transportEvent.payload) && this.priority.equals(transportEvent.priority)) {
                EventProductData otherProductData = transportEvent.productData;
                EventProductData ownProductData = this.productData;
                // Two events match here when both productData values are null; otherwise this
                // event's productData equals decides.
                if (ownProductData != null ? ownProductData.equals(otherProductData) : otherProductData == null) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, with a null
        // productData contributing 0, so equal events hash alike.
        int hashCode = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        EventProductData ownProductData = this.productData;
        return (hashCode ^ (ownProductData == null ? 0 : ownProductData.hashCode())) * 1000003;
    }

    public final String toString() {
        // code and eventContext are printed as a fixed null because this class stores neither.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
    }
}

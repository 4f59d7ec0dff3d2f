/*
 * Immutable value object that pairs a required payload with a priority and optional product data,
 * with equality and hashing based on those values.
 */
package app.events2;

public final class Event {

  public final Object      payload;

  public final Priority    priority;

  public final ProductData productData;


  public Event(final Object payload, final Priority priority, final ProductData productData) {
    // Rejects a null payload up front, because equals and hashCode call methods on it.
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload     = payload;
    this.priority    = priority;
    this.productData = productData;
  }


  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Event) {
      final Event other = (Event)o;
      if (this.payload.equals(other.payload) && this.priority.equals(other.priority)) {
        // productData may be null: two events match here only if both are null or the two objects
        // are equal.
        return (this.productData == null) ? (other.productData == null)
            : this.productData.equals(other.productData);
      }
      return false;
    }
    return false;
  }


  @Override
  public final int hashCode() {
    // Mixes each field's hash with the multiplier 1000003 in int arithmetic that wraps on
    // overflow, and a null productData adds 0, so equal events hash alike.
    final int h = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
    return (h ^ ((this.productData == null) ? 0 : this.productData.hashCode())) * 1000003;
  }


  @Override
  public final String toString() {
    // code and eventContext are not fields; they always print as the fixed text null.
    return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData="
        + this.productData + ", eventContext=null}";
  }
}

/*
 * Value wrapper for an optional product id, with equality and hashing that accept a null id.
 */
package app.events2;

public final class ProductData {

  public final Integer productId;


  public ProductData(final Integer productId) {
    this.productId = productId;
  }


  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductData) {
      final ProductData other = (ProductData)o;
      return (this.productId == null) ? (other.productId == null) : this.productId.equals(other.productId);
    }
    return false;
  }


  @Override
  public final int hashCode() {
    // A null id hashes to 0 ^ 0xf4243, so every instance with a null id shares one hash, which
    // matches equals.
    return ((this.productId == null) ? 0 : this.productId.hashCode()) ^ 0xf4243;
  }


  @Override
  public final String toString() {
    return "ProductData{productId=" + this.productId + "}";
  }
}

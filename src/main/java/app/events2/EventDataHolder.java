/*
 * Immutable wrapper whose identity is its non-null name, with equality and hash derived only from
 * that string.
 */
package app.events2;

import util.StringFormatter;

public final class EventDataHolder {

  public final String name;


  public EventDataHolder(final String name) {
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }


  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EventDataHolder)) {
      return false;
    }
    return this.name.equals(((EventDataHolder)o).name);
  }


  @Override
  public final int hashCode() {
    // 0xf4243 equals 1000003, the multiplier Event uses. The XOR keeps equal names hashing alike.
    return this.name.hashCode() ^ 0xf4243;
  }


  @Override
  public final String toString() {
    return StringFormatter.buildString(new StringBuilder("Encoding{name=\""), this.name, "\"}");
  }
}

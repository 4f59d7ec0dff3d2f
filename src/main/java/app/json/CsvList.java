package app.json;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A list of strings that prints as comma separated values.
 */
public final class CsvList {
  public final List items;

  /**
   * Keeps the caller's list itself, so later changes to it show up in toString.
   */
  public CsvList(final ArrayList arrayList) {
    items = arrayList;
  }

  /**
   * Creates the list from the given values.
   */
  public CsvList(final String... topics) {
    // Arrays.asList gives a fixed-size list backed by the given array.
    this.items = Arrays.asList(topics);
  }

  /**
   * @return Comma separated values.
   */
  @Override
  public String toString() {
    int length = items.size();
    if (length == 0) {
      return "";
    }

    // Any element that is not a String throws ArrayStoreException here.
    String[] values = (String[]) items.toArray(new String[0]);

    StringBuilder builder = new StringBuilder();
    builder.append(values[0]);
    for (int i = 1; i < length; i++) {
      builder
        .append(",")
        .append(values[i])
      ;
    }
    return builder.toString();
  }

}

package app.json.sql;

import java.sql.Date;
import java.sql.Timestamp;

/** Type adapters for SQL dates and times */
public abstract class SqlTypeAdapters {

  /** Whether SQL type adapters are available */
  public static final boolean SQL_AVAILABLE;

  /**
   * Date adapter factory for the java.sql.Date type; {@code null} when SQL types are not available.
   */
  public static DateFactoryAdapter DATE_FACTORY;

  /**
   * Date adapter factory for the java.sql.Timestamp type; {@code null} when SQL types are not available.
   */
  public static DateFactoryAdapter TIMESTAMP_FACTORY;

  /**
   * A type adapter factory for exactly the java.sql.Date type; {@code null} when SQL types are not available.
   */
  public static SqlDateAdapterFactory DATE_ADAPTER;

  /**
   * A type adapter factory for exactly the java.sql.Time type; {@code null} when SQL types are not available.
   */
  public static SqlTimeAdapterFactory TIME_ADAPTER;

  /**
   * A type adapter factory for exactly the java.sql.Timestamp type; {@code null} when SQL types are not available.
   */
  public static SqlTimestampAdapterFactory TIMESTAMP_ADAPTER;

  static {
    // Probes for java.sql.Date because some runtimes lack the SQL classes. Then every field below
    // stays null, so callers must check SQL_AVAILABLE first.
    boolean sqlAvailable = true;
    try {
      Class.forName("java.sql.Date");
    } catch (ClassNotFoundException e) {
      sqlAvailable = false;
    }
    SQL_AVAILABLE = sqlAvailable;

    if (sqlAvailable) {
      DATE_FACTORY = new DateFactoryAdapter(Date.class, 0);
      TIMESTAMP_FACTORY = new DateFactoryAdapter(Timestamp.class, 1);
      // These fields hold the factory INSTANCE constants, not adapters, and are shared by every
      // user of this class.
      DATE_ADAPTER = SqlDateTypeAdapter.INSTANCE;
      TIME_ADAPTER = SqlTimeTypeAdapter.INSTANCE;
      TIMESTAMP_ADAPTER = SqlTimestampTypeAdapter.INSTANCE;
    } else {
      DATE_FACTORY = null;
      TIMESTAMP_FACTORY = null;
      DATE_ADAPTER = null;
      TIME_ADAPTER = null;
      TIMESTAMP_ADAPTER = null;
    }
  }
}

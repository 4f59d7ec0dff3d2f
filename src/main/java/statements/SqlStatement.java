package statements;

/**
 * A compiled SQL statement whose ? parameters are bound by 1-based index.
 */
public interface SqlStatement {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}

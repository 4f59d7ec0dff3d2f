/*
 * Immutable string pair; EventLoader passes the two fields to addMetadata as name and value.
 */
package persistence;

public final class LogEventRecord {
    public final String backendName;
    public final String extras;

    public LogEventRecord(final String backendName, final String extras) {
        this.backendName = backendName;
        this.extras = extras;
    }
}

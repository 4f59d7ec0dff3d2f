package writer;

/**
 * What the transport runtime hands each back end it creates (writer.EventWriter's second
 * argument). The app's wiring only passes it on.
 */
public final class WriterConfig {
}

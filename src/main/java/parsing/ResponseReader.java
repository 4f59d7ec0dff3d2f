package parsing;

/**
 * Reads a response body; errors raised while reading ask it where it stopped.
 */
public interface ResponseReader {
    ReadLocation getLocation();
}

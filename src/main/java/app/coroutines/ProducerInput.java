package app.coroutines;

import java.io.IOException;

/**
 * Stored data was found corrupt; a Producer is asked for a replacement.
 */
public class ProducerInput extends IOException {
}

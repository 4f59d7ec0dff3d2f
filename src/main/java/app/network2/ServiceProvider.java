package app.network2;

/**
 * Marks the holder that the API module builds its request client from; nothing is read through
 * the type itself, the module takes the concrete ApiServiceProvider.
 */
public interface ServiceProvider {
}

package databind;

/**
 * Base of a module: a named bundle of deserializers that is registered with the mapper in one go.
 */
public abstract class BaseModule {
}

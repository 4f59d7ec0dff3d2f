package app.loader;

/**
 * Base of the loader manager (LoaderManagerImpl): the loader-manager type screens hold it by.
 * The app starts no loaders, so it declares no loader operations.
 */
public abstract class ResultAction {
}

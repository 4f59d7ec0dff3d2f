package app.loaders;

/**
 * The loading indicator a load view owns; the screens ask the view for it by type only.
 */
public final class Loader {
}

package loader;

/**
 * Type of what a scanner's getClassLoaderHelper gives (its class-loader helper). No member of it is called anywhere in the
 * app, so it declares none.
 */
public interface ClassLoaderHelper {
}

package collection;

/**
 * The loader manager's loaders, kept like a sparse array: the first size slots of values are in
 * use, and clearing nulls them before size goes back to 0 (app.loader.DentalLoaderViewModel).
 */
public final class LoaderArray {
    public Object[] values = new Object[10];
    public int size;
}

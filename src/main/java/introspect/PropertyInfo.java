package introspect;

/**
 * A creator method or constructor seen through its parameters.
 */
public interface PropertyInfo {
    int getParameterCount();

    Class<?> getParameterType(int index);
}

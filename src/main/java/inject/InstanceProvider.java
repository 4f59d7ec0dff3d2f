package inject;

/**
 * Hands out an instance (the app's dependency wiring: module factories and the hubs that stand in
 * for them). It is a javax.inject.Provider, so it can be passed wherever Dagger-style code takes
 * one.
 */
public interface InstanceProvider<T> extends javax.inject.Provider<T> {

    @Override
    T get();
}

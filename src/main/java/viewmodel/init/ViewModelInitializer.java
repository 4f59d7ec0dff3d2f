/*
 * Pairs a class with the function that creates its ViewModel; the only constructor always stores
 * P_2.b as that function.
 */
package viewmodel.init;

import androidx.lifecycle.P_2;

import kotlin.jvm.functions.Function1;

public final class ViewModelInitializer {
    public final Function1 initializer;
    public final Class clazz;

    public ViewModelInitializer(Class cls) {
        P_2 defaultInitializer = P_2.b;
        this.clazz = cls;
        this.initializer = defaultInitializer;
    }
}

/*
 * Checks that a factory built from one initializer creates that initializer's class through b, and
 * that for any other class it throws an IllegalArgumentException whose message ends with that
 * class's name.
 */
package viewmodel.init;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class InitializerViewModelFactoryTest {

    @Test
    public void buildsTheMatchingClassAndRefusesOthers() {
        InitializerViewModelFactory factory =
                new InitializerViewModelFactory(new ViewModelInitializer(SavedStateHandlesViewModel.class));
        assertTrue(factory.b(SavedStateHandlesViewModel.class, new MutableCreationExtras(0))
                instanceof SavedStateHandlesViewModel);
        try {
            factory.b(String.class, new MutableCreationExtras(0));
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().endsWith("java.lang.String"));
        }
    }
}

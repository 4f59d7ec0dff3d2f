package reflection;

import java.lang.reflect.Method;

/**
 * Methods looked up by reflection for old platforms; null where the platform lacks them.
 */
public final class Reflection {

    /** Throwable.addSuppressed, called reflectively below API 19. */
    public static final Method addSuppressedMethod = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}

/*
 * Static helpers for work states numbered 1 to 6, ENQUEUED through CANCELLED, plus small utilities
 * for string joining, tag filling and zero checks. The two service lists each hand out a single
 * Android handler or factory.
 */
package work;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class WorkStatusUtils {
    /**
     * True only for 3, 4 and 6, which the name tables below map to SUCCEEDED, FAILED and
     * CANCELLED.
     */
    public static final boolean isFinished(int state) {
        return state == 3 || state == 4 || state == 6;
    }

    /**
     * Unknown states give the four-letter string "null" rather than a null reference; 0 yields
     * "null", while 2 yields "RUNNING".
     */
    public static String stateNameOrNull(int state) {
        String name;
        switch(state) {
            case 1:
                name = "ENQUEUED";
                break;
            case 2:
                name = "RUNNING";
                break;
            case 3:
                name = "SUCCEEDED";
                break;
            case 4:
                name = "FAILED";
                break;
            case 5:
                name = "BLOCKED";
                break;
            case 6:
                name = "CANCELLED";
                break;
            default:
                name = "null";
        }

        return name;
    }

    public static String stateName(int state) {
        switch(state) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
        }
        // any other state raises a NullPointerException
        throw null;
    }

    /**
     * The first argument seeds the StringBuilder, so null there throws NullPointerException, while
     * null in a later position is appended as the text null.
     */
    public static String concat(String p,String e,String n,String d,String u){
        return new StringBuilder(p)
            .append(e)
            .append(n)
            .append(d)
            .append(u).toString();
    }

    /**
     * Returns an iterator over a fixed one-element list; any failure while building it is rethrown
     * as ServiceConfigurationError carrying the original message and cause.
     */
    public static Iterator loadTaskServices(){
        List list;
        try {
            list =  Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()});
            return list.iterator();
        }

        catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }

    }

    /**
     * Only an exact zero fails; any other value, negative ones included, returns normally.
     */
    public static void throwIfZero(int minEdge, String message){
        if(minEdge == 0){

            throw new NullPointerException(message);

        }
    }

    /**
     * Duplicates collapse, so "a", "a", "b", "b" adds at most two entries.
     */
    public static void addAllTags(HashSet set, String first, String second, String third, String fourth){
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
    }

    /**
     * Same shape as loadTaskServices, but it yields one Android main dispatcher factory.
     */
    public static Iterator loadSchedulerServices(){
        List list;
        try {
            list = Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()});
            return list.iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}

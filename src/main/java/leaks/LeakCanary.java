package leaks;

/**
 * What a build variant hands out to watch for leaked objects. The module provides one per
 * application; debug builds would plug a watching one in here.
 */
public interface LeakCanary {
}

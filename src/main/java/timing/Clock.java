package timing;

/**
 * The clock the work scheduler tells time by: the system clock, unless a test hands in another.
 */
public class Clock {
}

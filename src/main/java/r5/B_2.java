package r5;

/**
 * Abstract subclass of e0_2 that declares no members of its own.
 */
public abstract class B_2 extends e0_2 {
}

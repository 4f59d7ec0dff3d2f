package mainnav;

/**
 * One of the listener types CallbackRouter is handed out as; no caller reaches a member through
 * this type, so it declares none.
 */
public interface SelectionListener {
}

package state;

/**
 * A view with numbered states that a click can move it to (MultiClickListener's default mode
 * sets state 1 after running the wrapped click).
 */
public interface StateController {
    void setState(int state);
}

package app.dashboard;

/**
 * Marker of a click listener kept for one row of a list screen (ProcedureSearchClickListener
 * holds the procedure search screen and the row position); it declares no method of its own.
 */
public interface ClickHandler {
}

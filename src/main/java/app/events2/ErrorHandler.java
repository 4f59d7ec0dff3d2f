/*
 * Single-method callback through which an Exception is passed on for handling.
 */
package app.events2;

public interface ErrorHandler {
  void handleError(Exception e);
}

/*
 * Three priority levels that Event stores and compares by equality.
 */
package app.events2;

public enum Priority {

  DEFAULT,

  VERY_LOW,

  HIGHEST;
}

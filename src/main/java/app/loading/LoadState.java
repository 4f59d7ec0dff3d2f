/*
 * Codes 0 to 3 follow declaration order, so each code equals its ordinal.
 */
package app.loading;

public enum LoadState {
  LOADING(0),
  DISPLAYING_DATA(1),
  FAILED(2),
  FAILED_EMPTY(3);

  public final int code;

  LoadState(int code) {
    this.code = code;
  }

}

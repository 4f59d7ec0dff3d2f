/*
 * Fixes getMode to 1 and makes subclasses report a FilterType.
 */
package app.filter;

import mode.ModeProvider;

public abstract class FilterBaseScreen extends ModeProvider {
  @Override
  public int getMode() {
    return 1;
  }

  public abstract FilterType getFilterType();

}

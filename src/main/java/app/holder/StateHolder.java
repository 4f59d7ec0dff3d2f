/*
 * Ties a public PreferenceDao field and a zero DEFAULT_KIND constant to a BasePresenter subclass.
 */
package app.holder;

import app.base.BasePresenter;
import app.persistence.PreferenceDao;

public final class StateHolder extends BasePresenter {

  public static final int DEFAULT_KIND = 0;
  public PreferenceDao state;
    }

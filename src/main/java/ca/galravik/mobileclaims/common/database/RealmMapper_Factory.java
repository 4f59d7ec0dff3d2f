/*
 * Provider for RealmMapper: create hands out one shared factory, held in a nested class so it is
 * built on first use, while get and newInstance build a fresh mapper on every call.
 */
package ca.galravik.mobileclaims.common.database;

import inject.InstanceProvider;

public final class RealmMapper_Factory implements InstanceProvider<RealmMapper> {
  @Override
  public RealmMapper get() {
    return newInstance();
  }

  public static RealmMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealmMapper newInstance() {
    return new RealmMapper();
  }

  public static final class InstanceHolder {
    private static final RealmMapper_Factory INSTANCE = new RealmMapper_Factory();

    private InstanceHolder() {
    }
  }
}

/*
 * Dagger factory that returns BuildVariantModule's LeakCanary on each get(). Because the module
 * hands back one stored instance, every call through the same module gives the same object.
 */
package ca.galravik.mobileclaims.app.dagger.module;

import leaks.LeakCanary;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BuildVariantModule_ProvideLeakCanaryFactory implements Factory<LeakCanary> {

    private final BuildVariantModule module;

    public BuildVariantModule_ProvideLeakCanaryFactory(BuildVariantModule module) {
        this.module = module;
    }

    public static BuildVariantModule_ProvideLeakCanaryFactory create(BuildVariantModule module) {
        return new BuildVariantModule_ProvideLeakCanaryFactory(module);
    }

    /**
     * A null result is rejected with NullPointerException by Preconditions.checkNotNull.
     */
    public static LeakCanary provideLeakCanary(BuildVariantModule instance) {
        LeakCanary leakCanary = instance.provideLeakCanary();
        Preconditions.checkNotNull(leakCanary);
        return leakCanary;
    }

    @Override
    public LeakCanary get() {
        return provideLeakCanary(module);
    }

}

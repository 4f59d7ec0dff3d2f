/*
 * Creation extras that start as a copy of another set's entries. The int constructor ignores its
 * argument and copies from EmptyCreationExtras.INSTANCE.
 */
package viewmodel.init;

import checks.ErrorReporter;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras creationExtras) {
        super();
        ErrorReporter.checkNotNull(creationExtras, "initialExtras");
        this.extras.putAll(creationExtras.extras);
    }

    public MutableCreationExtras(int i) {
        this(EmptyCreationExtras.INSTANCE);
    }
}

package locks;

/**
 * The event store's default policy, built once with the kind its only caller gives; no caller
 * reads a member of it yet.
 */
public final class AdvisoryLockConfig {
    public final int kind;

    public AdvisoryLockConfig(int kind) {
        this.kind = kind;
    }
}

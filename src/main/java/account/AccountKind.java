package account;

/**
 * The kind of account a registration creates (AccountDraft.kind, parcelled as Serializable). The
 * app's callers name no constant: the registration form passes null.
 */
public enum AccountKind {
}

package app.model;

/**
 * What a presenter is started with: an argument (e.g. the announcements handed over in the intent)
 * and the target it works through (e.g. the API the list is reloaded from). kind tells the uses
 * apart; the announcements list uses 7.
 */
public final class ArgumentHolder {
    public final Object argument;
    public final Object target;
    public final int kind;

    public ArgumentHolder(Object argument, Object target, int kind) {
        this.argument = argument;
        this.target = target;
        this.kind = kind;
    }

    /** Only a target; there is no argument. */
    public ArgumentHolder(Object target) {
        this(null, target, 0);
    }
}

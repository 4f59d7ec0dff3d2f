package target;

/**
 * Target of a scanner that works for one class: the class whose members it reads.
 */
public final class TargetHolder {
    public final Class targetClass;

    public TargetHolder(Class targetClass) {
        this.targetClass = targetClass;
    }
}

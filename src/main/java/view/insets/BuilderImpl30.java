package view.insets;

/**
 * API 30 and up: the same builder as on 29.
 */
public class BuilderImpl30 extends BuilderImpl29 {
    public BuilderImpl30(WindowInsetsCompat source) {
        super(source);
    }
}

/*
 * Abstract base whose only constructor passes null to AnnotationScanner.
 */
package handlers;

import app.text2.AnnotationScanner;

public abstract class BaseDialogHandler extends AnnotationScanner {

    protected BaseDialogHandler() {
        super(null);
    }
}

/*
 * An MvpView subtype that declares no members of its own.
 */
package app.imagecard;

import app.base.MvpView;

public interface ImagePreviewView extends MvpView {
}

/*
 * Interface with no members of its own beyond BaseFormView; RefreshablePresenter implements it.
 */
package cybedex;

import formview.BaseFormView;

public interface RefreshableView extends BaseFormView {
}

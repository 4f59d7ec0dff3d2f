package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Fragment whose presenter is made once and attached while the fragment's view is resumed.
 */
public abstract class BaseMvpFragment<P> extends Fragment implements MvpView {

    public final PresenterHolder presenterHolder = new PresenterHolder();
    /** The same holder under the other names the screens use. */
    public final PresenterHolder presenterDelegate = presenterHolder;
    public final PresenterHolder mvpDelegate = presenterHolder;

    public abstract BasePresenter createPresenter();

    /** Finds and wires the fragment's views once they exist. */
    public void initViews() {
    }

    @SuppressWarnings("unchecked")
    public P getPresenter() {
        if (presenterHolder.presenter == null) {
            presenterHolder.presenter = createPresenter();
        }
        return (P) presenterHolder.presenter;
    }

    public P presenter() {
        return getPresenter();
    }

    /** The presenter under the name the screens' listeners use. */
    public P currentPresenter() {
        return getPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPresenter();
    }

    /** Runs as soon as the view exists, inside super.onViewCreated, after initViews. */
    public void onContentReady() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        onContentReady();
        // As the activities do (NotificationBaseActivity): a form wires its fields and save item.
        initialize();
        onInitialized();
    }

    /** Runs once the views are found (after onContentReady): the tab screens set the host's toolbar here. */
    public void onInitialized() {
    }

    /** The host activity's toolbar (the tab screens share MainActivity's), or null without one. */
    public androidx.appcompat.widget.Toolbar getToolbar() {
        return getActivity() instanceof BaseActivity ? ((BaseActivity) getActivity()).getToolbar() : null;
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter();
        presenterHolder.presenter.attachView(this);
    }

    @Override
    public void onPause() {
        if (presenterHolder.presenter != null) {
            presenterHolder.presenter.detachView();
        }
        super.onPause();
    }
}

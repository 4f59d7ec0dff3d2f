package contactus;

import app.base.BasePresenter;
import data.DataRepository;

/**
 * Presenter of the contact-us screen. The screen reads the carrier contact itself, through the
 * repository's shared data holder, so the presenter only carries the repository.
 */
public final class ContactUsPresenter extends BasePresenter {
    public DataRepository repository;
}

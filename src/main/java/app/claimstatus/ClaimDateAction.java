/*
 * Presenter for the benefit tabs. On the attach call with the first flag set, it reads the current
 * claim filter from the data source and posts a MyBenefitTask to the fragment's root view. The
 * task receives a caption string resource, chosen by the ordinal of the filter category, and the
 * filter's date range from the options pair. The view passed in must be a MyBenefitTabsFragment,
 * and options.first and options.second must hold LocalDate values, or the casts fail.
 */
package app.claimstatus;

import app.base.BasePresenter;
import app.base.MvpView;
import app.support.delegate.PresenterDependencies;
import app.ui.mybenefit.MyBenefitTabsFragment;
import app.ui.mybenefit.MyBenefitTask;
import app.ui.mybenefit.MyBenefitMvpView;

import claim.filter.BaseFilter;
import claim.filter.ClaimCategory;

import caldevio.CaldeVioProvider;

import org.joda.time.LocalDate;

public final class ClaimDateAction extends BasePresenter {
    public final CaldeVioProvider dataSource;

    public ClaimDateAction(CaldeVioProvider dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final void onViewAttached(MvpView view, boolean z, boolean z2) {
        MyBenefitMvpView myBenefitView = (MyBenefitMvpView)view;
        // When the first flag is false, nothing is posted.
        if (z) {
            BaseFilter baseFilter = this.dataSource.getFilter();
            int n2 = baseFilter.getCategory().ordinal();
            PresenterDependencies presenterDependencies = baseFilter.options;
            // Each category posts its own caption for the selected date range
            if (n2 != 0) {
                if (n2 != 1) {
                    if (n2 != 3) {
                        // Ordinal 2 and any ordinal above 4 return here with no caption posted.
                        // Ordinal 4 falls through to the WELLNESS check below.
                        if (n2 != 4) {
                            return;
                        }
                    } else {
                        LocalDate localDate = (LocalDate)presenterDependencies.first;
                        LocalDate localDate3 = (LocalDate)presenterDependencies.second;
                        MyBenefitTabsFragment fragment = (MyBenefitTabsFragment)myBenefitView;
                        // post defers the task to the view's message queue instead of running it
                        // during attach.
                        fragment.requireView().post(new MyBenefitTask(fragment, 2131755218, localDate, localDate3));
                    }
                    // This check is reached after ordinal 3 has posted its caption, and directly
                    // for ordinal 4. The WELLNESS caption is posted only when the category is
                    // WELLNESS.
                    if (baseFilter.getCategory() == ClaimCategory.WELLNESS) {
                        LocalDate localDate = (LocalDate)presenterDependencies.first;
                        LocalDate localDate5 = (LocalDate)presenterDependencies.second;
                        MyBenefitTabsFragment fragment = (MyBenefitTabsFragment)myBenefitView;
                        fragment.requireView().post(new MyBenefitTask(fragment, 2131755250, localDate, localDate5));
                    }
                } else {
                    LocalDate localDate = (LocalDate)presenterDependencies.first;
                    LocalDate localDate2 = (LocalDate)presenterDependencies.second;
                    MyBenefitTabsFragment fragment = (MyBenefitTabsFragment)myBenefitView;
                    fragment.requireView().post(new MyBenefitTask(fragment, 2131755223, localDate, localDate2));
                }
            } else {
                LocalDate localDate2 = (LocalDate)presenterDependencies.first;
                LocalDate localDate4 = (LocalDate)presenterDependencies.second;
                MyBenefitTabsFragment fragment = (MyBenefitTabsFragment)myBenefitView;
                fragment.requireView().post(new MyBenefitTask(fragment, 2131755207, localDate2, localDate4));
            }
        }
    }
}

/*
 * Builds and runs a claims request once the attached view reports a state change, then hands the
 * outcome to a ResultHandler bound to that view. The subclass's mode picks the request. Mode 0
 * reads the filter from the data holder and calls searchClaims with the date range, person codes,
 * statuses and codes. Any other mode treats the filter as a PredeterminationFilter and calls
 * getPredeterminations with comma lists. The chosen call runs through a LoadPresenter that carries
 * the view's enabler before the handler subscribes.
 */
package app.claims.request;

import observers.ObserverAdapter;

import app.base.MvpView;

import app.benefits3.BenefitType;

import claimtasks.ClaimRequestModeTask;

import app.result.ResultHandler;

import claim.filter.ClaimsFilter;
import claim.filter.PredeterminationFilter;
import claim.filter.BaseFilter;
import claim.filter.HcsaFilter;
import claim.filter.WellnessFilter;

import app.support.delegate.PresenterDependencies;

import app.ui.events.LoadPresenter;

import claim.status.ReviewOutcome;

import app.handlers.ErrorHandler;

import app.list.base.SynchronizedItemBase;

import app.json.CsvList;

import app.mvp.LoadContract;

import app.network2.ApiRequestFactory;
import app.network2.ClaimsApi;
import app.network2.RequestFilters;

import okio.w_2;

import operators.ObservableMapOperator;

import org.joda.time.LocalDate;

import reactive.CallResult;
import reactive.CallResult;

import components.PresenterComponent;

import app.claims.sort.ClaimSortKey;

import sorting.SortColumn;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * A presenter task that loads claims for a {@link ClaimRequestView}.
 */
public abstract class ClaimRequestTask extends SynchronizedItemBase {

	/** The default mode of the request task. */
	public static final int MODE_DEFAULT = 0;

	/** The {@link ClaimSortKey} that is used to determine the request configuration. */
	public final ClaimSortKey request;

	/** A data holder with the criteria and the api used for the requests. */
	public final PresenterComponent dataHolder;

	/**
	 * Initializes a new loading task.
	 *
	 * @param request the {@link ClaimSortKey} that is used to determine the request configuration
	 * @param dataHolder the data holder used for the request
	 */
	public ClaimRequestTask(ClaimSortKey request, PresenterComponent dataHolder) {
		w_2.o(request);
		this.request = request;
		this.dataHolder = dataHolder;
	}

	/**
	 * Starts the request when the state of the view changed.
	 *
	 * @param loadView the {@link ClaimRequestView} that receives the result
	 */
	@Override
	public final void onViewAttached(MvpView loadView, boolean stateChange,
				boolean configChange) {

		// The cast runs before the stateChange check, so any view that is not a ClaimRequestView
		// throws ClassCastException even when no request would start.
		ClaimRequestView loadViewCast = (ClaimRequestView) loadView;

		// Only a state change starts a request; configChange is never read, so a configuration
		// change alone builds no call.
		if(stateChange) {
			// The request mode is held by the concrete subclass.
			ClaimRequestModeTask modeTask = (ClaimRequestModeTask) this;
			// Each branch fills call. In mode 0, a filter that is none of ClaimsFilter, HcsaFilter
			// or WellnessFilter leaves it null, and it is passed to execute as is.
			CallResult call = null;
			int mode = modeTask.mode;
			PresenterComponent holder = modeTask.dataHolder;
			ClaimSortKey sortKey = modeTask.request;
			// Mode 0 matches MODE_DEFAULT and searches claims; every other mode value falls to the
			// predetermination request.
			switch (mode) {
				case 0: {
					Object[] args = new Object[1];
					SortColumn sortField = sortKey.sortField;
					args[0] = sortField;
					// getClass() on a null holder throws NullPointerException here, before any
					// filter or api is read.
					holder.getClass();
					w_2.o(args);
					BaseFilter searchCriteria = holder.dependencies();
					boolean isClaim = searchCriteria instanceof ClaimsFilter;
					ClaimsApi api = (ClaimsApi) holder.apiFactory;
					if (isClaim) {
						ClaimsFilter claimCriteria = (ClaimsFilter) searchCriteria;
						PresenterDependencies range = claimCriteria.options;
						LocalDate start = (LocalDate) range.first;
						LocalDate end = (LocalDate) range.second;
						ApiRequestFactory factory = (ApiRequestFactory) api;
						Set types = claimCriteria.includedStatuses;
						Set filters = claimCriteria.allowedCodes;
						// Plain claims pass null for both trailing flags, so only the filter's own
						// statuses and codes narrow the search.
						call = factory.searchClaims(sortField, start, end, claimCriteria.personCodes, types, filters, null, null);
					} else if (searchCriteria instanceof HcsaFilter) {
						HcsaFilter serviceCriteria = (HcsaFilter) searchCriteria;
						PresenterDependencies range = serviceCriteria.options;
						LocalDate start = (LocalDate) range.first;
						LocalDate end = (LocalDate) range.second;
						// HCSA searches send TRUE then FALSE as the two trailing flags; the
						// wellness branch sends them the other way round.
						Boolean first = Boolean.TRUE;
						Boolean second = Boolean.FALSE;
						ApiRequestFactory factory = (ApiRequestFactory) api;
						Set filters = serviceCriteria.allowedCodes;
						call = factory.searchClaims(sortField, start, end, serviceCriteria.personCodes, serviceCriteria.includedStatuses, filters, first, second);
					} else if (searchCriteria instanceof WellnessFilter) {
						WellnessFilter wellnessCriteria = (WellnessFilter) searchCriteria;
						// Wellness ignores the filter's statuses and sends, as the types argument,
						// a set holding only BenefitType.WELLNESS.
						HashSet types = new HashSet<>();
						types.add(BenefitType.WELLNESS);
						PresenterDependencies range = wellnessCriteria.options;
						LocalDate start = (LocalDate) range.first;
						LocalDate end = (LocalDate) range.second;
						Boolean first = Boolean.FALSE;
						Boolean second = Boolean.TRUE;
						call = ((ApiRequestFactory) api).searchClaims(sortField, start, end, wellnessCriteria.personCodes, types, wellnessCriteria.allowedCodes, first, second);
					}
					break;
				}
				default: {
					Object[] args = new Object[1];
					SortColumn sortField = sortKey.sortField;
					args[0] = sortField;
					holder.getClass();
					w_2.o(args);
					// In this mode the holder's filter must be a PredeterminationFilter, or this
					// cast throws ClassCastException.
					PredeterminationFilter queryCriteria = (PredeterminationFilter) holder.dependencies();
					PresenterDependencies range = queryCriteria.options;
					LocalDate start = (LocalDate) range.first;
					LocalDate end = (LocalDate) range.second;
					ApiRequestFactory factory = (ApiRequestFactory) holder.apiFactory;
					factory.getClass();
					// The page number comes from the sort column and is passed as the third
					// argument of getPredeterminations.
					Integer value = sortField.page;
					factory.filters.getClass();
					Set selections = queryCriteria.personCodes;
					// An empty person set is sent as null rather than as an empty list; a set of
					// two codes becomes a two-entry CsvList.
					CsvList selectionList = selections.isEmpty() ? null : new CsvList(new ArrayList(selections));
					CsvList typeList = RequestFilters.toFilterValues(queryCriteria.includedStatuses);
					Set filters = queryCriteria.allowedCodes;
					CsvList filterList;
					// Outcomes are sent as string forms of their codes in set order; for example,
					// codes 3 and 7 give a CsvList of "3" and "7", and an empty set gives null.
					if (filters.isEmpty()) {
						filterList = null;
					} else {
						ArrayList ids = new ArrayList<>();
						for (ReviewOutcome filter : (Set<ReviewOutcome>) filters) {
							ids.add(String.valueOf(filter.code));
						}
						filterList = new CsvList(new ArrayList(ids));
					}
					// Only this branch wraps its call in an ObservableMapOperator with an
					// ErrorHandler; the mode 0 searchClaims calls are used as returned.
					CallResult claimsCall = factory.toCall(factory.service.getPredeterminations(start, end, value, null, null, null, null, null, selectionList, typeList, null, filterList));
					ErrorHandler errorHandler = new ErrorHandler(20);
					call = new ObservableMapOperator(claimsCall, errorHandler, 1);
					break;
				}
			}

			// Execute the request while the view's enabler is applied, then pass the result on.
			LoadPresenter executor = new LoadPresenter(this, ((LoadContract) this.getView()).getView2());
			executor.setEnabler(((LoadContract) this.getView()).getEnabler());
			CallResult resultStream = executor.execute(call);
			// The handler gets both this task and the cast view, so the result goes to the view
			// whose attach started the request.
			ResultHandler consumer = new ResultHandler(12, this, loadViewCast);
			resultStream.subscribe(new ObserverAdapter(consumer));
		}
	}
}

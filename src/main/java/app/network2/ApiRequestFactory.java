/*
 * Builds reactive CallResult wrappers around ApiService Retrofit calls for claim search, claim
 * detail, claimant profile, login and token refresh. Most methods create a Call and pass it to
 * CodeMapper.adaptCall with a mode number. wrapCall, getProfile and getClaimDetail share mode 4,
 * login uses 3 and refresh uses 0. executeCall is the other route: it runs a CallExecutor on the
 * background scheduler with a caller-chosen ErrorMapper, then wraps the result with the
 * main-thread scheduler. The EventPoster given to each CallExecutor receives an UnauthorizedEvent
 * on a 401.
 */
package app.network2;

import com.google.gson.Gson;
import com.dalrirex.health.api.swagger.models.LoginRequest;
import com.dalrirex.health.api.swagger.models.RefreshTokenRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Set;

import okio.w_2;

import org.joda.time.LocalDate;

import retrofit2.Call;

import app.benefits3.BenefitType;
import app.benefits3.CodeMapper;
import app.events.EventPoster;
import app.json.CsvList;
import app.network.ApiService;

import textutil.StringUtils;

import operators.ObservableCallOperator;
import operators.ObservableMapOperator;

import util.StringFormatter;

import app.handlers.ErrorHandler;

import schedulers.WorkSchedulers;

import errors.ErrorMapper;

import claim.status.PredeterminationStatus;

import sorting.SortColumn;

import reactive.CallResult;
import reactive.CallScheduler;

import mainthread.SchedulerProvider;

public abstract class ApiRequestFactory implements ClaimsApi {
    public final HeaderInterceptor interceptor;
    public final Gson gson;
    public final RequestFilters filters;
    public final ApiService tokenApi;
    /**
     * Named settings, but holds the EventPoster that executeCall hands to each CallExecutor.
     */
    public final EventPoster settings;
    /** The same Retrofit service as tokenApi, under the other names callers read it by. */
    public final ApiService service;
    public final ApiService api;
    public final ApiService swagger;

    public ApiRequestFactory(HeaderInterceptor headerInterceptor, ApiService apiService, Gson gson, RequestFilters requestFilters, EventPoster eventPoster) {
        this.interceptor = headerInterceptor;
        this.tokenApi = apiService;
        this.gson = gson;
        this.filters = requestFilters;
        this.settings = eventPoster;
        this.service = apiService;
        this.api = apiService;
        this.swagger = apiService;
    }

    /**
     * Pages through claims over a date range. ids, benefitTypes and statuses each become a
     * comma-list filter, or null when empty, and each must be non-null. The wrapped call is then
     * mapped through ErrorHandler(22).
     */
    public final CallResult searchClaims(SortColumn searchParams, LocalDate fromDate, LocalDate toDate, Set ids, Set benefitTypes, Set statuses, Boolean flag, Boolean otherFlag) {
        Integer page = searchParams.page;
        boolean empty = ids.isEmpty();
        CsvList statusFilter = null;
        CsvList idFilter = empty ? null : new CsvList(new ArrayList(ids));
        CsvList typeFilter = RequestFilters.toFilterValues(benefitTypes);
        if (!statuses.isEmpty()) {
            ArrayList list = new ArrayList<>();
            // Statuses are sent by numeric code, so a status with code 2 becomes "2".
            for (PredeterminationStatus status : (Set<PredeterminationStatus>) statuses) {
                list.add(String.valueOf(status.code));
            }
            statusFilter = new CsvList(new ArrayList(list));
        }
        // Only the dates, page, ids, types, statuses and the two flags are set; every other
        // getClaims argument is null.
        CallResult result = wrapCall(this.tokenApi.getClaims(fromDate, toDate, page, null, null, null, null, null, idFilter, typeFilter, null, null, statusFilter, null, null,
                flag, null, otherFlag));
        ErrorHandler handler = new ErrorHandler(22);
        return new ObservableMapOperator(result, handler, 1);
    }

    public final CallResult searchRecentClaims(BenefitType benefitType, String searchText, String filterText, Integer number, Boolean flag, Boolean otherFlag) {
        // now is read before the calendar moves back; field 2 is Calendar.MONTH, and Calendar
        // clamps the day when the earlier month is shorter.
        Calendar instance = Calendar.getInstance();
        Date now = instance.getTime();
        // three months back
        instance.add(2, -3);
        Date start = instance.getTime();
        String search;
        Boolean flagValue;
        // A true flag drops the search text and sends the flag. False or null sends the search
        // text with a null flag, so those two build the same request.
        if (flag != null) {
            if (!flag) {
                search = searchText;
                flagValue = null;
            } else {
                search = "";
                flagValue = flag;
            }
        } else {
            search = searchText;
            flagValue = flag;
        }
        LocalDate fromDate = new LocalDate(start);
        LocalDate toDate = new LocalDate(now);
        Integer page = 1;
        // Null or empty search text means no search filter; with flag true the search is "", so
        // the filter is null.
        CsvList searchFilter = StringUtils.isEmpty(search) ? null : new CsvList(search);
        // A benefit type is sent as its numeric value in text form; null means no type filter.
        CsvList typeFilter = benefitType != null ? new CsvList(Integer.toString(benefitType.value)) : null;
        String filter = StringUtils.isEmpty(filterText) ? null : filterText;
        // Always page 1 with at most five claims.
        Integer pageSize = 5;
        return wrapCall(this.tokenApi.getClaims(fromDate, toDate, page, null, null, null, null, null, searchFilter, typeFilter, null, null, null, filter, number,
                flagValue, pageSize, otherFlag));
    }

    /**
     * Default route from a Call to a CallResult, using CodeMapper mode 4.
     */
    public final CallResult wrapCall(Call call) {
        return CodeMapper.adaptCall(4, this, call);
    }

    /**
     * Failures arrive as an ApiResult carrying a DomainError built by errorMapper, not as stream
     * errors.
     */
    public final CallResult executeCall(Call call, ErrorMapper errorMapper) {
        CallResult result = new CallExecutor(gson, call, errorMapper, settings).runOn(WorkSchedulers.background);
        CallScheduler scheduler = SchedulerProvider.mainThread();
        return new ObservableCallOperator(result, scheduler, 0);
    }

    /**
     * Requests claimants with every optional argument null, under mode 4.
     */
    public final CallResult getProfile() {
        return CodeMapper.adaptCall(4, this, tokenApi.getClaimants(null, null, null, null, null));
    }

    /**
     * The login body carries the username, password and a fixed client ID; the call goes through
     * mode 3.
     */
    public final CallResult authenticate(String username, String password) {
        w_2.o(username);
        w_2.o(password);
        Boolean flag = Boolean.FALSE;
        // The flag has no field in the login body; it is not sent.
        LoginRequest request = new LoginRequest().username(username).password(password).clientID("YOUR_CLIENT_ID");
        return CodeMapper.adaptCall(3, this, this.tokenApi.login(request, null, null, null, null, null));
    }

    public final CallResult getClaimDetail(int id) {
        // The int id is turned into an Integer by StringFormatter.toInteger before the request.
        Integer claimId = StringFormatter.toInteger(id);
        return CodeMapper.adaptCall(4, this, tokenApi.getClaimItem(claimId, null, null, null, null, null));
    }

    /**
     * The refresh body carries the token and the same fixed client ID as authenticate, under mode
     * 0.
     */
    public final CallResult refreshToken(String refreshToken) {
        w_2.m(refreshToken);
        RefreshTokenRequest request = new RefreshTokenRequest();
        request.setRefreshToken(refreshToken);
        request.setClientID("YOUR_CLIENT_ID");
        return CodeMapper.adaptCall(0, this, tokenApi.loginWithRefreshToken(request, null, null, null, null, null));
    }

    // Callers name the two ways of adapting a call differently; these hand on to wrapCall (the
    // default error mapping) and executeCall (a caller-chosen ErrorMapper).

    public final CallResult execute(Call call) {
        return wrapCall(call);
    }

    public final CallResult request(Call call) {
        return wrapCall(call);
    }

    public final CallResult prepare(Call call) {
        return wrapCall(call);
    }

    public final CallResult schedule(Call call) {
        return wrapCall(call);
    }

    public final CallResult toCall(Call call) {
        return wrapCall(call);
    }

    public final CallResult toCallResult(Call call) {
        return wrapCall(call);
    }

    public final CallResult toResult(Call call) {
        return wrapCall(call);
    }

    public final CallResult executeMapped(Call call, ErrorMapper errorMapper) {
        return executeCall(call, errorMapper);
    }

    public final CallResult withMapper(Call call, ErrorMapper errorMapper) {
        return executeCall(call, errorMapper);
    }

    public final CallResult executeWithMapper(Call call, ErrorMapper errorMapper) {
        return executeCall(call, errorMapper);
    }
}

/*
 * Checks how the benefit page handles a failed load. loaded turns a DomainError with a given
 * status into a result through BenefitPageFunctions with 1, then feeds that result to
 * BenefitPageFunctions with 0. Statuses 204 and 404 become a successful empty list and queue an
 * empty-state action on the presenter. A 500 stays a failure carrying its status and queues
 * nothing more.
 */
package benefit.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import api.error.DomainError;

import app.actions.ViewActionHandler;
import app.benefits3.BenefitType;
import app.network2.ApiResult;
import app.network2.BaseApiResult;

import java.util.List;

import org.junit.Test;

import reactive.CallResult;

public class BenefitPageFunctionsTest {

    /** A failed load's result as the page then gets it. */
    static BaseApiResult loaded(MyBenefitPagePresenter presenter, int status) {
        // A one-element array lets the lambda pass the emitted value out. out[0] is read right
        // after subscribe, so the value must be emitted during that call.
        BaseApiResult[] out = new BaseApiResult[1];
        CallResult call = (CallResult) new BenefitPageFunctions(presenter, 1).apply(new ApiResult(new DomainError("", status, null)));
        call.subscribe(value -> out[0] = (BaseApiResult) value);
        new BenefitPageFunctions(presenter, 0).accept(out[0]);
        return out[0];
    }

    @Test
    public void noBenefitsShowsTheEmptyPage_otherFailuresStayFailures() {
        MyBenefitPagePresenter presenter = new MyBenefitPagePresenter(null, null, null, BenefitType.HEALTH);
        for (int status : new int[] {204, 404}) {
            // Both statuses share one presenter, so its queue gathers one action per empty result.
            BaseApiResult none = loaded(presenter, status);
            assertTrue(none.success);
            assertEquals(List.of(), none.value);
        }
        // Each empty list queues the page's empty state (action 13: the empty list adapter).
        assertEquals(2, presenter.listenerQueue.size());
        assertEquals(13, ((ViewActionHandler) presenter.listenerQueue.get(1)).actionType);

        BaseApiResult failed = loaded(presenter, 500);
        assertEquals(500, ((DomainError) failed.error).subCode);
        // Still 2: a genuine failure adds no empty-state action.
        assertEquals(2, presenter.listenerQueue.size());
    }
}

/*
 * Adapts either a pending connection request or an open connection to HttpClient's Cancellable,
 * choosing which abort call to make from the kind number given at construction.
 */
package app.http;

import java.io.IOException;

import org.apache.http.concurrent.Cancellable;
import org.apache.http.conn.ClientConnectionRequest;
import org.apache.http.conn.ConnectionReleaseTrigger;

/**
 * Cancels either a pending connection request (kind 0) or an open connection (any other kind).
 */
public final class RequestCanceller implements Cancellable {
	public final int kind;
	public final Object target;

	public RequestCanceller(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public boolean cancel() {
		// The target is cast according to kind, so a target of the other type throws
		// ClassCastException here instead of returning false.
		switch (kind) {
			case 0:
				((ClientConnectionRequest) target).abortRequest();
				return true;

			default:
				boolean canceled = true;
				try {
					((ConnectionReleaseTrigger) target).abortConnection();
				} catch (IOException unhandled_exception) {
					// An IOException from the abort is reported as false rather than propagated.
					canceled = false;
				}
				return canceled;
		}
	}

}

/*
 * An HttpClient request that carries a body and reports whatever method string it was constructed
 * with.
 */
package app.http;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

public final class CustomEntityRequest extends HttpEntityEnclosingRequestBase {
	public final String method;

	public CustomEntityRequest(String method) {
		this.method = method;
	}

	@Override
	public String getMethod() {
		return method;
	}

}

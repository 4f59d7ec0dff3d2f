/*
 * A bodiless HttpClient request whose getMethod returns the method string given to the
 * constructor.
 */
package app.http;

import org.apache.http.client.methods.HttpRequestBase;

public final class CustomRequest extends HttpRequestBase {
	public final String method;

	public CustomRequest(String method) {
		this.method = method;
	}

	@Override
	public String getMethod() {
		return method;
	}

}

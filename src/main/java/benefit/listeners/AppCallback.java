/*
 * Marker interface that adds nothing to LoadContract's members.
 */
package benefit.listeners;

import app.mvp.LoadContract;

public interface AppCallback extends LoadContract {

}

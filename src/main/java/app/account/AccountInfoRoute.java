/*
 * Declares no members of its own and only extends Route.
 */
package app.account;

import route.Route;

public interface AccountInfoRoute extends Route {}

/*
 * Marker interface that adds no members to ClaimFormPresenterView, only a new type name.
 */
package app.address.focus;

import ralnero.ClaimFormPresenterView;

public interface AddressView
  extends ClaimFormPresenterView
{}

/*
 * Empty marker interface with no methods; implementers only take on the type.
 */
package ca.galravik.mobileclaims.common.components.dialog;

public abstract interface DialogMarker {}

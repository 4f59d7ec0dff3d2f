/*
 * Empty marker type; the radio listener casts the stored instance to PrescreenListener.
 */
package ca.galravik.mobileclaims.ralnero.adapter;

public interface InjuryQuestionSelectActionListener {}

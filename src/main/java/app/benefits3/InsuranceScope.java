/*
 * Two insurance scopes, private and provincial, with no extra data.
 */
package app.benefits3;

public enum InsuranceScope {
    PrivateInsurance,
    Provincial
}

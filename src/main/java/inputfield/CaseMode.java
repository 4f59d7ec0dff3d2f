/*
 * Three letter-case options: none, lowercase or uppercase.
 */
package inputfield;

public enum CaseMode {
    NONE,
    LOWERCASE,
    UPPERCASE
}

/*
 * Names the three bank-account input fields that focus and text events report on.
 */
package app.banking;

public enum BankField {
    TRANSIT_NUMBER,
    BANK_CODE,
    ACCOUNT_NUMBER
}

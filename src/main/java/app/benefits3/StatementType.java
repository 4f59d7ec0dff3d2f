/*
 * Two statement kinds: a receipt alone, or a receipt together with an EOB statement.
 */
package app.benefits3;

public enum StatementType {
   ReceiptOnly,
   ReceiptAndEobStatement;

}

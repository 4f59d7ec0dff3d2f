package ca.galravik.mobileclaims.ralnero.subdomain.receipt.adapters;

// Marker interface.
public interface ReceiptItemMarker {
}

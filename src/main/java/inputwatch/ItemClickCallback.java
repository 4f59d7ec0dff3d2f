package inputwatch;

/**
 * The health form's procedure-preview listener as the hospital-days checks hold it
 * (ProcedurePreviewClickListener kinds 1 and 2).
 */
public interface ItemClickCallback {
}

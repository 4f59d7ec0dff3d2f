package installer;

/**
 * Told how a baseline-profile install went: a result code with its data (a Throwable for the
 * failure codes), and a diagnostic with no detail.
 */
public interface InstallerCallback {
    void onResult(int resultCode, Object data);

    void onDiagnostic();
}

package messages;

import java.io.Serializable;

/**
 * Names one user-facing message; kept as Serializable so a message can travel in a Bundle.
 */
public interface MessageKey extends Serializable {
}

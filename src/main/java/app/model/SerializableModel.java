/*
 * Common base for the model rows, which makes every subclass Java-serializable.
 */
package app.model;

import java.io.Serializable;

public abstract class SerializableModel implements Serializable {

}

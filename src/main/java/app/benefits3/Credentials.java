/*
 * Serializable holder of an id, title and description. The constructor throws NullPointerException
 * for a null title, description or id before any field is set.
 */
package app.benefits3;

import java.io.Serializable;
import java.util.Objects;

public final class Credentials implements Serializable {

   public final String description;
   public final Integer id;
   public final String title;


   public Credentials(Integer id, String title, String description) {
      Objects.requireNonNull(title);
      Objects.requireNonNull(description);
      Objects.requireNonNull(id);
      this.title = title;
      this.description = description;
      this.id = id;
   }
}

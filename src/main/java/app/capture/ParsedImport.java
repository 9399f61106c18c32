/*
 * Result of an import pass: the accepted captures and a count of entries rejected as invalid.
 */
package app.capture;

import java.util.List;

public final class ParsedImport {
   public final Object captures;
   public final int invalid;

   /**
    * The count comes first here, while the fields hold captures first.
    */
   public ParsedImport(int invalid, List captures) {
      this.captures = captures;
      this.invalid = invalid;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ParsedImport)) {
         return false;
      } else {
         var that = (ParsedImport)other;
         if (!this.captures.equals(that.captures)) {
            return false;
         } else {
            return this.invalid == that.invalid;
         }
      }
   }

   public int hashCode() {
      // Computed as captures hash times 31 plus the count; for example, a captures hash of 2 and 3
      // invalid gives 65.
      return Integer.hashCode(this.invalid) + this.captures.hashCode() * 31;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ParsedImport(captures=");
      builder.append(this.captures);
      builder.append(", invalid=");
      builder.append(this.invalid);
      builder.append(')');
      return builder.toString();
   }
}

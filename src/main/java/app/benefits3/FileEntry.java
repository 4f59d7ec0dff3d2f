package app.benefits3;

import java.io.File;

public final class FileEntry {

   /**
    * Final, set only by the constructor.
    */
   public final int maxSize;
   public final File file;
   public String checksum;
   public Integer pageCount;
   public String mimeType;
   public int retries = 0;
   /**
    * Every new entry starts with state 2 and retries 0.
    */
   public int state = 2;
   /** Which receipts the claim keeps it with (DialogListener.mergeEntries): 2 the primary receipts, 1 the secondary (COB) ones. */
   public int group;


   public FileEntry(File file, int maxSize) {
      this.maxSize = maxSize;
      this.file = file;
   }
}

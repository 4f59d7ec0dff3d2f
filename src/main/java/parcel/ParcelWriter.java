/*
 * Writes tagged fields into an Android Parcel, each starting with a size int and a field-id int,
 * and scans such fields back by id. startField reserves the size as 0 and patches it once the next
 * field starts. hasField walks headers forward from position until it meets or passes the id.
 * createChild opens a nested writer at the parcel's current position with two more spaces of
 * indent and the same three caches.
 */
package parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import maps.AttributeMap;
import util.StringFormatter;

public final class ParcelWriter extends ParcelBase {
   
   public final Parcel      parcel;
   public final int         startPosition;
   public final int         endPosition;
   public final String      indent;
   public final SparseIntArray offsets = new SparseIntArray();
   public int position;
   /**
    * -1 means no field has been started, so the first startField has nothing to back-patch.
    */
   public int currentFieldId = -1;
   public int nextFieldId = -1;

   public ParcelWriter(Parcel parcel) {
   
      this (parcel, parcel.dataPosition(), parcel.dataSize(), "", new AttributeMap(), new AttributeMap(), new AttributeMap()); }

   public ParcelWriter(Parcel parcel, int startPosition, int endPosition, String indent, AttributeMap m1, AttributeMap m2, AttributeMap m3) {
   
      super(m1, m2, m3);
      this.parcel = parcel;
      this.startPosition = startPosition;
      this.endPosition = endPosition;
      this.position = startPosition;
      this.indent = indent; }

   @Override
   public ParcelWriter createChild() {
   
      final int  startPosition = parcel.dataPosition();
      // The child ends where this writer has read up to, or at this writer's end if its position
      // has not moved.
      final int  endPosition   = position != this.startPosition ? position : this.endPosition;
      final String indentStr   = StringFormatter.buildString(new StringBuilder(), indent, "  ");

      return new ParcelWriter(parcel, startPosition, endPosition, indentStr, primaryCache, secondaryCache, tertiaryCache); }

   @Override
   public boolean hasField(int fieldId) {
   
      // Fields are scanned in string order of their ids; stop once past the requested one.
      while (position < endPosition) {
      
          int fid = nextFieldId;
          if (fid == fieldId) { return true; }
          // Ids compare as strings, so a search for 9 skips past a field 10 because "10" sorts
          // before "9", while a search for 10 stops at 9.
          if (String.valueOf(fid).compareTo(String.valueOf(fieldId)) > 0) { return false; }
          parcel.setDataPosition(position);
          int size = parcel.readInt();
          fid = parcel.readInt();
          nextFieldId = fid;
          position += size; }
      
      return nextFieldId == fieldId; }

   @Override
   public void startField(int fieldId) {
   
      // Back-patch the size of the previously started field.
      if (currentFieldId >= 0) {
      
         int pos = offsets.get(currentFieldId);
         int dst = parcel.dataPosition();
         parcel.setDataPosition(pos);
         // A field begun at offset 100 with the parcel now at 140 gets size 40, counting its two
         // header ints.
         parcel.writeInt(dst - pos);
         parcel.setDataPosition(dst); }
      
      currentFieldId = fieldId;
      offsets.put(fieldId, parcel.dataPosition());
      parcel.writeInt(0);
      parcel.writeInt(fieldId); }
}

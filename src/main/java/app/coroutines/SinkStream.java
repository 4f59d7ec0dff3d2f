/*
 * Adapts three kinds of byte target to one OutputStream, picking each operation's behaviour by the
 * kind fixed in the constructor. Checked exceptions from the targets leave close and the array
 * writes unchecked through rethrow, so those overrides declare no IOException.
 */
package app.coroutines;

import checks.ErrorReporter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import okio.Buffer;

/** Writes to a file stream (kind 0), a byte buffer (kind 1) or an okio buffer (kind 2). */
public final class SinkStream extends OutputStream {
  /**
   * Holds the FileOutputStream, ByteBuffer or okio Buffer; which cast is valid depends on kind.
   */
  public final Object target;
  public final int kind;

  public SinkStream(FileOutputStream fileOutputStream) {
    super();
    kind = 0;
    target = fileOutputStream;
  }

  public SinkStream(ByteBuffer byteBuffer) {
    super();
    kind = 1;
    target = byteBuffer;
  }

  public SinkStream(Buffer sink) {
    super();
    kind = 2;
    target = sink;
  }

  @Override
  public final void close() {
    try {
      // File and okio kinds return without closing anything, so the FileOutputStream stays open
      // after this stream is closed; only the ByteBuffer kind reaches OutputStream.close, which
      // does nothing.
      switch (kind) {
        case 0:
        case 2:
          return;
      }
      super.close();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public final void flush() throws IOException {
    // Only the file kind forwards flush; the okio kind returns and the ByteBuffer kind falls to
    // OutputStream.flush, which does nothing.
    switch (kind) {
      case 0:
        ((FileOutputStream) target).flush();
        return;
      case 2:
        return;
    }
    super.flush();
  }

  @Override
  public final String toString() {
    // The okio kind reports the buffer's own string followed by .outputStream(); other kinds use
    // Object.toString.
    switch (kind) {
      case 2:
        return (String) ((((Object) (Buffer) target) + ".outputStream()"));
    }
    return super.toString();
  }

  @Override
  public final void write(int value) throws IOException {
    // Keeps only the low 8 bits of value, e.g. 0x1FF writes byte 0xFF; a ByteBuffer with no space
    // left throws BufferOverflowException.
    switch (kind) {
      case 0:
        ((FileOutputStream) target).write(value);
        return;
      case 1:
        ((ByteBuffer) target).put((byte) value);
        return;
      default:
        ((Buffer) target).writeByte((byte) value);
    }
  }

  @Override
  public final void write(byte[] bytes) {
    try {
      switch (kind) {
        case 0:
          ErrorReporter.checkParameter(bytes, "b");
          ((FileOutputStream) target).write(bytes);
          return;
        // Non-file kinds go through OutputStream.write(byte[]), which calls the three-argument
        // write below with offset 0 and the full array length.
        default:
          super.write(bytes);
          return;
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public final void write(byte[] bytes, int offset, int length) {
    try {
      // Offset and length go straight to the target, which enforces its own bounds; a ByteBuffer
      // with fewer than length bytes remaining throws BufferOverflowException.
      switch (kind) {
        case 0:
          ErrorReporter.checkParameter(bytes, "bytes");
          ((FileOutputStream) target).write(bytes, offset, length);
          return;
        case 1:
          ((ByteBuffer) target).put(bytes, offset, length);
          return;
        default:
          ((Buffer) target).write(bytes, offset, length);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // The cast to T is erased, so the original throwable propagates unchanged; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) throwable;
  }
}

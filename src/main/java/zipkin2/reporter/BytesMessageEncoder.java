/*
 * Wraps already-encoded spans in brackets with commas between, copying each span's bytes
 * unchanged.
 */
package zipkin2.reporter;

import java.io.ByteArrayOutputStream;
import java.util.List;

enum BytesMessageEncoder {
  JSON;

  /** Joins the encoded spans into one JSON list. */
  byte[] encode(List<byte[]> values) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write('[');
    for (int i = 0; i < values.size(); i++) {
      // Empty input gives "[]", two bytes.
      if (i > 0) out.write(',');
      out.writeBytes(values.get(i));
    }
    out.write(']');
    return out.toByteArray();
  }
}

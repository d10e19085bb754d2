/*
 * Holds the six fixed values of a FakeSender: an encoding, a maximum message size, a message
 * encoder, a span encoder and decoder, and a consumer of span lists. The constructor rejects null
 * for every reference argument, so the accessors, equals and hashCode can dereference fields
 * without checks. Equality and hashing cover the same six values, so equal instances always share
 * a hash code.
 */
package zipkin2.reporter;

import java.util.List;
import java.util.function.Consumer;

import zipkin2.Span;
import zipkin2.codec.BytesDecoder;
import zipkin2.codec.BytesEncoder;
import zipkin2.codec.Encoding;

final class AutoValue_FakeSender extends FakeSender {

  private final Encoding encoding;

  private final int messageMaxBytes;

  private final BytesMessageEncoder messageEncoder;

  private final BytesEncoder<Span> encoder;

  private final BytesDecoder<Span> decoder;

  private final Consumer<List<Span>> onSpans;

  AutoValue_FakeSender(
      Encoding encoding,
      int messageMaxBytes,
      BytesMessageEncoder messageEncoder,
      BytesEncoder<Span> encoder,
      BytesDecoder<Span> decoder,
      Consumer<List<Span>> onSpans) {
    if (encoding == null) {
      throw new NullPointerException("Null encoding");
    }
    this.encoding = encoding;
    // messageMaxBytes is a primitive int and is not range-checked, so zero or negative values are
    // stored as given.
    this.messageMaxBytes = messageMaxBytes;
    if (messageEncoder == null) {
      throw new NullPointerException("Null messageEncoder");
    }
    this.messageEncoder = messageEncoder;
    if (encoder == null) {
      throw new NullPointerException("Null encoder");
    }
    this.encoder = encoder;
    if (decoder == null) {
      throw new NullPointerException("Null decoder");
    }
    this.decoder = decoder;
    if (onSpans == null) {
      throw new NullPointerException("Null onSpans");
    }
    this.onSpans = onSpans;
  }

  @Override
  public Encoding encoding() {
    return encoding;
  }

  @Override
  public int messageMaxBytes() {
    return messageMaxBytes;
  }

  @Override
  BytesMessageEncoder messageEncoder() {
    return messageEncoder;
  }

  @Override
  BytesEncoder<Span> encoder() {
    return encoder;
  }

  @Override
  BytesDecoder<Span> decoder() {
    return decoder;
  }

  @Override
  Consumer<List<Span>> onSpans() {
    return onSpans;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any FakeSender through its accessors, not only this class, so a different
    // subclass reporting the same six values counts as equal.
    if (o instanceof FakeSender) {
      FakeSender that = (FakeSender) o;
      return (this.encoding.equals(that.encoding()))
           && (this.messageMaxBytes == that.messageMaxBytes())
           && (this.messageEncoder.equals(that.messageEncoder()))
           && (this.encoder.equals(that.encoder()))
           && (this.decoder.equals(that.decoder()))
           && (this.onSpans.equals(that.onSpans()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and then XORs in the next field. For
    // example, the first step turns 1 into 1000003 before mixing in the encoding's hash. Integer
    // overflow simply wraps, which is harmless for a hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= encoding.hashCode();
    h$ *= 1000003;
    h$ ^= messageMaxBytes;
    h$ *= 1000003;
    h$ ^= messageEncoder.hashCode();
    h$ *= 1000003;
    h$ ^= encoder.hashCode();
    h$ *= 1000003;
    h$ ^= decoder.hashCode();
    h$ *= 1000003;
    h$ ^= onSpans.hashCode();
    return h$;
  }
}

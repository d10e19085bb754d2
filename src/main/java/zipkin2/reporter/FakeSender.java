/*
 * Instances are values: the two setters build a new AutoValue_FakeSender with one field replaced
 * and leave the receiver unchanged. sendSpans joins the encoded spans into one message, decodes
 * that message back into spans, and only then passes them to the onSpans consumer, so delivered
 * spans have gone through a full serialize-and-parse round trip.
 */
package zipkin2.reporter;

import java.util.List;
import java.util.function.Consumer;

import zipkin2.Span;
import zipkin2.codec.BytesDecoder;
import zipkin2.codec.BytesEncoder;
import zipkin2.codec.Encoding;
import zipkin2.codec.SpanCodec;

/** Joins the encoded spans it is sent into one message, decodes it and hands the spans on. */
public abstract class FakeSender {

  public static FakeSender create() {
    // Defaults are JSON, a 5 * 1024 * 1024 = 5,242,880 byte limit, and a consumer that discards
    // spans, so callers must set onSpans to see any output.
    return new AutoValue_FakeSender(
        Encoding.JSON, 5 * 1024 * 1024, BytesMessageEncoder.JSON, SpanCodec.JSON, SpanCodec.JSON,
        spans -> {});
  }

  public abstract Encoding encoding();

  public abstract int messageMaxBytes();

  abstract BytesMessageEncoder messageEncoder();

  abstract BytesEncoder<Span> encoder();

  abstract BytesDecoder<Span> decoder();

  abstract Consumer<List<Span>> onSpans();

  public FakeSender onSpans(Consumer<List<Span>> onSpans) {
    return new AutoValue_FakeSender(
        encoding(), messageMaxBytes(), messageEncoder(), encoder(), decoder(), onSpans);
  }

  public FakeSender messageMaxBytes(int messageMaxBytes) {
    return new AutoValue_FakeSender(
        encoding(), messageMaxBytes, messageEncoder(), encoder(), decoder(), onSpans());
  }

  /**
   * Builds the whole message to measure it, so brackets and commas count: three 12-byte spans give
   * 36 + 2 + 2 = 40.
   */
  public int messageSizeInBytes(List<byte[]> encodedSpans) {
    return messageEncoder().encode(encodedSpans).length;
  }

  public void sendSpans(List<byte[]> encodedSpans) {
    onSpans().accept(decoder().decodeList(messageEncoder().encode(encodedSpans)));
  }
}

// Stand-in for the outside span library's encoding.
package zipkin2.codec;

/**
 * Only JSON here; zipkin's Encoding also has THRIFT and PROTO3.
 */
public enum Encoding {
  JSON
}

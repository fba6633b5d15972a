/*
 * Static helper that passes its two longs to the builder in a fixed call sequence, truncating the
 * first to int.
 */
package io.objectbox.l;

public final class a extends g.i.c.b {

  public static int a(g.i.c.a builder, long anything, long integer) {
    builder.a(8, 16);
    builder.b(integer);
    builder.e(4);
    builder.f((int) anything);
    return builder.e();
  }
}

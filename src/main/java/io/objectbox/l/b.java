/*
 * Static helpers, each of which passes one value to a builder method together with a fixed
 * constant and a zero; b(builder) passes 8, and a(builder) returns the builder's result.
 */
package io.objectbox.l;

public final class b extends g.i.c.c {
  public static int a(g.i.c.a builder) { return builder.a(); }
  public static void a(g.i.c.a builder, int intField) { builder.b(3, intField, 0); }
  /**
   * The long is cast to int, so only its low 32 bits reach the builder, whereas b(builder, long)
   * passes the full long.
   */
  public static void a(g.i.c.a builder, long longField) { builder.a(0, (int) longField, 0); }
  public static void b(g.i.c.a builder) { builder.h(8); }
  public static void b(g.i.c.a builder, int intField) { builder.c(4, intField, 0); }
  public static void b(g.i.c.a builder, long longField) { builder.a(2, longField, 0L); }
  public static void c(g.i.c.a builder, int intField) { builder.c(5, intField, 0); }
  public static void d(g.i.c.a builder, int intField) { builder.c(7, intField, 0); }
  public static void e(g.i.c.a builder, int intField) { builder.b(1, intField, 0); }
}

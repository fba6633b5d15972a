/*
 * Static helpers, each of which passes one value to a builder method together with a fixed
 * constant and a zero; b(builder) passes 7.
 */
package io.objectbox.l;

public final class c extends g.i.c.c {
  public static int a(g.i.c.a builder) { return builder.a(); }
  public static void a(g.i.c.a builder, int intField) { builder.c(0, intField, 0); }
  /**
   * The long is cast to int, so a value above 2147483647 reaches the builder with its high 32 bits
   * dropped.
   */
  public static void a(g.i.c.a builder, long longField) { builder.a(5, (int) longField, 0); }
  public static void b(g.i.c.a builder) { builder.h(7); }
  public static void b(g.i.c.a builder, int intField) { builder.c(3, intField, 0); }
  public static void c(g.i.c.a builder, int intField) { builder.b(1, intField, 0); }
  public static void d(g.i.c.a builder, int intField) { builder.b(2, intField, 0); }
  public static void e(g.i.c.a builder, int intField) { builder.b(4, intField, 0); }
}

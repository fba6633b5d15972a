/*
 * Static helpers, each of which passes one value to a builder method together with a fixed
 * constant and a zero; b(builder) passes 9, and a(builder) returns the builder's result.
 */
package io.objectbox.l;

public final class d extends g.i.c.c {
  public static int a(g.i.c.a builder) { return builder.a(); }
  public static void a(g.i.c.a builder, int intField) { builder.c(0, intField, 0); }
  /**
   * The long is cast to int, so only its low 32 bits reach the builder.
   */
  public static void a(g.i.c.a builder, long longField) { builder.a(3, (int) longField, 0); }
  public static void b(g.i.c.a builder) { builder.h(9); }
  public static void b(g.i.c.a builder, int intField) { builder.c(4, intField, 0); }
  /**
   * This is the same int truncation, but with constant 8.
   */
  public static void b(g.i.c.a builder, long longField) { builder.a(8, (int) longField, 0); }
  public static void c(g.i.c.a builder, int intField) { builder.b(1, intField, 0); }
  public static void d(g.i.c.a builder, int intField) { builder.b(7, intField, 0); }
  public static void e(g.i.c.a builder, int intField) { builder.b(5, intField, 0); }
  /**
   * The int is narrowed to short, so for example 70000 reaches the builder as 4464, its low 16
   * bits.
   */
  public static void f(g.i.c.a builder, int shortField) { builder.a(2, (short) shortField, 0); }
  public static void g(g.i.c.a builder, int intField) { builder.b(6, intField, 0); }
}

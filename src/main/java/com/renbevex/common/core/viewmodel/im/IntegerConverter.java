/*
 * Converts a boxed Integer or Long to Integer; anything else, including null, gives null.
 */
package com.renbevex.common.core.viewmodel.im;

public final class IntegerConverter {

  public static final Integer toInteger(Object any) {
    Integer result = null;
    if (any != null) {
      if (any instanceof Integer) {
        result = (Integer) any;
      } else if (any instanceof Long) {
        // Narrowing keeps only the low 32 bits, so a very large Long wraps around.
        result = (int) ((Number) any).longValue();
      }
    }
    return result;
  }

}

/*
 * Maps each PhotoRequestCode ordinal to a case number, 1 for TAKE_PHOTO and 2 for PICK_PHOTO, so
 * code can switch on the enum.
 */
package io.galvafen.single;

public final class PhotoRequestCodeSwitchMap {
  public static final int[] $SwitchMap$io$galvafen$single$PhotoRequestCode;

  static {
    int[] mapping = new int[PhotoRequestCode.values().length];
    $SwitchMap$io$galvafen$single$PhotoRequestCode = mapping;
    mapping[PhotoRequestCode.TAKE_PHOTO.ordinal()] = 1;
    $SwitchMap$io$galvafen$single$PhotoRequestCode[PhotoRequestCode.PICK_PHOTO.ordinal()] = 2;
  }
}

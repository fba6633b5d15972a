/*
 * Two photo request codes: 100 to take a photo and 101 to pick one.
 */
package io.galvafen.single;

public enum PhotoRequestCode {
  TAKE_PHOTO(100),
  PICK_PHOTO(101),


  ;

  private int code;

  PhotoRequestCode(int code) {
    this.code = code;
  }

  public final int getCode() {
    return code;
  }

}

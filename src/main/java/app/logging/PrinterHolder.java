/*
 * Singleton slot holding the process-wide Printer, which Logger reads once when it is first
 * loaded.
 */
package app.logging;

public final class PrinterHolder {

  public static Printer printer;

  public static final PrinterHolder INSTANCE = new PrinterHolder();

  private PrinterHolder(){}

  public final Printer getPrinter(){
    return printer != null ? printer : null;
  }

  public final void setPrinter(Printer p){
    printer = p;
  }
}

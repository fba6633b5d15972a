/*
 * Singleton Printer that forwards each call unchanged to the printer taken from PrinterHolder.
 */
package app.logging;

public final class Logger implements Printer {

    public static final Logger INSTANCE = new Logger();
    /**
     * Read once when INSTANCE is built, so PrinterHolder.setPrinter must run before Logger is
     * first loaded. A later setPrinter is not seen, and a null printer makes every forwarded call
     * throw NullPointerException.
     */
    private final Printer printer = PrinterHolder.INSTANCE.getPrinter();
    private Logger(){}

    @Override
    public void printObject(Object object) {
        printer.printObject(object);
    }

    @Override
    public void printVerbose(String template, Object... args) {
        printer.printVerbose(template,args);
    }

    @Override
    public void printDebug(String template, Object... args) {
        printer.printDebug(template,args);
    }

    @Override
    public void printError(String template, Object... args) {
        printer.printError(template,args);
    }
}

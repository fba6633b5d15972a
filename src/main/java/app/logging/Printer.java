/*
 * Logging contract: print an object, or a formatted template at verbose, debug or error level.
 */
package app.logging;

public interface Printer {
    void printObject(Object object);
    void printVerbose(String template, Object... args);
    void printDebug(String template, Object... args);
    void printError(String template, Object... args);
}

// Stand-in for the ObjectBox API (io.objectbox): a small in-memory store with the members this app calls.
package io.objectbox;

/**
 * A write transaction handed to cursors. The in-memory store applies each finished put at once under
 * its own lock, so a transaction carries no state.
 */
public class Transaction {
    Transaction() {
    }
}

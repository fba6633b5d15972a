/*
 * Empty base type that bounds the payload carried by PayResult and by the executors built on it.
 */
package app.pay.core;

public class PayResultBase {}

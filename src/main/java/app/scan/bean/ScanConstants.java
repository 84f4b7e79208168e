/*
 * Empty final class with no fields or methods.
 */
package app.scan.bean;

public final class ScanConstants {
}

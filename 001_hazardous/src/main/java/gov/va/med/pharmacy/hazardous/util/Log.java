/*
 * Writes the loader's console log, one line per call: a timestamp, the level and the message. Info
 * and debug go to standard output and errors to standard error. The class-taking overloads put the
 * class's simple name before the message.
 */
package gov.va.med.pharmacy.hazardous.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Console log of the loader: one timestamped line per message, errors on stderr.
 */
public final class Log {

  private Log() {
  }

  public static void i(final String message) {
    System.out.println(line("INFO ", message));
  }

  public static void d(final String message) {
    System.out.println(line("DEBUG", message));
  }

  public static void e(final String message) {
    System.err.println(line("ERROR", message));
  }

  public static void d(final Class<?> source, final String message) {
    d(source.getSimpleName() + ": " + message);
  }

  public static void e(final Class<?> source, final String message) {
    e(source.getSimpleName() + ": " + message);
  }

  /**
   * A new formatter is built on each call because SimpleDateFormat instances are not thread-safe
   * to share.
   */
  private static String line(final String level, final String message) {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) + " " + level + " " + message;
  }
}

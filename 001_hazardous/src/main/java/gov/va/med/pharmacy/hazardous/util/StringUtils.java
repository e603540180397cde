package gov.va.med.pharmacy.hazardous.util;

/**
 * String helpers of the loader.
 */
public final class StringUtils {

  private StringUtils() {
  }

  /**
   * @param value String
   * @return true for null, empty or whitespace-only text
   */
  public static boolean isBlank(final String value) {
    return value == null || value.trim().isEmpty();
  }
}

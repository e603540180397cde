package gov.va.med.pharmacy.hazardous.util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The loader's command line: -name=value options as HazardousUploadMain.BAD_ARGUMENTS shows them.
 */
public class Arguments {

  /**
   * Every run marks the rows it changes with this user, and the differences step finds them by it.
   */
  private static final String LAST_UPDATE_USER = "HAZWASTELOAD";

  private static final List<String> OPTIONS = Arrays.asList("a", "cp", "hf", "hef", "df", "def", "oef");

  private final Map<String, String> values = new HashMap<>();

  /**
   * Reads the options.
   * @param args String[]
   * @return false without -a or -cp, with an action other than update or nullify, or with an
   *     unknown option
   */
  public boolean isValid(final String[] args) {
    values.clear();
    for (String arg : args) {
      int equals = arg.indexOf('=');
      String name = equals > 1 && arg.startsWith("-") ? arg.substring(1, equals) : null;
      if (name == null || !OPTIONS.contains(name)) {
        return false;
      }
      values.put(name, arg.substring(equals + 1));
    }
    return getConnProperties() != null && getAction() != null
        && (getAction().equalsIgnoreCase("UPDATE") || getAction().equalsIgnoreCase("NULLIFY"));
  }

  public String getAction() {
    return values.get("a");
  }

  public String getConnProperties() {
    return values.get("cp");
  }

  public String getNioshFile() {
    return values.get("hf");
  }

  public String getNioshExceptionFile() {
    return values.get("hef");
  }

  public String getStericycleFile() {
    return values.get("df");
  }

  public String getStericycleExceptionFile() {
    return values.get("def");
  }

  public String getOrphanExceptionFile() {
    return values.get("oef");
  }

  public String getLastUpdateUser() {
    return LAST_UPDATE_USER;
  }
}

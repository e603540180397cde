/*
 * Checked exception without a message that signals a failed parse or difference run.
 */
package gov.va.med.pharmacy.hazardous.parser;

/**
 * Hazardous Parser Exception.
 */
public class HazardousParserException extends Exception {
  private static final long serialVersionUID = -3011007204593607108L;
}

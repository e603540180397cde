/*
 * Reports a value that failed validation; in NUMERIC_ERROR, {0} names the value and {1} is the
 * rejected text, formatted by DomainException.
 */
package gov.va.med.pharmacy.peps.common.exception;

/**
 * A value failed validation.
 */
public class DomainValidationException extends DomainException {

    public static final String NUMERIC_ERROR = "The {0} must be a number, not \"{1}\"";

    private static final long serialVersionUID = 1L;

    public DomainValidationException(final Throwable cause, final String key, final Object[] args) {
        super(cause, key, args);
    }
}

package gov.va.med.pharmacy.peps.common.exception;

import java.text.MessageFormat;

/**
 * A domain rule failed. The key is the message pattern; the arguments fill it.
 */
public class DomainException extends Exception {

    public static final String DATA_NOT_FOUND = "Data not found: {0}";

    private static final long serialVersionUID = 1L;

    public DomainException(final String key, final Object[] args) {
        super(MessageFormat.format(key, args));
    }

    public DomainException(final Throwable cause, final String key, final Object[] args) {
        super(MessageFormat.format(key, args), cause);
    }
}

package gov.va.med.pharmacy.peps.domain.common.utility.converter;

import org.springframework.stereotype.Component;

/**
 * Converter of FDB_PLBLWARNINGS_V rows; FdbPlblwarningsVDomainCapability returns its rows as they
 * are, so nothing is converted yet.
 */
@Component
public class FdbPlblwarningsVConverter {
}
